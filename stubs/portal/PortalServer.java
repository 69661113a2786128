// Stand-in for the IPTV portal (an Xtream-Codes style panel, which can't be had here): a small HTTP
// server on 127.0.0.1 that answers the calls the app's client (api.PortalClient) makes,
// GET /player_api.php?username=..&password=..[&action=..], computing each answer from the request
// and the data file stubs/portal/portal-data.json (users with password, status and expiry date).
// A wrong password or an unknown user gets the refusal a real panel gives: {"user_info":{"auth":0}}.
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
        return new JSONArray().toString();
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
