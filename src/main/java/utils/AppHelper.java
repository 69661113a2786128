package utils;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.AppPreferences;

/** App-wide helper shared by the view models: the app context and the signed-in user. */
public final class AppHelper {
    public final Context context;

    public AppHelper(Context context) {
        this.context = context;
    }

    /** The id of the user whose content is shown; "-1" when nobody is signed in. */
    public final String getUserId() {
        SharedPreferences preferences = AppPreferences.preferences;
        String userId = preferences != null ? preferences.getString("userId", "-1") : null;
        return userId != null ? userId : "-1";
    }
}
