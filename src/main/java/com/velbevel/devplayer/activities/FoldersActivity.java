/*
 * Picks the read permission that fits the OS level and the requested media type, then asks for it
 * if it is missing. On a fresh start it adds a FoldersFragment that carries the same "type". The
 * permission request runs asynchronously, so the fragment is added whether or not access has been
 * given yet.
 */
package com.velbevel.devplayer.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.folders.FoldersFragment;

import com.velbevel.dboxplayer.R;

/**
 * Hosts the local media folders (FoldersFragment) for the "type" extra ("type_video" or audio),
 * asking first for the permission to read the device's media; the list reloads when it is given.
 */
public final class FoldersActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folders);
        // Below API 33 one storage permission covers all media. From 33 on, media access is split
        // by kind, and any type other than "type_video", including null, asks for audio.
        String permission = Build.VERSION.SDK_INT < 33 ? Manifest.permission.READ_EXTERNAL_STORAGE
                : "type_video".equals(getIntent().getStringExtra("type")) ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_MEDIA_AUDIO;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1; the answer arrives later through the activity's permission callback,
            // not here.
            requestPermissions(new String[]{permission}, 1);
        }
        // After a recreation the fragment manager restores the fragment itself, so a second
        // replace would drop the restored one and its state.
        if (savedInstanceState == null) {
            FoldersFragment fragment = new FoldersFragment();
            Bundle args = new Bundle();
            args.putString("type", getIntent().getStringExtra("type"));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.foldersContainer, fragment).commit();
        }
    }
}
