package com.elvovel.livestory.home.Chats.Model;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Database.CouchDbController;
import com.elvovel.livestory.MqttChat.Utilities.Utilities;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.util.Exception.EmptyData;
import com.elvovel.livestory.util.Exception.NoMoreDataException;
import com.couchbase.lite.CouchbaseLiteException;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseModel;
import unnamed.DataManager;
import unnamed.ReportReasonResponse;

/**
 * Data of the chat list screen: the matches from the server (matchedList) and the active chats read
 * from the local store (chatList). Both lists are shared with their adapters, so a change here must
 * be followed by a notify call.
 */
public class ChatListModel extends BaseModel {
    public ChatListAdapter chatListAdapter;
    public ArrayList<ChatListData> matchedList;
    public ArrayList<ChatListItem> chatList;
    public DataManager utility;
    public CouchDbController couchDbController;
    public Activity context;
    public ArrayList<String> reportReasonList;
    public CoinBalanceHolder coinBalanceHolder;
    public PreferenceTaskDataSource dataSource;
    public CoinConfigWrapper coinConfigWrapper;

    /**
     * Every field is assigned from outside after construction, and the methods use them without
     * checking for null.
     */
    public ChatListModel() {
    }

    /**
     * Reads the reply of GET /Chats/{page}: {"data": [ChatListData...]}. A user with no messages yet
     * goes to the match list; every conversation is kept in the local store, which is then read
     * back as the chat list. Throws EmptyData when the reply has no users.
     */
    public void parseResponse(String response) throws EmptyData, JSONException {
        JSONObject body = new JSONObject(response);
        JSONArray data = body.optJSONArray("data");
        // The match list is cleared before the empty check, so an empty reply also empties it.
        matchedList.clear();
        // An empty reply clears both lists and refreshes the adapter before throwing, so the
        // screen shows no stale rows.
        if (data == null || data.length() == 0) {
            chatList.clear();
            notifyAdapter();
            throw new EmptyData("no chats");
        }
        ArrayList<ChatListData> serverList = utility.getGson().fromJson(data.toString(),
                new TypeToken<ArrayList<ChatListData>>() {
                }.getType());
        for (ChatListData chat : serverList) {
            // A chat with no payload has no message yet, so it is a match. Any other chat is
            // written to the local store.
            if (TextUtils.isEmpty(chat.getPayload())) {
                matchedList.add(chat);
            } else {
                saveChat(chat);
            }
        }
        // chats the server no longer has (unmatched, deleted) leave the local list
        if (AppController.getInstance().getChatDocId() != null) {
            couchDbController.updateSavedChatList(serverList, AppController.getInstance().getChatDocId());
        }
        // The chat list is read back only after every store write above, and the adapter is
        // notified after that.
        collectChatListDetails();
        notifyAdapter();
    }

    /**
     * Creates the chat's local document when it has none and stores the user's details and the last
     * message from the server on it.
     */
    private void saveChat(ChatListData chat) {
        // If this finds a document, the user's chat already exists. Otherwise one is created with
        // the server's chat id.
        String docId = AppController.getInstance().findDocumentIdOfReceiver(chat.getRecipientId(), "");
        if (TextUtils.isEmpty(docId)) {
            docId = AppController.findDocumentIdOfReceiver(chat.getRecipientId(), Utilities.tsInGmt(),
                    chat.getFirstName(), chat.getProfilePic(), "", false, chat.getRecipientId(),
                    chat.getChatId(), false);
        } else if (!TextUtils.isEmpty(chat.getChatId())) {
            // The chat id is updated only when the server sends one, so an empty id never replaces
            // a stored one.
            couchDbController.updateChatId(docId, chat.getChatId());
        }
        couchDbController.updateChatUserData(docId, chat.getFirstName(), chat.getProfilePic(),
                chat.getIsMatchedUser() > 0, chat.getSuperlikedMe() > 0, chat.isInitiated(), chat.isHasDefaultMessage());
        couchDbController.updateChatUserOnline(docId, chat.getOnlineStatus() == 1);
        // the server's last message is kept like a message of the chat, once
        String messageId = chat.getMessageId();
        if (!TextUtils.isEmpty(messageId) && !TextUtils.isEmpty(chat.getTimestamp())
                && couchDbController.getMessageDetails(docId, messageId) == null) {
            boolean isSelf = chat.getSenderId().equals(AppController.getInstance().getUserId_2());
            String ts = Utilities.epochtoGmt(chat.getTimestamp());
            Map<String, Object> message = new HashMap<>();
            message.put("id", messageId);
            message.put("isSelf", isSelf);
            message.put("messageType", chat.getMessageType());
            // Passing "0" takes the text branch of previewText. So the stored message is always
            // the decoded payload, whatever the type.
            message.put("message", previewText("0", chat.getPayload()));
            message.put("Ts", ts);
            message.put("deliveryStatus", String.valueOf(chat.getStatus()));
            message.put("receiverUid", chat.getRecipientId());
            // Only non-text messages get a download status.
            if (!"0".equals(chat.getMessageType())) {
                message.put("downloadStatus", 0);
            }
            couchDbController.addNewChatMessageAndSort(docId, message, ts);
            // The chat is marked unread only for the other user's message and only when the server
            // counts unread ones. Here the preview uses the real type.
            if (!isSelf && chat.getTotalUnread() > 0) {
                couchDbController.updateChatListForNewMessage(docId, previewText(chat.getMessageType(), chat.getPayload()),
                        true, ts, ts);
            }
        }
    }

    /**
     * The text shown for a message in the chat list: the decoded text of a text message, a word
     * for the other types.
     */
    private String previewText(String messageType, String payload) {
        // A null type is treated as text.
        switch (messageType == null ? "0" : messageType) {
            case "1":
                return context.getString(com.elvovel.livestory.R.string.Image);
            case "6":
                return "Sticker";
            case "7":
                return "Doodle";
            case "8":
                return "GIF";
            default:
                try {
                    // The payload is Base64 text, for example "aGk=" gives "hi". A payload that is
                    // not valid Base64 is returned unchanged.
                    return new String(Base64.decode(payload, Base64.DEFAULT), StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    return payload;
                }
        }
    }

    public void notifyAdapter() {
        chatListAdapter.notifyDataSetChanged();
    }

    public boolean isMatchListEmpty() {
        return matchedList.isEmpty();
    }

    public boolean isChatListEmpty() {
        return chatList.isEmpty();
    }

    /**
     * Same bounds as getChatItem, but an out-of-range position throws instead of returning null.
     */
    public ChatListItem getChatUser(int position) throws NoMoreDataException {
        if (position < 0 || position >= chatList.size()) {
            throw new NoMoreDataException("no chat at " + position);
        }
        return chatList.get(position);
    }

    /**
     * The chat at position, or null when there is none.
     */
    public ChatListItem getChatItem(int position) {
        if (position < 0 || position >= chatList.size()) {
            return null;
        }
        return chatList.get(position);
    }

    /**
     * The match at position, or null when there is none.
     */
    public ChatListData getMatchItem(int position) {
        if (position < 0 || position >= matchedList.size()) {
            return null;
        }
        return matchedList.get(position);
    }

    public boolean removeFromChatList(ChatListItem item) {
        return chatList.remove(item);
    }

    /**
     * Removes the chat with this user; returns its position, or -1 when the user has no chat.
     */
    public int removeFromChatList(String userId) {
        // Only the first chat with this user is removed.
        for (int i = 0; i < chatList.size(); i++) {
            if (chatList.get(i).getReceiverUid().equals(userId)) {
                chatList.remove(i);
                return i;
            }
        }
        return -1;
    }

    public boolean removeFromMatchList(ChatListData data) {
        return matchedList.remove(data);
    }

    /**
     * A position out of range is ignored.
     */
    public void removeFromMatchList(int position) {
        if (position >= 0 && position < matchedList.size()) {
            matchedList.remove(position);
        }
    }

    /**
     * Removes the match with this user; returns its position, or -1 when the user is not there.
     */
    public int removeFromMatchList(String userId) {
        for (int i = 0; i < matchedList.size(); i++) {
            if (matchedList.get(i).getRecipientId().equals(userId)) {
                matchedList.remove(i);
                return i;
            }
        }
        return -1;
    }

    public void setChatUserAsBlocked(ChatListItem item) {
        // The flag is set on the row first, so the refresh below already shows it. Then it is
        // stored in the blocked-users document.
        item.setBlockedByMe(true);
        couchDbController.addBlockedUser(AppController.getInstance().getBlockedDocId(), item.getReceiverUid(),
                item.getReceiverUid(), true, false);
        notifyAdapter();
    }

    public void setChatUserAsUnblocked(ChatListItem item) {
        item.setBlockedByMe(false);
        couchDbController.removeBlockedUser(AppController.getInstance().getBlockedDocId(), item.getReceiverUid());
        notifyAdapter();
    }

    public void parseReportReasonData(String response) {
        ReportReasonResponse reasonResponse = utility.getGson().fromJson(response, ReportReasonResponse.class);
        // A reply without data leaves the previous reasons in place.
        if (reasonResponse != null && reasonResponse.getData() != null) {
            reportReasonList.clear();
            reportReasonList.addAll(reasonResponse.getData());
        }
    }

    public boolean isReportReasonsEmpty() {
        return reportReasonList.isEmpty();
    }

    public ArrayList<String> getReasonsList() {
        return reportReasonList;
    }

    /**
     * True when the wallet holds at least the price of a message to a user one has not matched.
     */
    public boolean isEnoughWalletBalanceToChat() {
        // False while the balance or the coin config is not known.
        if (coinBalanceHolder.getCoinBalance() != null && coinConfigWrapper.getCoinData() != null) {
            int coin = coinConfigWrapper.getCoinData().getPerMsgWithoutMatch().getCoin();
            // Example: a price of 10 and a balance of "25" gives true. A balance of "9" gives
            // false.
            return coin <= Integer.parseInt(coinBalanceHolder.getCoinBalance());
        }
        return false;
    }

    public boolean isDialogDontNeedToShowForChat() {
        return dataSource.getShowChatCoinDialog();
    }

    /**
     * A match pushed over MQTT ("messageType" match/user) as a match-list row.
     */
    public ChatListData parseMatchedMessage(JSONObject message) {
        return utility.getGson().fromJson(message.toString(), ChatListData.class);
    }

    /**
     * Adds the match at the front; returns false when the user was already in the list, whose row
     * is then replaced.
     */
    public boolean addNewMatchedUser(ChatListData data) {
        // Users are matched by recipient id. A known user's row is replaced in place and keeps its
        // position.
        for (int i = 0; i < matchedList.size(); i++) {
            if (matchedList.get(i).getRecipientId().equals(data.getRecipientId())) {
                matchedList.set(i, data);
                return false;
            }
        }
        matchedList.add(0, data);
        return true;
    }

    /**
     * The user id of an unmatch pushed over MQTT ({"targetId": ...}), or null.
     */
    public String parseUserId(String message) {
        MqttUnmatchResponse response = utility.getGson().fromJson(message, MqttUnmatchResponse.class);
        // Gson returns null for an empty message, which gives null here.
        return response == null ? null : response.getTargetId();
    }

    /**
     * The chat list the server sends on FetchChats: each chat is stored like the chats of
     * GET /Chats.
     */
    public void addChatsFetchedFromServer(JSONArray chats) {
        // Unlike parseResponse, this clears no list, keeps chats missing from this array, and does
        // not notify the adapter.
        ArrayList<ChatListData> serverList = utility.getGson().fromJson(chats.toString(),
                new TypeToken<ArrayList<ChatListData>>() {
                }.getType());
        for (ChatListData chat : serverList) {
            if (TextUtils.isEmpty(chat.getPayload())) {
                // This does not add a user twice, because addNewMatchedUser replaces an existing
                // row.
                addNewMatchedUser(chat);
            } else {
                saveChat(chat);
            }
        }
        collectChatListDetails();
    }

    /**
     * The number of unread messages over all chats, as text.
     */
    public String getUnreadChatCount() {
        int count = 0;
        for (ChatListItem item : chatList) {
            // Only chats flagged as new are counted, and a count that is not a number is skipped.
            // Example: "2" and "3" give "5".
            if (item.hasNewMessage()) {
                try {
                    count += Integer.parseInt(item.getNewMessageCount());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return String.valueOf(count);
    }

    /**
     * A 1:1 message from Message/&lt;my id&gt;: it is stored in the sender's chat (created if
     * needed) unless it is stored already, counted as unread unless that chat is open, and the
     * chat list is read again.
     */
    public void parseMessageReceived(JSONObject message) throws JSONException {
        String from = message.getString("from");
        String docId = AppController.getInstance().findDocumentIdOfReceiver(from, "");
        // A sender with no chat gets a new document. "isMatched" counts as true when the message
        // lacks it.
        if (TextUtils.isEmpty(docId)) {
            docId = AppController.findDocumentIdOfReceiver(from, Utilities.tsInGmt(), message.optString("name"),
                    message.optString("userImage"), "", false, from, message.optString("chatId"), false);
            couchDbController.updateChatUserData(docId, message.optString("name"), message.optString("userImage"),
                    message.optBoolean("isMatched", true), false, true, false);
        }
        String messageId = message.getString("id");
        // A message id already stored is not stored again, so a repeated delivery adds nothing.
        if (!couchDbController.checkAlreadyExists(docId, messageId)) {
            Map<String, Object> stored = ChatListModel.messageToStore(message);
            String ts = (String) stored.get("Ts");
            couchDbController.addNewChatMessageAndSort(docId, stored, ts);
            // No unread mark when the open chat is this sender's.
            boolean chatOpen = from.equals(AppController.getInstance().getActiveReceiverId());
            couchDbController.updateChatListForNewMessage(docId,
                    previewText(message.getString("type"), message.optString("payload")), !chatOpen, ts, ts);
        }
        collectChatListDetails();
        notifyAdapter();
    }

    /**
     * The map the local store keeps for a received 1:1 message (keys of the chat document's
     * "messsageArray").
     */
    public static Map<String, Object> messageToStore(JSONObject message) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        String type = message.getString("type");
        String payload = message.optString("payload");
        String text;
        try {
            // This decodes the payload the same way as previewText. Invalid Base64 is kept as it
            // is.
            text = new String(Base64.decode(payload, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            text = payload;
        }
        map.put("id", message.getString("id"));
        map.put("isSelf", false);
        map.put("messageType", type);
        map.put("message", text);
        // "timestamp" is required here, and getLong throws JSONException when it is missing.
        map.put("Ts", Utilities.epochtoGmt(String.valueOf(message.getLong("timestamp"))));
        map.put("deliveryStatus", "0");
        map.put("receiverUid", message.getString("from"));
        // Non-text messages carry download fields. optString gives "" for a missing one.
        if (!"0".equals(type)) {
            // media arrive as a URL; images and doodles are downloaded on request
            map.put("downloadStatus", 0);
            map.put("dataSize", message.optString("dataSize"));
            map.put("thumbnail", message.optString("thumbnail"));
        }
        return map;
    }

    /**
     * Removes the sender of a message from the match list: a chat has begun. Returns the position
     * removed, or -1.
     */
    public int removeUserFromMatchList(JSONObject message) throws JSONException {
        return removeFromMatchList(message.getString("from"));
    }

    /**
     * Delivered ("2") or read ("3") marks from Acknowledgement/&lt;my id&gt;:
     * {"from": the reader, "msgIds": [...], "status": "2"|"3", "timestamp": ms}.
     */
    public void parseStatusUpdate(JSONObject ack) throws JSONException {
        // Acknowledgements from users without a local chat are dropped.
        String docId = AppController.getInstance().findDocumentIdOfReceiver(ack.getString("from"), "");
        if (TextUtils.isEmpty(docId)) {
            return;
        }
        JSONArray msgIds = ack.getJSONArray("msgIds");
        // A missing timestamp is replaced by the current time.
        String time = String.valueOf(ack.optLong("timestamp", System.currentTimeMillis()));
        for (int i = 0; i < msgIds.length(); i++) {
            // Status "3" draws blue ticks up to each listed id. Any other status is written as 1
            // for each id.
            if ("3".equals(ack.getString("status"))) {
                couchDbController.drawBlueTickUptoThisMessage(docId, msgIds.getString(i), time);
            } else {
                couchDbController.updateMessageStatus(docId, msgIds.getString(i), 1, time);
            }
        }
    }

    /**
     * The broker took the message: it gets its first tick.
     */
    public void updateLastMessageDeliveryStatus(String docId, String messageId) {
        // Status 0 with the current time in epoch ms.
        couchDbController.updateMessageStatus(docId, messageId, 0, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * UserUpdates type 4/0 (and the "ContactNameUpdated" event): {"userId", "name"}.
     */
    public void updateContactName(JSONObject update) throws JSONException {
        updateChatUser(update.getString("userId"), "receiverName", update.getString("name"));
    }

    /**
     * UserUpdates type 2: {"userId", "profilePic"}.
     */
    public void updateProfilePic(JSONObject update) throws JSONException {
        updateChatUser(update.getString("userId"), "receiverImage", update.getString("profilePic"));
    }

    /**
     * UserUpdates type 3: {"userId", "name", "number"}.
     */
    public void updateInactiveNameAndNumber(JSONObject update) throws JSONException {
        updateChatUser(update.getString("userId"), "receiverName", update.getString("name"));
        // Two separate writes, name first, each reading the stored document again.
        updateChatUser(update.getString("userId"), "receiverIdentifier", update.getString("number"));
    }

    /**
     * UserUpdates type 4/1: {"userId", "number"}.
     */
    public void updateActiveContactNumber(JSONObject update) throws JSONException {
        updateChatUser(update.getString("userId"), "receiverIdentifier", update.getString("number"));
    }

    /**
     * UserUpdates type 4/2: {"userId", "name", "number"}.
     */
    public void updateNewContact(JSONObject update) throws JSONException {
        // Same fields as type 3, so the same two writes.
        updateInactiveNameAndNumber(update);
    }

    /**
     * UserUpdates type 5: {"userId", "number"}.
     */
    public void addActiveContactNumber(JSONObject update) throws JSONException {
        updateActiveContactNumber(update);
    }

    /**
     * Writes one field of the user's chat document, when the user has a chat.
     */
    private void updateChatUser(String userId, String key, String value) {
        String docId = AppController.getInstance().findDocumentIdOfReceiver(userId, "");
        if (TextUtils.isEmpty(docId)) {
            return;
        }
        Map<String, Object> chat = couchDbController.getParticularChatInfo(docId);
        if (chat == null) {
            return;
        }
        // updateChatUserData takes no identifier, so the whole document is written back from a
        // copy with this one key changed.
        if (key.equals("receiverIdentifier")) {
            Map<String, Object> map = new HashMap<>(chat);
            map.put(key, value);
            try {
                couchDbController.database.getDocument(docId).putProperties(map);
            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
            }
        } else {
            // The other fields are carried over from the stored document so that they are not
            // reset. A missing flag becomes false.
            couchDbController.updateChatUserData(docId,
                    key.equals("receiverName") ? value : (String) chat.get("receiverName"),
                    key.equals("receiverImage") ? value : (String) chat.get("receiverImage"),
                    Boolean.TRUE.equals(chat.get("isMatched")), Boolean.TRUE.equals(chat.get("isSuperlikedMe")),
                    Boolean.TRUE.equals(chat.get("initiated")), Boolean.TRUE.equals(chat.get("hasDefaultMessage")));
        }
    }

    /**
     * Reads the active chats from the local store, newest first, into chatList.
     */
    public void collectChatListDetails() {
        // The list is cleared first, so without a chat document or store entry it ends empty.
        chatList.clear();
        String chatDocId = AppController.getInstance().getChatDocId();
        if (chatDocId == null) {
            return;
        }
        Map<String, Object> chatDocument = couchDbController.getAllChatDetails(chatDocId);
        if (chatDocument == null) {
            return;
        }
        // The two arrays are parallel: index i of the uid array belongs to index i of the doc-id
        // array.
        ArrayList<String> receiverUids = (ArrayList<String>) chatDocument.get("receiverUidArray");
        ArrayList<String> receiverDocIds = (ArrayList<String>) chatDocument.get("receiverDocIdArray");
        ArrayList<Map<String, Object>> chats = new ArrayList<>();
        for (int i = 0; i < receiverDocIds.size(); i++) {
            Map<String, Object> chat = couchDbController.getParticularChatInfo(receiverDocIds.get(i));
            // A listed document that the store no longer returns is skipped.
            if (chat == null) {
                continue;
            }
            Map<String, Object> row = new HashMap<>(chat);
            row.put("documentId", receiverDocIds.get(i));
            row.put("receiverUid", receiverUids.get(i));
            Map<String, Object> last = couchDbController.getLastMessageDetails(receiverDocIds.get(i));
            row.put("lastMessageDate", last.get("lastMessageDate"));
            row.put("lastMessage", last.get("lastMessage"));
            chats.add(row);
        }
        // This sorts before the items are built, so chatList positions follow the sort order.
        Collections.sort(chats, new TimestampSorter());
        for (Map<String, Object> chat : chats) {
            ChatListItem item = new ChatListItem();
            String receiverUid = (String) chat.get("receiverUid");
            item.setChatId((String) chat.get("chatId"));
            item.setDocumentId((String) chat.get("documentId"));
            item.setReceiverUid(receiverUid);
            item.setReceiverName((String) chat.get("receiverName"));
            item.setReceiverImage((String) chat.get("receiverImage"));
            Object lastMessage = chat.get("lastMessage");
            item.setNewMessage(lastMessage == null ? "" : lastMessage.toString());
            item.setNewMessageCount((String) chat.get("newMessageCount"));
            item.setNewMessageTime((String) chat.get("lastMessageDate"));
            item.sethasNewMessage(Boolean.TRUE.equals(chat.get("hasNewMessage")));
            item.setInitiated(Boolean.TRUE.equals(chat.get("initiated")));
            item.setMatchedUser(Boolean.TRUE.equals(chat.get("isMatched")));
            item.setSuperlikedMe(Boolean.TRUE.equals(chat.get("isSuperlikedMe")));
            item.setUserOnline(Boolean.TRUE.equals(chat.get("isOnline")));
            item.setGroupChat(Boolean.TRUE.equals(chat.get("groupChat")));
            Object secretId = chat.get("secretId");
            // Any non-empty secretId marks a secret chat.
            item.setSecretChat(secretId != null && !secretId.toString().isEmpty());
            // Without a blocked-users document the blocked flag is left as the item has it.
            if (AppController.getInstance().getBlockedDocId() != null) {
                item.setBlockedByMe(couchDbController.checkIfBlockedByMe(AppController.getInstance().getBlockedDocId(), receiverUid));
            }
            chatList.add(item);
        }
    }
}
