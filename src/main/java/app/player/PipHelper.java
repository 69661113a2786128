/*
 * Wraps the picture-in-picture calls that need API 26. Every method first runs requireO, which
 * throws UnsupportedOperationException below Android 8, so callers must check the version or catch
 * the exception. The prepare methods do only that check, letting a caller fail before it builds
 * anything. The create methods build the play/pause remote action and a fresh params builder, and
 * enterPictureInPicture hands finished params to the activity.
 */
package app.player;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;
import android.os.Build;

/** Picture-in-picture (Android 8 and later): the play/pause action and the window's settings. */
public final class PipHelper {
    /**
     * No instances exist; every method is static.
     */
    private PipHelper() {
    }

    /** Remote actions exist from Android 8. */
    public static void prepareRemoteAction() {
        requireO();
    }

    public static RemoteAction createRemoteAction(Icon icon, PendingIntent intent) {
        requireO();
        return new RemoteAction(icon, "Play/Pause", "Play or pause", intent);
    }

    /** Picture-in-picture settings exist from Android 8. */
    public static void preparePictureInPictureParams() {
        requireO();
    }

    public static PictureInPictureParams.Builder createParamsBuilder() {
        requireO();
        return new PictureInPictureParams.Builder();
    }

    public static void enterPictureInPicture(Activity activity, PictureInPictureParams params) {
        requireO();
        activity.enterPictureInPictureMode(params);
    }

    private static void requireO() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new UnsupportedOperationException("picture-in-picture needs Android 8");
        }
    }
}
