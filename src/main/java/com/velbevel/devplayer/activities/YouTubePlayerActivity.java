/*
 * Plays the YouTube video whose id comes in the "youtube_trailer" extra. It builds a
 * YouTubePlayerView in code and ties it to the activity's lifecycle. The video loads from 0
 * seconds once the player reports ready. A missing id or any player error shows the same toast and
 * closes the screen.
 */
package com.velbevel.devplayer.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.velbevel.dboxplayer.R;

/** A movie's trailer full screen: the YouTube video of the extra "youtube_trailer" plays from the start. */
public final class YouTubePlayerActivity extends AppCompatActivity {
    public YouTubePlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoId = getIntent().getStringExtra("youtube_trailer");
        // A null or empty id ends the screen before any player view is created.
        if (videoId == null || videoId.isEmpty()) {
            Toast.makeText(this, R.string.no_trailer_error, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        playerView = new YouTubePlayerView(this);
        setContentView(playerView);
        // Registered as a lifecycle observer, so the view receives the activity's lifecycle events
        // without extra code.
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer player) {
                // The player is only usable once onReady has run, so the video can only be loaded
                // here.
                player.loadVideo(videoId, 0f);
            }

            @Override
            public void onError(YouTubePlayer player, PlayerConstants.PlayerError error) {
                // Every kind of player error gets the same message and closes the screen; none of
                // them is retried.
                Toast.makeText(YouTubePlayerActivity.this, R.string.no_trailer_error, Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }
}
