/*
 * Maps the player's state, error and track events onto the controller's views and its host
 * activity. The state handler drives the buffering bars, the error text, the recent-watch record
 * and the controls at the end. The playing flag drives the play/pause icon. Errors either restart
 * a live stream or show the error code name with the controls.
 */
package app.player;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;

/**
 * Follows the controller's player: the buffering bars while it buffers, the stream recorded as
 * watched once it is ready, the play/pause icon, the
 * error text, the tracks last seen; a live stream that fell behind its window starts again.
 */
public final class PlayerEventListener implements Player.Listener {
    public final PlayerController controller;

    public PlayerEventListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // The two bars show only while buffering and are hidden in every other state, so moving to
        // ready, ended or idle clears them.
        boolean buffering = state == Player.STATE_BUFFERING;
        k_2.setVisible(this.controller.getBufferingBar(), buffering);
        k_2.setVisible(this.controller.getLoadingBar(), buffering);
        if (state == Player.STATE_READY) {
            // A ready player hides any error text left from before.
            k_2.setGone(this.controller.getStatusText(), true);
            // recordWatch guards itself, so this may run on every ready state. Only a
            // PlayerActivity host records.
            if (this.controller.activity instanceof PlayerActivity) {
                ((PlayerActivity) this.controller.activity).recordWatch();
            }
        } else if (state == Player.STATE_ENDED) {
            this.controller.showControls();
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (this.controller.getPlayPauseButton() != null) {
            this.controller.getPlayPauseButton().setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Falling behind a live window is retried instead of reported, and no error text is shown.
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            PlayerController.retryPlayback(this.controller);
            return;
        }
        if (this.controller.getStatusText() != null) {
            // Any other error shows its error code name and brings up the controls.
            this.controller.getStatusText().setText(error.getErrorCodeName());
            k_2.setVisible(this.controller.getStatusText(), true);
        }
        this.controller.showControls();
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        this.controller.setLastTracks(tracks);
    }
}
