/*
 * Stand-in for the app's backend (its HTTP API), the server behind unnamed/ApiService.java. It
 * answers at the paths, methods, headers and JSON keys that ApiService and the app's response
 * models (LoginResponse, LoginData, ProfileReponsePojo, CoinConfigResponse, CoinResponse,
 * AppVersionResponse, ApiResponse/CoinHistoryItem, CoinPlanResponse, SubsPlanResponse,
 * SubscriptionResponse) define, and does the work in memory:
 * - accounts: sign-up by email and password, by verified phone number or by Facebook id; login by
 *   email and password, by phone code or by Facebook id; email and phone existence checks; change
 *   of email and password, of phone number; deletion; password-reset mails (only recorded);
 * - phone codes: a random 4-6 digit code per number and purpose, checked once and then used up;
 * - session tokens issued at login and checked on every authorised route, one per account;
 * - a coin ledger per account (its history and balance), the coin config, coins for a watched video;
 * - coin plans and subscription plans, and purchases of them: a purchase token counts as paid only
 *   once a test has registered it (the store is not reachable), it is checked for one account and
 *   buys one plan once;
 * - banned devices and the app version record.
 * It starts from seed.json (next to this class) and binds to 127.0.0.1 only. Routes are added as
 * the app's jobs need them.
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
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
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

    /** Keys of an account that stay on the server and are never sent. */
    private static final String[] SERVER_ONLY = {"password", "coins", "banned", "coinHistory"};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor;

    /**
     * Accounts by "_id": the seed's user objects and the ones sign-up creates. "password",
     * "coins", "banned" and "coinHistory" stay on the server; "token" is the account's current
     * session token once it has logged in.
     */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Session token to the "_id" of its account. */
    private final Map<String, String> sessions = new HashMap<>();
    private final Set<String> bannedDevices = new HashSet<>();
    /** The last code sent to each phone number. */
    private final Map<String, Otp> otps = new HashMap<>();
    /** Numbers verified by POST /verificaitonCode that no account uses yet, with their code. */
    private final Map<String, Integer> signUpNumbers = new HashMap<>();
    /** Purchase tokens the store reports as paid (see {@link #addPaidPurchaseToken}). */
    private final Map<String, Purchase> paidPurchases = new HashMap<>();
    /** How many password-reset mails each lower-cased email was sent. */
    private final Map<String, Integer> resetMails = new HashMap<>();
    private JsonObject coinConfig;
    private JsonObject appVersion;
    private JsonArray coinPlans;
    private JsonArray subscriptionPlans;

    /** A code sent to a phone number: type 1 signs in or up, type 3 changes the account's number. */
    private static class Otp {
        final int code;
        final int type;
        boolean used;

        Otp(int code, int type) {
            this.code = code;
            this.type = type;
        }
    }

    /** A paid store purchase: the account that checked it, and whether it has bought its plan. */
    private static class Purchase {
        final String productId;
        String userId;
        boolean redeemed;

        Purchase(String productId) {
            this.productId = productId;
        }
    }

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

    /** A copy of the account registered with this email (with its coins and token), or null. */
    public synchronized JsonObject account(String email) {
        JsonObject user = findUser("email", email);
        return user == null ? null : user.deepCopy();
    }

    /** From now on GET /bannedStatus answers 403 for this device, and so does its login. */
    public synchronized void banDevice(String deviceId) {
        bannedDevices.add(deviceId);
    }

    /** For tests: the last code POST /requestOtp sent to this number (even once used), or null. */
    public synchronized String lastOtp(String phoneNumber) {
        Otp otp = otps.get(phoneNumber);
        return otp == null ? null : String.valueOf(otp.code);
    }

    /** For tests: the store now reports this purchase token as a paid purchase of productId. */
    public synchronized void addPaidPurchaseToken(String token, String productId) {
        if (token == null || productId == null) {
            throw new IllegalArgumentException("token and productId are required");
        }
        paidPurchases.put(token, new Purchase(productId));
    }

    /** For tests: how many password-reset mails POST /forgetMyPawwd has sent to this email. */
    public synchronized int resetMailsSent(String email) {
        Integer count = resetMails.get(key(email));
        return count == null ? 0 : count;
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
        coinPlans = seed.getAsJsonArray("coinPlans");
        subscriptionPlans = seed.getAsJsonArray("subscriptionPlans");
        for (JsonElement device : seed.getAsJsonArray("bannedDevices")) {
            bannedDevices.add(device.getAsString());
        }
        for (JsonElement user : seed.getAsJsonArray("users")) {
            JsonObject account = user.getAsJsonObject();
            users.put(account.get("_id").getAsString(), account);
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
        String userId;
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
            case "/profile":
                if (method.equals("POST")) {
                    if (basicAuthorised(exchange)) {
                        postProfile(exchange);
                    }
                } else if (method.equals("DELETE")) {
                    userId = sessionUserId(exchange);
                    if (userId != null) {
                        deleteProfile(exchange, userId);
                    }
                } else {
                    send(exchange, 405, message("Use POST or DELETE on /profile."));
                }
                return;
            case "/emailIdExistsVerificaiton":
                if (allowed(exchange, "PUT") && basicAuthorised(exchange)) {
                    putEmailExists(exchange);
                }
                return;
            case "/forgetMyPawwd":
                if (allowed(exchange, "POST") && basicAuthorised(exchange)) {
                    postForgetPassword(exchange);
                }
                return;
            case "/changeMyCreds":
                if (allowed(exchange, "PATCH")) {
                    userId = sessionUserId(exchange);
                    if (userId != null) {
                        patchMyCreds(exchange, userId);
                    }
                }
                return;
            case "/phoneNumberExistsVerificaton":
                if (allowed(exchange, "PUT") && basicAuthorised(exchange)) {
                    putPhoneNumberExists(exchange);
                }
                return;
            case "/requestOtp":
                if (allowed(exchange, "POST") && basicAuthorised(exchange)) {
                    postRequestOtp(exchange);
                }
                return;
            case "/verificaitonCode":
                if (allowed(exchange, "POST") && basicAuthorised(exchange)) {
                    postVerificationCode(exchange);
                }
                return;
            case "/mobileNumber":
                if (allowed(exchange, "PUT")) {
                    userId = sessionUserId(exchange);
                    if (userId != null) {
                        putMobileNumber(exchange, userId);
                    }
                }
                return;
            case "/faceBooklogin":
                if (allowed(exchange, "POST") && basicAuthorised(exchange)) {
                    postFacebookLogin(exchange);
                }
                return;
            case "/coinConfig":
                if (allowed(exchange, "GET") && sessionUserId(exchange) != null) {
                    getCoinConfig(exchange);
                }
                return;
            case "/currentCoinBalance":
                if (allowed(exchange, "GET")) {
                    userId = sessionUserId(exchange);
                    if (userId != null) {
                        getCurrentCoinBalance(exchange, userId);
                    }
                }
                return;
            case "/coinHistory":
                if (allowed(exchange, "GET")) {
                    userId = sessionUserId(exchange);
                    if (userId != null) {
                        getCoinHistory(exchange, userId);
                    }
                }
                return;
            case "/coinSubs":
                if (method.equals("GET")) {
                    if (sessionUserId(exchange) != null) {
                        getCoinSubs(exchange);
                    }
                } else if (allowed(exchange, "POST")) {
                    userId = sessionUserId(exchange);
                    if (userId != null) {
                        postCoinSubs(exchange, userId);
                    }
                }
                return;
            case "/plan":
                if (allowed(exchange, "GET") && sessionUserId(exchange) != null) {
                    getPlan(exchange);
                }
                return;
            case "/purchaseTokenCheck":
                if (allowed(exchange, "POST")) {
                    userId = sessionUserId(exchange);
                    if (userId != null) {
                        postPurchaseTokenCheck(exchange, userId);
                    }
                }
                return;
            case "/subscription":
                if (allowed(exchange, "POST")) {
                    userId = sessionUserId(exchange);
                    if (userId != null) {
                        postSubscription(exchange, userId);
                    }
                }
                return;
            case "/coinFromVideo":
                if (allowed(exchange, "POST")) {
                    userId = sessionUserId(exchange);
                    if (userId != null) {
                        postCoinFromVideo(exchange, userId);
                    }
                }
                return;
            default:
                if (path.startsWith("/checkFbId/")) {
                    if (allowed(exchange, "GET") && basicAuthorised(exchange)) {
                        getCheckFbId(exchange, path.substring("/checkFbId/".length()));
                    }
                    return;
                }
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
     * LoginResponse (see {@link #logIn}). Unknown email 404, wrong password 412, banned 403.
     */
    private void postEmailLogin(HttpExchange exchange) throws IOException {
        JsonObject body = readBody(exchange);
        String email = string(body, "email");
        String password = string(body, "password");
        if (blank(email) || password == null || password.isEmpty()) {
            send(exchange, 400, message("Email and password are required."));
            return;
        }
        JsonObject reply;
        synchronized (this) {
            JsonObject user = findUser("email", email);
            if (user == null) {
                send(exchange, 404, message("No account is registered with this email."));
                return;
            }
            if (!password.equals(string(user, "password"))) {
                send(exchange, 412, message("The password is wrong."));
                return;
            }
            if (banned(user, string(body, "deviceId"))) {
                send(exchange, 403, message("This account is banned."));
                return;
            }
            reply = logIn(user, "Logged in.");
        }
        send(exchange, 200, reply);
    }

    /**
     * POST /profile, sign-up. With "password" it is an email sign-up ("email", "password",
     * "firstName", "dateOfBirth"); without, a phone sign-up ("contactNumber" = country code and
     * number, "otp" = the code that verified it at POST /verificaitonCode, "firstName", "dob").
     * Both also take "gender" (1 male, 2 female), "profilePic", "latitude", "longitude",
     * "countryCode", "email" and the device fields. The new account is logged in: 200 with
     * ProfileReponsePojo/LoginResponse. Email or number in use 409, number not verified with that
     * code 412, banned device 403.
     */
    private void postProfile(HttpExchange exchange) throws IOException {
        JsonObject body = readBody(exchange);
        boolean byPhone = !body.has("password");
        String email = string(body, "email");
        String number = string(body, "contactNumber");
        Integer otp = integer(body, "otp");
        if (blank(string(body, "firstName"))
                || (byPhone ? blank(number) || otp == null : blank(email) || blank(string(body, "password")))) {
            send(exchange, 400, message(byPhone
                    ? "First name, contact number and code are required."
                    : "First name, email and password are required."));
            return;
        }
        JsonObject reply;
        synchronized (this) {
            String deviceId = string(body, "deviceId");
            if (deviceId != null && bannedDevices.contains(deviceId)) {
                send(exchange, 403, message("This device is banned."));
                return;
            }
            if (!blank(email) && findUser("email", email) != null) {
                send(exchange, 409, message("An account is already registered with this email."));
                return;
            }
            if (byPhone) {
                if (findUser("contactNumber", number) != null) {
                    send(exchange, 409, message("An account is already registered with this number."));
                    return;
                }
                if (!otp.equals(signUpNumbers.get(number))) {
                    send(exchange, 412, message("This number has not been verified with this code."));
                    return;
                }
                signUpNumbers.remove(number);
            }
            JsonObject user = newAccount(body);
            if (!byPhone) {
                user.addProperty("password", string(body, "password"));
            }
            users.put(string(user, "_id"), user);
            reply = logIn(user, "Account created.");
        }
        send(exchange, 200, reply);
    }

    /** DELETE /profile: deletes the session's account and ends its session. 200. */
    private void deleteProfile(HttpExchange exchange, String userId) throws IOException {
        synchronized (this) {
            JsonObject user = users.remove(userId);
            String token = user == null ? null : string(user, "token");
            if (token != null) {
                sessions.remove(token);
            }
        }
        send(exchange, 200, message("The account is deleted."));
    }

    /** PUT /emailIdExistsVerificaiton {"email"}: 200 when an account has it, 412 when it is free. */
    private void putEmailExists(HttpExchange exchange) throws IOException {
        String email = string(readBody(exchange), "email");
        if (blank(email)) {
            send(exchange, 400, message("Email is required."));
            return;
        }
        boolean taken;
        synchronized (this) {
            taken = findUser("email", email) != null;
        }
        if (taken) {
            send(exchange, 200, message("This email is registered."));
        } else {
            send(exchange, 412, message("This email is not registered."));
        }
    }

    /**
     * POST /forgetMyPawwd {"email"}: "sends" a password-reset mail to a registered email (counted,
     * see {@link #resetMailsSent}), 200; unknown email 404.
     */
    private void postForgetPassword(HttpExchange exchange) throws IOException {
        String email = string(readBody(exchange), "email");
        if (blank(email)) {
            send(exchange, 400, message("Email is required."));
            return;
        }
        synchronized (this) {
            if (findUser("email", email) == null) {
                send(exchange, 404, message("No account is registered with this email."));
                return;
            }
            resetMails.merge(key(email), 1, Integer::sum);
        }
        send(exchange, 200, message("A mail to reset the password was sent to " + email.trim() + "."));
    }

    /**
     * PATCH /changeMyCreds {"email", "password"}: sets the email and password of the session's
     * account, 200; email of another account 409.
     */
    private void patchMyCreds(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = readBody(exchange);
        String email = string(body, "email");
        String password = string(body, "password");
        if (blank(email) || blank(password)) {
            send(exchange, 400, message("Email and password are required."));
            return;
        }
        synchronized (this) {
            JsonObject user = users.get(userId);
            JsonObject owner = findUser("email", email);
            if (owner != null && owner != user) {
                send(exchange, 409, message("An account is already registered with this email."));
                return;
            }
            user.addProperty("email", email.trim());
            user.addProperty("password", password);
        }
        send(exchange, 200, message("Email and password are saved."));
    }

    /** PUT /phoneNumberExistsVerificaton {"phoneNumber"}: 200 when an account has it, 412 when not. */
    private void putPhoneNumberExists(HttpExchange exchange) throws IOException {
        String number = string(readBody(exchange), "phoneNumber");
        if (blank(number)) {
            send(exchange, 400, message("Phone number is required."));
            return;
        }
        boolean taken;
        synchronized (this) {
            taken = findUser("contactNumber", number) != null;
        }
        if (taken) {
            send(exchange, 200, message("This phone number is registered."));
        } else {
            send(exchange, 412, message("This phone number is not registered."));
        }
    }

    /**
     * POST /requestOtp {"phoneNumber" (country code and number), "type" (1 sign in or up, 3 change
     * of number), "deviceId"}: "sends" a new random code of 4 to 6 digits (see {@link #lastOtp}),
     * which replaces any earlier one for that number. 200.
     */
    private void postRequestOtp(HttpExchange exchange) throws IOException {
        JsonObject body = readBody(exchange);
        String number = string(body, "phoneNumber");
        Integer type = integer(body, "type");
        if (blank(number)) {
            send(exchange, 400, message("Phone number is required."));
            return;
        }
        synchronized (this) {
            int low = (int) Math.pow(10, 3 + random.nextInt(3));
            // No leading zero: the app sends the code as a number.
            otps.put(number, new Otp(low + random.nextInt(9 * low), type == null ? 1 : type));
        }
        send(exchange, 200, message("A code was sent to " + number + "."));
    }

    /**
     * POST /verificaitonCode {"phoneNumber", "type": 1, "otp", "deviceId", ...}: uses up the code.
     * A number of an account logs that account in (LoginResponse); an unknown number answers
     * {"data": {"isNewUser": true}} and may now sign up with POST /profile. Wrong or used code
     * 412, banned 403.
     */
    private void postVerificationCode(HttpExchange exchange) throws IOException {
        JsonObject body = readBody(exchange);
        String number = string(body, "phoneNumber");
        Integer code = integer(body, "otp");
        Integer type = integer(body, "type");
        if (blank(number) || code == null) {
            send(exchange, 400, message("Phone number and code are required."));
            return;
        }
        JsonObject reply;
        synchronized (this) {
            String wrong = useOtp(number, code, type == null ? 1 : type);
            if (wrong != null) {
                send(exchange, 412, message(wrong));
                return;
            }
            JsonObject user = findUser("contactNumber", number);
            if (user == null) {
                signUpNumbers.put(number, code);
                JsonObject data = new JsonObject();
                data.addProperty("isNewUser", true);
                reply = message("The number is verified; no account uses it yet.");
                reply.add("data", data);
            } else if (banned(user, string(body, "deviceId"))) {
                send(exchange, 403, message("This account is banned."));
                return;
            } else {
                reply = logIn(user, "Logged in.");
            }
        }
        send(exchange, 200, reply);
    }

    /**
     * PUT /mobileNumber {"countryCode", "phoneNumber" (without the country code), "otp",
     * "deviceId"}: with the code sent (type 3) to country code and number, that becomes the
     * session's account's number. 200; wrong code 412, number of another account 409.
     */
    private void putMobileNumber(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = readBody(exchange);
        String countryCode = orEmpty(string(body, "countryCode"));
        String phoneNumber = string(body, "phoneNumber");
        Integer code = integer(body, "otp");
        if (blank(phoneNumber) || code == null) {
            send(exchange, 400, message("Phone number and code are required."));
            return;
        }
        String number = countryCode + phoneNumber;
        synchronized (this) {
            JsonObject user = users.get(userId);
            JsonObject owner = findUser("contactNumber", number);
            if (owner != null && owner != user) {
                send(exchange, 409, message("An account is already registered with this number."));
                return;
            }
            String wrong = useOtp(number, code, 3);
            if (wrong != null) {
                send(exchange, 412, message(wrong));
                return;
            }
            user.addProperty("countryCode", countryCode);
            user.addProperty("contactNumber", number);
        }
        send(exchange, 200, message("The phone number is changed."));
    }

    /** GET /checkFbId/{fbId}: 200 when an account has this Facebook id, 404 when not. */
    private void getCheckFbId(HttpExchange exchange, String fbId) throws IOException {
        boolean known;
        synchronized (this) {
            known = findUser("fbId", fbId) != null;
        }
        if (known) {
            send(exchange, 200, message("This Facebook account is registered."));
        } else {
            send(exchange, 404, message("This Facebook account is not registered."));
        }
    }

    /**
     * POST /faceBooklogin {"fbId", "firstName", "email", "dob" or "dateOfBirth", "gender",
     * "profilePic", "bioData", "work", "eduation", "otherImages", device fields}: logs in the
     * account of this Facebook id, or first creates it from the body. 200 LoginResponse; banned
     * 403, email of another account 409.
     */
    private void postFacebookLogin(HttpExchange exchange) throws IOException {
        JsonObject body = readBody(exchange);
        String fbId = string(body, "fbId");
        if (blank(fbId)) {
            send(exchange, 400, message("Facebook id is required."));
            return;
        }
        JsonObject reply;
        synchronized (this) {
            String deviceId = string(body, "deviceId");
            JsonObject user = findUser("fbId", fbId);
            if (user == null) {
                if (deviceId != null && bannedDevices.contains(deviceId)) {
                    send(exchange, 403, message("This device is banned."));
                    return;
                }
                String email = string(body, "email");
                if (!blank(email) && findUser("email", email) != null) {
                    send(exchange, 409, message("An account is already registered with this email."));
                    return;
                }
                user = newAccount(body);
                user.addProperty("fbId", fbId);
                users.put(string(user, "_id"), user);
            } else if (banned(user, deviceId)) {
                send(exchange, 403, message("This account is banned."));
                return;
            }
            reply = logIn(user, "Logged in.");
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
    private void getCurrentCoinBalance(HttpExchange exchange, String userId) throws IOException {
        JsonObject wallet = new JsonObject();
        synchronized (this) {
            JsonObject user = users.get(userId);
            wallet.addProperty("_id", userId);
            wallet.add("coins", coins(user));
        }
        JsonObject reply = message("Current coin balance.");
        reply.add("data", wallet);
        send(exchange, 200, reply);
    }

    /**
     * GET /coinHistory?offset=&limit=: ApiResponse, {"message", "data": [{"txnType", "trigger",
     * "coinAmount", "timestamp"}]}, newest first, limit entries after the first offset. 204 (no
     * body) when that page is empty.
     */
    private void getCoinHistory(HttpExchange exchange, String userId) throws IOException {
        Map<String, String> query = query(exchange);
        int offset = Math.max(0, parseInt(query.get("offset"), 0));
        int limit = Math.max(0, parseInt(query.get("limit"), 20));
        JsonArray page = new JsonArray();
        synchronized (this) {
            JsonArray history = history(users.get(userId));
            for (int i = history.size() - 1 - offset; i >= 0 && page.size() < limit; i--) {
                page.add(history.get(i).deepCopy());
            }
        }
        if (page.size() == 0) {
            exchange.sendResponseHeaders(204, -1);
            return;
        }
        JsonObject reply = message("Coin history.");
        reply.add("data", page);
        send(exchange, 200, reply);
    }

    /**
     * GET /coinSubs: CoinPlanResponse, {"message", "data": [{"planId", "planName", "cost",
     * "currency", "currencySymbole", "noOfCoinUnlock": {"Coin"}, "actualId",
     * "actualIdForAndroid"}]}; the first six are the plans without, the next six those with a
     * subscription.
     */
    private void getCoinSubs(HttpExchange exchange) throws IOException {
        JsonObject reply = message("Coin plans.");
        synchronized (this) {
            reply.add("data", coinPlans.deepCopy());
        }
        send(exchange, 200, reply);
    }

    /**
     * GET /plan: SubsPlanResponse, {"message", "data": [{"planId", "planName", "cost",
     * "currencySymbol", "currencyCode", "actualId", "actualIdForAndroid", "description", "tag",
     * "durationInMonths", "benefits"}]}.
     */
    private void getPlan(HttpExchange exchange) throws IOException {
        JsonObject reply = message("Subscription plans.");
        synchronized (this) {
            reply.add("data", subscriptionPlans.deepCopy());
        }
        send(exchange, 200, reply);
    }

    /**
     * POST /purchaseTokenCheck {"productId", "type", "purchaseToken"}: 200 when the store reports
     * the token as a paid purchase of productId; the purchase is then the session account's. 412
     * when it does not (unpaid or unknown), 409 when another account checked it first.
     */
    private void postPurchaseTokenCheck(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = readBody(exchange);
        String token = string(body, "purchaseToken");
        String productId = string(body, "productId");
        synchronized (this) {
            Purchase purchase = token == null ? null : paidPurchases.get(token);
            if (purchase == null || !purchase.productId.equals(productId)) {
                send(exchange, 412, message("The store does not report this purchase as paid."));
                return;
            }
            if (purchase.userId != null && !purchase.userId.equals(userId)) {
                send(exchange, 409, message("This purchase belongs to another account."));
                return;
            }
            purchase.userId = userId;
        }
        send(exchange, 200, message("The purchase is paid."));
    }

    /**
     * POST /coinSubs {"planId", "productId", "paymentGateway", "purchaseToken"}: a purchase token
     * this account checked, of the coin plan's product, buys the plan once: its coins go to the
     * wallet with a "PURCHSE" ledger entry. 200; unknown plan 404, token not checked for this
     * plan 412, token used already 409.
     */
    private void postCoinSubs(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = readBody(exchange);
        String token = string(body, "purchaseToken");
        int coins;
        synchronized (this) {
            JsonObject plan = findPlan(coinPlans, string(body, "planId"));
            if (plan == null) {
                send(exchange, 404, message("No such coin plan."));
                return;
            }
            Purchase purchase = token == null ? null : paidPurchases.get(token);
            if (purchase == null || !userId.equals(purchase.userId) || !sells(plan, purchase.productId)) {
                send(exchange, 412, message("This purchase has not been checked for this plan."));
                return;
            }
            if (purchase.redeemed) {
                send(exchange, 409, message("This purchase has been used already."));
                return;
            }
            purchase.redeemed = true;
            coins = plan.getAsJsonObject("noOfCoinUnlock").get("Coin").getAsInt();
            addLedgerEntry(users.get(userId), "PURCHSE", "Bought " + string(plan, "planName"), coins);
        }
        send(exchange, 200, message(coins + " coins were added to the wallet."));
    }

    /**
     * POST /subscription {"planId", "paymentGatewayTxnId", "paymentGateway", "userPurchaseTime",
     * "purchaseToken", "productId", "orderId"}: a paid purchase this account checked, of the
     * plan's product and not used yet, starts the plan. The app sends an empty purchaseToken, so
     * then the oldest such purchase is used. 200 SubscriptionResponse, {"message", "data":
     * {"subscription": [Subscription]}}, which is also the account's subscription from now on;
     * unknown plan 404, no such purchase 412.
     */
    private void postSubscription(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = readBody(exchange);
        String token = string(body, "purchaseToken");
        JsonObject subscription;
        synchronized (this) {
            JsonObject plan = findPlan(subscriptionPlans, string(body, "planId"));
            if (plan == null) {
                send(exchange, 404, message("No such subscription plan."));
                return;
            }
            Purchase found = null;
            for (Map.Entry<String, Purchase> entry : paidPurchases.entrySet()) {
                Purchase purchase = entry.getValue();
                if ((blank(token) || token.equals(entry.getKey())) && userId.equals(purchase.userId)
                        && !purchase.redeemed && sells(plan, purchase.productId)) {
                    found = purchase;
                    break;
                }
            }
            if (found == null) {
                send(exchange, 412, message("No checked and unused purchase of this plan."));
                return;
            }
            found.redeemed = true;
            long now = System.currentTimeMillis();
            int months = plan.get("durationInMonths").getAsInt();
            subscription = plan.getAsJsonObject("benefits").deepCopy();
            subscription.addProperty("subscriptionId", newId().substring(0, 24));
            subscription.addProperty("planId", string(plan, "planId"));
            subscription.addProperty("durationInMonths", String.valueOf(months));
            subscription.addProperty("purchaseDate", String.valueOf(now));
            subscription.addProperty("purchaseTime", String.valueOf(now));
            subscription.addProperty("userPurchaseTime", orEmpty(string(body, "userPurchaseTime")));
            subscription.addProperty("expiryTime", String.valueOf(
                    ZonedDateTime.now(ZoneOffset.UTC).plusMonths(months).toInstant().toEpochMilli()));
            JsonArray list = new JsonArray();
            list.add(subscription);
            users.get(userId).add("subscription", list);
            subscription = subscription.deepCopy();
        }
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(subscription);
        data.add("subscription", list);
        JsonObject reply = message("The subscription has started.");
        reply.add("data", data);
        send(exchange, 200, reply);
    }

    /**
     * POST /coinFromVideo {"coinAmount"}: credits the coins the coin config gives for a watched
     * video (coinFromVideo), not the amount the app sends, with a "CREDIT" ledger entry. 200.
     */
    private void postCoinFromVideo(HttpExchange exchange, String userId) throws IOException {
        readBody(exchange);
        int coins;
        synchronized (this) {
            coins = coinConfig.getAsJsonObject("coinFromVideo").get("Coin").getAsInt();
            addLedgerEntry(users.get(userId), "CREDIT", "Watched a video", coins);
        }
        send(exchange, 200, message(coins + " coins were added for the video."));
    }

    /**
     * Starts a new session for the account (ending its previous one, if any) and builds
     * LoginResponse: {"message", "data": LoginData with "token" and "isNewUser": false,
     * "coinConfig": CoinData, "coinWallet": {"Coin"}}. Called with the lock held.
     */
    private JsonObject logIn(JsonObject user, String text) {
        String oldToken = string(user, "token");
        if (oldToken != null) {
            sessions.remove(oldToken);
        }
        String token = newId();
        sessions.put(token, string(user, "_id"));
        user.addProperty("token", token);

        JsonObject data = user.deepCopy();
        for (String serverOnly : SERVER_ONLY) {
            data.remove(serverOnly);
        }
        data.addProperty("isNewUser", false);
        JsonObject reply = message(text);
        reply.add("data", data);
        reply.add("coinConfig", coinConfig.deepCopy());
        reply.add("coinWallet", coins(user));
        return reply;
    }

    /** A new account (not yet stored) from the profile keys of a sign-up body, the rest empty. */
    private JsonObject newAccount(JsonObject body) {
        JsonObject user = new JsonObject();
        user.addProperty("_id", newId().substring(0, 24));
        user.addProperty("email", orEmpty(string(body, "email")).trim());
        user.addProperty("firstName", orEmpty(string(body, "firstName")));
        String dob = string(body, "dateOfBirth");
        user.addProperty("dob", orEmpty(dob != null ? dob : string(body, "dob")));
        Integer gender = integer(body, "gender");
        user.addProperty("gender", gender == null ? "" : gender == 1 ? "Male" : gender == 2 ? "Female" : "");
        user.addProperty("countryCode", orEmpty(string(body, "countryCode")));
        user.addProperty("contactNumber", orEmpty(string(body, "contactNumber")));
        user.addProperty("profilePic", orEmpty(string(body, "profilePic")));
        user.addProperty("profileVideo", orEmpty(string(body, "profileVideo")));
        user.addProperty("profileVideoThumbnail", orEmpty(string(body, "profileVideoThumbnail")));
        JsonArray otherImages = new JsonArray();
        JsonElement images = body.get("otherImages");
        if (images != null && images.isJsonArray()) {
            otherImages = images.getAsJsonArray().deepCopy();
        } else if (!blank(string(body, "otherImages"))) {
            otherImages.add(string(body, "otherImages"));
        }
        user.add("otherImages", otherImages);
        user.addProperty("about", orEmpty(string(body, "bioData")));
        user.addProperty("work", orEmpty(string(body, "work")));
        user.addProperty("eduation", orEmpty(string(body, "eduation")));
        user.addProperty("job", "");
        user.addProperty("height", "");
        if (body.has("latitude") && body.has("longitude")) {
            JsonObject location = new JsonObject();
            location.add("latitude", body.get("latitude"));
            location.add("longitude", body.get("longitude"));
            user.add("location", location);
        }
        user.addProperty("isPassportLocation", false);
        user.add("searchPreferences", new JsonArray());
        user.add("myPreferences", new JsonArray());
        user.add("subscription", new JsonArray());
        user.addProperty("coins", 0);
        user.addProperty("banned", false);
        user.add("coinHistory", new JsonArray());
        return user;
    }

    /**
     * Checks a code sent to this number for this purpose and uses it up; null when it is right,
     * otherwise what is wrong. The app sends the code as a number, so it is compared as one.
     */
    private String useOtp(String number, int code, int type) {
        Otp otp = otps.get(number);
        if (otp == null || otp.used || otp.type != type) {
            return "No code is waiting for this number; request a new one.";
        }
        if (otp.code != code) {
            return "The code is wrong.";
        }
        otp.used = true;
        return null;
    }

    /**
     * Adds an entry to the account's coin ledger and moves its balance by it: "PURCHSE" and
     * "CREDIT" add the coins, "DEBIT" takes them away. Called with the lock held.
     */
    private void addLedgerEntry(JsonObject user, String txnType, String trigger, int coinAmount) {
        JsonObject entry = new JsonObject();
        entry.addProperty("txnType", txnType);
        entry.addProperty("trigger", trigger);
        entry.addProperty("coinAmount", coinAmount);
        entry.addProperty("timestamp", System.currentTimeMillis());
        history(user).add(entry);
        int balance = user.has("coins") ? user.get("coins").getAsInt() : 0;
        user.addProperty("coins", "DEBIT".equals(txnType) ? balance - coinAmount : balance + coinAmount);
    }

    /** The account's coin ledger, oldest first. */
    private static JsonArray history(JsonObject user) {
        if (!user.has("coinHistory")) {
            user.add("coinHistory", new JsonArray());
        }
        return user.getAsJsonArray("coinHistory");
    }

    /** The wallet as the app's Coins model reads it: {"Coin": balance}. */
    private JsonObject coins(JsonObject user) {
        JsonObject coins = new JsonObject();
        coins.addProperty("Coin", user.has("coins") ? user.get("coins").getAsInt() : 0);
        return coins;
    }

    private boolean banned(JsonObject user, String deviceId) {
        boolean bannedUser = user.has("banned") && user.get("banned").getAsBoolean();
        return bannedUser || (deviceId != null && bannedDevices.contains(deviceId));
    }

    /** The account whose field equals value (ignoring case and outer spaces), or null; never for a blank value. */
    private JsonObject findUser(String field, String value) {
        if (blank(value)) {
            return null;
        }
        for (JsonObject user : users.values()) {
            String own = string(user, field);
            if (own != null && own.trim().equalsIgnoreCase(value.trim())) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject findPlan(JsonArray plans, String planId) {
        for (JsonElement plan : plans) {
            if (plan.getAsJsonObject().get("planId").getAsString().equals(planId)) {
                return plan.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the store product is this plan's (its "actualIdForAndroid" or "actualId"). */
    private static boolean sells(JsonObject plan, String productId) {
        return productId != null
                && (productId.equals(string(plan, "actualIdForAndroid")) || productId.equals(string(plan, "actualId")));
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

    /** The "_id" of the session whose token is the authorization header, or null after a 401. */
    private String sessionUserId(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("authorization");
        String userId;
        synchronized (this) {
            userId = token == null ? null : sessions.get(token);
        }
        if (userId == null) {
            send(exchange, 401, message("Unknown or missing session token."));
        }
        return userId;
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

    /** The whole number at key (sent as a number or as digits), or null. */
    private static Integer integer(JsonObject object, String key) {
        String value = string(object, key);
        return value == null ? null : parseInt(value, null);
    }

    private static Integer parseInt(String value, Integer otherwise) {
        try {
            return value == null ? otherwise : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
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
