/*
 * Wraps the portal calls made for the signed-in account, plus a plain HTTP file download. getList
 * and getAppVersion read url, username and password from the SharedPreferences in k_2.k. They
 * refuse to call when that store is missing or its url is empty, then pass the action to
 * PortalClient.call and parse the body. A JSON parse failure becomes an IOException, so callers
 * handle one exception type. download streams a URL into a file in 8 KB blocks and reports
 * percentages through an IntConsumer, held at 99 until the byte count has been checked.
 */
package repository;

import android.content.SharedPreferences;

import api.PortalClient;

import com.google.android.material.internal.k_2;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;

import utils.AppHelper;

/** The portal and server calls of the view models (account, content import, details, catch-up, update). */
public final class RemoteRepository {
    public final AppHelper appHelper;

    public RemoteRepository(AppHelper appHelper) {
        this.appHelper = appHelper;
    }

    /**
     * The list the portal answers to action (e.g. "get_live_categories", or "get_vod_streams&category_id=10")
     * for the signed-in account of the login store; an answer that is not a list is an error.
     */
    public final JSONArray getList(String action) throws IOException {
        SharedPreferences login = k_2.k;
        // An empty url counts as signed out; because the default is "", a missing key is treated
        // the same way.
        if (login == null || login.getString("url", "").isEmpty()) {
            throw new IOException("no account is signed in");
        }
        String body = PortalClient.call(login.getString("url", ""), login.getString("username", ""), login.getString("password", ""), action);
        try {
            // A JSONException is wrapped with the action in its message, so a portal that answers
            // get_live_categories with an object surfaces as an IOException naming that action.
            return new JSONArray(body);
        } catch (JSONException e) {
            throw new IOException("not a list from the portal for " + action, e);
        }
    }

    /**
     * The update server's answer about the app's newest version (version_name, title, description,
     * download_url), asked for the signed-in account of the login store; an empty object when the
     * server offers none.
     */
    public final org.json.JSONObject getAppVersion() throws IOException {
        SharedPreferences login = k_2.k;
        if (login == null || login.getString("url", "").isEmpty()) {
            throw new IOException("no account is signed in");
        }
        String body = PortalClient.call(login.getString("url", ""), login.getString("username", ""), login.getString("password", ""), "get_app_version");
        try {
            // Any JSON object is accepted here, so an object without version_name still returns
            // normally and callers must check its fields.
            return new org.json.JSONObject(body);
        } catch (JSONException e) {
            throw new IOException("not a version answer from the update server", e);
        }
    }

    /**
     * Downloads url (http or https) into target, telling progress the percentage done after each
     * block (when the server gives the length) and 100 at the end.
     */
    public final void download(String url, java.io.File target, java.util.function.IntConsumer progress) throws IOException {
        if (!url.regionMatches(true, 0, "http://", 0, 7) && !url.regionMatches(true, 0, "https://", 0, 8)) {
            throw new IOException("not a download address: " + url);
        }
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        // Both timeouts reuse the portal's TIMEOUT_MS, so a stalled download fails the same way as
        // a stalled portal call.
        connection.setConnectTimeout(PortalClient.TIMEOUT_MS);
        connection.setReadTimeout(PortalClient.TIMEOUT_MS);
        try {
            // Any code other than 200 throws before the FileOutputStream is opened, so an existing
            // file at target is not touched.
            if (connection.getResponseCode() != java.net.HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for the download");
            }
            // This is -1 when the server sends no length; then no intermediate progress is
            // reported, only the final 100.
            long length = connection.getContentLengthLong();
            long done = 0L;
            try (java.io.InputStream in = connection.getInputStream(); java.io.OutputStream out = new java.io.FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                // The loop ends when read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (length > 0L) {
                        // The value is held at 99 so that 100 is only sent after the length check
                        // below. For example, with length 1000 and done 500 this reports 50, and
                        // the last block reports 99, not 100.
                        progress.accept((int) Math.min(99L, done * 100L / length));
                    }
                }
            }
            // A stream that ends early, such as 600 of 1000 bytes, throws here instead of
            // reporting 100.
            if (length > 0L && done != length) {
                throw new IOException("download cut short");
            }
            progress.accept(100);
        } finally {
            // disconnect runs both on success and on every throw, after try-with-resources has
            // closed both streams.
            connection.disconnect();
        }
    }
}
