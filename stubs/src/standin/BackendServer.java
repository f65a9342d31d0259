/*
 * Stand-in for the app's backend (its HTTP API), the server behind unnamed/ApiService.java. It
 * answers at the paths, methods, headers and JSON keys that ApiService and the app's response
 * models (LoginResponse, LoginData, CoinConfigResponse, CoinResponse, AppVersionResponse) define,
 * and does the work in memory: accounts with email and password, session tokens issued at login
 * and checked on every authorised route, a coin balance per account, the coin config, banned
 * devices and the app version record. It starts from seed.json (next to this class) and binds to
 * 127.0.0.1 only. Routes are added as the app's jobs need them.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final ExecutorService executor;

    /**
     * Accounts by lower-cased email: the seed's user objects. "password", "coins" and "banned"
     * stay on the server; "token" is the account's current session token once it has logged in.
     */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Session token to the lower-cased email of its account. */
    private final Map<String, String> sessions = new HashMap<>();
    private final Set<String> bannedDevices = new HashSet<>();
    private JsonObject coinConfig;
    private JsonObject appVersion;

    private BackendServer(int port) throws IOException {
        loadSeed();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "standin-backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1:port; port 0 picks a free one (see {@link #port()}). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** A copy of the account stored under this email (with its coins and token), or null. */
    public synchronized JsonObject account(String email) {
        JsonObject user = users.get(key(email));
        return user == null ? null : user.deepCopy();
    }

    /** From now on GET /bannedStatus answers 403 for this device, and so does its login. */
    public synchronized void banDevice(String deviceId) {
        bannedDevices.add(deviceId);
    }

    private void loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("seed.json is not on the classpath next to BackendServer");
        }
        JsonObject seed;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // parseReader is lenient, so the comment lines at the top of seed.json are allowed.
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        appVersion = seed.getAsJsonObject("appVersion");
        coinConfig = seed.getAsJsonObject("coinConfig");
        for (JsonElement device : seed.getAsJsonArray("bannedDevices")) {
            bannedDevices.add(device.getAsString());
        }
        for (JsonElement user : seed.getAsJsonArray("users")) {
            JsonObject account = user.getAsJsonObject();
            users.put(key(account.get("email").getAsString()), account);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            send(exchange, 400, message("The request body is not the JSON object expected."));
        } catch (RuntimeException e) {
            send(exchange, 500, message("Internal error: " + e));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        switch (path) {
            case "/version/1":
                if (allowed(exchange, "GET")) {
                    getAppVersion(exchange);
                }
                return;
            case "/bannedStatus":
                if (allowed(exchange, "GET") && basicAuthorised(exchange)) {
                    getBannedStatus(exchange);
                }
                return;
            case "/emailLogin":
                if (allowed(exchange, "POST") && basicAuthorised(exchange)) {
                    postEmailLogin(exchange);
                }
                return;
            case "/coinConfig":
                if (allowed(exchange, "GET") && sessionEmail(exchange) != null) {
                    getCoinConfig(exchange);
                }
                return;
            case "/currentCoinBalance":
                if (allowed(exchange, "GET")) {
                    String email = sessionEmail(exchange);
                    if (email != null) {
                        getCurrentCoinBalance(exchange, email);
                    }
                }
                return;
            default:
                send(exchange, 404, message("No route " + method + " " + path + "."));
        }
    }

    /** GET /version/1: AppVersionResponse, {"message", "data": {"appversion", "isMandatory"}}. */
    private void getAppVersion(HttpExchange exchange) throws IOException {
        JsonObject reply = message("Current app version.");
        synchronized (this) {
            reply.add("data", appVersion.deepCopy());
        }
        send(exchange, 200, reply);
    }

    /** GET /bannedStatus?deviceId=: 200 when the device may sign in, 403 when it is banned. */
    private void getBannedStatus(HttpExchange exchange) throws IOException {
        String deviceId = query(exchange).get("deviceId");
        boolean banned;
        synchronized (this) {
            banned = deviceId != null && bannedDevices.contains(deviceId);
        }
        if (banned) {
            send(exchange, 403, message("This device is banned."));
        } else {
            send(exchange, 200, message("This device is not banned."));
        }
    }

    /**
     * POST /emailLogin with a JSON body holding "email" and "password" (and the device fields the
     * app sends, of which "deviceId" is checked against the banned devices). Answers
     * LoginResponse: {"message", "data": LoginData with "token", "coinConfig": CoinData,
     * "coinWallet": {"Coin"}}. Unknown email 404, wrong password 412, banned 403.
     */
    private void postEmailLogin(HttpExchange exchange) throws IOException {
        JsonObject body = readBody(exchange);
        String email = string(body, "email");
        String password = string(body, "password");
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
            send(exchange, 400, message("Email and password are required."));
            return;
        }
        String deviceId = string(body, "deviceId");
        JsonObject reply;
        synchronized (this) {
            JsonObject user = users.get(key(email));
            if (user == null) {
                send(exchange, 404, message("No account is registered with this email."));
                return;
            }
            if (!password.equals(string(user, "password"))) {
                send(exchange, 412, message("The password is wrong."));
                return;
            }
            boolean bannedUser = user.has("banned") && user.get("banned").getAsBoolean();
            if (bannedUser || (deviceId != null && bannedDevices.contains(deviceId))) {
                send(exchange, 403, message("This account is banned."));
                return;
            }
            // One session per account: a new login ends the previous one.
            String oldToken = string(user, "token");
            if (oldToken != null) {
                sessions.remove(oldToken);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, key(email));
            user.addProperty("token", token);

            JsonObject data = user.deepCopy();
            data.remove("password");
            data.remove("coins");
            data.remove("banned");
            data.addProperty("isNewUser", false);
            reply = message("Logged in.");
            reply.add("data", data);
            reply.add("coinConfig", coinConfig.deepCopy());
            reply.add("coinWallet", coins(user));
        }
        send(exchange, 200, reply);
    }

    /** GET /coinConfig: CoinConfigResponse, {"message", "data": [CoinData]}. */
    private void getCoinConfig(HttpExchange exchange) throws IOException {
        JsonObject reply = message("Coin config.");
        JsonArray data = new JsonArray();
        synchronized (this) {
            data.add(coinConfig.deepCopy());
        }
        reply.add("data", data);
        send(exchange, 200, reply);
    }

    /** GET /currentCoinBalance: CoinResponse, {"message", "data": {"_id", "coins": {"Coin"}}}. */
    private void getCurrentCoinBalance(HttpExchange exchange, String email) throws IOException {
        JsonObject wallet = new JsonObject();
        synchronized (this) {
            JsonObject user = users.get(email);
            wallet.addProperty("_id", string(user, "_id"));
            wallet.add("coins", coins(user));
        }
        JsonObject reply = message("Current coin balance.");
        reply.add("data", wallet);
        send(exchange, 200, reply);
    }

    /** The wallet as the app's Coins model reads it: {"Coin": balance}. */
    private JsonObject coins(JsonObject user) {
        JsonObject coins = new JsonObject();
        coins.addProperty("Coin", user.has("coins") ? user.get("coins").getAsInt() : 0);
        return coins;
    }

    private boolean allowed(HttpExchange exchange, String method) throws IOException {
        if (method.equals(exchange.getRequestMethod())) {
            return true;
        }
        send(exchange, 405, message("Use " + method + " on " + exchange.getRequestURI().getPath() + "."));
        return false;
    }

    /** Pre-login routes take the app's basic authorization value; any non-empty one is accepted. */
    private boolean basicAuthorised(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("authorization");
        if (authorization != null && !authorization.trim().isEmpty()) {
            return true;
        }
        send(exchange, 401, message("Missing authorization."));
        return false;
    }

    /** The email of the session whose token is the authorization header, or null after a 401. */
    private String sessionEmail(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("authorization");
        String email;
        synchronized (this) {
            email = token == null ? null : sessions.get(token);
        }
        if (email == null) {
            send(exchange, 401, message("Unknown or missing session token."));
        }
        return email;
    }

    private JsonObject readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        JsonElement body = JsonParser.parseString(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        return body.getAsJsonObject();
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    /** The string at key, or null when the key is absent, null or not a plain value. */
    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static JsonObject message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", text);
        return reply;
    }

    private void send(HttpExchange exchange, int code, JsonObject reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
