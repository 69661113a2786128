package app.player;

import android.app.Activity;
import android.content.res.Resources;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.velbevel.dboxplayer.R;

import app.binding.PlayerOverlay;
import kotlin.jvm.internal.Intrinsics;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    public final PlayerController controller;

    public GestureListener(PlayerController playerController) {
        this.controller = playerController;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Resets the accumulated vertical scroll at each touch-down, so every gesture starts
        // counting from zero.
        this.controller.screenBrightness = 0.0f;
        return super.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        PlayerController playerController = this.controller;
        // The screenBrightness field sums the vertical scroll distance here. Nothing changes until
        // this sum passes 50 pixels, and it is then reset, so each volume step needs about 50 more
        // pixels of drag.
        playerController.screenBrightness += distanceY;
        int i = Resources.getSystem().getDisplayMetrics().widthPixels;
        int i2 = Resources.getSystem().getDisplayMetrics().heightPixels;
        // The edge margin is 100 density-independent pixels: density 2.75 gives 275 pixels.
        int i3 = (int) (Resources.getSystem().getDisplayMetrics().density * 100);

        // Ignore gestures that start within the margin along the screen edges
        if (!(e1.getX() < ((float) i3)) && !(e1.getY() < ((float) i3)) && !(e1.getX() > ((float) (i - i3))) && !(e1.getY() > ((float) (i2 - i3)))) {
            // Only a mostly vertical scroll acts.
            if (Math.abs(distanceX) < Math.abs(distanceY) && Math.abs(playerController.screenBrightness) > 50.0f) {
                // Left half adjusts brightness, right half adjusts volume
                if (e1.getX() < i / 2) {
                    float y = e1.getY();
                    float y2 = e2.getY();
                    WindowManager.LayoutParams attributes;
                    // A negative volumeLevel means no starting brightness has been captured yet. A
                    // window brightness of zero or below, such as the "follow system" value, is
                    // taken as 0.5.
                    if (playerController.volumeLevel < 0.0f) {
                        Activity transaction = playerController.activity;
                        if (transaction == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        float f = transaction.getWindow().getAttributes().screenBrightness;
                        playerController.volumeLevel = f;
                        if (f <= 0.0f) {
                            playerController.volumeLevel = 0.5f;
                        } else if (f < 0.01f) {
                            playerController.volumeLevel = 0.01f;
                        }
                    }
                    Activity activity = playerController.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    attributes = activity.getWindow().getAttributes();
                    // The offset is measured from the gesture's first touch, not from the last
                    // event. Dragging up the full screen height adds 0.1 to the starting level.
                    float f2 = playerController.volumeLevel + ((y - y2) / i2 * 0.1f);
                    attributes.screenBrightness = f2;
                    // Clamp to the range 0.01 to 1.0, so the window is never set fully dark.
                    if (f2 > 1.0f) {
                        attributes.screenBrightness = 1.0f;
                    } else if (f2 < 0.01f) {
                        attributes.screenBrightness = 0.01f;
                    }
                    int i4 = (int) (attributes.screenBrightness * 100);
                    PlayerOverlay overlay = playerController.playerBinding;
                    if (overlay != null) {
                        overlay.brightnessValueText.setText(i4 + " %");
                        com.google.android.material.internal.k_2.setVisible(overlay.brightnessLayout, true);
                        overlay.brightnessProgress.setProgress(i4);
                    }
                    Activity activity2 = playerController.activity;
                    if (activity2 != null) {
                        activity2.getWindow().setAttributes(attributes);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } else {
                    // distanceY is the previous position minus the current one, so a positive
                    // value means the finger moved up, and volume goes up by one step.
                    boolean z = distanceY > 0.0f;
                    AudioManager audioManager = playerController.audioManager;
                    if (audioManager != null) {
                        int deviceMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        if (z) {
                            currentVolume++;
                        } else {
                            currentVolume--;
                        }
                        AudioManager audioManager2 = playerController.audioManager;
                        if (audioManager2 != null) {
                            audioManager2.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                        }
                        // The volume is read back after setting it. For example, 7 out of 15 shows
                        // as 46%.
                        int currentDeviceVolume = (int) ((audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / ((float) deviceMaxVolume)) * 100);
                        PlayerOverlay overlay = playerController.playerBinding;
                        if (overlay != null) {
                            overlay.volumeProgress.setProgress(currentDeviceVolume);
                            overlay.volumeValueText.setText(currentDeviceVolume == 0 ? "off" : currentDeviceVolume + "%");
                            overlay.volumeIcon.setImageResource(currentDeviceVolume == 0 ? R.drawable.ic_volume_mute : R.drawable.ic_volume);
                            com.google.android.material.internal.k_2.setVisible(overlay.volumeLayout, true);
                        }
                    }
                }
                playerController.screenBrightness = 0.0f;
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
        // Gestures that start inside the edge margin are not consumed.
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }
}
