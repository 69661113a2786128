/*
 * Looks up a movie on TMDB in two blocking requests. The first is a title search, narrowed by a
 * year taken from the title when there is one. The second fetches the details of the first hit
 * with its credits appended. get() builds each URL from the configured base and key and returns
 * the JSON body, and parse() maps the details onto a TMDBInfoModel. Settings are read again on
 * every request. Network errors, non-200 statuses and malformed JSON reach the caller as
 * IOException, while no match gives null.
 */
package api;

import android.content.SharedPreferences;

import com.velbevel.devplayer.tmdb.models.GenreModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastResponse;
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import prefs.AppPreferences;

/**
 * The movie detail's TMDB client: search/movie by title (and year) and movie/{id} with its
 * credits. The setting tmdb_override_url (a system property, else a preference; off when unset)
 * points it at another address, e.g. the stand-in in stubs/tmdb; tmdb_api_key holds the key.
 */
public final class TmdbClient {
    public static final String OVERRIDE_KEY = "tmdb_override_url";
    public static final String API_KEY = "tmdb_api_key";
    public static final String DEFAULT_URL = "https://api.themoviedb.org";
    /**
     * Matches a title ending in a four-digit year in parentheses: "Heat (1995)" gives "Heat" and
     * "1995", while "Heat 1995" does not match and is searched whole.
     */
    private static final Pattern TITLE_YEAR = Pattern.compile("^(.*?)\\s*\\((\\d{4})\\)\\s*$");

    private TmdbClient() {
    }

    /**
     * Same lookup as PortalClient.overrideUrl(): system property first, then the stored
     * preference, with blank counting as unset and the result trimmed.
     */
    private static String setting(String key) {
        String value = System.getProperty(key);
        SharedPreferences preferences = AppPreferences.preferences;
        if ((value == null || value.isEmpty()) && preferences != null) {
            value = preferences.getString(key, null);
        }
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    /** The TMDB movie for a title such as "Name (2019)" (the year narrows the search), or null when TMDB knows none. */
    public static TMDBInfoModel findMovie(String title) throws IOException {
        if (title == null || title.trim().isEmpty()) {
            return null;
        }
        String query = title.trim();
        String year = null;
        Matcher matcher = TITLE_YEAR.matcher(query);
        if (matcher.matches()) {
            query = matcher.group(1);
            year = matcher.group(2);
        }
        try {
            JSONArray results = get("/3/search/movie", "&query=" + URLEncoder.encode(query, "UTF-8")
                    + (year != null ? "&year=" + year : "")).optJSONArray("results");
            if (results == null || results.length() == 0) {
                return null;
            }
            // Only the first result is used, so the search ranking decides which movie is shown;
            // its numeric id picks the details request.
            return parse(get("/3/movie/" + results.getJSONObject(0).getLong("id"), "&append_to_response=credits"));
        } catch (JSONException e) {
            throw new IOException("not a TMDB answer", e);
        }
    }

    /** Details with credits; image paths are kept without their leading "/" (the screen joins them to an image base ending in "/"). */
    static TMDBInfoModel parse(JSONObject movie) throws JSONException {
        TMDBInfoModel info = new TMDBInfoModel();
        info.releaseDate = movie.optString("release_date", null);
        info.overview = movie.optString("overview", null);
        info.backdrop_path = path(movie.optString("backdrop_path", null));
        info.poster_path = path(movie.optString("poster_path", null));
        // isNull is true for a missing key and for a JSON null alike, so runtime and voteAverage
        // stay null rather than 0 when TMDB gives no value.
        info.runtime = movie.isNull("runtime") ? null : movie.optInt("runtime");
        info.voteAverage = movie.isNull("vote_average") ? null : movie.optDouble("vote_average");
        info.genres = new ArrayList<>();
        JSONArray genres = movie.optJSONArray("genres");
        // A missing genres array leaves an empty list rather than null.
        for (int i = 0; genres != null && i < genres.length(); i++) {
            info.genres.add(new GenreModel(genres.getJSONObject(i).optString("name")));
        }
        JSONObject credits = movie.optJSONObject("credits");
        if (credits != null) {
            ArrayList<TMDBCastModel> cast = new ArrayList<>();
            JSONArray people = credits.optJSONArray("cast");
            for (int i = 0; people != null && i < people.length(); i++) {
                JSONObject person = people.getJSONObject(i);
                // Cast keeps TMDB's order; profile paths lose their leading slash, like the poster
                // and backdrop.
                cast.add(new TMDBCastModel(person.optString("name"), person.optString("character"), path(person.optString("profile_path", null))));
            }
            // Without a credits object, neither credits nor director is assigned.
            info.credits = new TMDBCastResponse(cast);
            JSONArray crew = credits.optJSONArray("crew");
            // Stops at the first crew entry whose job is exactly "Director"; with several
            // directors only the first listed is kept.
            for (int i = 0; crew != null && i < crew.length() && info.director == null; i++) {
                if ("Director".equals(crew.getJSONObject(i).optString("job"))) {
                    info.director = crew.getJSONObject(i).optString("name");
                }
            }
        }
        return info;
    }

    private static String path(String path) {
        // Maps a missing path and the text "null" to null, and strips one leading slash, so
        // "/abc.jpg" becomes "abc.jpg".
        return path == null || "null".equals(path) ? null : path.startsWith("/") ? path.substring(1) : path;
    }

    private static JSONObject get(String path, String query) throws IOException, JSONException {
        // The default base is used while the setting is off; trailing slashes are trimmed so the
        // path's own slash is the only one.
        String base = setting(OVERRIDE_KEY);
        base = base != null ? base : DEFAULT_URL;
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String key = setting(API_KEY);
        // The key is URL-encoded, but query is appended as given, so it must start with "&" and be
        // encoded by the caller, as findMovie does.
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path + "?api_key="
                + URLEncoder.encode(key != null ? key : "", "UTF-8") + query).openConnection();
        connection.setConnectTimeout(PortalClient.TIMEOUT_MS);
        connection.setReadTimeout(PortalClient.TIMEOUT_MS);
        try {
            // Any status but 200 becomes an IOException whose message names TMDB, not the URL that
            // carries the key.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from TMDB");
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The whole body is buffered and decoded as UTF-8 before parsing; a body that is
                // not an object throws JSONException, which findMovie wraps.
                return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }
}
