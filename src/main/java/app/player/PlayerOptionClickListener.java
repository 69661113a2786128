/*
 * Dispatches the player screen's single-click buttons by the case number fixed at construction.
 * The aspect-ratio case is the only one with logic here: it steps through the controller's resize
 * modes, saves the choice, and applies it to both the view and the player.
 */
package app.player;

import android.view.View;

import androidx.media3.common.C;

/**
 * The player screen's single-click buttons; the case number picks the job. 0, 4: the options
 * menu; 1: the speed dialog; 2: the next aspect ratio (saved as exoAspectRatio); 3: unlock.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {
    public final PlayerController controller;
    public final int kind;

    public PlayerOptionClickListener(PlayerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 4:
                this.controller.showOptionsDialog();
                return;
            case 1:
                this.controller.showSpeedDialog();
                return;
            case 2:
                int[] modes = this.controller.getResizeModes();
                // The stored value plus one, wrapped by the number of modes, picks the next entry.
                // With 5 modes, a stored 3 gives entry 4 and a stored 4 gives entry 0. When
                // nothing is stored, the value counts as 3.
                int mode = modes[(prefs.AppPreferences.getInt("exoAspectRatio", 3) + 1) % modes.length];
                if (prefs.AppPreferences.preferences != null) {
                    // The chosen entry's value is what gets saved. Without a preference store
                    // nothing is saved, but the mode still applies.
                    prefs.AppPreferences.preferences.edit().putInt("exoAspectRatio", mode).apply();
                }
                if (this.controller.playerBinding != null) {
                    this.controller.playerBinding.playerView.setResizeMode(mode);
                }
                if (this.controller.getPlayer() != null) {
                    // Mode 3 gets cropping scaling; every other mode scales to fit.
                    this.controller.getPlayer().setVideoScalingMode(mode == 3 ? C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING : C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                }
                return;
            case 3:
                this.controller.toggleControlsLock();
                return;
            default:
                // An unknown case number fails on the click.
                throw new IllegalArgumentException("PlayerOptionClickListener: no case " + this.kind);
        }
    }
}
