// Stand-in for the Google Places web API (autocomplete and place details), served on 127.0.0.1 from a places file.
//
// Places file: UTF-8 text, one place a line, fields separated by tabs:
//   place_id <TAB> latitude <TAB> longitude <TAB> description
// Blank lines and lines starting with '#' are skipped.
//
// GET .../place/autocomplete/json?input=TEXT  -> {"predictions":[{"description","place_id"}...],"status":"OK"}
//     (places whose description contains TEXT, ignoring case, in file order, at most 5; else "ZERO_RESULTS")
// GET .../place/details/json?place_id=ID      -> {"result":{"place_id","formatted_address",
//     "geometry":{"location":{"lat","lng"}}},"status":"OK"}, or "NOT_FOUND"
// A missing input / place_id gives "INVALID_REQUEST". Other query parameters (key, ...) are ignored.
//
// Standalone: java places.PlacesServer PLACES_FILE [PORT]   (PORT 0 or absent: a free port)
package places;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PlacesServer {
    private static final int MAX_PREDICTIONS = 5;

    private static final class Place {
        final String id, description;
        final double lat, lng;

        Place(String id, double lat, double lng, String description) {
            this.id = id; this.lat = lat; this.lng = lng; this.description = description;
        }
    }

    private final List<Place> places = new ArrayList<>();
    private HttpServer server;

    public PlacesServer(String placesFile) throws IOException { this(Paths.get(placesFile)); }

    public PlacesServer(Path placesFile) throws IOException {
        int n = 0;
        for (String line : Files.readAllLines(placesFile, StandardCharsets.UTF_8)) {
            n++;
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t", 4);
            if (f.length < 4) throw new IOException(placesFile + ":" + n + ": expected place_id, lat, lng, description separated by tabs");
            double lat, lng;
            try {
                lat = Double.parseDouble(f[1].trim());
                lng = Double.parseDouble(f[2].trim());
            } catch (NumberFormatException e) {
                lat = lng = Double.NaN;
            }
            if (!Double.isFinite(lat) || !Double.isFinite(lng)) throw new IOException(placesFile + ":" + n + ": bad latitude or longitude");
            places.add(new Place(f[0].trim(), lat, lng, f[3].trim()));
        }
    }

    /** Starts on a free port; returns it. */
    public int start() throws IOException { return start(0); }

    /** Starts on the given port (0: a free one) of 127.0.0.1; returns the port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return getPort();
    }

    public synchronized int getPort() {
        if (server == null) throw new IllegalStateException("not started");
        return server.getAddress().getPort();
    }

    /** The base to put in place of https://maps.googleapis.com, e.g. http://127.0.0.1:PORT */
    public String getBaseUrl() { return "http://127.0.0.1:" + getPort(); }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, "{\"status\":\"INVALID_REQUEST\"}");
            } else if (path.endsWith("/place/autocomplete/json")) {
                // The key and every other extra parameter are ignored, so a missing or wrong key
                // is never refused; the real service answers REQUEST_DENIED in that case.
                send(ex, 200, autocomplete(query(ex).get("input")));
            } else if (path.endsWith("/place/details/json")) {
                send(ex, 200, details(query(ex).get("place_id")));
            } else {
                send(ex, 404, "{\"status\":\"NOT_FOUND\"}");
            }
        } finally {
            ex.close();
        }
    }

    private String autocomplete(String input) {
        if (input == null || input.isEmpty()) return "{\"predictions\":[],\"status\":\"INVALID_REQUEST\"}";
        String needle = input.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder("{\"predictions\":[");
        int count = 0;
        for (Place p : places) {
            if (count == MAX_PREDICTIONS) break;
            // A place matches when its description contains the input as a substring, ignoring
            // case, and matches keep file order; the real service picks and ranks its own
            // predictions.
            if (!p.description.toLowerCase(Locale.ROOT).contains(needle)) continue;
            if (count++ > 0) sb.append(',');
            // Predictions carry only description and place_id; real ones also have fields such as
            // matched_substrings, terms, types and structured_formatting.
            sb.append("{\"description\":").append(str(p.description)).append(",\"place_id\":").append(str(p.id)).append('}');
        }
        return sb.append("],\"status\":\"").append(count > 0 ? "OK" : "ZERO_RESULTS").append("\"}").toString();
    }

    private String details(String placeId) {
        if (placeId == null || placeId.isEmpty()) return "{\"status\":\"INVALID_REQUEST\"}";
        for (Place p : places) {
            if (p.id.equals(placeId)) {
                // The result holds only place_id, formatted_address and geometry.location; a real
                // details result has further fields such as name and address_components.
                return "{\"result\":{\"place_id\":" + str(p.id) + ",\"formatted_address\":" + str(p.description)
                        + ",\"geometry\":{\"location\":{\"lat\":" + p.lat + ",\"lng\":" + p.lng + "}}},\"status\":\"OK\"}";
            }
        }
        return "{\"status\":\"NOT_FOUND\"}";
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            params.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String str(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: PlacesServer PLACES_FILE [PORT]");
            System.exit(2);
        }
        PlacesServer s = new PlacesServer(args[0]);
        s.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.getBaseUrl());
    }
}
