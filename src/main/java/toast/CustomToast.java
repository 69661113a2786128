/*
 * Maps a duration in milliseconds onto Android's two toast lengths.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/** The app's message toast: long for durations over 2 s, short otherwise; style is the message kind (3 = error). */
public final class CustomToast {
    private CustomToast() {
    }

    public static Toast makeText(int durationMs, int style, Context context, String message) {
        // The threshold is exclusive: 2000 gives LENGTH_SHORT and 2001 gives LENGTH_LONG.
        return Toast.makeText(context, message, durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }
}
