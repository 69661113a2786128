// Stand-in for TMDB (api.themoviedb.org, which can't be had here): a small HTTP server on
// 127.0.0.1 that answers the calls the movie detail's client (api.TmdbClient) makes, computed from
// the request and the data file stubs/tmdb/tmdb-data.json:
//   GET /3/search/movie?api_key=..&query=..[&year=..]  -> {"page":1,"results":[..],"total_results":n}
//        (titles containing the query, case-insensitive; year = the release year)
//   GET /3/movie/{id}?api_key=..[&append_to_response=credits] -> the movie (with "credits" when asked)
//   GET /3/movie/{id}/credits?api_key=..                -> {"id":..,"cast":[..],"crew":[..]}
// A key the data file does not list gets TMDB's 401 answer, an unknown movie its 404 answer.
// Start: TmdbServer.start(0) in a test (0 = a free port), then point the app at it with the setting
// tmdb_override_url (and tmdb_api_key), see api.TmdbClient.
package tmdb;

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
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TmdbServer {
    public static final String DEFAULT_DATA = "stubs/tmdb/tmdb-data.json";

    private final JSONObject data;

    private TmdbServer(JSONObject data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081, args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println("TMDB stand-in at http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        return start(port, System.getProperty("tmdb.data", DEFAULT_DATA));
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        JSONObject data;
        try {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("bad TMDB data file " + dataFile, e);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/3/", new TmdbServer(data)::answer);
        server.start();
        return server;
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String[] path = exchange.getRequestURI().getPath().split("/");
        int code = 200;
        JSONObject body;
        try {
            // Only the api_key query parameter is checked in this stub, so a request that carries
            // just a bearer token in the Authorization header, which TMDB accepts, gets 401 here.
            if (!knownKey(query.get("api_key"))) {
                code = 401;
                body = error(7, "Invalid API key: You must be granted a valid key.");
            } else if (path.length == 4 && path[2].equals("search") && path[3].equals("movie")) {
                body = search(query.getOrDefault("query", ""), query.get("year"));
            } else if (path.length >= 4 && path[2].equals("movie") && movie(path[3]) != null) {
                JSONObject movie = movie(path[3]);
                if (path.length == 5 && path[4].equals("credits")) {
                    body = new JSONObject(movie.getJSONObject("credits").toString()).put("id", movie.getLong("id"));
                } else {
                    // Any other /3/movie/{id}/... path, such as /videos, gets the whole movie in
                    // this stub, whereas TMDB answers that resource.
                    body = new JSONObject(movie.toString());
                    // Only credits is honoured in this stub, whereas TMDB adds each resource named
                    // in the comma list, such as videos.
                    if (!query.getOrDefault("append_to_response", "").contains("credits")) {
                        body.remove("credits");
                    }
                }
            } else {
                code = 404;
                body = error(34, "The resource you requested could not be found.");
            }
        } catch (JSONException e) {
            code = 500;
            body = new JSONObject();
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private boolean knownKey(String key) throws JSONException {
        JSONArray keys = data.getJSONArray("api_keys");
        for (int i = 0; i < keys.length(); i++) {
            if (keys.getString(i).equals(key)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject search(String text, String year) throws JSONException {
        JSONArray movies = data.getJSONArray("movies");
        JSONArray results = new JSONArray();
        String needle = text.trim().toLowerCase(Locale.ROOT);
        for (int i = 0; i < movies.length() && !needle.isEmpty(); i++) {
            JSONObject movie = movies.getJSONObject(i);
            if (movie.getString("title").toLowerCase(Locale.ROOT).contains(needle)
                    && (year == null || movie.optString("release_date").startsWith(year))) {
                results.put(new JSONObject().put("id", movie.getLong("id")).put("title", movie.getString("title"))
                        .put("release_date", movie.optString("release_date")).put("overview", movie.optString("overview"))
                        .put("poster_path", movie.opt("poster_path")).put("backdrop_path", movie.opt("backdrop_path"))
                        .put("vote_average", movie.optDouble("vote_average")));
            }
        }
        // Always one page holding every match in this stub, whereas TMDB pages results, 20 to a
        // page, and its entries carry more fields, such as genre_ids and popularity.
        return new JSONObject().put("page", 1).put("results", results).put("total_pages", 1).put("total_results", results.length());
    }

    private JSONObject movie(String id) throws JSONException {
        JSONArray movies = data.getJSONArray("movies");
        for (int i = 0; i < movies.length(); i++) {
            if (String.valueOf(movies.getJSONObject(i).getLong("id")).equals(id)) {
                return movies.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject error(int status, String message) throws JSONException {
        return new JSONObject().put("success", false).put("status_code", status).put("status_message", message);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            try {
                query.put(URLDecoder.decode(eq >= 0 ? pair.substring(0, eq) : pair, "UTF-8"), URLDecoder.decode(eq >= 0 ? pair.substring(eq + 1) : "", "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return query;
    }
}
