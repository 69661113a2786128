/*
 * Static UI helpers shared across screens. They cover a sort-choice dialog that reads and writes
 * an index in the AppPreferences store, thin click and dialog wrappers, and a two-press back exit
 * that keeps its timestamp in a static field. The rest are a state check, a network check, hiding
 * the system bars and a gradient backdrop. Apart from that preference store, lastExitPress is the
 * only state these helpers share.
 */
package ha;

/** Static helpers of the app. */
public final class UiHelpers {

    /**
     * The sort dialog: default, top added, A-Z, Z-A, channel number up or down, with the choice
     * stored under key checked. OK stores the checked choice (0-5, in that order) under key and
     * hands it to callback; cancel just closes.
     */
    public static void showSortDialog(android.content.Context context, String key, kotlin.jvm.functions.Function1 callback) {
        app.binding.SortAlertBinding sortBinding = app.binding.SortAlertBinding.inflate(android.view.LayoutInflater.from(context));
        android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(sortBinding.getRoot());
        // Index i in this array is the stored sort value, so 0 means default and 5 means channel
        // number descending. Reordering the array changes the meaning of every saved choice.
        int[] choiceIds = {com.velbevel.dboxplayer.R.id.rbDefault, com.velbevel.dboxplayer.R.id.rbTopAdded, com.velbevel.dboxplayer.R.id.rbAtoZ,
                com.velbevel.dboxplayer.R.id.rbZtoA, com.velbevel.dboxplayer.R.id.rbChannelAsc, com.velbevel.dboxplayer.R.id.rbChannelDesc};
        android.content.SharedPreferences store = prefs.AppPreferences.preferences;
        // When the store is not open, the dialog starts on default.
        int current = store != null ? store.getInt(key, 0) : 0;
        android.widget.RadioGroup group = (android.widget.RadioGroup) sortBinding.rgSortGroup;
        // An out-of-range stored value, such as 9 or -1, falls back to index 0, so check always
        // gets a real button id.
        group.check(choiceIds[current >= 0 && current < choiceIds.length ? current : 0]);
        app.binding.ButtonBarBinding buttons = (app.binding.ButtonBarBinding) sortBinding.includeButtons;
        buttons.negativeButton.setOnClickListener(v -> dialog.dismiss());
        buttons.positiveButton.setOnClickListener(v -> {
            // Maps the checked id back to its index. If nothing is checked,
            // getCheckedRadioButtonId returns -1, no entry matches, and choice stays 0.
            int choice = 0;
            for (int i = 0; i < choiceIds.length; i++) {
                if (choiceIds[i] == group.getCheckedRadioButtonId()) {
                    choice = i;
                }
            }
            // When the store is not open the choice is not saved, but callback still receives it.
            if (store != null) {
                store.edit().putInt(key, choice).apply();
            }
            // The dialog is dismissed before callback runs, so it is already closing when the
            // callback acts on the choice.
            dialog.dismiss();
            callback.invoke(choice);
        });
        dialog.show();
    }

    /** Sets a click listener on view that hands the clicked view to onClick. */
    public static void setOnClick(android.view.View view, kotlin.jvm.functions.Function1 onClick) {
        // The method reference adapts Function1 to View.OnClickListener and discards invoke's
        // return value.
        view.setOnClickListener(onClick::invoke);
    }

    /** When the back key was last pressed on a screen that exits (exitOnSecondBack), in uptime milliseconds. */
    public static long lastExitPress;

    /** Back on the app's main screen: the first press asks for a second one, a second press within 2 s closes the screen. */
    public static void exitOnSecondBack(android.app.Activity activity) {
        long now = android.os.SystemClock.uptimeMillis();
        // A zero timestamp means there was no earlier press, so the first press always shows the
        // toast. Example: a press at 10000 ms followed by one at 11500 ms gives 1500 < 2000 and
        // finishes the activity. A next press at 12500 ms would give 2500 and only rearm the
        // timer.
        if (lastExitPress != 0L && now - lastExitPress < 2000L) {
            // Reset because the field is static and shared, so a later screen starts again from a
            // first press.
            lastExitPress = 0L;
            activity.finish();
            return;
        }
        // Uses uptime, which does not jump when the wall clock is changed.
        lastExitPress = now;
        android.widget.Toast.makeText(activity, com.velbevel.dboxplayer.R.string.press_back_again_to_exit, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** A dialog without a title that shows view. */
    public static android.app.Dialog untitledDialog(android.content.Context context, android.view.View view) {
        android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return dialog;
    }

    /** Hilt's Preconditions.checkState: throws IllegalStateException with message unless state holds. */
    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** True when the device has a connected network (login needs one). */
    public static boolean isNetworkConnected() {
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) com.velbevel.devplayer.activities.AppActivity.instance.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service, or no active network, both count as offline. The method
        // also relies on AppActivity.instance being set.
        android.net.NetworkInfo network = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    /** Full-screen detail screens: the status and navigation bars hide until swiped in. */
    public static void hideSystemBars(android.app.Activity activity) {
        androidx.core.view.WindowInsetsControllerCompat controller = androidx.core.view.WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        // With this behavior, a swipe shows the bars for a while and then they hide again on their
        // own.
        controller.setSystemBarsBehavior(androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars());
    }

    /** The shade over a detail screen's backdrop: the primary colour at the bottom fading out to the top. */
    public static android.graphics.drawable.Drawable backdropShade(android.content.Context context) {
        int color = androidx.core.content.ContextCompat.getColor(context, com.velbevel.dboxplayer.R.color.colorPrimary);
        // color & 0x00FFFFFF keeps the RGB bits and zeroes the alpha. For example, 0xFF123456
        // becomes 0x00123456, so the gradient runs from the opaque primary colour to the same hue
        // fully transparent.
        return new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{color, color & 0x00FFFFFF});
    }
}
