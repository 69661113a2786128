/*
 * Dispatches the player screen's button clicks by the case number fixed at construction. Each case
 * calls into the PlayerController, or into the hosting PlayerActivity when moving through the
 * list.
 */
package app.player;

import android.view.View;

import com.google.android.material.internal.k_2;

/**
 * The player screen's buttons; the case number picks the job. 0, 4, 5: lock or unlock the
 * controls; 1, 2: the previous or next item of the list playing; 3: show the brightness level.
 */
public final class PlayerControlClickListener implements View.OnClickListener {
    public final PlayerController controller;
    public final int kind;

    public PlayerControlClickListener(PlayerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 4:
            case 5:
                this.controller.toggleControlsLock();
                return;
            case 1:
            case 2:
                // Only a PlayerActivity host has a list to move through; any other host ignores
                // these buttons. Case 1 steps back by one and case 2 steps forward by one.
                if (this.controller.activity instanceof PlayerActivity) {
                    ((PlayerActivity) this.controller.activity).playAdjacent(this.kind == 1 ? -1 : 1);
                }
                return;
            case 3:
                app.binding.PlayerOverlay overlay = this.controller.playerBinding;
                // Without an overlay there is nothing to show.
                if (overlay != null) {
                    float level = this.controller.activity.getWindow().getAttributes().screenBrightness;
                    // A negative screenBrightness means the window follows the system level, and
                    // it shows as 50. A window level of 0.8 shows as 80 %.
                    int percent = level < 0f ? 50 : (int) (level * 100);
                    overlay.brightnessProgress.setProgress(percent);
                    overlay.brightnessValueText.setText(percent + " %");
                    k_2.setVisible(overlay.brightnessLayout, true);
                }
                return;
            default:
                // An unknown case number fails on the click.
                throw new IllegalArgumentException("PlayerControlClickListener: no case " + this.kind);
        }
    }
}
