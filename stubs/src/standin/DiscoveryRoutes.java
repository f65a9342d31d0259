/*
 * Part of the backend stand-in (see BackendServer, which owns the accounts, the lock and the
 * helpers): the routes of profiles and discovery, for the app's profile, home, discovery,
 * prospects and live screens. It keeps each user's likes, passes and superlikes and the visits of
 * profiles, and answers:
 * - the own profile and its edits, another user's profile (recording the visit), the "my
 *   preferences" questionnaire and the search preferences;
 * - the position, the discovery list (filtered by the search preferences), likes (a daily
 *   allowance unless a subscription makes them unlimited), passes and superlikes (a right, else
 *   the coin config's price); a like of someone who likes back makes a match (see ChatRoutes);
 * - the rights counters, boosts from a right, coins or a boost plan, the boost plans and the
 *   promotion;
 * - the prospects lists (online users, who liked me, my likes, who superliked me, my superlikes,
 *   my passes, recent visitors) and their counts;
 * - the live broadcasts, whether any is running, and each one's viewers and their gifts.
 * Every method that touches the state holds the server's lock.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.BackendServer.AGE_PREF;
import static standin.BackendServer.DISTANCE_PREF;
import static standin.BackendServer.GENDER_PREF;
import static standin.BackendServer.balance;
import static standin.BackendServer.blank;
import static standin.BackendServer.images;
import static standin.BackendServer.integer;
import static standin.BackendServer.jsonArray;
import static standin.BackendServer.message;
import static standin.BackendServer.orEmpty;
import static standin.BackendServer.page;
import static standin.BackendServer.parseInt;
import static standin.BackendServer.query;
import static standin.BackendServer.right;
import static standin.BackendServer.string;
import static standin.BackendServer.useRight;

final class DiscoveryRoutes {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final BackendServer server;
    /** Each user's last like, pass or superlike of each other user: from id, to id, decision. */
    private final Map<String, Map<String, Decision>> decisions = new HashMap<>();
    /** Who looked at whose profile: profile owner's id, visitor's id, time of the last visit. */
    private final Map<String, Map<String, Long>> visits = new HashMap<>();
    /** When each user liked someone, for the daily allowance of likes. */
    private final Map<String, List<Long>> likeTimes = new HashMap<>();
    /** The "my preferences" questionnaire: sections of {title, data: [question]}. */
    private final JsonArray questionnaire;
    /** The texts and options of the three search preferences, by their "_id". */
    private final Map<String, JsonObject> searchPreferenceOptions = new HashMap<>();
    private final JsonArray boostPlans;
    private final JsonArray broadcasts;
    /** Each broadcast's viewers, by broadcast id and viewer id. */
    private final Map<String, Map<String, Watch>> watches = new HashMap<>();
    private final int likesPerDay;

    /** A like, a pass or a superlike ("like", "pass", "superlike") and when it was made. */
    static final class Decision {
        final String type;
        final long time;

        Decision(String type, long time) {
            this.type = type;
            this.time = time;
        }
    }

    /** A viewer of a broadcast: whether it viewed it, the coins it gave as gifts or tips. */
    static final class Watch {
        boolean viewed;
        int spent;
    }

    DiscoveryRoutes(BackendServer server, JsonObject seed) {
        this.server = server;
        questionnaire = seed.getAsJsonArray("questionnaire");
        for (JsonElement option : seed.getAsJsonArray("searchPreferenceOptions")) {
            searchPreferenceOptions.put(string(option.getAsJsonObject(), "_id"), option.getAsJsonObject());
        }
        boostPlans = seed.getAsJsonArray("boostPlans");
        broadcasts = seed.getAsJsonArray("broadcasts");
        likesPerDay = seed.get("likesPerDay").getAsInt();
        for (JsonElement element : seed.getAsJsonArray("decisions")) {
            JsonObject made = element.getAsJsonObject();
            decide(string(made, "from"), string(made, "to"), string(made, "type"), made.get("time").getAsLong());
        }
        for (JsonElement element : seed.getAsJsonArray("visits")) {
            JsonObject visit = element.getAsJsonObject();
            visits.computeIfAbsent(string(visit, "target"), k -> new LinkedHashMap<>())
                    .put(string(visit, "visitor"), visit.get("time").getAsLong());
        }
    }

    /** Answers the request when the path is one of these routes; false when it is not. */
    boolean route(HttpExchange exchange, String path, String method) throws IOException {
        String userId;
        switch (path) {
            case "/preferences":
                if (method.equals("GET")) {
                    if ((userId = user(exchange, "GET")) != null) {
                        getPreferences(exchange, userId);
                    }
                } else if ((userId = user(exchange, "PUT")) != null) {
                    putPreferences(exchange, userId);
                }
                return true;
            case "/searchPreferences":
                if (method.equals("GET")) {
                    if ((userId = user(exchange, "GET")) != null) {
                        getSearchPreferences(exchange, userId);
                    }
                } else if ((userId = user(exchange, "POST")) != null) {
                    postSearchPreferences(exchange, userId);
                }
                return true;
            case "/location":
                if ((userId = user(exchange, "PUT")) != null) {
                    putLocation(exchange, userId);
                }
                return true;
            case "/searchResult":
                if ((userId = user(exchange, "GET")) != null) {
                    getSearchResult(exchange, userId);
                }
                return true;
            case "/like":
                if ((userId = user(exchange, "POST")) != null) {
                    postLike(exchange, userId);
                }
                return true;
            case "/unLike":
                if ((userId = user(exchange, "POST")) != null) {
                    postUnLike(exchange, userId);
                }
                return true;
            case "/supperLike":
                if ((userId = user(exchange, "POST")) != null) {
                    postSuperLike(exchange, userId);
                }
                return true;
            case "/myRights":
                if ((userId = user(exchange, "GET")) != null) {
                    getMyRights(exchange, userId);
                }
                return true;
            case "/boost":
                if ((userId = user(exchange, "GET")) != null) {
                    getBoost(exchange, userId);
                }
                return true;
            case "/boostFromRights":
                if ((userId = user(exchange, "POST")) != null) {
                    postBoost(exchange, userId, true);
                }
                return true;
            case "/boostFromPromotions":
                if ((userId = user(exchange, "POST")) != null) {
                    postBoost(exchange, userId, false);
                }
                return true;
            case "/boosPlans":
                if (user(exchange, "GET") != null) {
                    JsonObject reply = message("Boost plans.");
                    synchronized (server) {
                        reply.add("data", boostPlans.deepCopy());
                    }
                    server.send(exchange, 200, reply);
                }
                return true;
            case "/prospectsCount":
                if ((userId = user(exchange, "GET")) != null) {
                    getProspectsCount(exchange, userId);
                }
                return true;
            case "/onlineUsers":
            case "/likesBy":
            case "/myLikes":
            case "/supperLikesBy":
            case "/mySupperLikes":
            case "/myUnLikes":
            case "/recentVisitors":
                if ((userId = user(exchange, "GET")) != null) {
                    getProspects(exchange, userId, path.substring(1));
                }
                return true;
            case "/liveBroadcasts":
                if ((userId = user(exchange, "GET")) != null) {
                    getLiveBroadcasts(exchange, userId);
                }
                return true;
            case "/liveBroadcasts/status":
                if ((userId = user(exchange, "GET")) != null) {
                    getLiveStatus(exchange, userId);
                }
                return true;
            case "/liveBroadcasts/view":
            case "/liveBroadcasts/specialTimes":
            case "/liveBroadcasts/sendGiftOrTip":
                if ((userId = user(exchange, "POST")) != null) {
                    postBroadcastWatch(exchange, userId, path.substring("/liveBroadcasts/".length()));
                }
                return true;
            default:
                if (path.startsWith("/profile/")) {
                    if ((userId = user(exchange, "GET")) != null) {
                        getOtherProfile(exchange, userId, path.substring("/profile/".length()));
                    }
                    return true;
                }
                if (path.startsWith("/promotion/")) {
                    if (user(exchange, "GET") != null) {
                        getPromotion(exchange);
                    }
                    return true;
                }
                return false;
        }
    }

    /** The session's account id when the method is right and the session known; else null, answered. */
    private String user(HttpExchange exchange, String method) throws IOException {
        return server.allowed(exchange, method) ? server.sessionUserId(exchange) : null;
    }

    /**
     * The user the body's "targetUserId" names, or null after answering 400 (none, or the
     * session's own id) or 404 (unknown). Called with the lock held.
     */
    JsonObject target(HttpExchange exchange, String userId, JsonObject body) throws IOException {
        String targetId = string(body, "targetUserId");
        if (blank(targetId) || targetId.equals(userId)) {
            server.send(exchange, 400, message("targetUserId must name another user."));
            return null;
        }
        JsonObject target = server.users.get(targetId);
        if (target == null) {
            server.send(exchange, 404, message("No such user."));
        }
        return target;
    }

    /**
     * PUT /location {"latitude", "longitude", "countryCode", "ip", "timeZone",
     * "isPassportLocation"}: the account's position from now on (a chosen passport position or
     * the device's). 200; no or impossible position 400.
     */
    private void putLocation(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = server.readBody(exchange);
        if (!body.has("latitude") || !body.has("longitude") || Math.abs(body.get("latitude").getAsDouble()) > 90
                || Math.abs(body.get("longitude").getAsDouble()) > 180) {
            server.send(exchange, 400, message("Latitude and longitude are required."));
            return;
        }
        synchronized (server) {
            JsonObject user = server.users.get(userId);
            server.setLocation(user, body.get("latitude").getAsDouble(), body.get("longitude").getAsDouble());
            user.addProperty("isPassportLocation", body.has("isPassportLocation")
                    && body.get("isPassportLocation").getAsBoolean());
            String[][] keys = {{"countryCode", "locationCountry"}, {"ip", "ip"}, {"timeZone", "timeZone"}};
            for (String[] key : keys) {
                if (string(body, key[0]) != null) {
                    user.addProperty(key[1], string(body, key[0]));
                }
            }
        }
        server.send(exchange, 200, message("The position is saved."));
    }

    /**
     * GET /searchResult?offset=&limit=: SearchUserPojo, {"message", "data": [card],
     * "remainsLikesInString", "remainsRewindsInString", "remainsRandomMatchCountInString",
     * "nextLikeTime", "boost": {"start", "expire"}} (the account's own boost). The users are those
     * of the searched gender, age range and distance (a user without a position only when the
     * account has none either), leaving out the account, users it liked, passed or superliked,
     * matches and blocks either way; boosted users first, then the nearest.
     */
    private void getSearchResult(HttpExchange exchange, String userId) throws IOException {
        Map<String, String> query = query(exchange);
        int offset = Math.max(0, parseInt(query.get("offset"), 0));
        int limit = Math.max(0, parseInt(query.get("limit"), offset + 20));
        JsonObject reply = message("Search result.");
        synchronized (server) {
            JsonObject viewer = server.users.get(userId);
            JsonObject search = search(viewer);
            long now = System.currentTimeMillis();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject other : server.users.values()) {
                String otherId = string(other, "_id");
                Double km = distanceKm(viewer, other);
                int age = age(other);
                if (otherId.equals(userId) || decisionOf(userId, otherId) != null
                        || server.chat.blockedEither(userId, otherId) || server.chat.isMatched(userId, otherId)
                        || !string(search, "gender").equals(string(other, "gender"))
                        || age < search.get("minAge").getAsInt() || age > search.get("maxAge").getAsInt()
                        || (km == null ? viewer.has("location") : km > search.get("distanceKm").getAsDouble())) {
                    continue;
                }
                found.add(other);
            }
            found.sort(Comparator.comparing((JsonObject other) -> !boosted(other, now))
                    .thenComparing(other -> {
                        Double km = distanceKm(viewer, other);
                        return km == null ? Double.MAX_VALUE : km;
                    }));
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject other : found) {
                cards.add(card(viewer, other));
            }
            reply.add("data", page(cards, offset, limit));
            int likesLeft = likesLeft(userId);
            reply.addProperty("remainsLikesInString", likesLeft < 0 ? "unlimited" : String.valueOf(likesLeft));
            reply.addProperty("nextLikeTime", nextLikeTime(userId, likesLeft));
            JsonObject subscription = subscription(viewer);
            reply.addProperty("remainsRewindsInString",
                    subscription == null ? "0" : orEmpty(string(subscription, "rewindCount")));
            reply.addProperty("remainsRandomMatchCountInString", String.valueOf(right(viewer, "randomMatch")));
            JsonObject boost = new JsonObject();
            boost.addProperty("start", boostTime(viewer, "start"));
            boost.addProperty("expire", boostTime(viewer, "expire"));
            reply.add("boost", boost);
        }
        server.send(exchange, 200, reply);
    }

    /**
     * POST /like {"targetUserId"}: the account likes the user (instead of an earlier pass), using
     * one like of its allowance of the last 24 hours; when the user likes it too, they are
     * matched. 200 LikeResponse {"message", "remainsLikesInString", "nextLikeTime"}; liked or
     * superliked already 405, no likes left 429 (with "nextLikeTime"), unknown user 404.
     */
    private void postLike(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = server.readBody(exchange);
        JsonObject reply;
        synchronized (server) {
            JsonObject target = target(exchange, userId, body);
            if (target == null) {
                return;
            }
            String targetId = string(target, "_id");
            if (likes(userId, targetId)) {
                server.send(exchange, 405, message("This user is liked already."));
                return;
            }
            if (likesLeft(userId) == 0) {
                reply = message("No likes are left until nextLikeTime.");
                reply.addProperty("nextLikeTime", nextLikeTime(userId, 0));
                server.send(exchange, 429, reply);
                return;
            }
            long now = System.currentTimeMillis();
            decide(userId, targetId, "like", now);
            recentLikes(userId).add(now);
            if (likes(targetId, userId) && !server.chat.isMatched(userId, targetId)) {
                server.chat.makeMatch(userId, targetId);
            }
            int left = likesLeft(userId);
            reply = message(server.chat.isMatched(userId, targetId) ? "It is a match." : "Liked.");
            reply.addProperty("remainsLikesInString", left < 0 ? "unlimited" : String.valueOf(left));
            reply.addProperty("nextLikeTime", nextLikeTime(userId, left));
        }
        server.send(exchange, 200, reply);
    }

    /**
     * POST /unLike {"targetUserId"}: the account passes on the user (instead of an earlier like or
     * superlike); a match between them ends. 200; passed already 405, unknown user 404.
     */
    private void postUnLike(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = server.readBody(exchange);
        synchronized (server) {
            JsonObject target = target(exchange, userId, body);
            if (target == null) {
                return;
            }
            String targetId = string(target, "_id");
            Decision decision = decisionOf(userId, targetId);
            if (decision != null && decision.type.equals("pass")) {
                server.send(exchange, 405, message("This user is passed already."));
                return;
            }
            decide(userId, targetId, "pass", System.currentTimeMillis());
            if (server.chat.isMatched(userId, targetId)) {
                server.chat.unmatch(userId, targetId);
            }
        }
        server.send(exchange, 200, message("Passed."));
    }

    /**
     * POST /supperLike {"targetUserId"}: the account superlikes the user, with a superlike right
     * when it has one left, else for the coin config's superLike price (a "DEBIT" ledger entry);
     * when the user likes it too, they are matched. 200 {"message", "coinWallet": {"Coin"}};
     * superliked already 405, too few coins 402, unknown user 404.
     */
    private void postSuperLike(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = server.readBody(exchange);
        JsonObject reply;
        synchronized (server) {
            JsonObject target = target(exchange, userId, body);
            if (target == null) {
                return;
            }
            String targetId = string(target, "_id");
            Decision decision = decisionOf(userId, targetId);
            if (decision != null && decision.type.equals("superlike")) {
                server.send(exchange, 405, message("This user is superliked already."));
                return;
            }
            JsonObject user = server.users.get(userId);
            if (right(user, "superLike") > 0) {
                useRight(user, "superLike");
            } else {
                int price = server.coinConfig.getAsJsonObject("superLike").get("Coin").getAsInt();
                if (balance(user) < price) {
                    server.send(exchange, 402, message("A superlike costs " + price + " coins."));
                    return;
                }
                server.addLedgerEntry(user, "DEBIT", "Superliked " + orEmpty(string(target, "firstName")), price);
            }
            decide(userId, targetId, "superlike", System.currentTimeMillis());
            if (likes(targetId, userId) && !server.chat.isMatched(userId, targetId)) {
                server.chat.makeMatch(userId, targetId);
            }
            reply = message(server.chat.isMatched(userId, targetId) ? "It is a match." : "Superliked.");
            reply.add("coinWallet", server.coins(user));
        }
        server.send(exchange, 200, reply);
    }

    /**
     * GET /myRights: {"message", "data": {"leftSuperLikeCount", "leftDirectMessageCount",
     * "leftBoostCount", "leftRandomMatchCount"}}, the account's counters.
     */
    private void getMyRights(HttpExchange exchange, String userId) throws IOException {
        JsonObject data = new JsonObject();
        synchronized (server) {
            JsonObject user = server.users.get(userId);
            data.addProperty("leftSuperLikeCount", right(user, "superLike"));
            data.addProperty("leftDirectMessageCount", right(user, "directMessage"));
            data.addProperty("leftBoostCount", right(user, "boost"));
            data.addProperty("leftRandomMatchCount", right(user, "randomMatch"));
        }
        JsonObject reply = message("Rights.");
        reply.add("data", data);
        server.send(exchange, 200, reply);
    }

    /** GET /boost: the account's last boost, 200 {"boostStartTime", "boostExpireTime"}; never boosted 204. */
    private void getBoost(HttpExchange exchange, String userId) throws IOException {
        JsonObject reply = message("The last boost.");
        synchronized (server) {
            JsonObject user = server.users.get(userId);
            if (!user.has("boost")) {
                exchange.sendResponseHeaders(204, -1);
                return;
            }
            reply.addProperty("boostStartTime", boostTime(user, "start"));
            reply.addProperty("boostExpireTime", boostTime(user, "expire"));
        }
        server.send(exchange, 200, reply);
    }

    /**
     * POST /boostFromRights {"planId"} and POST /boostFromPromotions {"planId"}: a boost of the
     * boost plan's "timeInMs" from now. From rights it uses a boost right when one is left, else
     * the coin config's boostProfile5min price; from promotions it costs the plan's "cost" in
     * coins; coins spent get a "DEBIT" ledger entry. 200 BoostResponse {"message",
     * "boostStartTime", "boostExpireTime", "coinWallet": {"Coin"}}; a boost still running 409, too
     * few coins 402, unknown plan 404.
     */
    private void postBoost(HttpExchange exchange, String userId, boolean fromRights) throws IOException {
        JsonObject body = server.readBody(exchange);
        JsonObject reply = message("The profile is boosted.");
        synchronized (server) {
            JsonObject user = server.users.get(userId);
            JsonObject plan = null;
            for (JsonElement element : boostPlans) {
                if (element.getAsJsonObject().get("planId").getAsString().equals(string(body, "planId"))) {
                    plan = element.getAsJsonObject();
                }
            }
            if (plan == null) {
                server.send(exchange, 404, message("No such boost plan."));
                return;
            }
            long now = System.currentTimeMillis();
            if (boostTime(user, "expire") > now) {
                server.send(exchange, 409, message("A boost is running until " + boostTime(user, "expire") + "."));
                return;
            }
            if (fromRights && right(user, "boost") > 0) {
                useRight(user, "boost");
            } else {
                int price = fromRights
                        ? server.coinConfig.getAsJsonObject("boostProfile5min").get("Coin").getAsInt()
                        : plan.get("cost").getAsInt();
                if (balance(user) < price) {
                    server.send(exchange, 402, message("This boost costs " + price + " coins."));
                    return;
                }
                server.addLedgerEntry(user, "DEBIT", "Boost " + string(plan, "planName"), price);
            }
            JsonObject boost = new JsonObject();
            boost.addProperty("start", now);
            boost.addProperty("expire", now + plan.get("timeInMs").getAsLong());
            user.add("boost", boost);
            reply.addProperty("boostStartTime", now);
            reply.addProperty("boostExpireTime", boostTime(user, "expire"));
            reply.add("coinWallet", server.coins(user));
        }
        server.send(exchange, 200, reply);
    }

    /**
     * GET /promotion/{lang}: PromotionPlanResponse, {"message", "data": {"planId", "planName",
     * "cost", "imageUrl", "noOfCoinUnlock", "currency", "currencySymbole", "actualId",
     * "actualIdForAndroid", "remainInMs", "isValid" (1 while it runs)}}; the seed's promotion runs
     * its "durationInMs" from the server's start. 404 when there is none.
     */
    private void getPromotion(HttpExchange exchange) throws IOException {
        JsonObject data;
        synchronized (server) {
            data = server.promotion == null ? null : server.promotion.deepCopy();
        }
        if (data == null) {
            server.send(exchange, 404, message("There is no promotion."));
            return;
        }
        long end = server.startTime + data.remove("durationInMs").getAsLong();
        long remain = Math.max(0, end - System.currentTimeMillis());
        data.addProperty("remainInMs", remain);
        data.addProperty("isValid", remain > 0 ? 1 : 0);
        JsonObject reply = message("Promotion.");
        reply.add("data", data);
        server.send(exchange, 200, reply);
    }

    /**
     * GET /prospectsCount: ProspectCountPojo, {"message", "data": [{"myLikes" (users who like the
     * account), "mySupperLike" (who superliked it), "recentVisitors" (who visited its profile),
     * "totalCoun" (their sum)}]}.
     */
    private void getProspectsCount(HttpExchange exchange, String userId) throws IOException {
        JsonObject counts = new JsonObject();
        synchronized (server) {
            int likes = prospects(userId, "likesBy").size();
            int superlikes = prospects(userId, "supperLikesBy").size();
            int visitors = prospects(userId, "recentVisitors").size();
            counts.addProperty("myLikes", likes);
            counts.addProperty("mySupperLike", superlikes);
            counts.addProperty("recentVisitors", visitors);
            counts.addProperty("totalCoun", likes + superlikes + visitors);
        }
        JsonArray data = new JsonArray();
        data.add(counts);
        JsonObject reply = message("Prospects count.");
        reply.add("data", data);
        server.send(exchange, 200, reply);
    }

    /**
     * GET /onlineUsers, /likesBy, /myLikes, /supperLikesBy, /mySupperLikes, /myUnLikes,
     * /recentVisitors ?offset=&limit=: {"message", "data": [card with "creation" (the time of the
     * like, superlike, pass or visit, ms as text; empty for online users)]}; 412 when the page is
     * empty.
     */
    private void getProspects(HttpExchange exchange, String userId, String list) throws IOException {
        Map<String, String> query = query(exchange);
        int offset = Math.max(0, parseInt(query.get("offset"), 0));
        int limit = Math.max(0, parseInt(query.get("limit"), offset + 10));
        JsonArray data;
        synchronized (server) {
            JsonObject viewer = server.users.get(userId);
            List<JsonObject> cards = new ArrayList<>();
            for (Map.Entry<JsonObject, Long> row : prospects(userId, list)) {
                JsonObject card = card(viewer, row.getKey());
                card.addProperty("creation", row.getValue() == 0 ? "" : String.valueOf(row.getValue()));
                cards.add(card);
            }
            data = page(cards, offset, limit);
        }
        if (data.size() == 0) {
            server.send(exchange, 412, message("Nobody is on this list."));
            return;
        }
        JsonObject reply = message("Prospects.");
        reply.add("data", data);
        server.send(exchange, 200, reply);
    }

    /**
     * The users of a prospects list with the time of their record (0 for online users), newest
     * first, online users nearest first: "likesBy" who like the account, "supperLikesBy" who
     * superliked it, "myLikes" whom it likes, "mySupperLikes" whom it superliked, "myUnLikes" whom
     * it passed, "recentVisitors" who visited its profile, "onlineUsers" who are online. Blocks
     * either way leave a user out. Called with the lock held.
     */
    private List<Map.Entry<JsonObject, Long>> prospects(String userId, String list) {
        JsonObject viewer = server.users.get(userId);
        Map<String, Long> visitors = visits.getOrDefault(userId, new HashMap<>());
        List<Map.Entry<JsonObject, Long>> rows = new ArrayList<>();
        for (JsonObject other : server.users.values()) {
            String otherId = string(other, "_id");
            if (otherId.equals(userId) || server.chat.blockedEither(userId, otherId)) {
                continue;
            }
            boolean mine = list.startsWith("my");
            Decision decision = mine ? decisionOf(userId, otherId) : decisionOf(otherId, userId);
            String type = list.equals("likesBy") || list.equals("myLikes") ? "like"
                    : list.equals("myUnLikes") ? "pass" : "superlike";
            Long time = null;
            if (list.equals("recentVisitors")) {
                time = visitors.get(otherId);
            } else if (list.equals("onlineUsers")) {
                time = server.online(other) ? 0L : null;
            } else if (decision != null && decision.type.equals(type)) {
                time = decision.time;
            }
            if (time != null) {
                rows.add(new java.util.AbstractMap.SimpleEntry<>(other, time));
            }
        }
        if (list.equals("onlineUsers")) {
            rows.sort(Comparator.comparing(row -> {
                Double km = distanceKm(viewer, row.getKey());
                return km == null ? Double.MAX_VALUE : km;
            }));
        } else {
            rows.sort((one, two) -> Long.compare(two.getValue(), one.getValue()));
        }
        return rows;
    }

    /**
     * GET /liveBroadcasts?limit=&page=: {"message", "data": [BroadcastUser]}, the seed's running
     * broadcasts (status 1) of other users not blocked either way, "limit" a page from page 0,
     * each with its broadcaster's "userName" and "userPic", "defaultViewCount" grown by the
     * viewers recorded here, "totalSpentCoin" the coins this viewer gave and "topSpenders" the
     * pictures of its three biggest givers. "startMiliSec" stays 0.
     */
    private void getLiveBroadcasts(HttpExchange exchange, String userId) throws IOException {
        Map<String, String> query = query(exchange);
        int limit = Math.max(0, parseInt(query.get("limit"), 20));
        int pageNo = Math.max(0, parseInt(query.get("page"), 0));
        JsonArray data;
        synchronized (server) {
            List<JsonObject> live = new ArrayList<>();
            for (JsonElement element : broadcasts) {
                JsonObject broadcast = element.getAsJsonObject().deepCopy();
                String ownerId = string(broadcast, "userId");
                JsonObject owner = server.users.get(ownerId);
                if (owner == null || ownerId.equals(userId) || broadcast.get("status").getAsInt() != 1
                        || server.chat.blockedEither(userId, ownerId)) {
                    continue;
                }
                broadcast.addProperty("userName", orEmpty(string(owner, "firstName")));
                broadcast.addProperty("userPic", orEmpty(string(owner, "profilePic")));
                broadcast.addProperty("startMiliSec", 0);
                Map<String, Watch> viewers = watches.getOrDefault(string(broadcast, "broadcastId"), new HashMap<>());
                broadcast.addProperty("defaultViewCount", broadcast.get("defaultViewCount").getAsInt()
                        + (int) viewers.values().stream().filter(watch -> watch.viewed).count());
                broadcast.addProperty("totalSpentCoin", viewers.containsKey(userId) ? viewers.get(userId).spent : 0);
                JsonArray topSpenders = new JsonArray();
                viewers.entrySet().stream().filter(viewer -> viewer.getValue().spent > 0)
                        .sorted((one, two) -> two.getValue().spent - one.getValue().spent).limit(3)
                        .forEach(viewer -> {
                            JsonObject spender = new JsonObject();
                            spender.addProperty("profilePic", orEmpty(string(server.users.get(viewer.getKey()), "profilePic")));
                            topSpenders.add(spender);
                        });
                broadcast.add("topSpenders", topSpenders);
                live.add(broadcast);
            }
            data = page(live, pageNo * limit, pageNo * limit + limit);
        }
        JsonObject reply = message("Live broadcasts.");
        reply.add("data", data);
        server.send(exchange, 200, reply);
    }

    /** GET /liveBroadcasts/status: {"message", "data": {"isLive"}}, whether any broadcast is running. */
    private void getLiveStatus(HttpExchange exchange, String userId) throws IOException {
        boolean live = false;
        synchronized (server) {
            for (JsonElement broadcast : broadcasts) {
                live |= broadcast.getAsJsonObject().get("status").getAsInt() == 1;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("isLive", live);
        JsonObject reply = message("Broadcasting state.");
        reply.add("data", data);
        server.send(exchange, 200, reply);
    }

    /**
     * The viewer's records of a running broadcast ({"broadcastId"}): POST /liveBroadcasts/view
     * counts the viewer once among its viewers, and so does /liveBroadcasts/specialTimes, a
     * minute paid for watching it; /liveBroadcasts/sendGiftOrTip
     * {"itemCost", "itemName", ...} adds the coins of a gift or tip to what the viewer gave (the
     * coins themselves leave the wallet through POST /coinWallet). 200; no positive itemCost 400,
     * no such running broadcast 404.
     */
    private void postBroadcastWatch(HttpExchange exchange, String userId, String record) throws IOException {
        JsonObject body = server.readBody(exchange);
        String broadcastId = string(body, "broadcastId");
        Integer cost = integer(body, "itemCost");
        if (record.equals("sendGiftOrTip") && (cost == null || cost <= 0)) {
            server.send(exchange, 400, message("A gift needs a positive itemCost."));
            return;
        }
        synchronized (server) {
            boolean running = false;
            for (JsonElement broadcast : broadcasts) {
                running |= string(broadcast.getAsJsonObject(), "broadcastId").equals(broadcastId)
                        && broadcast.getAsJsonObject().get("status").getAsInt() == 1;
            }
            if (!running) {
                server.send(exchange, 404, message("No such live broadcast."));
                return;
            }
            Watch watch = watches.computeIfAbsent(broadcastId, k -> new HashMap<>())
                    .computeIfAbsent(userId, k -> new Watch());
            if (record.equals("sendGiftOrTip")) {
                watch.spent += cost;
            } else {
                watch.viewed = true;
            }
        }
        server.send(exchange, 200, message("Recorded."));
    }

    /**
     * GET /profile: ProfileResponseHolder, {"message", "data": {"_id", "firstName", "gender",
     * "dateOfBirth" (ms as text), "dob", "age": {"value", "isHidden"}, "distance": {"value": 0,
     * "isHidden"}, "countryCode", "mobileNumber", "emailId", "about", "work", "education",
     * "height" (when set), "profilePic", "profileVideo", "profileVideoThumbnail", "otherImages",
     * "myPreferences" (the questionnaire with the account's answers)}}.
     */
    void getProfile(HttpExchange exchange, String userId) throws IOException {
        JsonObject data = new JsonObject();
        synchronized (server) {
            JsonObject user = server.users.get(userId);
            data.addProperty("_id", userId);
            addProfileFields(data, user);
            data.addProperty("dateOfBirth", orEmpty(string(user, "dob")));
            data.addProperty("countryCode", orEmpty(string(user, "countryCode")));
            data.addProperty("mobileNumber", orEmpty(string(user, "contactNumber")));
            data.addProperty("emailId", orEmpty(string(user, "email")));
            data.add("distance", hideable(0, integer(user, "dontShowMyDist")));
            data.addProperty("profileVideoThumbnail", orEmpty(string(user, "profileVideoThumbnail")));
            data.add("myPreferences", myPreferences(user, false));
        }
        JsonObject reply = message("Profile.");
        reply.add("data", data);
        server.send(exchange, 200, reply);
    }

    /**
     * PATCH /profile with EditProfileData: "firstName", "gender" ("Male"/"Female"), "email",
     * "dob" (ms), "profilePic", "profileVideo", "profileVideoThumbnail", "otherImages" (a JSON
     * array as text), "about", "height", "myPreferences" (JSON text of [{"pref_id",
     * "selectedValues"}], "" no answer), "dontShowMyAge", "dontShowMyDist" (1 hides), "latitude",
     * "longitude".
     * Absent keys, a dob of 0 and the 0/0 position the app always sends leave the field as it is.
     * 200; email of another account 409, bad gender or unknown pref_id 400.
     */
    void patchProfile(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = server.readBody(exchange);
        synchronized (server) {
            JsonObject user = server.users.get(userId);
            String gender = string(body, "gender");
            if (gender != null && !gender.equals("Male") && !gender.equals("Female")) {
                server.send(exchange, 400, message("Gender is Male or Female."));
                return;
            }
            String email = string(body, "email");
            JsonObject owner = server.findUser("email", email);
            if (owner != null && owner != user) {
                server.send(exchange, 409, message("An account is already registered with this email."));
                return;
            }
            Map<String, JsonArray> answers = new HashMap<>();
            if (body.has("myPreferences")) {
                for (JsonElement answer : jsonArray(body.get("myPreferences"))) {
                    String prefId = string(answer.getAsJsonObject(), "pref_id");
                    if (question(prefId) == null) {
                        server.send(exchange, 400, message("No question " + prefId + "."));
                        return;
                    }
                    JsonArray values = jsonArray(answer.getAsJsonObject().get("selectedValues"));
                    values.remove(new JsonPrimitive(""));
                    answers.put(prefId, values);
                }
            }
            if (!blank(string(body, "firstName"))) {
                user.addProperty("firstName", string(body, "firstName").trim());
            }
            if (gender != null) {
                user.addProperty("gender", gender);
            }
            if (!blank(email)) {
                user.addProperty("email", email.trim());
            }
            if (body.has("dob") && body.get("dob").getAsDouble() > 0) {
                user.addProperty("dob", String.valueOf(body.get("dob").getAsLong()));
            }
            for (String key : new String[]{"profilePic", "profileVideo", "profileVideoThumbnail", "about"}) {
                if (string(body, key) != null) {
                    user.addProperty(key, string(body, key));
                }
            }
            if (body.has("otherImages")) {
                user.add("otherImages", jsonArray(body.get("otherImages")));
            }
            for (String key : new String[]{"height", "dontShowMyAge", "dontShowMyDist"}) {
                if (integer(body, key) != null) {
                    user.addProperty(key, integer(body, key));
                }
            }
            for (Map.Entry<String, JsonArray> answer : answers.entrySet()) {
                answers(user).add(answer.getKey(), answer.getValue());
            }
            if (body.has("latitude") && body.has("longitude")
                    && (body.get("latitude").getAsDouble() != 0 || body.get("longitude").getAsDouble() != 0)) {
                server.setLocation(user, body.get("latitude").getAsDouble(), body.get("longitude").getAsDouble());
            }
        }
        server.send(exchange, 200, message("The profile is saved."));
    }

    /**
     * GET /profile/{id}: UserResponseHolder, {"message", "data": {"_id", "firstName", "gender",
     * "age", "distance" (from the session's account, in its unit), "about", "work", "school",
     * "height", "profilePic", "otherImages", "profileVideo", "dateOfBirth", "onlineStatus",
     * "isMatched", "liked", "unliked", "superliked" (what the session's account did to this
     * user), "blocked" (this user blocked it), "blockedByMe" (all 0 or 1), "myPreferences" (the
     * answered questions)}}. Records the visit. Unknown id 404.
     */
    private void getOtherProfile(HttpExchange exchange, String userId, String otherId) throws IOException {
        JsonObject data = new JsonObject();
        synchronized (server) {
            JsonObject viewer = server.users.get(userId);
            JsonObject other = server.users.get(otherId);
            if (other == null) {
                server.send(exchange, 404, message("No such user."));
                return;
            }
            if (!userId.equals(otherId)) {
                visits.computeIfAbsent(otherId, k -> new LinkedHashMap<>()).remove(userId);
                visits.get(otherId).put(userId, System.currentTimeMillis());
            }
            data.addProperty("_id", otherId);
            addProfileFields(data, other);
            data.addProperty("school", orEmpty(string(other, "eduation")));
            Long dob = dob(other);
            if (dob != null) {
                data.addProperty("dateOfBirth", dob);
            }
            data.add("distance", hideable(distanceInUnit(viewer, other), integer(other, "dontShowMyDist")));
            data.addProperty("onlineStatus", server.online(other) ? 1 : 0);
            Decision decision = decisionOf(userId, otherId);
            String type = decision == null ? "" : decision.type;
            data.addProperty("isMatched", server.chat.isMatched(userId, otherId) ? 1 : 0);
            data.addProperty("liked", type.equals("like") ? 1 : 0);
            data.addProperty("unliked", type.equals("pass") ? 1 : 0);
            data.addProperty("superliked", type.equals("superlike") ? 1 : 0);
            data.addProperty("blocked", server.chat.blocks.contains(otherId + ">" + userId) ? 1 : 0);
            data.addProperty("blockedByMe", server.chat.blocks.contains(userId + ">" + otherId) ? 1 : 0);
            data.add("myPreferences", myPreferences(other, true));
        }
        JsonObject reply = message("Profile.");
        reply.add("data", data);
        server.send(exchange, 200, reply);
    }

    /** The profile keys the own and another user's profile share. */
    private void addProfileFields(JsonObject data, JsonObject user) {
        data.addProperty("firstName", orEmpty(string(user, "firstName")));
        data.addProperty("gender", orEmpty(string(user, "gender")));
        Long dob = dob(user);
        if (dob != null) {
            data.addProperty("dob", dob);
        }
        data.add("age", hideable(age(user), integer(user, "dontShowMyAge")));
        data.addProperty("about", orEmpty(string(user, "about")));
        data.addProperty("work", orEmpty(string(user, "work")));
        data.addProperty("education", orEmpty(string(user, "eduation")));
        if (integer(user, "height") != null) {
            data.addProperty("height", integer(user, "height"));
        }
        data.addProperty("profilePic", orEmpty(string(user, "profilePic")));
        data.addProperty("profileVideo", orEmpty(string(user, "profileVideo")));
        data.add("otherImages", images(user));
    }

    /**
     * GET /preferences: PreferenceResponse, {"message", "data": {"myPreferences": [{"title",
     * "data": [{"pref_id", "type" (5 text, 1 and 10 one choice, others several), "title",
     * "label", "options", "priority", "selectedValues", "isDone"}]}]}}.
     */
    private void getPreferences(HttpExchange exchange, String userId) throws IOException {
        JsonObject data = new JsonObject();
        synchronized (server) {
            data.add("myPreferences", myPreferences(server.users.get(userId), false));
        }
        JsonObject reply = message("My preferences.");
        reply.add("data", data);
        server.send(exchange, 200, reply);
    }

    /**
     * PUT /preferences {"pref_id", "values" (a JSON array as text)}: the account's answer to that
     * question; an empty array (or one of "", the app's "prefer not to say") clears it. 200;
     * unknown question 404, more than one value for a one-choice question or a value not among a
     * choice question's options 400.
     */
    private void putPreferences(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = server.readBody(exchange);
        String prefId = string(body, "pref_id");
        JsonArray values = jsonArray(body.get("values"));
        values.remove(new JsonPrimitive(""));
        synchronized (server) {
            JsonObject question = question(prefId);
            if (question == null) {
                server.send(exchange, 404, message("No question " + prefId + "."));
                return;
            }
            int type = question.get("type").getAsInt();
            if ((type == 1 || type == 10) && values.size() > 1) {
                server.send(exchange, 400, message("This question takes one answer."));
                return;
            }
            if (type != 5) {
                for (JsonElement value : values) {
                    if (!question.getAsJsonArray("options").contains(value)) {
                        server.send(exchange, 400, message(value.getAsString() + " is not an answer here."));
                        return;
                    }
                }
            }
            answers(server.users.get(userId)).add(prefId, values);
        }
        server.send(exchange, 200, message("The answer is saved."));
    }

    /**
     * GET /searchPreferences: SearchPreferenceResponse, {"message", "data": [{"searchPreferences":
     * [distance, age, gender], "myPreferences"}]}, each {"_id", "PreferenceTitle",
     * "TypeOfPreference", "Priority", "OptionsValue", "optionsUnits", "selectedValue",
     * "selectedUnit"}; distance is [0, km] with the unit shown ("km" or "mi"), age [min, max],
     * gender ["Male"] or ["Female"].
     */
    private void getSearchPreferences(HttpExchange exchange, String userId) throws IOException {
        JsonObject item = new JsonObject();
        synchronized (server) {
            JsonObject user = server.users.get(userId);
            item.add("searchPreferences", searchPreferences(user));
            item.add("myPreferences", myPreferences(user, false));
        }
        JsonArray data = new JsonArray();
        data.add(item);
        JsonObject reply = message("Search preferences.");
        reply.add("data", data);
        server.send(exchange, 200, reply);
    }

    /**
     * POST /searchPreferences {"preferences" (JSON text of [{"pref_id", "selectedValue",
     * "selectedUnit"}] for distance, age and gender), "isPassportLocation", "countryCode",
     * "latitude", "longitude"}: the new search preferences, and the position when sent. 200;
     * distance not above 0, age range outside 18.., min above max, or gender not Male/Female 400.
     */
    private void postSearchPreferences(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = server.readBody(exchange);
        JsonObject search;
        synchronized (server) {
            search = search(server.users.get(userId)).deepCopy();
        }
        for (JsonElement element : jsonArray(body.get("preferences"))) {
            JsonObject preference = element.getAsJsonObject();
            String prefId = string(preference, "pref_id");
            JsonElement selected = preference.get("selectedValue");
            JsonArray values = selected == null || selected.isJsonNull()
                    ? new JsonArray() : selected.getAsJsonArray();
            if (DISTANCE_PREF.equals(prefId) && values.size() == 2) {
                search.addProperty("distanceKm", Math.round(values.get(1).getAsDouble()));
                String unit = string(preference, "selectedUnit");
                if ("km".equals(unit) || "mi".equals(unit)) {
                    search.addProperty("unit", unit);
                }
            } else if (AGE_PREF.equals(prefId) && values.size() == 2) {
                search.addProperty("minAge", Math.round(values.get(0).getAsDouble()));
                search.addProperty("maxAge", Math.round(values.get(1).getAsDouble()));
            } else if (GENDER_PREF.equals(prefId) && values.size() == 1 && !values.get(0).isJsonNull()) {
                search.addProperty("gender", values.get(0).getAsString());
            }
        }
        int minAge = search.get("minAge").getAsInt();
        int maxAge = search.get("maxAge").getAsInt();
        String gender = string(search, "gender");
        if (search.get("distanceKm").getAsInt() <= 0 || minAge < 18 || minAge > maxAge
                || !("Male".equals(gender) || "Female".equals(gender))) {
            server.send(exchange, 400, message("Distance above 0, ages from 18 with min not above max,"
                    + " gender Male or Female."));
            return;
        }
        synchronized (server) {
            JsonObject user = server.users.get(userId);
            user.add("search", search);
            if (body.has("latitude") && body.has("longitude")) {
                server.setLocation(user, body.get("latitude").getAsDouble(), body.get("longitude").getAsDouble());
                user.addProperty("isPassportLocation", body.has("isPassportLocation")
                        && body.get("isPassportLocation").getAsBoolean());
                if (string(body, "countryCode") != null) {
                    user.addProperty("locationCountry", string(body, "countryCode"));
                }
            }
        }
        server.send(exchange, 200, message("The search preferences are saved."));
    }

    Decision decisionOf(String fromId, String toId) {
        Map<String, Decision> made = decisions.get(fromId);
        return made == null ? null : made.get(toId);
    }

    void decide(String fromId, String toId, String type, long time) {
        decisions.computeIfAbsent(fromId, k -> new HashMap<>()).put(toId, new Decision(type, time));
    }

    /** Whether fromId's last decision on toId is a like or a superlike. */
    boolean likes(String fromId, String toId) {
        Decision decision = decisionOf(fromId, toId);
        return decision != null && !decision.type.equals("pass");
    }

    /**
     * Another user as the discovery cards and the prospects lists show them (UserItemPojo,
     * MemberItem, UserProfile): "opponentId", "firstName", "gender", "profilePic", "otherImages",
     * "profileVideo", "about", "work", "education", "height" (when set), "dateOfBirth", "age" and
     * "distance" ({"value", "isHidden"}, the distance in the viewer's unit), "onlineStatus",
     * "countryCode", "isMatched" and "superliked" (1 when this user superliked the viewer).
     */
    JsonObject card(JsonObject viewer, JsonObject other) {
        String viewerId = string(viewer, "_id");
        String otherId = string(other, "_id");
        JsonObject card = new JsonObject();
        card.addProperty("opponentId", otherId);
        card.addProperty("firstName", orEmpty(string(other, "firstName")));
        card.addProperty("gender", orEmpty(string(other, "gender")));
        card.addProperty("profilePic", orEmpty(string(other, "profilePic")));
        card.add("otherImages", images(other));
        card.addProperty("profileVideo", orEmpty(string(other, "profileVideo")));
        card.addProperty("about", orEmpty(string(other, "about")));
        card.addProperty("work", orEmpty(string(other, "work")));
        card.addProperty("education", orEmpty(string(other, "eduation")));
        if (integer(other, "height") != null) {
            card.addProperty("height", integer(other, "height"));
        }
        Long dob = dob(other);
        if (dob != null) {
            card.addProperty("dateOfBirth", dob);
        }
        card.add("age", hideable(age(other), integer(other, "dontShowMyAge")));
        card.add("distance", hideable(distanceInUnit(viewer, other), integer(other, "dontShowMyDist")));
        card.addProperty("onlineStatus", server.online(other) ? 1 : 0);
        card.addProperty("countryCode", orEmpty(string(other, "countryCode")));
        card.addProperty("isMatched", server.chat.isMatched(viewerId, otherId));
        Decision decision = decisionOf(otherId, viewerId);
        card.addProperty("superliked", decision != null && decision.type.equals("superlike") ? 1 : 0);
        return card;
    }

    /** {"value", "isHidden": 0 or 1}, the form of "age" and "distance". */
    static JsonObject hideable(Number value, Integer hidden) {
        JsonObject object = new JsonObject();
        object.addProperty("value", value);
        object.addProperty("isHidden", hidden != null && hidden > 0 ? 1 : 0);
        return object;
    }

    /** The date of birth in ms, or null when the account has none. */
    static Long dob(JsonObject user) {
        String dob = string(user, "dob");
        try {
            return blank(dob) ? null : (long) Double.parseDouble(dob.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Age in whole years today (UTC), 0 without a date of birth. */
    static int age(JsonObject user) {
        Long dob = dob(user);
        if (dob == null) {
            return 0;
        }
        LocalDate born = java.time.Instant.ofEpochMilli(dob).atZone(ZoneOffset.UTC).toLocalDate();
        return Period.between(born, LocalDate.now(ZoneOffset.UTC)).getYears();
    }

    /** Great-circle distance in km between the two accounts' positions, or null without both. */
    static Double distanceKm(JsonObject user, JsonObject other) {
        JsonObject here = user.getAsJsonObject("location");
        JsonObject there = other.getAsJsonObject("location");
        if (here == null || there == null) {
            return null;
        }
        double lat1 = Math.toRadians(here.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(there.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(there.get("longitude").getAsDouble() - here.get("longitude").getAsDouble());
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    /** The distance in the viewer's unit (km or mi) to two decimals; 0 when a position is missing. */
    double distanceInUnit(JsonObject viewer, JsonObject other) {
        Double km = distanceKm(viewer, other);
        if (km == null) {
            return 0;
        }
        double value = "mi".equals(string(search(viewer), "unit")) ? km / 1.609344 : km;
        return Math.round(value * 100) / 100.0;
    }

    /**
     * The account's search preferences {"distanceKm", "unit", "minAge", "maxAge", "gender"}; an
     * account that never set them searches 100 km, ages 18 to 60, the other gender.
     */
    JsonObject search(JsonObject user) {
        JsonObject search = user.getAsJsonObject("search");
        if (search == null) {
            search = new JsonObject();
            search.addProperty("distanceKm", 100);
            search.addProperty("unit", "km");
            search.addProperty("minAge", 18);
            search.addProperty("maxAge", 60);
            search.addProperty("gender", "Female".equals(string(user, "gender")) ? "Male" : "Female");
        }
        return search;
    }

    /** The three search preferences with the account's values, as GET /searchPreferences sends them. */
    JsonArray searchPreferences(JsonObject user) {
        JsonObject search = search(user);
        JsonArray list = new JsonArray();
        String[][] values = {
                {DISTANCE_PREF, "0", search.get("distanceKm").getAsString(), string(search, "unit")},
                {AGE_PREF, search.get("minAge").getAsString(), search.get("maxAge").getAsString(), "years"},
                {GENDER_PREF, string(search, "gender"), null, null}};
        for (String[] value : values) {
            JsonObject preference = searchPreferenceOptions.get(value[0]).deepCopy();
            JsonArray selected = new JsonArray();
            selected.add(value[1]);
            if (value[2] != null) {
                selected.add(value[2]);
            }
            preference.add("selectedValue", selected);
            if (value[3] != null) {
                preference.addProperty("selectedUnit", value[3]);
            }
            list.add(preference);
        }
        return list;
    }

    /**
     * The questionnaire's sections with the account's answers as each question's
     * "selectedValues" and "isDone"; answeredOnly leaves out unanswered questions and empty
     * sections.
     */
    JsonArray myPreferences(JsonObject user, boolean answeredOnly) {
        JsonObject answers = answers(user);
        JsonArray sections = new JsonArray();
        for (JsonElement element : questionnaire) {
            JsonObject section = new JsonObject();
            section.addProperty("title", string(element.getAsJsonObject(), "title"));
            JsonArray questions = new JsonArray();
            for (JsonElement question : element.getAsJsonObject().getAsJsonArray("data")) {
                JsonObject copy = question.getAsJsonObject().deepCopy();
                JsonArray selected = answers.has(string(copy, "pref_id"))
                        ? answers.getAsJsonArray(string(copy, "pref_id")).deepCopy() : new JsonArray();
                copy.add("selectedValues", selected);
                copy.addProperty("isDone", selected.size() > 0);
                if (!answeredOnly || selected.size() > 0) {
                    questions.add(copy);
                }
            }
            section.add("data", questions);
            if (!answeredOnly || questions.size() > 0) {
                sections.add(section);
            }
        }
        return sections;
    }

    private JsonObject question(String prefId) {
        for (JsonElement section : questionnaire) {
            for (JsonElement question : section.getAsJsonObject().getAsJsonArray("data")) {
                if (question.getAsJsonObject().get("pref_id").getAsString().equals(prefId)) {
                    return question.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The account's questionnaire answers by pref_id. */
    private static JsonObject answers(JsonObject user) {
        if (!user.has("answers")) {
            user.add("answers", new JsonObject());
        }
        return user.getAsJsonObject("answers");
    }

    /** Likes left of the last 24 hours' allowance, or -1 when a subscription makes them unlimited. */
    private int likesLeft(String userId) {
        JsonObject subscription = subscription(server.users.get(userId));
        if (subscription != null && "unlimited".equals(string(subscription, "likeCount"))) {
            return -1;
        }
        return Math.max(0, likesPerDay - recentLikes(userId).size());
    }

    /** The times of the user's likes of the last 24 hours, oldest first. */
    private List<Long> recentLikes(String userId) {
        List<Long> times = likeTimes.computeIfAbsent(userId, k -> new ArrayList<>());
        long dayAgo = System.currentTimeMillis() - DAY_MS;
        for (Iterator<Long> it = times.iterator(); it.hasNext(); ) {
            if (it.next() <= dayAgo) {
                it.remove();
            }
        }
        return times;
    }

    /** With no likes left, when the oldest like of the last 24 hours frees one; else 0. */
    private long nextLikeTime(String userId, int likesLeft) {
        List<Long> times = recentLikes(userId);
        return likesLeft == 0 && !times.isEmpty() ? times.get(0) + DAY_MS : 0;
    }

    /** The account's subscription while it runs, else null. */
    private static JsonObject subscription(JsonObject user) {
        JsonArray list = user.getAsJsonArray("subscription");
        if (list == null || list.size() == 0) {
            return null;
        }
        JsonObject subscription = list.get(0).getAsJsonObject();
        String expiry = string(subscription, "expiryTime");
        return expiry != null && Long.parseLong(expiry) > System.currentTimeMillis() ? subscription : null;
    }

    /** "start" or "expire" of the account's last boost, 0 when it never boosted. */
    private static long boostTime(JsonObject user, String key) {
        JsonObject boost = user.getAsJsonObject("boost");
        return boost == null ? 0 : boost.get(key).getAsLong();
    }

    private static boolean boosted(JsonObject user, long now) {
        return boostTime(user, "start") <= now && boostTime(user, "expire") > now;
    }
}
