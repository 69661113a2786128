/*
 * Sends every touch on the player view to the controller's gesture detector, then decides by the
 * controller's lock state whether the view may also handle the touch. While locked, it manages the
 * unlock button through the controller's UI handler and hide message.
 */
package app.player;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.internal.k_2;

/**
 * Touches on the player view; the case number picks the job. 0: swipes go to the gesture
 * detector (volume, brightness); while the controls are locked a tap only shows the unlock
 * button for 2 s, otherwise the view goes on to show or hide its controls.
 */
public final class PlayerTouchListener implements View.OnTouchListener {
    public final int kind;
    public final PlayerController controller;

    public PlayerTouchListener(int kind, PlayerController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only case 0 exists; any other kind fails on the first touch.
        if (this.kind != 0) {
            throw new IllegalArgumentException("PlayerTouchListener: no case " + this.kind);
        }
        if (this.controller.getGestureDetector() != null) {
            // Every event reaches the gesture detector first, whether the controls are locked or
            // not.
            this.controller.getGestureDetector().onTouchEvent(event);
        }
        if (!this.controller.getControlsLocked()) {
            // When unlocked, the touch is not consumed.
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && this.controller.playerBinding != null) {
            k_2.setVisible(this.controller.playerBinding.lockButton, true);
            // The pending hide is removed first, so each tap restarts the 2 s instead of the first
            // tap's timer hiding the button early.
            this.controller.getUiHandler().removeMessages(this.controller.getHideControlsMessage());
            this.controller.getUiHandler().sendEmptyMessageDelayed(this.controller.getHideControlsMessage(), 2000L);
        }
        // While locked every event is consumed, so the view never toggles its controls.
        return true;
    }
}
