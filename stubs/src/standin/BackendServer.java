/*
 * Stand-in for the app's backend (its HTTP API), the server behind unnamed/ApiService.java. It
 * answers at the paths, methods, headers and JSON keys that ApiService and the app's response
 * models (LoginResponse, LoginData, ProfileReponsePojo, CoinConfigResponse, CoinResponse,
 * AppVersionResponse, ApiResponse/CoinHistoryItem, CoinPlanResponse, SubsPlanResponse,
 * SubscriptionResponse, ProfileResponseHolder, UserResponseHolder, PreferenceResponse,
 * SearchPreferenceResponse, SearchUserPojo, ChatListData, BroadcastUser) define, and does the work
 * in memory:
 * - accounts: sign-up by email and password, by verified phone number or by Facebook id; login by
 *   email and password, by phone code or by Facebook id; email and phone existence checks; change
 *   of email and password, of phone number; deletion; password-reset mails (only recorded);
 * - phone codes: a random 4-6 digit code per number and purpose, checked once and then used up;
 * - session tokens issued at login and checked on every authorised route, one per account;
 * - a coin ledger per account (its history and balance, the entries the app writes: coins spent up
 *   to the balance, coins of a checked purchase), the coin config, coins for a watched video;
 * - coin plans and subscription plans, and purchases of them: a purchase token counts as paid only
 *   once a test has registered it (the store is not reachable), it is checked for one account and
 *   buys one plan once; a paid promotion pack credits its coins when checked;
 * - banned devices and the app version record;
 * - profiles: the account's own profile and its edits, other users' profiles (each view is
 *   recorded as a visit), the questionnaire of "my preferences" and each account's answers, the
 *   search preferences (distance, age range, gender) and the account's location;
 * - photos: uploads in the Cloudinary form are kept in memory and served back under /media/, as
 *   are the seed's pictures (plain one-colour PNGs made at start);
 * - discovery and its records (DiscoveryRoutes): users filtered by the search preferences, likes
 *   (a daily allowance), passes and superlikes (a right or the coin price), a mutual like makes a
 *   match; rights counters, boosts, boost plans and the promotion; the prospects lists and their
 *   counts; live broadcasts;
 * - chats (ChatRoutes): the chat list from the matches and the messages, deleting chats,
 *   unmatching, blocking, reports, and the random chat's waiting queue.
 * - GIF search (GifRoutes): trending GIFs and stickers and a search of them, over a small tagged list,
 *   and their files.
 * The real backend pushes matches over MQTT; this one has no broker and hands those messages to a
 * {@link MatchListener} instead (see {@link #setMatchListener}; the broker stand-in publishes them).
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
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class BackendServer {

    /** Keys of an account that stay on the server and are never sent. */
    private static final String[] SERVER_ONLY = {"password", "coins", "banned", "coinHistory", "rights",
            "answers", "search", "boost", "online"};
    /** The ids the app sends for its three search preferences (MySearchPref.onUpdate). */
    static final String DISTANCE_PREF = "55d48f9bf6523cc552c51c52";
    static final String AGE_PREF = "55d486a5f6523c582bc51c53";
    static final String GENDER_PREF = "57231014e8408f292d8b4567";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor;
    /** "http://127.0.0.1:port", the start of the URLs of this server's /media/ files. */
    private final String baseUrl;

    /**
     * Accounts by "_id": the seed's user objects and the ones sign-up creates. "password",
     * "coins", "banned", "coinHistory", "rights" (counters), "answers" (questionnaire answers by
     * pref_id), "search" (search preferences), "boost" and "online" stay on the server; "token" is
     * the account's current session token once it has logged in.
     */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Session token to the "_id" of its account. */
    private final Map<String, String> sessions = new HashMap<>();
    private final Set<String> bannedDevices = new HashSet<>();
    /** The last code sent to each phone number. */
    private final Map<String, Otp> otps = new HashMap<>();
    /** The text messages "sent" with each code, as "number: code", until {@link #takeSentSms} takes them. */
    private final List<String> sentSms = new ArrayList<>();
    /** Numbers verified by POST /verificaitonCode that no account uses yet, with their code. */
    private final Map<String, Integer> signUpNumbers = new HashMap<>();
    /** Purchase tokens the store reports as paid (see {@link #addPaidPurchaseToken}). */
    private final Map<String, Purchase> paidPurchases = new HashMap<>();
    /** How many password-reset mails each lower-cased email was sent. */
    private final Map<String, Integer> resetMails = new HashMap<>();
    /** Files served at /media/{name}: the seed's pictures and the uploads. */
    private final Map<String, Media> media = new HashMap<>();
    /** Messages the real backend would push over MQTT, sent to the listener once the lock is free. */
    private final List<Object[]> outbox = new ArrayList<>();
    private MatchListener matchListener;
    JsonObject coinConfig;
    private JsonObject appVersion;
    private JsonArray coinPlans;
    private JsonArray subscriptionPlans;
    /** The coin pack GET /promotion/{lang} offers, for "durationInMs" from the server's start. */
    JsonObject promotion;
    final long startTime = System.currentTimeMillis();
    final DiscoveryRoutes discovery;
    final ChatRoutes chat;
    /** The GIF search service's routes. */
    private final GifRoutes gifs;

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

    private static class Media {
        final String contentType;
        final byte[] bytes;

        Media(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /**
     * Takes what the real backend publishes over MQTT: topic is the app's topic and the user's id
     * ("MatchUpdates/<id>", "MessageRandomChat/<id>"), message the JSON it carries.
     */
    public interface MatchListener {
        void onPush(String topic, JsonObject message);
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        JsonObject seed = loadSeed();
        discovery = new DiscoveryRoutes(this, seed);
        chat = new ChatRoutes(this, seed);
        gifs = new GifRoutes(this, baseUrl);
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

    /** For tests: GET /version/1 now answers this version, mandatory or not. */
    public synchronized void setAppVersion(String version, boolean mandatory) {
        appVersion.addProperty("appversion", version);
        appVersion.addProperty("isMandatory", mandatory);
    }

    /** For tests: the last code POST /requestOtp sent to this number (even once used), or null. */
    public synchronized String lastOtp(String phoneNumber) {
        Otp otp = otps.get(phoneNumber);
        return otp == null ? null : String.valueOf(otp.code);
    }

    /** The phone's side: the text messages sent since the last call, as "number: code". */
    public synchronized List<String> takeSentSms() {
        List<String> taken = new ArrayList<>(sentSms);
        sentSms.clear();
        return taken;
    }

    /** For tests: the store now reports this purchase token as a paid purchase of productId. */
    public synchronized void addPaidPurchaseToken(String token, String productId) {
        if (token == null || productId == null) {
            throw new IllegalArgumentException("token and productId are required");
        }
        paidPurchases.put(token, new Purchase(productId));
    }

    /** For tests: the account now holds this plan from now on, the entry a bought plan leaves. */
    public synchronized void subscribe(String email, String planId) {
        startSubscription(findUser("email", email), findPlan(subscriptionPlans, planId), "");
    }

    /** For tests: how many password-reset mails POST /forgetMyPawwd has sent to this email. */
    public synchronized int resetMailsSent(String email) {
        Integer count = resetMails.get(key(email));
        return count == null ? 0 : count;
    }

    /**
     * From now on the matches, unmatches and random-chat partners this server makes are handed to
     * the listener, as the real backend publishes them over MQTT; null stops that.
     */
    public synchronized void setMatchListener(MatchListener listener) {
        matchListener = listener;
    }

    /** For tests: "like", "pass" or "superlike", what fromId last did to toId, or null. */
    public synchronized String decision(String fromId, String toId) {
        DiscoveryRoutes.Decision decision = discovery.decisionOf(fromId, toId);
        return decision == null ? null : decision.type;
    }

    /** For tests: whether the two users are matched. */
    public synchronized boolean matched(String userId, String otherId) {
        return chat.isMatched(userId, otherId);
    }

    /** For tests: whether userId has blocked otherId. */
    public synchronized boolean blocked(String userId, String otherId) {
        return chat.blocks.contains(userId + ">" + otherId);
    }

    /** For tests: the ids of the messages between the two users, oldest first. */
    public synchronized List<String> chatMessageIds(String userId, String otherId) {
        List<String> ids = new ArrayList<>();
        ChatRoutes.Chat between = chat.chatBetween(userId, otherId);
        for (JsonElement message : between == null ? new JsonArray() : between.messages) {
            ids.add(string(message.getAsJsonObject(), "messageId"));
        }
        return ids;
    }

    /**
     * A message from senderId to recipientId as the app publishes it over MQTT, under the app's
     * own id, type and payload (Base64 text or a media URL): it becomes the chat's last message
     * (the chat is opened when the two have none) and shows in both chat lists.
     */
    public void addChatMessage(String senderId, String recipientId, String messageId, String type, String payload,
                               long time) {
        synchronized (this) {
            if (!users.containsKey(senderId) || !users.containsKey(recipientId)) {
                throw new IllegalArgumentException("unknown user");
            }
            ChatRoutes.Chat between = chat.chatBetween(senderId, recipientId);
            if (between == null) {
                between = chat.openChat(senderId, recipientId);
                between.initiatedBy = senderId;
            }
            chat.addMessage(between, messageId, senderId, type, payload, time);
        }
        flushPushes();
    }

    /** For tests: how many reports were made about this user. */
    public synchronized int reportsAbout(String userId) {
        return chat.reportsAbout(userId);
    }

    /** The user has stopped searching for a random chat (MQTT "MessageRandomChatExpire/<id>"). */
    public synchronized void endRandomChatSearch(String userId) {
        chat.endSearch(userId);
    }

    private JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("seed.json is not on the classpath next to BackendServer");
        }
        JsonObject seed;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // parseReader is lenient, so the comment lines at the top of seed.json are allowed.
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // Seed paths "/media/..." become URLs of this server.
        seed = absoluteMediaUrls(seed).getAsJsonObject();
        appVersion = seed.getAsJsonObject("appVersion");
        coinConfig = seed.getAsJsonObject("coinConfig");
        coinPlans = seed.getAsJsonArray("coinPlans");
        subscriptionPlans = seed.getAsJsonArray("subscriptionPlans");
        promotion = seed.getAsJsonObject("promotion");
        for (JsonElement device : seed.getAsJsonArray("bannedDevices")) {
            bannedDevices.add(device.getAsString());
        }
        for (JsonElement user : seed.getAsJsonArray("users")) {
            JsonObject account = user.getAsJsonObject();
            users.put(account.get("_id").getAsString(), account);
        }
        for (Map.Entry<String, JsonElement> picture : seed.getAsJsonObject("pictures").entrySet()) {
            Color color = Color.decode(picture.getValue().getAsString());
            media.put(picture.getKey(), new Media("image/png", png(color)));
        }
        return seed;
    }

    /** The element with each string that starts with "/media/" made a URL of this server. */
    private JsonElement absoluteMediaUrls(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), absoluteMediaUrls(entry.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(absoluteMediaUrls(item));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("/media/")) {
            return new JsonPrimitive(baseUrl + element.getAsString());
        }
        return element;
    }

    /** A 64 x 64 PNG of one colour. */
    private static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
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
            flushPushes();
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
                    return;
                }
                if (!method.equals("GET") && !method.equals("PATCH") && !method.equals("DELETE")) {
                    send(exchange, 405, message("Use POST, GET, PATCH or DELETE on /profile."));
                    return;
                }
                userId = sessionUserId(exchange);
                if (userId == null) {
                    return;
                }
                if (method.equals("GET")) {
                    discovery.getProfile(exchange, userId);
                } else if (method.equals("PATCH")) {
                    discovery.patchProfile(exchange, userId);
                } else {
                    deleteProfile(exchange, userId);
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
            case "/purchaseToken":
                if (allowed(exchange, "POST")) {
                    userId = sessionUserId(exchange);
                    if (userId != null) {
                        postPurchaseToken(exchange, userId);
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
            case "/coinWallet":
                if (allowed(exchange, "POST")) {
                    userId = sessionUserId(exchange);
                    if (userId != null) {
                        postCoinWallet(exchange, userId);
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
                if (path.startsWith("/media/")) {
                    if (allowed(exchange, "GET")) {
                        getMedia(exchange, path.substring("/media/".length()));
                    }
                    return;
                }
                // The upload service's path: /v1_1/{cloud_name}/{resource_type}/upload.
                if (path.startsWith("/v1_1/") && path.endsWith("/upload") && path.split("/").length == 5) {
                    if (allowed(exchange, "POST")) {
                        postUpload(exchange);
                    }
                    return;
                }
                if (gifs.route(exchange, path)) {
                    return;
                }
                if (discovery.route(exchange, path, method) || chat.route(exchange, path, method)) {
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
            sentSms.add(number + ": " + otps.get(number).code);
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
     * the token as a paid purchase of productId; the purchase is then the session account's, and a
     * purchase of the promotion's pack credits its coins once ("PURCHSE"). 412 when it does not
     * (unpaid or unknown), 409 when another account checked it first.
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
            // The promotion's coin pack has no later call: checking its purchase credits it.
            if (!purchase.redeemed && promotion != null && sells(promotion, productId)) {
                purchase.redeemed = true;
                addLedgerEntry(users.get(userId), "PURCHSE", "Bought " + string(promotion, "planName"),
                        promotion.getAsJsonObject("noOfCoinUnlock").get("Coin").getAsInt());
            }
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
            subscription = startSubscription(users.get(userId), plan, string(body, "userPurchaseTime"));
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
     * POST /coinWallet {"txnType", "note", "coinAmount"}: an entry in the account's coin ledger,
     * the note as its trigger. "DEBIT" takes the coins from the balance (402 when they are more
     * than it); "CREDIT" adds the coins of a coin plan this account bought and checked and has not
     * used yet (412 without one). 200 {"message", "coinWallet": {"Coin"}}; no positive amount or
     * another type 400.
     */
    private void postCoinWallet(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = readBody(exchange);
        String txnType = string(body, "txnType");
        Integer amount = integer(body, "coinAmount");
        if (amount == null || amount <= 0 || !("DEBIT".equals(txnType) || "CREDIT".equals(txnType))) {
            send(exchange, 400, message("txnType DEBIT or CREDIT and a positive coinAmount are required."));
            return;
        }
        JsonObject reply = message("The wallet was updated.");
        synchronized (this) {
            JsonObject user = users.get(userId);
            if ("DEBIT".equals(txnType) && amount > balance(user)) {
                send(exchange, 402, message("The wallet holds " + balance(user) + " coins."));
                return;
            }
            if ("CREDIT".equals(txnType) && !redeemCoinPurchase(userId, amount)) {
                send(exchange, 412, message("No checked purchase of " + amount + " coins."));
                return;
            }
            addLedgerEntry(user, txnType, orEmpty(string(body, "note")), amount);
            reply.add("coinWallet", coins(user));
        }
        send(exchange, 200, reply);
    }

    /**
     * Uses up a purchase this account checked, not used yet, of a coin plan of coinAmount coins;
     * false when there is none. Called with the lock held.
     */
    private boolean redeemCoinPurchase(String userId, int coinAmount) {
        for (Purchase purchase : paidPurchases.values()) {
            if (purchase.redeemed || !userId.equals(purchase.userId)) {
                continue;
            }
            for (JsonElement plan : coinPlans) {
                if (sells(plan.getAsJsonObject(), purchase.productId) && coinAmount
                        == plan.getAsJsonObject().getAsJsonObject("noOfCoinUnlock").get("Coin").getAsInt()) {
                    purchase.redeemed = true;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * POST /v1_1/{cloud_name}/{resource_type}/upload, the photo upload service's form: a
     * multipart body whose "file" part is kept and served at /media/{public_id}. 200 {"public_id",
     * "url", "secure_url", "resource_type", "bytes"}; no file part 400. It takes the upload
     * service's signature fields and checks none of them.
     */
    private void postUpload(HttpExchange exchange) throws IOException {
        String contentType = orEmpty(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = contentType.indexOf("boundary=");
        String boundary = at < 0 ? null : contentType.substring(at + "boundary=".length()).split(";")[0];
        byte[] file = boundary == null ? null : filePart(readBytes(exchange), boundary.replace("\"", "").trim());
        if (file == null || file.length == 0) {
            send(exchange, 400, message("The upload has no file part."));
            return;
        }
        String type = sniff(file);
        String name = newId().substring(0, 20) + (type.equals("image/png") ? ".png"
                : type.equals("image/jpeg") ? ".jpg" : type.equals("image/gif") ? ".gif" : "");
        synchronized (this) {
            media.put(name, new Media(type, file));
        }
        JsonObject reply = new JsonObject();
        // Here public_id keeps the file extension; Cloudinary's leaves it out and gives the format
        // as a field of its own.
        reply.addProperty("public_id", name);
        reply.addProperty("url", baseUrl + "/media/" + name);
        // Plain http, unlike Cloudinary, whose secure_url is https.
        reply.addProperty("secure_url", baseUrl + "/media/" + name);
        reply.addProperty("resource_type", type.startsWith("image/") ? "image" : "raw");
        reply.addProperty("bytes", file.length);
        send(exchange, 200, reply);
    }

    /** GET /media/{name}: the file's bytes with its content type; unknown 404. */
    private void getMedia(HttpExchange exchange, String name) throws IOException {
        Media file;
        synchronized (this) {
            file = media.get(name);
        }
        if (file == null) {
            send(exchange, 404, message("No such file."));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", file.contentType);
        exchange.sendResponseHeaders(200, file.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file.bytes);
        }
    }

    /** The body of the multipart part named "file", or null. */
    private static byte[] filePart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start + delimiter.length);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"file\"")) {
                int end = next - 2; // the CRLF before the delimiter
                byte[] part = new byte[Math.max(0, end - (headersEnd + 4))];
                System.arraycopy(body, headersEnd + 4, part, 0, part.length);
                return part;
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The content type the file's first bytes show (PNG, JPEG, GIF), else a plain byte stream. */
    private static String sniff(byte[] file) {
        if (file.length > 3 && (file[0] & 0xff) == 0x89 && file[1] == 'P' && file[2] == 'N' && file[3] == 'G') {
            return "image/png";
        }
        if (file.length > 2 && (file[0] & 0xff) == 0xff && (file[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (file.length > 2 && file[0] == 'G' && file[1] == 'I' && file[2] == 'F') {
            return "image/gif";
        }
        return "application/octet-stream";
    }

    /**
     * Makes the plan the account's subscription from now on (its "subscription" list holds just
     * it) and returns a copy of it: the plan's benefits with its ids and times. Called with the
     * lock held.
     */
    JsonObject startSubscription(JsonObject user, JsonObject plan, String userPurchaseTime) {
        long now = System.currentTimeMillis();
        int months = plan.get("durationInMonths").getAsInt();
        JsonObject subscription = plan.getAsJsonObject("benefits").deepCopy();
        subscription.addProperty("subscriptionId", newId().substring(0, 24));
        subscription.addProperty("planId", string(plan, "planId"));
        subscription.addProperty("durationInMonths", String.valueOf(months));
        subscription.addProperty("purchaseDate", String.valueOf(now));
        subscription.addProperty("purchaseTime", String.valueOf(now));
        subscription.addProperty("userPurchaseTime", orEmpty(userPurchaseTime));
        subscription.addProperty("expiryTime", String.valueOf(
                ZonedDateTime.now(ZoneOffset.UTC).plusMonths(months).toInstant().toEpochMilli()));
        JsonArray list = new JsonArray();
        list.add(subscription);
        user.add("subscription", list);
        return subscription.deepCopy();
    }

    /**
     * POST /purchaseToken {"purchaseToken", "productId"}, the app restoring a store subscription:
     * a paid purchase of a subscription plan's product that no other account checked becomes this
     * account's, and if it has not bought its plan yet, that plan starts now. 200; unpaid or
     * unknown 412, another account's 409.
     */
    void postPurchaseToken(HttpExchange exchange, String userId) throws IOException {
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
            for (JsonElement plan : subscriptionPlans) {
                if (!purchase.redeemed && sells(plan.getAsJsonObject(), productId)) {
                    purchase.redeemed = true;
                    startSubscription(users.get(userId), plan.getAsJsonObject(), "");
                }
            }
        }
        send(exchange, 200, message("The purchase is restored."));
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
        data.add("searchPreferences", discovery.searchPreferences(user));
        data.add("myPreferences", discovery.myPreferences(user, false));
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
    void addLedgerEntry(JsonObject user, String txnType, String trigger, int coinAmount) {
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
    JsonObject coins(JsonObject user) {
        JsonObject coins = new JsonObject();
        coins.addProperty("Coin", user.has("coins") ? user.get("coins").getAsInt() : 0);
        return coins;
    }

    /** Queues a message for the match listener (see {@link #flushPushes}). Called with the lock held. */
    void push(String topic, JsonObject message) {
        outbox.add(new Object[]{topic, message.deepCopy()});
    }

    /** Hands the queued messages to the match listener, outside the lock. */
    void flushPushes() {
        List<Object[]> pushes;
        MatchListener listener;
        synchronized (this) {
            pushes = new ArrayList<>(outbox);
            outbox.clear();
            listener = matchListener;
        }
        if (listener != null) {
            for (Object[] push : pushes) {
                listener.onPush((String) push[0], (JsonObject) push[1]);
            }
        }
    }

    /** Online: logged in here, or marked online in the seed. */
    boolean online(JsonObject user) {
        String token = string(user, "token");
        return (token != null && sessions.containsKey(token))
                || (user.has("online") && user.get("online").getAsBoolean());
    }

    void setLocation(JsonObject user, double latitude, double longitude) {
        JsonObject location = new JsonObject();
        location.addProperty("latitude", latitude);
        location.addProperty("longitude", longitude);
        user.add("location", location);
    }

    /** The account's counter of a right ("superLike", "directMessage", "boost", "randomMatch"). */
    static int right(JsonObject user, String name) {
        JsonObject rights = user.getAsJsonObject("rights");
        return rights == null || !rights.has(name) ? 0 : rights.get(name).getAsInt();
    }

    static void useRight(JsonObject user, String name) {
        if (!user.has("rights")) {
            user.add("rights", new JsonObject());
        }
        user.getAsJsonObject("rights").addProperty(name, right(user, name) - 1);
    }

    static int balance(JsonObject user) {
        return user.has("coins") ? user.get("coins").getAsInt() : 0;
    }

    static JsonArray images(JsonObject user) {
        JsonArray images = user.getAsJsonArray("otherImages");
        return images == null ? new JsonArray() : images.deepCopy();
    }

    /** A JSON array sent as an array or as its JSON text; absent or null is empty. */
    static JsonArray jsonArray(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return new JsonArray();
        }
        if (value.isJsonArray()) {
            return value.getAsJsonArray();
        }
        return JsonParser.parseString(value.getAsString()).getAsJsonArray();
    }

    /**
     * The rows from offset up to end. The app's paged calls send "limit" as offset plus the page
     * size, so it is the index after the page.
     */
    static JsonArray page(List<JsonObject> rows, int offset, int end) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, offset); i < Math.min(end, rows.size()); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private boolean banned(JsonObject user, String deviceId) {
        boolean bannedUser = user.has("banned") && user.get("banned").getAsBoolean();
        return bannedUser || (deviceId != null && bannedDevices.contains(deviceId));
    }

    /** The account whose field equals value (ignoring case and outer spaces), or null; never for a blank value. */
    JsonObject findUser(String field, String value) {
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
    static boolean sells(JsonObject plan, String productId) {
        return productId != null
                && (productId.equals(string(plan, "actualIdForAndroid")) || productId.equals(string(plan, "actualId")));
    }

    boolean allowed(HttpExchange exchange, String method) throws IOException {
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
    String sessionUserId(HttpExchange exchange) throws IOException {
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

    JsonObject readBody(HttpExchange exchange) throws IOException {
        JsonElement body = JsonParser.parseString(new String(readBytes(exchange), StandardCharsets.UTF_8));
        return body.getAsJsonObject();
    }

    private static byte[] readBytes(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        return bytes.toByteArray();
    }

    static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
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
    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    /** The whole number at key (sent as a number or as digits), or null. */
    static Integer integer(JsonObject object, String key) {
        String value = string(object, key);
        return value == null ? null : parseInt(value, null);
    }

    static Integer parseInt(String value, Integer otherwise) {
        try {
            return value == null ? otherwise : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static JsonObject message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", text);
        return reply;
    }

    void send(HttpExchange exchange, int code, JsonObject reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
