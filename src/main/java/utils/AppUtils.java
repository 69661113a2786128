/*
 * Static helpers that read the running app through AppActivity.instance, scan the network
 * interfaces for a hardware address, write error logs, and apply the stored language to an
 * activity's resources. The class keeps no state. getAppName needs AppActivity.instance to be set,
 * and applyLocale reads the preferences each time it runs.
 */
package utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.velbevel.devplayer.activities.AppActivity;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

import prefs.AppPreferences;

/** Small app-wide helpers: app name, device MAC address, error log, locale. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The app's label as the launcher shows it. */
    public static String getAppName() {
        AppActivity app = AppActivity.instance;
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    /** The hardware address of the Wi-Fi (wlan0) or else the Ethernet (eth0) interface; "" if none can be read. */
    public static String getMACAddress() {
        try {
            // Names are tried in this order, so wlan0 wins over eth0 whatever order the interfaces
            // are listed in; the interface list is read again for each name.
            for (String name : new String[]{"wlan0", "eth0"}) {
                for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    byte[] mac = nif.getHardwareAddress();
                    if (!name.equalsIgnoreCase(nif.getName()) || mac == null || mac.length == 0) {
                        continue;
                    }
                    StringBuilder address = new StringBuilder();
                    for (byte b : mac) {
                        // Bytes become upper-case hex pairs joined by colons; a negative byte
                        // prints unsigned, so {0x0A, -1} gives "0A:FF".
                        address.append(address.length() > 0 ? ":" : "").append(String.format("%02X", b));
                    }
                    return address.toString();
                }
            }
        } catch (Exception e) {
            Log.e("AppUtils", "" + e);
        }
        return "";
    }

    /** Logs an error met by source (tagged with its class name). */
    public static void logError(Object source, String message) {
        // "" + message keeps a null message printable as "null"; a null source falls back to the
        // "AppUtils" tag.
        Log.e(source != null ? source.getClass().getSimpleName() : "AppUtils", "" + message);
    }

    /** Applies the stored "language" (default "en") to the activity's resources. */
    public static void applyLocale(Activity activity) {
        SharedPreferences preferences = AppPreferences.preferences;
        String language = preferences != null ? preferences.getString("language", "en") : "en";
        Locale locale = new Locale(language != null && !language.isEmpty() ? language : "en");
        // Sets the process-wide default as well as the activity's configuration, so later
        // Locale-dependent formatting follows it too.
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Pushes the changed configuration back into these resources; strings loaded from them
        // after this call use the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
