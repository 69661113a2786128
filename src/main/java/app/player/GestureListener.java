/*
 * Turns vertical drags on the player into screen brightness and media volume changes and shows the
 * new level in the player overlay. Each touch begins in onDown, which clears the controller's
 * shared scrollDistance; onScroll then adds every vertical move to it and changes a level once it
 * passes the threshold. All state read or written here lives on the controller: the activity whose
 * window brightness is set, the audio manager, the overlay binding, the captured starting
 * brightness and the running distance. The controller's activity must be set before a brightness
 * drag, or the access throws.
 */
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

    /**
     * Holds every field this listener reads or writes; the listener keeps no state of its own.
     */
    public final PlayerController controller;

    public GestureListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Starting each touch at zero keeps a new drag from inheriting distance left over from the
        // previous one.
        this.controller.scrollDistance = 0.0f;
        return super.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        PlayerController playerController = this.controller;
        // The scrollDistance field sums the vertical scroll distance here. Nothing changes until
        // this sum passes 50 pixels, and it is then reset, so each volume step needs about 50 more
        // pixels of drag.
        playerController.scrollDistance += distanceY;
        // The full display size comes from system resources, not from the size of the player view.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // The edge margin is 100 density-independent pixels: density 2.75 gives 275 pixels.
        int edgeMargin = (int) (Resources.getSystem().getDisplayMetrics().density * 100);

        // Ignore gestures that start within the margin along the screen edges
        if (!(e1.getX() < edgeMargin) && !(e1.getY() < edgeMargin) && !(e1.getX() > screenWidth - edgeMargin) && !(e1.getY() > screenHeight - edgeMargin)) {
            // Acts only when this move is more vertical than horizontal; the absolute value lets a
            // downward sum, which is negative, pass the threshold too.
            if (Math.abs(distanceX) < Math.abs(distanceY) && Math.abs(playerController.scrollDistance) > 50.0f) {
                // Left half adjusts brightness, right half adjusts volume
                if (e1.getX() < screenWidth / 2) {
                    // e1 is the first down event of the gesture, so startY minus currentY is the
                    // total upward drag since the touch began, not just this step.
                    float startY = e1.getY();
                    float currentY = e2.getY();
                    WindowManager.LayoutParams attributes;
                    // A negative startBrightness means no starting brightness has been captured yet. A
                    // window brightness of zero or below, such as the "follow system" value, is
                    // taken as 0.5.
                    if (playerController.startBrightness < 0.0f) {
                        Activity currentActivity = playerController.activity;
                        if (currentActivity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        float windowBrightness = currentActivity.getWindow().getAttributes().screenBrightness;
                        playerController.startBrightness = windowBrightness;
                        if (windowBrightness <= 0.0f) {
                            playerController.startBrightness = 0.5f;
                        } else if (windowBrightness < 0.01f) {
                            playerController.startBrightness = 0.01f;
                        }
                    }
                    Activity activity = playerController.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    attributes = activity.getWindow().getAttributes();
                    // Example: screen height 2000, finger 400 pixels above its start,
                    // startBrightness 0.5, giving 0.5 + 400 / 2000 * 0.1 = 0.52, shown as 52 %. A
                    // full-height drag changes brightness by at most 0.1, always measured from the
                    // captured start value.
                    float brightness = playerController.startBrightness + ((startY - currentY) / screenHeight * 0.1f);
                    attributes.screenBrightness = brightness;
                    // Keeps the window brightness between 0.01 and 1.0.
                    if (brightness > 1.0f) {
                        attributes.screenBrightness = 1.0f;
                    } else if (brightness < 0.01f) {
                        attributes.screenBrightness = 0.01f;
                    }
                    int brightnessPercent = (int) (attributes.screenBrightness * 100);
                    PlayerOverlay overlay = playerController.playerBinding;
                    if (overlay != null) {
                        overlay.brightnessValueText.setText(brightnessPercent + " %");
                        com.google.android.material.internal.k_2.setVisible(overlay.brightnessLayout, true);
                        overlay.brightnessProgress.setProgress(brightnessPercent);
                    }
                    Activity windowActivity = playerController.activity;
                    if (windowActivity != null) {
                        windowActivity.getWindow().setAttributes(attributes);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } else {
                    // distanceY is the previous position minus the current one, so a positive
                    // value means the finger moved up, which raises the volume by one step.
                    boolean volumeUp = distanceY > 0.0f;
                    AudioManager audioManager = playerController.audioManager;
                    if (audioManager != null) {
                        int deviceMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        if (volumeUp) {
                            currentVolume++;
                        } else {
                            currentVolume--;
                        }
                        AudioManager currentManager = playerController.audioManager;
                        if (currentManager != null) {
                            // Flags of zero change the volume without showing the system volume
                            // panel.
                            currentManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                        }
                        // Reads the volume back after setting it, so the display shows the level
                        // the system kept. Example: level 7 of a maximum 15 gives 7 / 15 * 100 =
                        // 46 after truncation.
                        int currentDeviceVolume = (int) ((audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / ((float) deviceMaxVolume)) * 100);
                        PlayerOverlay overlay = playerController.playerBinding;
                        if (overlay != null) {
                            overlay.volumeProgress.setProgress(currentDeviceVolume);
                            // A level of zero shows "off" and the mute icon instead of a
                            // percentage.
                            overlay.volumeValueText.setText(currentDeviceVolume == 0 ? "off" : currentDeviceVolume + "%");
                            overlay.volumeIcon.setImageResource(currentDeviceVolume == 0 ? R.drawable.ic_volume_mute : R.drawable.ic_volume);
                            com.google.android.material.internal.k_2.setVisible(overlay.volumeLayout, true);
                        }
                    }
                }
                // Clearing the sum after each applied step means the next step needs another drag
                // past the threshold.
                playerController.scrollDistance = 0.0f;
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
        // Gestures that begin inside the edge margin are reported as not handled.
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Returning true reports every single tap as handled.
        return true;
    }
}
