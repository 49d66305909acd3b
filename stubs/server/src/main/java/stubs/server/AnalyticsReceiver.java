// Stand-in for the app's analytics receivers (Segment's API and the HTTP consumer's endpoint), which
// can't be had here: records every analytics call under /analytics/ and prints one line for each event.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

final class AnalyticsReceiver {

    /** The events received so far, one line each ("POST /analytics/events page view <page_name>"). */
    final List<String> received = new ArrayList<>();

    /**
     * GET /analytics/segment/settings: Segment's project settings. GET /analytics/config...: the
     * tracker's configuration, empty. POST /analytics/...: a payload, or Segment's {"batch": [...]},
     * each event recorded and printed as "[analytics] POST <path> <event> <page or content>".
     */
    static AnalyticsReceiver register(HttpServer http) {
        AnalyticsReceiver receiver = new AnalyticsReceiver();
        http.createContext("/analytics/", exchange -> {
            try (exchange) {
                receiver.handle(exchange);
            }
        });
        return receiver;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod())) {
            System.out.println("[analytics] " + key);
            respond(exchange, key.endsWith("/settings") ? Map.of("integrations", Map.of("Segment.io", Map.of())) : Map.of());
            return;
        }
        InputStream body = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = new GZIPInputStream(body);
        }
        Map<String, Object> payload = DataFolder.map(DataFolder.JSON.readValue(body, Object.class));
        List<?> events = payload != null && payload.get("batch") instanceof List<?> batch ? batch : List.of(payload);
        for (Object event : events) {
            String line = key + " " + describe(DataFolder.map(event));
            synchronized (received) {
                received.add(line);
            }
            System.out.println("[analytics] " + line);
        }
        respond(exchange, Map.of());
    }

    /** "page view <page_name>" for a screen or page_view, else "<event> <page_name or content_name>". */
    private static String describe(Map<String, Object> event) {
        if (event == null) {
            return "(no payload)";
        }
        Map<String, Object> properties = DataFolder.map(event.get("properties"));
        Object page = properties == null ? null : properties.getOrDefault("page_name", properties.get("content_name"));
        boolean pageView = "screen".equals(event.get("type")) || "page_view".equals(event.get("event"));
        return (pageView ? "page view" : String.valueOf(event.get("event")).replace('_', ' ')) + " " + page;
    }

    private static void respond(HttpExchange exchange, Object body) throws IOException {
        byte[] bytes = DataFolder.JSON.writeValueAsBytes(body);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
