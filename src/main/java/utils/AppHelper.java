/*
 * Gives the view models the app context, the signed-in user id stored under "userId" in
 * AppPreferences.preferences, the app's version name, and a comparison of dotted version strings.
 * Only the static comparison works without a context.
 */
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
        // A null preferences object and a stored null both end as "-1" through the next line, so
        // callers never get null.
        String userId = preferences != null ? preferences.getString("userId", "-1") : null;
        return userId != null ? userId : "-1";
    }

    /** The app's own version name (the manifest's versionName), "" when it has none. */
    public final String getVersionName() {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True when version is newer than current: the dotted numbers are compared part by part
     * ("1.10" is newer than "1.9"; a missing part counts as 0, anything but digits is skipped).
     */
    public static boolean isNewerVersion(String version, String current) {
        String[] a = version == null ? new String[0] : version.trim().split("\\.");
        String[] b = current == null ? new String[0] : current.trim().split("\\.");
        // Runs over the longer array, padding the shorter side with 0: "2.0" against "2" compares
        // 2 with 2, then 0 with 0, and ends false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? number(a[i]) : 0L;
            long y = i < b.length ? number(b[i]) : 0L;
            if (x != y) {
                // The first unequal part decides: "1.10" against "1.9" is equal at 1, then 10 > 9
                // gives true.
                return x > y;
            }
        }
        return false;
    }

    private static long number(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        // Keeps at most 18 digits so Long.parseLong cannot overflow; "3b" gives 3, "beta" gives 0.
        return digits.isEmpty() ? 0L : Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits);
    }
}
