/*
 * Handles a player dialog button by disabling audio track selection on the controller's player,
 * guarded by case number 2.
 */
package app.generated;

import android.content.DialogInterface;

import androidx.media3.common.C;

import app.player.PlayerController;

/** The player's dialog buttons; the case number picks the job. 2: "Off Audio" turns the audio tracks off. */
public final class AudioOffClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PlayerController controller;

    public AudioOffClickListener(int kind, PlayerController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind != 2) {
            throw new IllegalArgumentException("AudioOffClickListener: no case " + this.kind);
        }
        androidx.media3.exoplayer.ExoPlayer player = this.controller.getPlayer();
        // With no player (null), the click does nothing. Otherwise the current track selection
        // parameters are copied with the audio type disabled and set back, so every other
        // selection setting stays as it was.
        if (player != null) {
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
        }
    }
}
