/*
 * Handles the events of the movie detail's inline YouTube player. When the player becomes ready it
 * is wrapped and stored on the activity, and the trailer from the screen's stream data is loaded
 * from 0 seconds. On a player error the player view is removed and the backdrop header is shown
 * instead.
 */
package ui;

import android.content.Context;

import com.google.android.material.internal.k_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.velbevel.devplayer.activities.MovieDetailActivity;

import app.binding.SortAlertBinding;
import bridge.YouTubeJsBridge;

/**
 * The inline trailer player of the movie detail (case 0): when ready it becomes the screen's
 * player and plays the trailer from the start; on an error the player is hidden and the backdrop
 * header shows again.
 */
public final class YouTubePlayerListener extends AbstractYouTubePlayerListener {
    public final MovieDetailActivity activity;
    public final Context context;
    public final YouTubePlayerView playerView;
    public final int kind;

    public YouTubePlayerListener(MovieDetailActivity activity, Context context, YouTubePlayerView playerView, int kind) {
        this.activity = activity;
        this.context = context;
        this.playerView = playerView;
        this.kind = kind;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        // Stored before loading anything, so the activity can use the player even when there is no
        // trailer to play.
        activity.youTubePlayer = new YouTubeJsBridge(youTubePlayer);
        String trailer = activity.streamData != null ? activity.streamData.getYoutubeTrailer() : null;
        // A null stream or an empty trailer id leaves the ready player idle with nothing loaded.
        if (trailer != null && !trailer.isEmpty()) {
            // The second argument is the start time in seconds, so the trailer always plays from
            // the beginning.
            youTubePlayer.loadVideo(trailer, 0f);
        }
    }

    @Override
    public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        // The player view is marked gone so it no longer takes space where the header returns.
        k_2.setGone(playerView, true);
        SortAlertBinding top = activity.binding != null ? (SortAlertBinding) activity.binding.usernameInput : null;
        // If the activity has no binding yet, the header cannot be shown and only the player is
        // hidden.
        if (top != null) {
            k_2.setVisible(top.topDetailsLayout, true);
        }
    }
}
