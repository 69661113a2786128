/*
 * Closes the dialog it is attached to when the back or menu key is released.
 */
package app.player;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** The audio picker closes on the remote's back or menu key. */
public final class AudioDialogKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key release dismisses and is consumed. The press and every other key return
        // false, so the dialog's own handling still sees them.
        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
