/*
 * Part of the backend stand-in (see BackendServer, which owns the accounts, the lock and the
 * helpers): the routes of chats, for the app's chat list, chat screens and random chat. It keeps
 * the chats (one for each match, and those opened without a match, with their messages), the
 * blocks and the reports, and answers:
 * - the chat list, from the matches and the messages; deleting a chat, or a chat and its match;
 *   unmatching; blocking and unblocking; the report reasons and reports;
 * - a message to a user one has not matched (for its coin price), a direct message right;
 * - the random chat: searching users wait in a queue, and two whose filters suit each other are
 *   paired; the second learns it from its answer, the first over MQTT
 *   ("MessageRandomChat/<id>"), which this server hands to BackendServer's MatchListener.
 * The chat messages themselves go over MQTT, not through this server; the broker hands each to
 * BackendServer's addChatMessage, which records it. Every method that touches the state holds the
 * server's lock.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.BackendServer.balance;
import static standin.BackendServer.blank;
import static standin.BackendServer.integer;
import static standin.BackendServer.message;
import static standin.BackendServer.newId;
import static standin.BackendServer.orEmpty;
import static standin.BackendServer.parseInt;
import static standin.BackendServer.right;
import static standin.BackendServer.string;
import static standin.BackendServer.useRight;

final class ChatRoutes {

    private static final int CHATS_PAGE = 20;
    /** A random chat search that finds no partner within this time leaves the queue. */
    private static final long SEARCH_MS = 120_000;

    private final BackendServer server;
    /** Chats by chatId. */
    private final Map<String, Chat> chats = new LinkedHashMap<>();
    /** "blocker>blocked" pairs. */
    final Set<String> blocks = new HashSet<>();
    private final JsonArray reportReasons;
    /** The reports made: {"reporterId", "targetUserId", "reason", "message", "time"}. */
    private final List<JsonObject> reports = new ArrayList<>();
    /** Users searching for a random chat, by id: their request with "userId", "gender" and "since". */
    private final Map<String, JsonObject> searching = new LinkedHashMap<>();

    /**
     * A chat between users a and b: a match's (matched) or one opened without a match
     * (initiatedBy). Messages are {"messageId", "senderId", "payload" (Base64 text),
     * "messageType", "timestamp"}, oldest first. A user who deleted it does not see it until the
     * next message.
     */
    static final class Chat {
        final String chatId;
        final String a;
        final String b;
        final long created;
        boolean matched;
        String initiatedBy;
        final JsonArray messages = new JsonArray();
        final Set<String> hiddenFor = new HashSet<>();

        Chat(String chatId, String a, String b, long created) {
            this.chatId = chatId;
            this.a = a;
            this.b = b;
            this.created = created;
        }

        String other(String userId) {
            return a.equals(userId) ? b : a;
        }

        boolean has(String userId) {
            return a.equals(userId) || b.equals(userId);
        }

        long lastActivity() {
            return messages.size() == 0 ? created
                    : messages.get(messages.size() - 1).getAsJsonObject().get("timestamp").getAsLong();
        }
    }

    ChatRoutes(BackendServer server, JsonObject seed) {
        this.server = server;
        reportReasons = seed.getAsJsonArray("reportReasons");
        for (JsonElement element : seed.getAsJsonArray("chats")) {
            JsonObject seeded = element.getAsJsonObject();
            JsonArray pair = seeded.getAsJsonArray("users");
            Chat chat = new Chat(string(seeded, "chatId"), pair.get(0).getAsString(), pair.get(1).getAsString(),
                    seeded.get("created").getAsLong());
            chat.matched = seeded.get("matched").getAsBoolean();
            chats.put(chat.chatId, chat);
            for (JsonElement message : seeded.getAsJsonArray("messages")) {
                JsonObject text = message.getAsJsonObject();
                long time = text.get("timestamp").getAsLong();
                addMessage(chat, newId().substring(0, 24), string(text, "senderId"), "0", Base64.getEncoder()
                        .encodeToString(string(text, "text").getBytes(StandardCharsets.UTF_8)), time);
            }
        }
        for (JsonElement block : seed.getAsJsonArray("blocks")) {
            blocks.add(block.getAsString());
        }
    }

    /** Answers the request when the path is one of these routes; false when it is not. */
    boolean route(HttpExchange exchange, String path, String method) throws IOException {
        String userId;
        switch (path) {
            case "/Chats":
                if ((userId = user(exchange, "DELETE")) != null) {
                    deleteChat(exchange, userId);
                }
                return true;
            case "/block":
                if ((userId = user(exchange, "PUT")) != null) {
                    putBlock(exchange, userId, true);
                }
                return true;
            case "/unBlock":
                if ((userId = user(exchange, "PUT")) != null) {
                    putBlock(exchange, userId, false);
                }
                return true;
            case "/unMatch":
                if ((userId = user(exchange, "POST")) != null) {
                    postUnMatch(exchange, userId);
                }
                return true;
            case "/reportUserReasons":
                if (user(exchange, "GET") != null) {
                    JsonObject reply = message("Report reasons.");
                    reply.add("data", reportReasons.deepCopy());
                    server.send(exchange, 200, reply);
                }
                return true;
            case "/reportUser":
                if ((userId = user(exchange, "POST")) != null) {
                    postReportUser(exchange, userId);
                }
                return true;
            case "/v1/randomChat":
                if ((userId = user(exchange, "POST")) != null) {
                    postRandomChat(exchange, userId);
                }
                return true;
            case "/randomMatchRImages":
                if ((userId = user(exchange, "GET")) != null) {
                    getRandomImages(exchange, userId);
                }
                return true;
            case "/directMessage":
                if ((userId = user(exchange, "POST")) != null) {
                    postDirectMessage(exchange, userId);
                }
                return true;
            case "/messageWithoutMatch":
                if ((userId = user(exchange, "POST")) != null) {
                    postMessageWithoutMatch(exchange, userId);
                }
                return true;
            default:
                if (path.startsWith("/Chats/")) {
                    if ((userId = user(exchange, "GET")) != null) {
                        getChats(exchange, userId, path.substring("/Chats/".length()));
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
     * GET /Chats/{page}: {"message", "data": [ChatListData]}, the account's chats that it has not
     * deleted, latest activity first, 20 a page from page 0 (see chatRow; a match without
     * messages has an empty "payload"). An empty page 412; a page that is no number 400.
     */
    private void getChats(HttpExchange exchange, String userId, String pageText) throws IOException {
        Integer pageNo = parseInt(pageText, null);
        if (pageNo == null || pageNo < 0) {
            server.send(exchange, 400, message("The page is a number from 0."));
            return;
        }
        JsonArray data = new JsonArray();
        synchronized (server) {
            List<Chat> list = new ArrayList<>();
            for (Chat chat : chats.values()) {
                if (chat.has(userId) && !chat.hiddenFor.contains(userId)) {
                    list.add(chat);
                }
            }
            list.sort((one, two) -> Long.compare(two.lastActivity(), one.lastActivity()));
            for (int i = pageNo * CHATS_PAGE; i < Math.min(list.size(), (pageNo + 1) * CHATS_PAGE); i++) {
                data.add(chatRow(list.get(i), userId));
            }
        }
        if (data.size() == 0) {
            server.send(exchange, 412, message("No chats."));
            return;
        }
        JsonObject reply = message("Chats.");
        reply.add("data", data);
        server.send(exchange, 200, reply);
    }

    /**
     * DELETE /Chats {"chatId"}: takes the chat off the account's list until a new message comes;
     * {"targetUserId"}: deletes the chat with that user for both and ends their match (as
     * POST /unMatch). 200; no such chat of the account's 404.
     */
    private void deleteChat(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = server.readBody(exchange);
        String chatId = string(body, "chatId");
        synchronized (server) {
            if (!blank(chatId)) {
                Chat chat = chats.get(chatId);
                if (chat == null || !chat.has(userId)) {
                    server.send(exchange, 404, message("No such chat."));
                    return;
                }
                chat.hiddenFor.add(userId);
            } else {
                JsonObject target = server.discovery.target(exchange, userId, body);
                if (target == null) {
                    return;
                }
                if (chatBetween(userId, string(target, "_id")) == null) {
                    server.send(exchange, 404, message("No chat with this user."));
                    return;
                }
                unmatch(userId, string(target, "_id"));
            }
        }
        server.send(exchange, 200, message("The chat is deleted."));
    }

    /** POST /unMatch {"targetUserId"}: ends the account's match with the user (see unmatch). 200; no match 404. */
    private void postUnMatch(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = server.readBody(exchange);
        synchronized (server) {
            JsonObject target = server.discovery.target(exchange, userId, body);
            if (target == null) {
                return;
            }
            if (!isMatched(userId, string(target, "_id"))) {
                server.send(exchange, 404, message("Not matched with this user."));
                return;
            }
            unmatch(userId, string(target, "_id"));
        }
        server.send(exchange, 200, message("Unmatched."));
    }

    /**
     * Ends what is between the two: their chat goes, messages and all, and userId's like of the
     * other becomes a pass; an ended match is pushed to the other ("MatchUpdates/<id>",
     * {"messageType": "unMatch", "targetId": userId}). Called with the lock held.
     */
    void unmatch(String userId, String otherId) {
        Chat chat = chatBetween(userId, otherId);
        if (chat != null) {
            chats.remove(chat.chatId);
            if (chat.matched) {
                JsonObject message = new JsonObject();
                message.addProperty("messageType", "unMatch");
                message.addProperty("targetId", userId);
                server.push("MatchUpdates/" + otherId, message);
            }
        }
        if (server.discovery.likes(userId, otherId)) {
            server.discovery.decide(userId, otherId, "pass", System.currentTimeMillis());
        }
    }

    /**
     * PUT /block and PUT /unBlock {"targetUserId"}: the account blocks or unblocks the user. A
     * block keeps the two out of each other's discovery, prospects, live and random chat; their
     * chat stays, flagged ("isBlocked", "isBlockedByMe"). 200; blocked (or not blocked) already
     * 409, unknown user 404.
     */
    private void putBlock(HttpExchange exchange, String userId, boolean block) throws IOException {
        JsonObject body = server.readBody(exchange);
        synchronized (server) {
            JsonObject target = server.discovery.target(exchange, userId, body);
            if (target == null) {
                return;
            }
            String pair = userId + ">" + string(target, "_id");
            if (block ? !blocks.add(pair) : !blocks.remove(pair)) {
                server.send(exchange, 409, message(block ? "This user is blocked already."
                        : "This user is not blocked."));
                return;
            }
        }
        server.send(exchange, 200, message(block ? "Blocked." : "Unblocked."));
    }

    /**
     * POST /reportUser {"targetUserId", "reason", "message"}: records the report. 200; no reason 400,
     * unknown user 404.
     */
    private void postReportUser(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = server.readBody(exchange);
        if (blank(string(body, "reason"))) {
            server.send(exchange, 400, message("A reason is required."));
            return;
        }
        synchronized (server) {
            JsonObject target = server.discovery.target(exchange, userId, body);
            if (target == null) {
                return;
            }
            JsonObject report = new JsonObject();
            report.addProperty("reporterId", userId);
            report.addProperty("targetUserId", string(target, "_id"));
            report.addProperty("reason", string(body, "reason"));
            report.addProperty("message", orEmpty(string(body, "message")));
            report.addProperty("time", System.currentTimeMillis());
            reports.add(report);
        }
        server.send(exchange, 200, message("The report is sent."));
    }

    int reportsAbout(String userId) {
        int count = 0;
        for (JsonObject report : reports) {
            count += userId.equals(string(report, "targetUserId")) ? 1 : 0;
        }
        return count;
    }

    /**
     * POST /v1/randomChat {"matchedUserCountry" (the account's country code), "chatTrigger"
     * (randomChatAll, randomChatMale or randomChatFemale: whom it wants), "coinTrigger",
     * "countryTriger" ("all" or the country code it wants), "gender", "randomChatAnony" (1:
     * anonymous), "timestamp"}: a search for a random chat partner. A country other than "all"
     * costs the coin config's randomMatchAll plus randomMatchCountryForShow, paid now ("DEBIT";
     * too few coins 402). When a waiting search suits the account and the account suits it
     * (gender, country, no block either way), the two are paired: 201 {"message", "data": the
     * pairing as JSON text}, and the waiting user gets the same pairing over MQTT
     * ("MessageRandomChat/<id>"). Otherwise the account waits: 202, until another search pairs
     * it, it stops (endSearch) or two minutes pass.
     */
    private void postRandomChat(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = server.readBody(exchange);
        JsonObject pairing = null;
        synchronized (server) {
            JsonObject user = server.users.get(userId);
            String country = orEmpty(string(body, "countryTriger"));
            if (!country.isEmpty() && !country.equalsIgnoreCase("all")) {
                int price = server.coinConfig.getAsJsonObject("randomMatchAll").get("Coin").getAsInt()
                        + server.coinConfig.getAsJsonObject("randomMatchCountryForShow").get("Coin").getAsInt();
                if (balance(user) < price) {
                    server.send(exchange, 402, message("A random chat in one country costs " + price + " coins."));
                    return;
                }
                server.addLedgerEntry(user, "DEBIT", "Random chat in " + country, price);
            }
            long now = System.currentTimeMillis();
            searching.values().removeIf(search -> search.get("since").getAsLong() < now - SEARCH_MS);
            searching.remove(userId);
            JsonObject search = body.deepCopy();
            search.addProperty("userId", userId);
            String gender = string(body, "gender");
            search.addProperty("gender", blank(gender) ? orEmpty(string(user, "gender")) : gender);
            search.addProperty("since", now);
            JsonObject partner = null;
            for (JsonObject waiting : searching.values()) {
                if (partner == null && suits(waiting, search) && suits(search, waiting)
                        && !blockedEither(userId, string(waiting, "userId"))) {
                    partner = waiting;
                }
            }
            if (partner == null) {
                searching.put(userId, search);
            } else {
                searching.remove(string(partner, "userId"));
                pairing = pairing(partner, search);
                server.push("MessageRandomChat/" + string(partner, "userId"), pairing);
            }
        }
        if (pairing == null) {
            server.send(exchange, 202, message("Waiting for a partner."));
            return;
        }
        JsonObject reply = message("A partner is found.");
        reply.addProperty("data", pairing.toString());
        server.send(exchange, 201, reply);
    }

    /** The user stops searching for a random chat. Called with the lock held. */
    void endSearch(String userId) {
        searching.remove(userId);
    }

    /** Whether other's search is from whom wanting asks for: its gender and its country. */
    private static boolean suits(JsonObject wanting, JsonObject other) {
        String trigger = orEmpty(string(wanting, "chatTrigger"));
        String gender = trigger.equals("randomChatMale") ? "Male"
                : trigger.equals("randomChatFemale") ? "Female" : null;
        String country = orEmpty(string(wanting, "countryTriger"));
        return (gender == null || gender.equals(string(other, "gender")))
                && (country.isEmpty() || country.equalsIgnoreCase("all")
                || country.equalsIgnoreCase(string(other, "matchedUserCountry")));
    }

    /**
     * The pairing of a waiting search (first) and a new one (second): "messageType":
     * "RandomChat", "randomChatId", for each side "firstChatBy"/"secondChatBy" (id) and its
     * "...Name", "...Photo", "...Age", "...Gender", "...Country", "...Location" ({"type": "Point",
     * "coordinates": [lng, lat]}), "firstUserAnony"/"secondUserAnony" ("0" or "1");
     * "isTargetLikedMe" (second likes first) and "isMeLikedTarget" (first likes second), 0 or 1.
     */
    private JsonObject pairing(JsonObject first, JsonObject second) {
        JsonObject pairing = new JsonObject();
        pairing.addProperty("messageType", "RandomChat");
        pairing.addProperty("randomChatId", newId().substring(0, 24));
        for (JsonObject search : new JsonObject[]{first, second}) {
            String side = search == first ? "first" : "second";
            JsonObject user = server.users.get(string(search, "userId"));
            pairing.addProperty(side + "ChatBy", string(search, "userId"));
            pairing.addProperty(side + "ChatByName", orEmpty(string(user, "firstName")));
            pairing.addProperty(side + "ChatByPhoto", orEmpty(string(user, "profilePic")));
            pairing.addProperty(side + "ChatByAge", DiscoveryRoutes.age(user));
            pairing.addProperty(side + "ChatByGender", string(search, "gender"));
            pairing.addProperty(side + "ChatByCountry", orEmpty(string(search, "matchedUserCountry")));
            Integer anonymous = integer(search, "randomChatAnony");
            pairing.addProperty(side + "UserAnony", anonymous != null && anonymous == 1 ? "1" : "0");
            JsonObject location = user.getAsJsonObject("location");
            if (location != null) {
                JsonObject point = new JsonObject();
                point.addProperty("type", "Point");
                JsonArray coordinates = new JsonArray();
                coordinates.add(location.get("longitude"));
                coordinates.add(location.get("latitude"));
                point.add("coordinates", coordinates);
                pairing.add(side + "ChatByLocation", point);
            }
        }
        String firstId = string(first, "userId");
        String secondId = string(second, "userId");
        pairing.addProperty("isTargetLikedMe", server.discovery.likes(secondId, firstId) ? 1 : 0);
        pairing.addProperty("isMeLikedTarget", server.discovery.likes(firstId, secondId) ? 1 : 0);
        return pairing;
    }

    /** GET /randomMatchRImages: {"message", "images": [...]}, the profile pictures of up to 10 other users. */
    private void getRandomImages(HttpExchange exchange, String userId) throws IOException {
        JsonArray images = new JsonArray();
        synchronized (server) {
            for (JsonObject other : server.users.values()) {
                String picture = string(other, "profilePic");
                if (images.size() < 10 && !blank(picture) && !userId.equals(string(other, "_id"))) {
                    images.add(picture);
                }
            }
        }
        JsonObject reply = message("Pictures.");
        reply.add("images", images);
        server.send(exchange, 200, reply);
    }

    /**
     * POST /directMessage (no body): uses one of the account's direct message rights. 200
     * {"message", "data": {"leftDirectMessageCount"}}; none left 402.
     */
    private void postDirectMessage(HttpExchange exchange, String userId) throws IOException {
        JsonObject data = new JsonObject();
        synchronized (server) {
            JsonObject user = server.users.get(userId);
            if (right(user, "directMessage") <= 0) {
                server.send(exchange, 402, message("No direct messages are left."));
                return;
            }
            useRight(user, "directMessage");
            data.addProperty("leftDirectMessageCount", right(user, "directMessage"));
        }
        JsonObject reply = message("A direct message is used.");
        reply.add("data", data);
        server.send(exchange, 200, reply);
    }

    /**
     * POST /messageWithoutMatch {"targetUserId"}: the account pays the coin config's
     * perMsgWithoutMatch price ("DEBIT") to write to a user it has not matched; their chat is
     * opened, initiated by the account, when they have none. 200 {"message", "chatId",
     * "coinWallet": {"Coin"}}; matched 409, blocked either way 403, too few coins 402, unknown
     * user 404.
     */
    private void postMessageWithoutMatch(HttpExchange exchange, String userId) throws IOException {
        JsonObject body = server.readBody(exchange);
        JsonObject reply = message("The message is paid.");
        synchronized (server) {
            JsonObject target = server.discovery.target(exchange, userId, body);
            if (target == null) {
                return;
            }
            String targetId = string(target, "_id");
            if (isMatched(userId, targetId)) {
                server.send(exchange, 409, message("Matched users write for free."));
                return;
            }
            if (blockedEither(userId, targetId)) {
                server.send(exchange, 403, message("One of the two blocked the other."));
                return;
            }
            JsonObject user = server.users.get(userId);
            int price = server.coinConfig.getAsJsonObject("perMsgWithoutMatch").get("Coin").getAsInt();
            if (balance(user) < price) {
                server.send(exchange, 402, message("A message without a match costs " + price + " coins."));
                return;
            }
            server.addLedgerEntry(user, "DEBIT", "Message to " + orEmpty(string(target, "firstName")), price);
            Chat chat = chatBetween(userId, targetId);
            if (chat == null) {
                chat = openChat(userId, targetId);
                chat.initiatedBy = userId;
            }
            chat.hiddenFor.remove(userId);
            reply.addProperty("chatId", chat.chatId);
            reply.add("coinWallet", server.coins(user));
        }
        server.send(exchange, 200, reply);
    }

    boolean isMatched(String userId, String otherId) {
        Chat chat = chatBetween(userId, otherId);
        return chat != null && chat.matched;
    }

    boolean blockedEither(String userId, String otherId) {
        return blocks.contains(userId + ">" + otherId) || blocks.contains(otherId + ">" + userId);
    }

    Chat chatBetween(String userId, String otherId) {
        for (Chat chat : chats.values()) {
            if (chat.has(userId) && chat.has(otherId)) {
                return chat;
            }
        }
        return null;
    }

    Chat openChat(String userId, String otherId) {
        Chat chat = new Chat(newId().substring(0, 24), userId, otherId, System.currentTimeMillis());
        chats.put(chat.chatId, chat);
        return chat;
    }

    /**
     * Adds a message of this type ("0" text...) and payload (Base64 text, or a media URL), once per
     * messageId; the chat shows again for whoever had deleted it.
     */
    void addMessage(Chat chat, String messageId, String senderId, String type, String payload, long time) {
        for (JsonElement known : chat.messages) {
            if (messageId.equals(string(known.getAsJsonObject(), "messageId"))) {
                return;
            }
        }
        JsonObject message = new JsonObject();
        message.addProperty("messageId", messageId);
        message.addProperty("senderId", senderId);
        message.addProperty("payload", payload);
        message.addProperty("messageType", type);
        message.addProperty("timestamp", time);
        chat.messages.add(message);
        chat.hiddenFor.clear();
    }

    /**
     * The two users like each other: their chat becomes a match (opened if they had none), and
     * each is sent the match as the real backend pushes it ("MatchUpdates/<id>", messageType
     * "match/user" and the other user's chat-list row). Called with the lock held.
     */
    void makeMatch(String userId, String otherId) {
        Chat chat = chatBetween(userId, otherId);
        if (chat == null) {
            chat = openChat(userId, otherId);
        }
        chat.matched = true;
        chat.hiddenFor.clear();
        for (String id : new String[]{userId, otherId}) {
            JsonObject message = chatRow(chat, id);
            message.addProperty("messageType", "match/user");
            server.push("MatchUpdates/" + id, message);
        }
    }

    /**
     * The chat as a row of viewerId's chat list (ChatListData): the other user's "recipientId",
     * "firstName", "profilePic", "onlineStatus", "chatId", "isMatchedUser", "isSupperLikedMe",
     * "isBlocked", "isBlockedByMe", "initiated", "hasDefaultMessage", "totalUnread" (the other's
     * messages since viewerId's last one) and the last message's "payload", "messageType",
     * "messageId", "senderId", "timestamp" (ms as text) and "status" (1 sent); no messages leave
     * "payload" empty.
     */
    JsonObject chatRow(Chat chat, String viewerId) {
        String otherId = chat.other(viewerId);
        JsonObject other = server.users.get(otherId);
        JsonObject row = new JsonObject();
        row.addProperty("recipientId", otherId);
        row.addProperty("receiverId", otherId);
        row.addProperty("firstName", orEmpty(string(other, "firstName")));
        row.addProperty("profilePic", orEmpty(string(other, "profilePic")));
        row.addProperty("onlineStatus", server.online(other) ? 1 : 0);
        row.addProperty("chatId", chat.chatId);
        row.addProperty("isMatchedUser", chat.matched ? 1 : 0);
        DiscoveryRoutes.Decision decision = server.discovery.decisionOf(otherId, viewerId);
        row.addProperty("isSupperLikedMe", decision != null && decision.type.equals("superlike") ? 1 : 0);
        row.addProperty("isBlocked", blocks.contains(otherId + ">" + viewerId) ? 1 : 0);
        row.addProperty("isBlockedByMe", blocks.contains(viewerId + ">" + otherId) ? 1 : 0);
        row.addProperty("initiated", chat.messages.size() > 0 || chat.initiatedBy != null);
        row.addProperty("hasDefaultMessage", chat.messages.size() == 0);
        int unread = 0;
        for (JsonElement message : chat.messages) {
            unread = viewerId.equals(string(message.getAsJsonObject(), "senderId")) ? 0 : unread + 1;
        }
        row.addProperty("totalUnread", unread);
        row.addProperty("payload", "");
        if (chat.messages.size() > 0) {
            JsonObject last = chat.messages.get(chat.messages.size() - 1).getAsJsonObject();
            for (String key : new String[]{"payload", "messageType", "messageId", "senderId", "timestamp"}) {
                row.addProperty(key, last.get(key).getAsString());
            }
            row.addProperty("status", 1);
        }
        return row;
    }
}
