/*
 * Shows one folder's media files in a single list. The "title" extra goes to the header, and
 * FileRepository is asked for the files of the "folder" extra that match the "type" extra.
 * FolderAdapter then shows them and receives the same type.
 */
package com.velbevel.devplayer.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.FolderAdapter;

import com.velbevel.dboxplayer.R;

import repository.FileRepository;

/** The media files of one local folder (extras "folder", "title", "type"); a file plays when tapped. */
public final class FolderFilesActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_files);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        // Read once, so the repository's filter and the adapter get the same value; it is null
        // when the extra is absent.
        String type = getIntent().getStringExtra("type");
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        // getFiles returns the whole list at once, so the adapter is built with its final contents
        // and needs no later update.
        list.setAdapter(new FolderAdapter(this, new FileRepository(this).getFiles(getIntent().getStringExtra("folder"), type), type));
    }
}
