/*
 * One instance serves two dialogs. As a click listener it maps the options menu's index to a
 * controller action, and as a SpeedListener it applies a chosen speed to both the controller and
 * the current player.
 */
package app.player;

import android.content.DialogInterface;

import app.dialog.DialogHelper;

/**
 * The options menu and speed dialog's choices (case 0). An option index runs the action of
 * DialogHelper.OPTIONS; a speed becomes the playback speed (1x turns speed off).
 */
public final class PlayerDialogListener implements DialogInterface.OnClickListener, DialogHelper.SpeedListener {
    public final PlayerController controller;
    public final int kind;

    public PlayerDialogListener(PlayerController controller, int kind) {
        // Only case 0 exists, and this is checked at construction.
        if (kind != 0) {
            throw new IllegalArgumentException("PlayerDialogListener: no case " + kind);
        }
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                this.controller.showAudioTrackDialog();
                break;
            case 1:
                this.controller.showSubtitleDialog();
                break;
            case 2:
                this.controller.showQualityDialog();
                break;
            case 3:
                this.controller.importAppLanguage();
                break;
            case 4:
                this.controller.showSpeedDialog();
                break;
            case 5:
                this.controller.onOrientationToggle();
                break;
            case 6:
                this.controller.onLockClick();
                break;
            // Any index from 7 up, or a negative one, falls through to picture-in-picture.
            default:
                this.controller.onPictureInPicture();
                break;
        }
    }

    @Override
    public final void onSpeedChanged(float speed) {
        this.controller.setPlaybackSpeed(speed);
        // The speed flag is off exactly at 1x: 1.5 turns it on, 1.0 turns it off.
        this.controller.setSpeedEnabled(speed != 1f);
        androidx.media3.exoplayer.ExoPlayer player = this.controller.getPlayer();
        if (player != null) {
            // The current pitch is kept, so only the tempo changes. With no player, the controller
            // still keeps the speed.
            player.setPlaybackParameters(new androidx.media3.common.PlaybackParameters(speed, player.getPlaybackParameters().pitch));
            // Choosing a speed also resumes a paused player.
            player.setPlayWhenReady(true);
        }
    }
}
