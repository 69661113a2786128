/*
 * Passes the "type" extra as an argument to a ParentalCategoryFragment that fills the whole
 * screen. The fragment is added only on a fresh start, because the fragment manager restores it
 * after a recreation.
 */
package com.velbevel.devplayer.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.multiuser.ui.ParentalCategoryFragment;

/**
 * Parental control for one stream type (extra "type": live, movie or series), opened from the
 * dashboard's drawer: hosts ParentalCategoryFragment, which lists that type's categories with
 * their lock state.
 */
public final class ParentalControlActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ParentalCategoryFragment fragment = new ParentalCategoryFragment();
            Bundle arguments = new Bundle();
            String type = getIntent().getStringExtra("type");
            // A missing extra becomes an empty string, so the fragment always finds a non-null
            // "type" argument.
            arguments.putString("type", type != null ? type : "");
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
