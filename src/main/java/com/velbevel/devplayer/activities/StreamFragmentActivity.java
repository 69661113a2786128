/*
 * Wraps StreamCatFragment2 in its own activity. It copies the intent's extras into the fragment's
 * arguments, adding "is_from_activity" and, for the search action, an "action_search" flag. The
 * fragment is added only on a fresh start, because the fragment manager restores it after a
 * recreation.
 */
package com.velbevel.devplayer.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.multiuser.ui.StreamCatFragment2;

import com.velbevel.dboxplayer.R;

/**
 * Hosts the stream browser (StreamCatFragment2) on its own: for a tapped category (extras "type",
 * "model") or for the search icon (action and extra "action_search", extra "type"). The extras
 * become the fragment's arguments, marked "is_from_activity" so it shows a back button.
 */
public final class StreamFragmentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stream_fragment);
        if (savedInstanceState == null) {
            // The extras are copied into a new Bundle, so the additions below stay out of the
            // intent's own extras. Without extras the arguments start empty.
            Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            args.putBoolean("is_from_activity", true);
            // Search arrives as the intent's action rather than as an extra, so it is turned into
            // a boolean argument that the fragment can read.
            if ("action_search".equals(getIntent().getAction())) {
                args.putBoolean("action_search", true);
            }
            StreamCatFragment2 fragment = new StreamCatFragment2();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.streamFragmentContainer, fragment).commit();
        }
    }
}
