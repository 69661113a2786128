package prefs;

import android.content.SharedPreferences;

/** The app-wide preference store, opened by the application at start. */
public final class AppPreferences {
    public static SharedPreferences preferences;
}
