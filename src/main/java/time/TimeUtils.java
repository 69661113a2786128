/*
 * Formats the current time and date for the toolbar clock using the device's default locale.
 */
package time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import prefs.AppPreferences;

/** The toolbar clock: the current time in the chosen 12/24-hour format and today's date. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Now, formatted with the "time_format" setting ("hh:mm a" unless 24 hours were chosen). */
    public static String getCurrentTime() {
        // A null preferences object or a missing key gives the 12-hour "hh:mm a".
        // RadioGroupListener case 3 writes either "HH:mm" or "hh:mm a" here.
        String format = AppPreferences.preferences != null ? AppPreferences.preferences.getString("time_format", "hh:mm a") : "hh:mm a";
        // A new formatter is built on every call because SimpleDateFormat instances are not
        // thread-safe.
        return new SimpleDateFormat(format != null ? format : "hh:mm a", Locale.getDefault()).format(new Date());
    }

    /** Today, e.g. "15 Dec 2026". */
    public static String getCurrentDate() {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
    }
}
