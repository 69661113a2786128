/*
 * Resumes playback whenever the audio picker closes, whatever closed it.
 */
package app.player;

import android.content.DialogInterface;

/** Closing the audio picker (which paused playback) resumes playback. */
public final class AudioDialogDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerController controller;

    public AudioDialogDismissListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // With no player, for example after the screen has stopped, the dismissal does nothing.
        if (this.controller.getPlayer() != null) {
            this.controller.getPlayer().setPlayWhenReady(true);
        }
    }
}
