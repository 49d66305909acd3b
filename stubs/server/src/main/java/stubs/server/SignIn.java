// Stand-in for the club's sign-in server, which can't be had here: the web sign-in page, the login
// with its session cookie and the token refresh, for the one account of the data folder's
// account.json. Tokens are unsigned JWTs (alg "none") whose payload is the account's profile.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class SignIn {

    /** How long an id token and a refresh token last, in seconds. */
    private static final long ID_TOKEN_SECONDS = 3600;
    private static final long REFRESH_TOKEN_SECONDS = 30L * 24 * 3600;

    private final DataFolder data;
    /** Signed-in web sessions (JSESSIONID) and issued refresh tokens, each with its account's email. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, Map.Entry<String, Long>> refreshTokens = new ConcurrentHashMap<>();

    private SignIn(DataFolder data) {
        this.data = data;
    }

    /**
     * GET /auth/signin: the sign-in form. POST /auth/signin (email, password): a web session, its
     * id set as the cookie JSESSIONID, then /auth/signedin. POST /auth/login with that cookie:
     * {access_token, refresh_token, id_token}. POST /auth/refresh with {refresh_token}:
     * {refresh_token, id_token}, the old refresh token no longer valid. Refused calls answer 401.
     */
    static void register(HttpServer http, DataFolder data) {
        SignIn signIn = new SignIn(data);
        http.createContext("/auth/", exchange -> {
            try (exchange) {
                signIn.handle(exchange);
            }
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/auth/".length());
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> account = DataFolder.map(data.read("account.json"));
        String key = method + " " + path;
        System.out.println("[http] " + key);
        switch (key) {
            case "GET signin" -> html(exchange, 200, "<form method=\"post\" action=\"/auth/signin\">"
                    + "<input name=\"email\" type=\"email\"><input name=\"password\" type=\"password\">"
                    + "<button type=\"submit\">Anmelden</button></form>");
            case "POST signin" -> {
                Map<String, String> form = form(body);
                if (account == null || !form.getOrDefault("email", "").equals(account.get("email"))
                        || !form.getOrDefault("password", "").equals(account.get("password"))) {
                    html(exchange, 401, "<p>E-Mail oder Passwort falsch.</p>");
                    return;
                }
                String session = UUID.randomUUID().toString();
                sessions.put(session, form.get("email"));
                exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/auth; HttpOnly");
                exchange.getResponseHeaders().add("Location", "/auth/signedin");
                exchange.sendResponseHeaders(302, -1);
            }
            case "GET signedin" -> html(exchange, 200, "<p>Angemeldet.</p>");
            case "POST login" -> {
                String email = sessions.remove(cookie(exchange, "JSESSIONID"));
                if (email == null || account == null || !email.equals(account.get("email"))) {
                    json(exchange, 401, Map.of("error", "no signed-in session"));
                    return;
                }
                Map<String, Object> tokens = tokens(account);
                tokens.put("access_token", jwt(Map.of("sub", String.valueOf(profile(account).get("uid")), "exp", now() + ID_TOKEN_SECONDS)));
                json(exchange, 200, tokens);
            }
            case "POST refresh" -> {
                Object token = DataFolder.map(DataFolder.JSON.readValue(body.isEmpty() ? "{}" : body, Object.class)).get("refresh_token");
                Map.Entry<String, Long> issued = token instanceof String t ? refreshTokens.remove(t) : null;
                if (issued == null || issued.getValue() < now() || account == null || !issued.getKey().equals(account.get("email"))) {
                    json(exchange, 401, Map.of("error", "refresh token refused"));
                    return;
                }
                json(exchange, 200, tokens(account));
            }
            default -> json(exchange, 404, Map.of("error", "no such call"));
        }
    }

    /** A new refresh token and the id token of the account's current profile. */
    private Map<String, Object> tokens(Map<String, Object> account) throws IOException {
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, Map.entry((String) account.get("email"), now() + REFRESH_TOKEN_SECONDS));
        Map<String, Object> payload = new HashMap<>(profile(account));
        payload.put("iat", now());
        payload.put("exp", now() + ID_TOKEN_SECONDS);
        Map<String, Object> tokens = new HashMap<>();
        tokens.put("refresh_token", refreshToken);
        tokens.put("id_token", jwt(payload));
        return tokens;
    }

    private static Map<String, Object> profile(Map<String, Object> account) {
        Map<String, Object> profile = DataFolder.map(account.get("profile"));
        return profile == null ? Map.of() : profile;
    }

    /** header.payload. with an empty signature; the payload in the basic Base64 alphabet, as the app decodes it. */
    private static String jwt(Map<String, Object> payload) throws IOException {
        Base64.Encoder base64 = Base64.getEncoder().withoutPadding();
        return base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(DataFolder.JSON.writeValueAsBytes(payload)) + ".";
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name)) {
                    return pair[1];
                }
            }
        }
        return "";
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void html(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static void json(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = DataFolder.JSON.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
