/*
 * Static builders for the player's dialogs. Each list dialog reports the picked index or value
 * through the listener the caller passes. The arrays at the top supply both the row text and the
 * meaning of an index. Callers map an index from showSleepTimerDialog or showOptionsDialog back
 * through SLEEP_MINUTES or OPTIONS, so reordering an array changes what each index means to them.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

/** The player's dialogs: messages, sleep timer, options menu, playback speed. */
public final class DialogHelper {
    /** The sleep timer's choices, in minutes. */
    public static final int[] SLEEP_MINUTES = {15, 30, 45, 60, 90, 120};
    /** The playback speeds offered. */
    public static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    /** The options menu, in the order PlayerDialogListener case 0 handles them. */
    public static final String[] OPTIONS = {"Audio track", "Subtitles", "Quality", "Sleep timer", "Playback speed", "Rotate", "Lock screen", "Picture in picture"};

    /** Told the speed chosen in the speed dialog. */
    public interface SpeedListener {
        void onSpeedChanged(float speed);
    }

    public static void showMessageDialog(Activity activity, String message, DialogInterface.OnClickListener listener) {
        // The positive button is labelled "Cancel timer" whatever the message, and only it reaches
        // listener; Close has no listener and just dismisses.
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("Cancel timer", listener).setNegativeButton("Close", null).show();
    }

    /** Lists SLEEP_MINUTES; listener gets the chosen index. */
    public static void showSleepTimerDialog(Activity activity, DialogInterface.OnClickListener listener) {
        String[] items = new String[SLEEP_MINUTES.length];
        for (int i = 0; i < items.length; i++) {
            // Rows read like "15 min". The index passed to listener maps back through
            // SLEEP_MINUTES, so index 1 means 30 minutes.
            items[i] = SLEEP_MINUTES[i] + " min";
        }
        new AlertDialog.Builder(activity).setTitle("Sleep timer").setItems(items, listener).show();
    }

    public static Dialog createDialog(Activity activity, int layoutRes) {
        Dialog dialog = new Dialog(activity);
        // layoutRes is inflated into a plain Dialog, and the caller decides when to show it.
        dialog.setContentView(layoutRes);
        return dialog;
    }

    public static Toast makeToast(int durationMs, int type, Context context, String message) {
        // Delegates to CustomToast with the arguments unchanged.
        return toast.CustomToast.makeText(durationMs, type, context, message);
    }

    /** Lists OPTIONS; listener gets the chosen index. */
    public static void showOptionsDialog(Activity activity, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setItems(OPTIONS, listener).show();
    }

    /** Lists SPEEDS with the current one checked (when speed is enabled); listener gets the speed chosen. */
    public static void showSpeedDialog(Activity activity, boolean enabled, float speed, SpeedListener listener) {
        String[] items = new String[SPEEDS.length];
        // -1 means no row is checked. This happens when speed is disabled or the speed is not in
        // SPEEDS, for example 1.1f.
        int checked = -1;
        for (int i = 0; i < items.length; i++) {
            // Float concatenation gives "1.0x" and "2.0x" for whole speeds.
            items[i] = SPEEDS[i] + "x";
            if (enabled && SPEEDS[i] == speed) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity).setTitle("Playback speed").setSingleChoiceItems(items, checked, (dialog, which) -> {
            // Reports the value, not the index, and dismisses on the first tap, because a
            // single-choice list stays open after a pick.
            listener.onSpeedChanged(SPEEDS[which]);
            dialog.dismiss();
        }).show();
    }
}
