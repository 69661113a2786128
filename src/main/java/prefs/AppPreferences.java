/*
 * Static access to one SharedPreferences held in the public preferences field, which stays null
 * until something assigns it. While it is null, the getters return the caller's default, so they
 * are safe to call before the store opens. createRadioButton is a view factory that does not touch
 * the store.
 */
package prefs;

import android.content.SharedPreferences;

/** The app-wide preference store, opened by the application at start. */
public final class AppPreferences {
    public static SharedPreferences preferences;

    /** The stored flag, or def when the store is not open or holds no such key. */
    public static boolean getBoolean(String key, boolean def) {
        return preferences != null ? preferences.getBoolean(key, def) : def;
    }

    /** The stored number, or def when the store is not open or holds no such key. */
    public static int getInt(String key, int def) {
        return preferences != null ? preferences.getInt(key, def) : def;
    }

    /** True when the user chose to hide live TV (settings; the dashboard then drops its live row). */
    public static boolean isLiveEnabled() {
        return getBoolean("hideLiveTv", false);
    }

    /** A radio button of a picker (the player's subtitle list): text, id = its index. */
    public static android.widget.RadioButton createRadioButton(android.content.Context context, String text, int index) {
        android.widget.RadioButton button = new android.widget.RadioButton(context);
        button.setText(text);
        // The index doubles as the view id, so RadioGroup.getCheckedRadioButtonId returns the
        // chosen index directly. Indexes must therefore be unique within one group.
        button.setId(index);
        return button;
    }
}
