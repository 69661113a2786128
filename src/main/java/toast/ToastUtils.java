/*
 * Shows a toast without the caller needing a Context by using the app activity instance.
 */
package toast;

import com.velbevel.devplayer.activities.AppActivity;

/** The app's message toast, shown over the app's context (see CustomToast). */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows message for about durationMs; type is the message kind (3 = error). */
    public static void show(int durationMs, int type, String message) {
        // AppActivity.instance must already be set when this is called. The toast shows at once.
        CustomToast.makeText(durationMs, type, AppActivity.instance, message).show();
    }
}
