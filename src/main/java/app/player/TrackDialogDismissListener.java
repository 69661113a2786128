package app.player;

import android.content.DialogInterface;

/** When the track selection dialog closes, another may open (adShown guards it). */
public final class TrackDialogDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerController controller;

    public TrackDialogDismissListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.controller.setAdShown(false);
    }
}
