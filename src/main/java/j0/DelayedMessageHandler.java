/*
 * Runs delayed messages on the given looper for an owner chosen by kind. Only kind 7 is handled:
 * its owner is a PlayerController, and msg.what selects which overlay view is passed to
 * k_2.setGone. Any other kind is accepted by the constructor and throws only when a message
 * arrives.
 */
package j0;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.google.android.material.internal.k_2;

/**
 * The app's delayed UI messages; the case number picks the owner. 7: the player screen
 * (PlayerController): 1 hides the volume overlay, 3 hides the unlock button of the locked screen.
 */
public final class DelayedMessageHandler extends Handler {
    public final Object owner;
    public final int kind;

    public DelayedMessageHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (this.kind) {
            case 7:
                app.binding.PlayerOverlay overlay = ((app.player.PlayerController) this.owner).playerBinding;
                // The overlay may already be gone when the delayed message fires; in that case the
                // message is dropped.
                if (overlay == null) {
                    return;
                }
                if (msg.what == 1) {
                    k_2.setGone(overlay.volumeLayout, true);
                } else if (msg.what == 3) {
                    k_2.setGone(overlay.lockButton, true);
                }
                // A what other than 1 or 3 does nothing.
                return;
            default:
                throw new IllegalArgumentException("DelayedMessageHandler: no case " + this.kind);
        }
    }
}
