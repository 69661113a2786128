/*
 * Builds the portal address for an account, fetches player_api.php with a blocking HTTP GET and
 * returns the body as text, or as a JSON object for login. overrideUrl() is read on every request,
 * so changing the setting applies to the next call. serverUrl() normalises the address, call()
 * adds credentials and action, and login() parses call() with no action. Network errors, a non-200
 * status and a non-JSON login body all surface as IOException, and calls must stay off Android's
 * main thread.
 */
package api;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import prefs.AppPreferences;

/**
 * The app's client of the IPTV portal (an Xtream-Codes style panel):
 * GET {server}/player_api.php?username=..&password=..[&action=..] over HttpURLConnection.
 *
 * The setting portal_override_url (a system property, else a preference of the app's store; off
 * when unset or empty) points every server address of the app at that address instead, e.g.
 * http://127.0.0.1:8080 for the portal's stand-in in stubs/portal.
 */
public final class PortalClient {
    public static final String OVERRIDE_KEY = "portal_override_url";
    public static final int TIMEOUT_MS = 15000;

    private PortalClient() {
    }

    /** The override address, or null when the setting is off. */
    public static String overrideUrl() {
        // The system property wins; the stored preference is read only when the property is
        // missing or empty, and a value of only blanks counts as off.
        String url = System.getProperty(OVERRIDE_KEY);
        SharedPreferences preferences = AppPreferences.preferences;
        if ((url == null || url.isEmpty()) && preferences != null) {
            url = preferences.getString(OVERRIDE_KEY, null);
        }
        return url == null || url.trim().isEmpty() ? null : url.trim();
    }

    /** The address the app calls for server: the override when it is on, else server with http:// added when it has no scheme. */
    public static String serverUrl(String server) {
        String url = overrideUrl();
        if (url == null) {
            url = server.trim();
            if (!url.regionMatches(true, 0, "http", 0, 4)) {
                url = "http://" + url;
            }
        }
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /** The body of player_api.php for the account, with action (and its extra query, e.g. "&category_id=1") when not null. */
    public static String call(String baseUrl, String username, String password, String action) throws IOException {
        String address = serverUrl(baseUrl) + "/player_api.php?username=" + URLEncoder.encode(username, "UTF-8")
                + "&password=" + URLEncoder.encode(password, "UTF-8") + (action != null ? "&action=" + action : "");
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            // getResponseCode() sends the request; any status but 200 becomes an IOException
            // naming the server address, without the query that holds the credentials.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + serverUrl(baseUrl));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on success and failure alike, after the try-with-resources has closed the
            // stream.
            connection.disconnect();
        }
    }

    /** The login call: user_info (auth, status, exp_date, ...) and server_info of the account. */
    public static JSONObject login(String baseUrl, String username, String password) throws IOException {
        String body = call(baseUrl, username, password, null);
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            throw new IOException("not a portal answer from " + serverUrl(baseUrl), e);
        }
    }
}
