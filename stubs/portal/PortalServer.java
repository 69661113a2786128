// Stand-in for the IPTV portal (an Xtream-Codes style panel, which can't be had here): a small HTTP
// server on 127.0.0.1 that answers the calls the app's client (api.PortalClient) makes,
// GET /player_api.php?username=..&password=..[&action=..], computing each answer from the request
// and the data file stubs/portal/portal-data.json (users with password, status and expiry date).
// A wrong password or an unknown user gets the refusal a real panel gives: {"user_info":{"auth":0}}.
// The content actions (get_live/vod/series_categories, get_live_streams, get_vod_streams, get_series,
// each with an optional category_id) answer the data file's catalogue, shared by all users, with
// the Xtream field names; an action the data file lists under "failing_actions" answers HTTP 500.
// get_vod_info&vod_id= answers a movie's details (the movie detail's call) from "vod_info".
// get_series_info&series_id= answers a series' info, seasons and episodes from "series_info".
// It stands in for the app's update server too: action get_app_version answers the data file's
// "app_update" with a download address under /app_update/ here, which serves that many bytes.
// Stream addresses /live/, /movie/, /series/{username}/{password}/{id}.{ext} answer a short WAV tone
// when the id is the data file's and ext its own (a channel's .ts or .m3u8), else 404;
// the User-Agent of each such request is kept in userAgents, as a panel's activity log keeps it.
// Start: java -cp <classes and android-all> portal.PortalServer [port [data file]], or
// PortalServer.start(0) in a test (0 = a free port; the address is in the returned server), then
// point the app at it with the setting portal_override_url (see api.PortalClient).
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class PortalServer {
    public static final String DEFAULT_DATA = "stubs/portal/portal-data.json";

    /** The User-Agent header of each stream request, oldest first. */
    public static final java.util.List<String> userAgents = new java.util.concurrent.CopyOnWriteArrayList<>();

    private final JSONObject data;
    private final int port;

    private PortalServer(JSONObject data, int port) {
        this.data = data;
        this.port = port;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port, args.length > 1 ? args[1] : System.getProperty("portal.data", DEFAULT_DATA));
        System.out.println("Portal stand-in at http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port) with the default data file. */
    public static HttpServer start(int port) throws IOException {
        return start(port, System.getProperty("portal.data", DEFAULT_DATA));
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        JSONObject data;
        try {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("bad portal data file " + dataFile, e);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        PortalServer portal = new PortalServer(data, server.getAddress().getPort());
        server.createContext("/player_api.php", portal::playerApi);
        server.createContext("/app_update/", portal::appDownload);
        server.createContext("/live/", portal::stream);
        server.createContext("/movie/", portal::stream);
        server.createContext("/series/", portal::stream);
        server.start();
        return server;
    }

    private void playerApi(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body;
        try {
            JSONObject user = findUser(query.get("username"), query.get("password"));
            if (user == null) {
                body = new JSONObject().put("user_info", new JSONObject().put("auth", 0)).toString();
            } else if (query.get("action") == null) {
                body = accountInfo(user).toString();
            } else {
                body = answerAction(query.get("action"), query, user);
            }
        } catch (JSONException e) {
            body = null;
        }
        byte[] bytes = (body != null ? body : "").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // tests start a new server per test, often on a port a stopped one had: keep no connection alive
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(body != null ? 200 : 500, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A stream: /live|movie|series/{username}/{password}/{id}.{extension} answers a 20 s mono WAV
     * tone (audio/wav) whose pitch follows the stream id; a wrong login gets 403, a bad path or an
     * id or extension that is not the stream's own 404.
     */
    private void stream(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        userAgents.add(String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent")));
        byte[] bytes = null;
        int code = 404;
        try {
            if (parts.length == 5 && parts[4].contains(".")) {
                String id = parts[4].substring(0, parts[4].lastIndexOf('.'));
                String extension = parts[4].substring(parts[4].lastIndexOf('.') + 1);
                if (findUser(URLDecoder.decode(parts[2], "UTF-8"), URLDecoder.decode(parts[3], "UTF-8")) == null) {
                    code = 403;
                } else if (!servesAt(parts[1], id, extension)) {
                    code = 404;
                } else {
                    // A real panel sends the channel's or file's video here, but this stub always
                    // sends the same 20 s, 8 kHz tone whose pitch is 220 + 20 × floorMod(hash of
                    // the name before the first dot, 20), from 220 to 600 Hz; for example "12"
                    // hashes to 49 × 31 + 50 = 1569, floorMod gives 9, so the tone is 400 Hz.
                    bytes = wav(220 + Math.floorMod(parts[4].substring(0, parts[4].indexOf('.')).hashCode(), 20) * 20, 20);
                    code = 200;
                }
            }
        } catch (JSONException e) {
            code = 500;
        }
        exchange.getResponseHeaders().set("Content-Type", bytes != null ? "audio/wav" : "text/plain");
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(code, bytes != null ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }

    /**
     * Whether the data file has stream id of this kind (live, movie or series, whose ids are the
     * episodes') and serves it at extension: a movie or episode at its container_extension, a
     * channel at ts or m3u8.
     */
    private boolean servesAt(String kind, String id, String extension) throws JSONException {
        JSONArray streams = new JSONArray();
        if ("series".equals(kind)) {
            JSONObject all = data.optJSONObject("series_info");
            for (java.util.Iterator<String> series = all != null ? all.keys() : java.util.Collections.emptyIterator(); series.hasNext(); ) {
                JSONObject seasons = all.getJSONObject(series.next()).getJSONObject("episodes");
                for (java.util.Iterator<String> season = seasons.keys(); season.hasNext(); ) {
                    JSONArray episodes = seasons.getJSONArray(season.next());
                    for (int i = 0; i < episodes.length(); i++) {
                        streams.put(episodes.getJSONObject(i));
                    }
                }
            }
        } else {
            streams = data.optJSONArray("live".equals(kind) ? "live_streams" : "vod_streams");
        }
        for (int i = 0; streams != null && i < streams.length(); i++) {
            JSONObject stream = streams.getJSONObject(i);
            if (id.equals(stream.optString("series".equals(kind) ? "id" : "stream_id"))) {
                return "live".equals(kind) ? extension.equals("ts") || extension.equals("m3u8") : extension.equals(stream.optString("container_extension"));
            }
        }
        return false;
    }

    /** A PCM WAV file (8 kHz, 16 bit, mono) of a sine tone of frequency Hz lasting seconds. */
    private static byte[] wav(int frequency, int seconds) {
        int rate = 8000;
        int samples = rate * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * frequency * i / rate) * 8000));
        }
        return b.array();
    }

    /** The user of the data file with this username and password, or null. */
    private JSONObject findUser(String username, String password) throws JSONException {
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (user.getString("username").equals(username) && user.getString("password").equals(password)) {
                return user;
            }
        }
        return null;
    }

    /** The panel's answer to a login: user_info and server_info, with the status "Expired" once the expiry date has passed. */
    private JSONObject accountInfo(JSONObject user) throws JSONException {
        long now = System.currentTimeMillis() / 1000L;
        Long expDate = user.isNull("exp_date") ? null : seconds(user.getString("exp_date"));
        String status = user.getString("status");
        if ("Active".equals(status) && expDate != null && expDate < now) {
            status = "Expired";
        }
        JSONObject userInfo = new JSONObject()
                .put("username", user.getString("username"))
                .put("password", user.getString("password"))
                .put("message", "")
                .put("auth", 1)
                .put("status", status)
                .put("exp_date", expDate != null ? String.valueOf(expDate) : JSONObject.NULL)
                .put("is_trial", user.optBoolean("is_trial") ? "1" : "0")
                .put("active_cons", "0")
                .put("created_at", String.valueOf(seconds(user.getString("created_at"))))
                .put("max_connections", String.valueOf(user.optInt("max_connections", 1)))
                .put("allowed_output_formats", new JSONArray().put("m3u8").put("ts"));
        JSONObject serverData = data.optJSONObject("server_info");
        String timezone = serverData != null ? serverData.optString("timezone", "UTC") : "UTC";
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        time.setTimeZone(TimeZone.getTimeZone(timezone));
        JSONObject serverInfo = new JSONObject()
                .put("url", "127.0.0.1")
                .put("port", String.valueOf(port))
                .put("https_port", "")
                .put("server_protocol", "http")
                .put("rtmp_port", "")
                .put("timezone", timezone)
                .put("timestamp_now", now)
                .put("time_now", time.format(new Date(now * 1000L)));
        return new JSONObject().put("user_info", userInfo).put("server_info", serverInfo);
    }

    /**
     * The answer to player_api.php with an action for a signed-in user (the content calls come
     * here); an action the panel does not know gets an empty list, as a real panel's does.
     */
    private String answerAction(String action, Map<String, String> query, JSONObject user) throws JSONException {
        JSONArray failing = data.optJSONArray("failing_actions");
        for (int i = 0; failing != null && i < failing.length(); i++) {
            if (action.equals(failing.getString(i))) {
                return null; // a variant data file makes this call fail (HTTP 500)
            }
        }
        switch (action) {
            case "get_live_categories":
                return catalogue("live_categories", null).toString();
            case "get_vod_categories":
                return catalogue("vod_categories", null).toString();
            case "get_series_categories":
                return catalogue("series_categories", null).toString();
            case "get_live_streams":
                return catalogue("live_streams", query.get("category_id")).toString();
            case "get_vod_streams":
                return catalogue("vod_streams", query.get("category_id")).toString();
            case "get_series":
                return catalogue("series", query.get("category_id")).toString();
            case "get_vod_info":
                return vodInfo(query.get("vod_id")).toString();
            case "get_series_info":
                return seriesInfo(query.get("series_id")).toString();
            case "get_app_version":
                return appVersion().toString();
            default:
                return new JSONArray().toString();
        }
    }

    /**
     * A movie's details (get_vod_info&vod_id=): "info" from the data file's "vod_info" under the id
     * (empty when it has none) and "movie_data" from its vod_streams entry; an unknown id gets
     * {"info":[],"movie_data":[]}, as a real panel answers.
     */
    private JSONObject vodInfo(String vodId) throws JSONException {
        JSONArray streams = data.optJSONArray("vod_streams");
        for (int i = 0; vodId != null && streams != null && i < streams.length(); i++) {
            JSONObject stream = streams.getJSONObject(i);
            if (vodId.equals(stream.optString("stream_id"))) {
                JSONObject all = data.optJSONObject("vod_info");
                JSONObject info = all != null && all.optJSONObject(vodId) != null ? all.getJSONObject(vodId) : new JSONObject();
                // Only these five fields in this stub, fewer than a real panel's movie_data
                // carries.
                JSONObject movieData = new JSONObject().put("stream_id", stream.get("stream_id")).put("name", stream.optString("name"))
                        .put("added", stream.optString("added")).put("category_id", stream.optString("category_id"))
                        .put("container_extension", stream.optString("container_extension"));
                return new JSONObject().put("info", info).put("movie_data", movieData);
            }
        }
        return new JSONObject().put("info", new JSONArray()).put("movie_data", new JSONArray());
    }

    /**
     * A series' details (get_series_info&series_id=): "info" from its "series" entry, "seasons"
     * and "episodes" (by season number) from the data file's "series_info" under the id; an
     * unknown id gets empty lists.
     */
    private JSONObject seriesInfo(String seriesId) throws JSONException {
        JSONArray all = data.optJSONArray("series");
        for (int i = 0; seriesId != null && all != null && i < all.length(); i++) {
            if (seriesId.equals(all.getJSONObject(i).optString("series_id"))) {
                JSONObject extra = data.optJSONObject("series_info") != null ? data.getJSONObject("series_info").optJSONObject(seriesId) : null;
                return new JSONObject().put("info", all.getJSONObject(i)).put("seasons", extra != null ? extra.getJSONArray("seasons") : new JSONArray())
                        .put("episodes", extra != null ? extra.getJSONObject("episodes") : new JSONArray());
            }
        }
        return new JSONObject().put("info", new JSONArray()).put("seasons", new JSONArray()).put("episodes", new JSONArray());
    }

    /** The catalogue list of the data file under key (shared by all users), only categoryId's entries when it is given. */
    private JSONArray catalogue(String key, String categoryId) throws JSONException {
        // Every signed-in user gets the whole list in this stub, whereas a real panel returns only
        // the entries in that user's bouquets.
        JSONArray all = data.optJSONArray(key);
        JSONArray list = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject entry = all.getJSONObject(i);
            if (categoryId == null || categoryId.isEmpty() || categoryId.equals(entry.optString("category_id"))) {
                list.put(entry);
            }
        }
        return list;
    }

    /**
     * The update server's answer (stands in for it too): the data file's "app_update" (version_name,
     * title, description) with the address of its download here, or {} when it names none.
     */
    private JSONObject appVersion() throws JSONException {
        JSONObject update = data.optJSONObject("app_update");
        if (update == null) {
            return new JSONObject();
        }
        return new JSONObject(update.toString()).put("download_url", "http://127.0.0.1:" + port + "/app_update/" + update.optString("file", "update.apk"));
    }

    /** The download of the app update: "size" bytes (from the data file's "app_update") of a fixed pattern. */
    private void appDownload(HttpExchange exchange) throws IOException {
        JSONObject update = data.optJSONObject("app_update");
        int size = update != null ? update.optInt("size", 0) : 0;
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            // Not a real package: the body is a repeating 0 to 250 byte pattern of the data file's
            // size, so installing the download fails.
            bytes[i] = (byte) (i % 251);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(update != null ? 200 : 404, update != null ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A date of the data file (yyyy-MM-dd, UTC midnight) as unix seconds. */
    private static long seconds(String date) throws JSONException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date).getTime() / 1000L;
        } catch (java.text.ParseException e) {
            throw new JSONException("bad date " + date);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            try {
                query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return query;
    }
}
