// Stand-in for the club's content server: GraphQL over HTTP (POST or GET /graphql), the video
// catalog (GET /videos/<id>), the live-ticker websocket (ws://127.0.0.1:<ws-port>/live/<matchId>)
// the sign-in server's calls (/auth/..., SignIn.java) and the analytics receiver (/analytics/...,
// AnalyticsReceiver.java), all answering only from the JSON files of a data folder. Bound to 127.0.0.1. README.md describes
// the data folder.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.schema.GraphQLSchema;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ContentServer implements AutoCloseable {

    private static final String USAGE =
            "usage: java -jar stub-server-2.7.6.jar [--port 4000] [--ws-port 4001] --data <folder>\n"
            + "       java -jar stub-server-2.7.6.jar --check";

    private final HttpServer http;
    private final ExecutorService httpThreads;
    private final LiveSocket socket;
    private final AnalyticsReceiver analytics;

    private ContentServer(HttpServer http, ExecutorService httpThreads, LiveSocket socket, AnalyticsReceiver analytics) {
        this.http = http;
        this.httpThreads = httpThreads;
        this.socket = socket;
        this.analytics = analytics;
    }

    /**
     * Starts both servers on 127.0.0.1 (port 0 picks a free port) over the data folder. It fails if
     * the folder is missing or if an operation document of the app does not validate.
     */
    public static ContentServer start(int port, int wsPort, Path dataDir) throws IOException {
        if (!Files.isDirectory(dataDir)) {
            throw new IllegalArgumentException("no data folder " + dataDir.toAbsolutePath());
        }
        DataFolder data = new DataFolder(dataDir);
        GraphQLSchema schema = ContentSchema.build(data);
        StringBuilder problems = new StringBuilder();
        ContentSchema.checkOperations(schema).forEach((name, errors) -> errors.forEach(
                error -> problems.append("\n  ").append(name).append(": ").append(error)));
        if (problems.length() > 0) {
            throw new IllegalStateException("operation documents that do not validate against the schema:" + problems);
        }
        GraphQL graphQL = GraphQL.newGraphQL(schema).build();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");

        LiveSocket socket = new LiveSocket(new InetSocketAddress(loopback, wsPort), data);
        try {
            socket.startAndWait();
        } catch (IOException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot start the websocket server on port " + wsPort + ": " + e, e);
        }
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        } catch (IOException e) {
            closeQuietly(socket);
            throw e;
        }
        ExecutorService httpThreads = Executors.newCachedThreadPool();
        http.setExecutor(httpThreads);
        http.createContext("/graphql", exchange -> handle(graphQL, exchange));
        http.createContext("/videos/", exchange -> video(data, exchange));
        SignIn.register(http, data);
        AnalyticsReceiver analytics = AnalyticsReceiver.register(http);
        http.start();
        return new ContentServer(http, httpThreads, socket, analytics);
    }

    /** The bound HTTP port. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** The analytics events received so far, one line each ("POST /analytics/events page view <page>"). */
    public List<String> analyticsReceived() {
        synchronized (analytics.received) {
            return List.copyOf(analytics.received);
        }
    }

    /** The bound websocket port. */
    public int wsPort() {
        return socket.getPort();
    }

    @Override
    public void close() {
        http.stop(0);
        httpThreads.shutdownNow();
        closeQuietly(socket);
    }

    private static void closeQuietly(LiveSocket socket) {
        try {
            socket.close();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** One GraphQL request: a JSON body by POST, or query, operationName and variables by GET. */
    private static void handle(GraphQL graphQL, HttpExchange exchange) throws IOException {
        try (exchange) {
            Map<String, Object> request;
            try {
                if ("POST".equals(exchange.getRequestMethod())) {
                    request = DataFolder.map(DataFolder.JSON.readValue(exchange.getRequestBody(), Object.class));
                } else if ("GET".equals(exchange.getRequestMethod())) {
                    request = queryParameters(exchange.getRequestURI().getRawQuery());
                    if (request.get("variables") instanceof String variables) {
                        request.put("variables", DataFolder.JSON.readValue(variables, Object.class));
                    }
                } else {
                    respond(exchange, 405, error("use POST or GET"));
                    return;
                }
            } catch (IOException e) {
                respond(exchange, 400, error("the request is not JSON: " + e.getMessage()));
                return;
            }
            Object query = request == null ? null : request.get("query");
            if (!(query instanceof String)) {
                respond(exchange, 400, error("the request has no query"));
                return;
            }
            Map<String, Object> variables = DataFolder.map(request.get("variables"));
            Object operationName = request.get("operationName");
            ExecutionResult result;
            try {
                result = graphQL.execute(ExecutionInput.newExecutionInput()
                        .query((String) query)
                        .operationName(operationName instanceof String name ? name : null)
                        .variables(variables == null ? Map.of() : variables)
                        .build());
            } catch (RuntimeException e) {
                System.out.println("[http] " + operationName + ": failed: " + e);
                respond(exchange, 500, error("the server failed: " + e));
                return;
            }
            System.out.println("[http] " + exchange.getRequestMethod() + " " + operationName + ": "
                    + (result.getErrors().isEmpty() ? "ok" : result.getErrors().size() + " errors, first: "
                    + result.getErrors().get(0).getMessage()));
            respond(exchange, 200, result.toSpecification());
        }
    }

    /** GET /videos/<id>: the entry of videos.json under that id, or 404. */
    private static void video(DataFolder data, HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"GET".equals(exchange.getRequestMethod())) {
                respond(exchange, 405, error("use GET"));
                return;
            }
            String id = exchange.getRequestURI().getPath().substring("/videos/".length());
            Map<String, Object> videos = DataFolder.map(data.read("videos.json"));
            Object video = videos == null ? null : videos.get(id);
            System.out.println("[http] GET /videos/" + id + ": " + (video == null ? "not found" : "ok"));
            respond(exchange, video == null ? 404 : 200, video == null ? error("no video " + id) : video);
        }
    }

    private static Map<String, Object> queryParameters(String rawQuery) {
        Map<String, Object> parameters = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    parameters.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return parameters;
    }

    private static Map<String, Object> error(String message) {
        return Map.of("errors", List.of(Map.of("message", message)));
    }

    private static void respond(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = DataFolder.JSON.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    public static void main(String[] args) throws Exception {
        int port = 4000;
        int wsPort = 4001;
        Path data = null;
        boolean check = false;
        try {
            for (int i = 0; i < args.length; i++) {
                switch (args[i]) {
                    case "--port" -> port = Integer.parseInt(args[++i]);
                    case "--ws-port" -> wsPort = Integer.parseInt(args[++i]);
                    case "--data" -> data = Path.of(args[++i]);
                    case "--check" -> check = true;
                    default -> throw new IllegalArgumentException(args[i]);
                }
            }
        } catch (RuntimeException e) {
            System.err.println(USAGE);
            System.exit(2);
        }
        if (check) {
            Map<String, List<String>> results = ContentSchema.checkOperations(ContentSchema.build(new DataFolder(Path.of("."))));
            results.forEach((name, errors) -> System.out.println((errors.isEmpty() ? "valid    " : "INVALID  ")
                    + name + (errors.isEmpty() ? "" : "\n    " + String.join("\n    ", errors))));
            boolean valid = results.values().stream().allMatch(List::isEmpty);
            System.out.println(results.size() + " operation documents, " + (valid ? "all valid" : "NOT all valid"));
            System.exit(valid ? 0 : 1);
        }
        if (data == null) {
            System.err.println(USAGE);
            System.exit(2);
        }
        ContentServer server;
        try {
            server = start(port, wsPort, data);
        } catch (IOException | RuntimeException e) {
            System.err.println("stub-server: " + e.getMessage());
            System.exit(1);
            return;
        }
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        System.out.println("Stand-in content server, data from " + data.toAbsolutePath().normalize());
        System.out.println("  GraphQL:     http://127.0.0.1:" + server.port() + "/graphql");
        System.out.println("  Videos:      http://127.0.0.1:" + server.port() + "/videos/<id>");
        System.out.println("  Sign-in:     http://127.0.0.1:" + server.port() + "/auth/signin");
        System.out.println("  Live ticker: ws://127.0.0.1:" + server.wsPort() + "/live/<matchId>");
        System.out.println("  Analytics:   http://127.0.0.1:" + server.port() + "/analytics/");
        new CountDownLatch(1).await();
    }
}
