/*
 * Stores the chat app's local data in a Couchbase Lite database named by DB_NAME. It holds an
 * index document that maps user identifiers to user information documents, the six sub-documents
 * each of those creates (chat list, unsent messages, MQTT token mapping, notifications, muted
 * chats, blocked users), per-chat documents holding message arrays, and contact, call, status and
 * group documents. Almost every mutator reads a document's properties, copies them into a new map,
 * changes one field or one of its lists, and writes the map back with putProperties. Many
 * documents keep parallel lists linked only by position, so every add or remove must touch each
 * list at the same index. The constructor must open the database before any other method runs,
 * because the methods use the database field without a null check.
 */
package com.elvovel.livestory.MqttChat.Database;

import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.android.AndroidContext;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Utilities.MessageSorter;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.Chats.Model.ChatListData;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.SearchViewMap;
import unnamed.StringHelper;

/**
 * Holds one manager and one database for the whole app. Callers pass in document ids that came
 * from the create methods here or from the id lists stored in the index and user information
 * documents.
 */
public class CouchDbController {

    public static final String TAG = "CouchBaseEvents";

    /**
     * Name of the local database. Both the lookup and the creation in getDatabaseInstance use this
     * name, so the same data is found again on later launches.
     */
    private final String DB_NAME = "mqttdb";
    /**
     * Context the manager is built from, kept so getManagerInstance can create the manager on
     * first use.
     */
    private final AndroidContext androidContext;
    /**
     * Public, and null if setup in the constructor failed. Every method below dereferences it
     * directly.
     */
    public Database database;
    /**
     * Null until getManagerInstance succeeds. getDatabaseInstance does nothing while it is null.
     */
    public Manager manager;

    /**
     * Builds the manager first and the database second, because getDatabaseInstance only acts when
     * a manager exists. Any exception, including the IOException from building the manager, is
     * logged and swallowed, which leaves one or both fields null.
     */
    public CouchDbController(AndroidContext androidContext) {

        this.androidContext = androidContext;

        try {
            this.manager = getManagerInstance();
            this.database = getDatabaseInstance();
        } catch (Exception e) {
            Log.e(TAG, "Error getting database", e);
        }

    }

    /**
     * Returns the database already held. When none is held and a manager exists, it opens the
     * existing database named DB_NAME, or creates it if it is absent, and then opens it. A
     * CouchbaseLiteException is only logged, and the returned field may still be null.
     */
    private Database getDatabaseInstance() {
        if (this.database == null & this.manager != null) {
            try {


                // getExistingDatabase returns null when no database with this name exists yet. The
                // fallback getDatabase call creates it, so first launch and later launches both
                // end with a database.
                this.database = this.manager.getExistingDatabase(DB_NAME);
                if (this.database == null) {
                    this.database = this.manager.getDatabase(DB_NAME);
                }

                // Opens the database in both cases, whether it was found or just created.
                this.database.open();

            } catch (final CouchbaseLiteException e) {
                Log.e(TAG, "Error getting database", e);
            }
        }

        return this.database;
    }

    /**
     * Creates the manager once with default options, and later calls return the same instance. An
     * IOException from construction propagates to the constructor's catch.
     */
    private Manager getManagerInstance() throws IOException {
        if (this.manager == null) {
            this.manager = new Manager(this.androidContext, Manager.DEFAULT_OPTIONS);
        }

        return this.manager;
    }

    /**
     * Deletes the whole local database, including every document the methods here created. The
     * database field keeps its reference, and nothing here reopens or recreates the database
     * afterwards.
     */
    public void clearData() {
        Database database = this.database;
        if (database != null) {
            try {
                database.delete();
            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the index document with an empty userNameArray and an empty userDocIdArray, kept as
     * parallel lists so that index i of one belongs to index i of the other. It also writes the
     * signed-out defaults that updateIndexDocumentOnSignOut later restores. The new id is returned
     * even when saving fails, because that failure is only logged.
     */
    public String createIndexDocument() {
        Map<String, Object> map = new HashMap<String, Object>();
        // Clearing the document cache before and after the write means the next read of this
        // document fetches the stored revision rather than a cached instance. The same bracket
        // recurs throughout the class.
        database.clearDocumentCache();
        Document document = database.createDocument();
        ArrayList<String> userNameArray = new ArrayList<>();
        ArrayList<String> userDocId = new ArrayList<>();
        map.put("userNameArray", userNameArray);
        map.put("userDocIdArray", userDocId);
        map.put("isSignedIn", false);
        map.put("profileSaved",false);
        map.put("signInType", -1);
        map.put("signedUserId", null);

        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        database.clearDocumentCache();

        return document.getId();
    }

    /**
     * Creates a user information document that copies seven profile fields from
     * userInformationMap; a missing key is stored as null. It also creates six empty sub-documents
     * for the chat feature and stores their ids under fixed keys. Returns the new document's id.
     * addToIndexDocument is what links an identifier to this id in the index document.
     */
    public String createUserInformationDocument(Map<String, Object> userInformationMap) {
        Map<String, Object> map = new HashMap<String, Object>();
        database.clearDocumentCache();
        Document document = database.createDocument();
        map.put("socialStatus", userInformationMap.get("socialStatus"));
        map.put("userIdentifier",userInformationMap.get("userIdentifier"));
        map.put("userId", userInformationMap.get("userId"));
        map.put("userName", userInformationMap.get("userName"));
        map.put("userImageUrl", userInformationMap.get("userImageUrl"));
        map.put("apiToken", userInformationMap.get("apiToken"));
        map.put("userLoginType",userInformationMap.get("userLoginType"));
        //below fields used for mqtt chat feature
        map.put("chatDocument",createChatDocument());
        // Each sub-document is created and saved before this document is written, so every stored
        // id already names an existing document. getUserDocIds reads these exact key names back,
        // so renaming a key here breaks that lookup.
        map.put("unsentMessagesDocument",createUnsentMessagesDocument());
        map.put("ImqttTokenDocument",createMqttTokenToMessageIdMappingDocument());
        map.put("notificationDocument",createNotificationDocument());
        map.put("mutedChatsDocument",createMuteChatsDocument());
        map.put("blockedUsersDocument",createBlockedUsersDocument());

        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            com.couchbase.lite.util.Log.e(TAG, "Error putting", e);
        }
        return document.getId();
    }



    /**
     * Returns the six sub-document ids of a user information document in a fixed order: chat,
     * unsent messages, token mapping, notifications, muted chats, blocked users. A document
     * without properties yields an empty list, and a missing key yields null in its slot. Any
     * caller that picks an id by position depends on this order.
     */
    public ArrayList<String> getUserDocIds(String signedInUser) {
        ArrayList<String> userDocIds = new ArrayList<>();
        database.clearDocumentCache();
        Map<String,Object> outerMap = database.getDocument(signedInUser).getProperties();
        if(outerMap!=null) {
            userDocIds.add((String) outerMap.get("chatDocument"));
            userDocIds.add((String) outerMap.get("unsentMessagesDocument"));
            userDocIds.add((String) outerMap.get("ImqttTokenDocument"));
            userDocIds.add((String) outerMap.get("notificationDocument"));
            userDocIds.add((String) outerMap.get("mutedChatsDocument"));
            userDocIds.add((String) outerMap.get("blockedUsersDocument"));
        }
        database.clearDocumentCache();
        return userDocIds;
    }




    /**
     * Finds the user information document id stored for userIdentifier in the index document
     * signedInUser. Returns "" when the identifier is absent. Each call also starts a
     * CreateSearchIndexes task, which sets the search view's map in the background.
     */
    public String getUserInformationDocumentId(String signedInUser, String userIdentifier) {
        String userDocId = "";
        // The task is started with no parameters and is not awaited. The lookup below does not
        // depend on it finishing.
        new CreateSearchIndexes().execute();
        database.clearDocumentCache();
        Map<String,Object> outerMap = database.getDocument(signedInUser).getProperties();
        // Logs the whole index document at warning level on every call, including every stored
        // identifier.
        Log.w("db map", outerMap.toString());
        ArrayList<String> userNameArray = (ArrayList<String>) outerMap.get("userNameArray");
        // search from the end of the list
        for(int i = userNameArray.size() - 1; i >= 0;i--){
            // Scanning from the end makes the most recent entry win when an identifier was added
            // more than once. For example, userNameArray [a, b, a] with userDocIdArray [d1, d2,
            // d3] returns d3 for a.
            if(userNameArray.get(i).equals(userIdentifier)){
                ArrayList<String> userDocIdArray = (ArrayList<String>) outerMap.get("userDocIdArray");
                // The document id list is read at the same index as the name list, which relies on
                // addToIndexDocument growing both lists together.
                userDocId = userDocIdArray.get(i);
                break;
            }
        }
        database.clearDocumentCache();
        return userDocId;
    }

    /**
     * Appends userIdentifier and docId to the end of the index document's two parallel lists
     * together, so they stay aligned. No duplicate check is made. Adding an identifier again
     * creates a second pair, and the end-first lookups then return the newer docId.
     */
    public void addToIndexDocument(String signedInUser, String userIdentifier, String docId) {
        database.clearDocumentCache();
        Document document = database.getDocument(signedInUser);
        Map<String,Object> properties = document.getProperties();
        if(properties!=null){
            ArrayList<String> userNameArray = (ArrayList<String>) properties.get("userNameArray");
            ArrayList<String> userDocIdArray = (ArrayList<String>) properties.get("userDocIdArray");
            userNameArray.add(userIdentifier);
            userDocIdArray.add(docId);
            Map<String, Object> map = new HashMap<String, Object>();
            // Copying every existing property carries the current _rev along, which Couchbase Lite
            // needs before putProperties will store a new revision instead of failing with a
            // conflict. It also preserves the fields this method does not touch. The same
            // copy-then-overwrite pattern is used by every update below.
            map.putAll(properties);
            map.put("userNameArray", userNameArray);
            map.put("userDocIdArray", userDocIdArray);
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                Log.e(TAG, "Error putting", e);
            }
        }
        database.clearDocumentCache();
    }
    /**
     * Reports whether checkUserIdentifier appears anywhere in the index document's userNameArray.
     * Returns false when the document has no properties.
     */
    public boolean checkUserDocExists(String signedUser, String checkUserIdentifier) {
        boolean userAvailable = false;
        database.clearDocumentCache();
        Map<String,Object> outerMap = database.getDocument(signedUser).getProperties();
        if(outerMap!=null){
            ArrayList<String> userNameArray = (ArrayList<String>) outerMap.get("userNameArray");
            // search from the end of the list
            for(int i = userNameArray.size() - 1; i >= 0;i--){
                if(userNameArray.get(i).equals(checkUserIdentifier)){
                    // contact available
                    userAvailable = true;
                    break;
                }
            }
        }
        database.clearDocumentCache();
        return userAvailable;
    }

    /**
     * Records which receiver document belongs to contactUid inside a per-chat document. It uses
     * the snake_case lists receiver_uid_array and receiver_docid_array that createDocumentForChat
     * sets up. A uid already present has its doc id replaced at the same index; a new uid is
     * appended to both lists.
     */
    public void setDocumentIdOfReceiver(String documentId,String receiversDocumentId,String contactUid){
        database.clearDocumentCache();
        Document document = database.getDocument(documentId);
        Map<String,Object> properties = document.getProperties();
        ArrayList<String> receiverUidArray = (ArrayList<String>) properties.get("receiver_uid_array");
        ArrayList<String> receiverDocIdArray = (ArrayList<String>) properties.get("receiver_docid_array");
        boolean idAdded = false;
        for(int i = 0; i < receiverUidArray.size(); i++){
            String id = receiverUidArray.get(i);
            if(id.equals(contactUid)){
                // Removing at i and then inserting at i replaces the entry in place, so its
                // position still lines up with the uid list.
                receiverDocIdArray.remove(i);
                receiverDocIdArray.add(i,receiversDocumentId);
                idAdded = true;
                break;
            }
        }
        if(!idAdded){
            receiverUidArray.add(contactUid);
            receiverDocIdArray.add(receiversDocumentId);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.putAll(properties);
        map.put("receiver_uid_array", receiverUidArray);
        map.put("receiver_docid_array", receiverDocIdArray);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        database.clearDocumentCache();
    }

    /**
     * Returns the stored receiverIdentifier only when the document's chatId equals the one given,
     * otherwise "".
     */
    public String fetchReceiverIdentifierFromChatId(String chatlistDocId,String chatId){
        String receiverIdentifier = "";
        database.clearDocumentCache();
        Document document = database.getDocument(chatlistDocId);
        if(document!=null){
            Map<String,Object> outer = document.getProperties();
            // equals is called on the stored chatId, so the document must hold a non-null chatId.
            // A null argument simply fails to match and leaves the result as "".
            if(outer.get("chatId").equals(chatId))
                receiverIdentifier = (String)outer.get("receiverIdentifier");
        }

        return receiverIdentifier;
    }


    /**
     * Stores chatId on a per-chat document. The first time, when canHaveMoreMessages has never
     * been set, it also sets canHaveMoreMessages and partiallyRetrieved to true. An existing
     * canHaveMoreMessages is left as it is, including a false written by saveCanHaveMoreMessage or
     * by createDocumentForChat.
     */
    public void updateChatId(String chatlistDocId,String chatId){
        database.clearDocumentCache();
        Document document = database.getDocument(chatlistDocId);
        if(document!=null){
            Map<String,Object> outer = document.getProperties();
            Map<String,Object> map = new HashMap<>();
            map.putAll(outer);
            map.put("chatId",chatId);
            if(!map.containsKey("canHaveMoreMessages")){
                map.put("canHaveMoreMessages",true);
                map.put("partiallyRetrieved",true);
            }
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
            }
            database.clearDocumentCache();
        }
    }

    /**
     * Returns six chat fields from a per-chat document; a field that is absent comes back as null.
     * partiallyRetrieved is reported as whether the key exists, not as its stored value. For
     * example, after updateChatId the key exists and the result is true; after
     * saveCanHaveMoreMessage removes it, the result is false.
     */
    public Map<String,Object> getChatInfo(String chatlistDocId){
        Map<String,Object> chatInfo = new HashMap<>();
        database.clearDocumentCache();
        Document document = database.getDocument(chatlistDocId);
        if(document!=null){
            Map<String,Object> outer = document.getProperties();
            chatInfo.put("chatId",outer.get("chatId"));
            chatInfo.put("canHaveMoreMessages",outer.get("canHaveMoreMessages"));
            chatInfo.put("partiallyRetrieved", outer.containsKey("partiallyRetrieved"));
            chatInfo.put("isMatched",outer.get("isMatched"));
            chatInfo.put("initiated",outer.get("initiated"));
            chatInfo.put("hasDefaultMessage",outer.get("hasDefaultMessage"));
        }
        return chatInfo;
    }

    /**
     * Returns the idMappingArray list that addMqttTokenMapping wrote to the token mapping
     * document. Returns null if the key is absent.
     */
    public ArrayList<HashMap<String,Object>> fetchMqttTokenMapping(String ImqttTokenMappingDocumentId){
        database.clearDocumentCache();
        Document document = database.getDocument(ImqttTokenMappingDocumentId);
        Map<String,Object> outerMap = document.getProperties();
        ArrayList<HashMap<String,Object>> mapList = (ArrayList<HashMap<String, Object>>) outerMap.get("idMappingArray");

        return mapList;
    }

    /**
     * Returns the whole property map of a per-chat document, read fresh after the cache is
     * cleared.
     */
    public Map<String,Object> getParticularChatInfo(String chatlistDocId){
        database.clearDocumentCache();
        Document document = database.getDocument(chatlistDocId);
        Map<String,Object> chatInfo = document.getProperties();
        database.clearDocumentCache();
        return chatInfo;
    }

    /**
     * Returns newMessageCount, which is stored as a decimal string ("0" at creation) rather than
     * as a number.
     */
    public String getNewMessageCount(String chatlistDocId){
        database.clearDocumentCache();
        Map<String,Object> properties = database.getDocument(chatlistDocId).getProperties();
        database.clearDocumentCache();
        return (String) properties.get("newMessageCount");
    }

    /**
     * Reports whether a message with id tokenMessageId already exists among the messages received
     * from the other side. Own messages (isSelf true) and entries without an id are skipped, so a
     * sent message with the same id does not count. Every entry that has an id must also carry a
     * boolean isSelf for the cast to succeed.
     */
    public boolean checkAlreadyExists(String chatlistDocId, String tokenMessageId) {
        boolean messsageAlreadyExists = false;
        database.clearDocumentCache();
        Map<String,Object> outerMap = database.getDocument(chatlistDocId).getProperties();
        if(outerMap!=null){
            ArrayList<Map<String,Object>>  messsageArray = (ArrayList<Map<String, Object>>) outerMap.get("messsageArray");
            for(int i = 0; i < messsageArray.size();i++){
                Map<String, Object> map = messsageArray.get(i);
                if(map.get("id")!=null && !((boolean)map.get("isSelf"))) {
                    if((map.get("id")).equals(tokenMessageId)) {
                        messsageAlreadyExists = true;
                        break;
                    }
                }
            }
        }
        database.clearDocumentCache();
        return messsageAlreadyExists;
    }

    /**
     * Returns the per-chat document's message list, stored under the key messsageArray spelled
     * with three s's. An empty list is returned when the document has no properties. A
     * NullPointerException during the read is printed, and the empty list is returned in that case
     * too.
     */
    public ArrayList<Map<String,Object>> retrieveAllMessages(String chatlistDocId){
        database.clearDocumentCache();
        Document document = database.getDocument(chatlistDocId);
        ArrayList<Map<String,Object>> messsageArray = new ArrayList<>();
        try {
            Map<String, Object> properties = document.getProperties();
            if (properties != null) {
                messsageArray = (ArrayList<Map<String, Object>>) properties.get("messsageArray");
            }
        }catch(NullPointerException e){
            e.printStackTrace();
        }
        database.clearDocumentCache();
        return messsageArray;
    }

    /**
     * Records that no older messages are left to fetch. It sets canHaveMoreMessages to false and
     * removes partiallyRetrieved, so getChatInfo then reports partiallyRetrieved as false.
     */
    public void saveCanHaveMoreMessage(String chatlistDocId){
        database.clearDocumentCache();
        Document document = database.getDocument(chatlistDocId);
        if(document!=null){
            Map<String,Object> outer = document.getProperties();
            if(outer!=null) {
                Map<String,Object> map = StringHelper.copyMap(outer);
                map.put("canHaveMoreMessages",false);
                map.remove("partiallyRetrieved");
                try {
                    document.putProperties(map);
                } catch (CouchbaseLiteException e) {
                    Log.e(TAG, "Error putting", e);
                }
            }
        }
        database.clearDocumentCache();
    }

    /**
     * Adds one chat entry to the user's chat document by appending receiverUid, receiverDocId and
     * secretId to three parallel lists at the same new index. No existing entry is checked. The
     * same receiver with a different secretId therefore gets its own slot, which
     * getDocumentIdOfReceiverChatlistScreen tells apart by matching both uid and secretId.
     */
    public void addChatDocumentDetails(String receiverUid, String receiverDocId, String selfDocId, String secretId) {
        database.clearDocumentCache();
        Document document = database.getDocument(selfDocId);
        if(document!=null){
            Map<String,Object> outer = document.getProperties();
            if(outer!=null) {
                ArrayList<String> receiverUidArray = (ArrayList<String>) outer.get("receiverUidArray");
                ArrayList<String> receiverDocIdArray = (ArrayList<String>) outer.get("receiverDocIdArray");
                ArrayList<String> secretIdArray = (ArrayList<String>) outer.get("secretIdArray");
                receiverUidArray.add(receiverUid);
                receiverDocIdArray.add(receiverDocId);
                secretIdArray.add ( secretId );

                Map<String, Object> map = new HashMap<String, Object>();
                map.putAll(outer);
                map.put("receiverUidArray", receiverUidArray);
                map.put("receiverDocIdArray", receiverDocIdArray);
                map.put("secretIdArray", secretIdArray);
                try {
                    document.putProperties(map);
                } catch (CouchbaseLiteException e) {
                    Log.e(TAG, "Error putting", e);
                }
            }
        }
        database.clearDocumentCache();
    }

    /**
     * Prunes the chat document so it keeps only receivers present in chatList, comparing each
     * receiverUidArray entry with each item's recipient id. Uids to drop are collected first and
     * removed afterwards. Removing them during the for-each loop would make it throw
     * ConcurrentModificationException.
     */
    public void updateSavedChatList(ArrayList<ChatListData> chatList, String chatDocId) {
        database.clearDocumentCache();
        Document document = database.getDocument(chatDocId);
        Map<String,Object> properties = document.getProperties();
        if(properties==null)
            return;
        ArrayList<String> receiverUidArray = (ArrayList<String>) properties.get("receiverUidArray");
        ArrayList<String> receiverDocIdArray = (ArrayList<String>) properties.get("receiverDocIdArray");
        ArrayList<String> secretIdArray = (ArrayList<String>) properties.get("secretIdArray");
        // receivers that are no longer in the chat list
        ArrayList<String> removedUids = new ArrayList<>();
        // found is set only when some item in chatList has this recipient id. For example, uids
        // [u1, u2] with a chatList holding only u1 mark u2 for removal.
        for(String uid : receiverUidArray){
            boolean found = false;
            for(ChatListData data : chatList){
                if(uid.equals(data.getRecipientId())){
                    found = true;
                }
            }
            if(!found){
                removedUids.add(uid);
            }
        }
        for(String uid : removedUids){
            for(int i = 0; i < receiverUidArray.size(); i++){
                if(uid.equals(receiverUidArray.get(i))){
                    try {
                        // Removing the same index from all three lists keeps them aligned. Any
                        // exception from a removal is swallowed by the empty catch.
                        receiverUidArray.remove(i);
                        receiverDocIdArray.remove(i);
                        secretIdArray.remove(i);
                    } catch (Exception e) {
                    }
                }
            }
        }
        // The document is rewritten even when no uid was removed.
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.putAll(properties);
            map.put("receiverUidArray", receiverUidArray);
            map.put("receiverDocIdArray", receiverDocIdArray);
            map.put("secretIdArray", secretIdArray);
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates a per-chat document for one conversation and returns its id, which is also stored
     * inside the document as selfDocId. It starts with an empty message list, an unread count of
     * the string "0", todayDate in every date field, empty snake_case receiver lists for
     * setDocumentIdOfReceiver, default flags, and wallpaperType 1.
     */
    public String createDocumentForChat(String todayDate, String currentUserId, String receiverName, String receiverImage,
                                        String secretId, boolean from_invite, String receiverIdentifier,
                                        String receiversChatId, boolean groupChat) {
        database.clearDocumentCache();
        Document document = database.createDocument();
        // The id is read before saving because it is written into the content itself as selfDocId.
        String documentID = document.getId();
        HashMap<String, Object> documentContent = new HashMap<>();
        ArrayList<HashMap<String,Object>> messageArray = new ArrayList<>();
        documentContent.put("messsageArray", messageArray);
        documentContent.put("hasNewMessage", false);
        documentContent.put("groupChat", groupChat);
        documentContent.put("newMessage", "" );
        documentContent.put("newMessageTime", todayDate);
        documentContent.put("newMessageDate", todayDate);
        // Kept as a string. updateChatListForNewMessage parses it with Integer.parseInt and writes
        // it back as a string.
        documentContent.put("newMessageCount", "0");
        documentContent.put("lastMessageDate", todayDate);

        ArrayList<String> receiver_uid_array = new ArrayList<>();
        documentContent.put("receiver_uid_array",receiver_uid_array);

        ArrayList<String> receiver_docid_array = new ArrayList<>();
        documentContent.put("receiver_docid_array",receiver_docid_array);

        documentContent.put("receiverIdentifier", receiverIdentifier);
        documentContent.put("receiverName", receiverName);
        documentContent.put("receiverImage", receiverImage);

        documentContent.put("selfDocId", documentID);
        documentContent.put("selfUid", currentUserId );
        // firstDate and lastDate start at a fixed literal, and deleteChat writes the same literal
        // back when it clears the messages.
        documentContent.put("firstDate", "Mon 07/Mar/2016");
        documentContent.put("lastDate", "Mon 07/Mar/2016");
        documentContent.put("wasInvited", from_invite );
        documentContent.put("secretId", secretId);
        // dTime starts at -1L, stored as a long. updateDestructTime replaces it.
        documentContent.put("dTime", -1l );
        documentContent.put("secretInviteVisibility", true );
        documentContent.put("isMatched",false);
        documentContent.put("isOnline",false);
        documentContent.put("initiated",false);
        documentContent.put("isSuperlikedMe",false);
        documentContent.put("hasDefaultMessage",true);
        documentContent.put("chatId",receiversChatId);
        // An empty chat id starts canHaveMoreMessages as false, and any other value starts it as
        // true: "" gives false, "abc" gives true. updateChatId only sets the flag when the key is
        // missing, so this initial value stays until saveCanHaveMoreMessage runs. receiversChatId
        // must not be null, because isEmpty is called on it.
        if(receiversChatId.isEmpty()) {
            documentContent.put("canHaveMoreMessages",false);
        }
        else {
            documentContent.put("canHaveMoreMessages",true);
        }

        // Wallpaper type starts at 1. removeWallpaper sets it to 2, and addWallpaper stores
        // whatever type the caller passes.
        documentContent.put("wallpaperType",1);

        try {
            document.putProperties(documentContent);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        database.clearDocumentCache();
        return documentID;
    }

    /**
     * Creates an empty group members document and returns its id. It has no creator yet, createdAt
     * 0 and isActive true; addGroupMembersDetails later fills in the creator fields. Unlike most
     * creators here, it does not clear the document cache.
     */
    public String createGroupMembersDocument(){
        Document document = database.createDocument();
        String documentID = document.getId();
        HashMap<String, Object> documentContent = new HashMap<>();
        ArrayList<Map<String,Object>> groupMembersArray = new ArrayList<>();
        documentContent.put("groupMembersArray",groupMembersArray);
        documentContent.put("createdByMemberId","");
        documentContent.put("createdByMemberIdentifier","");
        documentContent.put("createdAt",0);
        documentContent.put("isActive",true);
        try {
            document.putProperties(documentContent);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        return documentID;
    }

    /**
     * Inserts or replaces one member in a group members document by memberId. The first entry with
     * the same memberId is replaced by groupMemberMap; otherwise the map is appended. When
     * memberId equals the id from AppController.getInstance().getUserId_2(), isActive is set back
     * to true. Every existing entry needs a memberId for the equals call.
     */
    public void addGroupMember(String groupMembersDocId,Map<String,Object> groupMemberMap,String memberId){
        Document document = database.getDocument(groupMembersDocId);
        Map<String,Object> properties = document.getProperties();
        ArrayList<Map<String,Object>> groupMembersArray = (ArrayList<Map<String, Object>>) properties.get("groupMembersArray");
        // The copy is taken before the member list changes. The changed list is put into the copy
        // afterwards, so the saved map holds the updated list.
        Map<String,Object> map = StringHelper.copyMap(properties);
        boolean alreadyMember = false;
        for(int i=0;i<groupMembersArray.size();i++){
            if(groupMembersArray.get(i).get("memberId").equals(memberId)){
                groupMembersArray.set(i,groupMemberMap);
                alreadyMember = true;
                break;
            }
        }
        if(!alreadyMember){
            groupMembersArray.add(groupMemberMap);
        }
        map.put("groupMembersArray",groupMembersArray);
        if(memberId.equals(AppController.getInstance().getUserId_2()))
            map.put("isActive",true);

        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
        database.clearDocumentCache();
    }

    /**
     * Overwrites the member list and all creator fields of a group members document in one write.
     * The list is replaced, not merged with what was stored.
     */
    public void addGroupMembersDetails(String groupMembersDocId,ArrayList<Map<String,Object>> groupMembers,String createdById,
                                            String creatorIdentifier,long createdAt,boolean isActive){
        database.clearDocumentCache();
        Document document = database.getDocument(groupMembersDocId);
        Map<String,Object> properties = document.getProperties();
        Map<String,Object> map = new HashMap<>();
        map.putAll(properties);
        map.put("groupMembersArray",groupMembers);
        map.put("createdByMemberId",createdById);
        map.put("createdByMemberIdentifier",creatorIdentifier);
        map.put("createdAt",createdAt);
        map.put("isActive",isActive);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
        database.clearDocumentCache();
    }

    /**
     * Creates the user's chat document with three empty parallel lists (receiverUidArray,
     * receiverDocIdArray, secretIdArray) whose entries share indices, and returns its id.
     */
    private String createChatDocument() {

        database.clearDocumentCache();
        Document document = database.createDocument();
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<String> receiverUidArray = new ArrayList<>();
        ArrayList<String> receiverDocIdArray = new ArrayList<>();
        ArrayList<String> secretIdArray = new ArrayList<>();
        map.put("receiverUidArray",receiverUidArray);
        map.put("receiverDocIdArray",receiverDocIdArray);
        map.put("secretIdArray",secretIdArray);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            com.couchbase.lite.util.Log.e(TAG, "Error putting", e);
        }

        database.clearDocumentCache();

        return document.getId();
    }

    /**
     * Creates the document that queues unsent messages in unsentMessageArray. addUnsentMessage
     * appends to it, and removeUnsentMessage removes entries by their id key.
     */
    private String createUnsentMessagesDocument() {
        database.clearDocumentCache();
        Document document = database.createDocument();
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<Map<String, Object>> unsentMessageArray = new ArrayList<>();
        map.put("unsentMessageArray", unsentMessageArray);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        database.clearDocumentCache();
        return document.getId();
    }

    /**
     * Creates the muted chats document with two parallel lists. A chat counts as muted when one
     * index holds both its receiver uid and its secret id.
     */
    private String createMuteChatsDocument() {
        database.clearDocumentCache();
        Document document = database.createDocument();
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<String> receiverUidArray = new ArrayList<>();
        ArrayList<String> secretIdArray = new ArrayList<>();
        map.put("receiverUidArray",receiverUidArray);
        map.put("secretIdArray",secretIdArray);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            com.couchbase.lite.util.Log.e(TAG, "Error putting", e);
        }
        database.clearDocumentCache();
        return document.getId();
    }

    /**
     * Creates the blocked users document. Each blockedArray entry is a map with userId,
     * userIdentifier, self and opponent, as built by addBlockedUser.
     */
    private String createBlockedUsersDocument() {
        database.clearDocumentCache();
        Document document = database.createDocument();
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<Map<String, Object>> blockedArray = new ArrayList<>();
        map.put("blockedArray",blockedArray);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            com.couchbase.lite.util.Log.e(TAG, "Error putting", e);
        }
        database.clearDocumentCache();
        return document.getId();
    }

    /**
     * Creates the notifications document with an empty notificationArray and returns its id.
     * Unlike the other sub-document creators, it does not clear the cache.
     */
    private String createNotificationDocument() {
        Document document = database.createDocument();
        String documentID = document.getId();
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<Map<String, Object>> notificationArray = new ArrayList<>();
        map.put("notificationArray",notificationArray);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        return documentID;
    }

    /**
     * Creates a document holding an empty allContactsArray. This is the list that
     * fetchAllContacts, addToAllContacts and the updateAllContact methods read and change.
     */
    private String createAllContactsDocument() {
        Document document = database.createDocument();
        String documentID = document.getId();
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<Map<String, Object>> allContactsArray = new ArrayList<>();
        map.put("allContactsArray",allContactsArray);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        return documentID;
    }

    /**
     * Creates a document holding an empty contactsArray. The active-contact methods below search
     * this list by contactUid or contactLocalId.
     */
    private String createContactsDocument() {
        Document document = database.createDocument();
        String documentID = document.getId();
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<Map<String, Object>> contactsArray = new ArrayList<>();
        map.put("contactsArray",contactsArray);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        return documentID;
    }

    /**
     * Creates a document with an empty callsArray, used by addNewCall, appendCallLogs and the call
     * deletion methods.
     */
    private String createCallsDocument() {
        Document document = database.createDocument();
        String documentID = document.getId();
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<Map<String, Object>> callsArray = new ArrayList<>();
        map.put("callsArray",callsArray);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        return documentID;
    }

    /**
     * Creates a document with an empty statusArray of plain strings, used by addNewStatus,
     * fetchAllStatus and the status deletion methods.
     */
    private String createStatusDocument() {
        Document document = database.createDocument();
        String documentID = document.getId();
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<String> statusArray = new ArrayList<>();
        map.put("statusArray",statusArray);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        return documentID;
    }

    /**
     * Creates a group chats document with parallel groupIdsArray and groupDocIdsArray lists and
     * isActive set to true. addGroupChat and the group lookups rely on both lists staying aligned
     * by index.
     */
    private String createGroupChatsDocument() {
        Document document = database.createDocument();
        String documentID = document.getId();
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<String> groupIdsArray = new ArrayList<>();
        ArrayList<String> groupDocIdsArray = new ArrayList<>();
        map.put("groupIdsArray",groupIdsArray);
        map.put("groupDocIdsArray",groupDocIdsArray);
        map.put("isActive",true);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        return documentID;
    }

    /**
     * Replaces the whole idMappingArray of the token mapping document with the given list. Nothing
     * is merged, so the list passed in must be the full current mapping.
     */
    public void addMqttTokenMapping(String chatDocumentId, ArrayList<HashMap<String, Object>> mqttTokenToMessageIdMapping) {
        database.clearDocumentCache();
        Document document = database.getDocument(chatDocumentId);
        Map<String,Object> properties = document.getProperties();
        Map<String, Object> map = new HashMap<String, Object>();
        map.putAll(properties);
        map.put("idMappingArray", mqttTokenToMessageIdMapping);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        database.clearDocumentCache();
    }


    /**
     * Creates the document that maps MQTT tokens to message ids, starting with an empty
     * idMappingArray.
     */
    private String createMqttTokenToMessageIdMappingDocument() {
        database.clearDocumentCache();
        Document document = database.createDocument();
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<HashMap<String, Object>> mqttTokenToMessageIdMapping = new ArrayList<>();
        map.put("idMappingArray", mqttTokenToMessageIdMapping);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        database.clearDocumentCache();
        return document.getId();
    }

    /**
     * Builds the chat list preview for a per-chat document. The preview holds lastMessageDate and
     * lastMessageTime (both the same date string), the lastMessage text, showTick and, for own
     * messages, tickStatus. With no messages, it uses summary fields stored on the document
     * itself; otherwise it reads the last message in the list. A document without properties
     * yields an empty map.
     */
    public Map<String,Object> getLastMessageDetails(String documentId) {
        database.clearDocumentCache();
        Document document = database.getDocument(documentId);
        Map<String,Object> properties = document.getProperties();
        Map<String,Object> map = new HashMap<>();
        if(properties!=null) {
            ArrayList<Map<String,Object>> messsageArray = (ArrayList<Map<String, Object>>) properties.get("messsageArray");
            // With an empty message list there is nothing to read, so the preview comes from
            // lastMessageDate, lastMessage, isSelf and deliveryStatus stored on the document, and
            // the method returns early.
            if(messsageArray.size()==0){
                String lastMsgDate = (String) properties.get("lastMessageDate");
                map.put("lastMessageDate", lastMsgDate);
                map.put("lastMessageTime",lastMsgDate);
                // When chatId is empty and secretId is not, the stored lastMessage is shown unless
                // messageDeleted was set. When both are empty, the no-messages text is shown. No
                // tick appears in either case. chatId and secretId must both be non-null strings
                // for these isEmpty calls.
                if(((String) properties.get("chatId")).isEmpty()) {
                    if(!((String) properties.get("secretId")).isEmpty()) {
                        if(properties.containsKey("messageDeleted")) {
                            map.put("lastMessage", "No Messages To Show!!");
                        }
                        else {
                            map.put("lastMessage", properties.get("lastMessage"));
                        }
                    }
                    else {
                        map.put("lastMessage", "No Messages To Show!!");
                    }
                    map.put("showTick", false);
                }
                else {
                    // When a chatId is present, a messageDeleted key shows the no-messages text
                    // without a tick. Otherwise the stored lastMessage is shown, with a tick only
                    // when the stored isSelf is true.
                    if(properties.containsKey("messageDeleted")) {
                        map.put("lastMessage", "No Messages To Show!!");
                        map.put("showTick", false);
                    }
                    else {
                        map.put("lastMessage", properties.get("lastMessage"));
                        try {
                            if ((boolean) properties.get("isSelf")) {
                                map.put("showTick", true);
                                map.put("tickStatus", properties.get("deliveryStatus"));
                            } else {
                                map.put("showTick", false);
                            }
                        } catch (Exception e) {
                            map.put("showTick", false);
                        }
                    }
                }
                database.clearDocumentCache();
                return map;
            }
            // The last element is taken as the newest message, which matches the end-first scans
            // used by the status methods below.
            Map<String,Object> lastMessage = messsageArray.get(messsageArray.size()-1);
            String lastMsgDate = (String) lastMessage.get("Ts");
            String messageType = (String)lastMessage.get("messageType");
            map.put("lastMessageDate", lastMsgDate);
            map.put("lastMessageTime", lastMsgDate);
            try {
                if ((boolean) lastMessage.get("isSelf")) {
                    map.put("showTick",true);
                    try {
                        // deliveryStatus is normally a string such as "2", which is parsed to the
                        // int 2. If it is stored as some other type, the ClassCastException path
                        // copies the raw value. A non-numeric string throws NumberFormatException,
                        // which the outer catch turns into showTick false with no tickStatus.
                        map.put("tickStatus",Integer.parseInt((String)lastMessage.get("deliveryStatus")));
                    }catch (ClassCastException e){
                        map.put("tickStatus",lastMessage.get("deliveryStatus"));
                    }
                }
                else {
                    map.put("showTick",false);
                }

            }catch(Exception e){
                map.put("showTick",false);
            }
            try {
                // messageType is a numeric string. Types 0, 1, 6, 7 and 8 set lastMessage, and any
                // other type leaves it unset, so the map then has no lastMessage key. Type 1 uses
                // the localized Image resource string rather than a literal.
                switch(Integer.parseInt(messageType)){
                    case 0: //text
                        map.put("lastMessage",lastMessage.get("message"));
                        break;
                    case 1: //image
                        map.put("lastMessage", AppController.getInstance().getResources().getString(R.string.Image));
                        break;
                    case 6: //Sticker
                        map.put("lastMessage","Sticker");
                        break;
                    case 7: //Doodle
                        map.put("lastMessage","Doodle");
                        break;
                    case 8: //GIF
                        map.put("lastMessage","GIF");
                        break;
                }
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }
        database.clearDocumentCache();
        return map;
    }

    /**
     * Returns the first message map, searching from the front, whose id equals messageId. Returns
     * null when none matches or when the document is null. Every message scanned must have an id
     * for the equals call.
     */
    public Map<String,Object> getMessageDetails(String documentId, String messageId) {
        database.clearDocumentCache();
        Document document = database.getDocument(documentId);
        if(document!=null) {
            Map<String, Object> properties = document.getProperties();
            ArrayList<Map<String, Object>> messsageArray = (ArrayList<Map<String, Object>>) properties.get("messsageArray");
            for (int i = 0; i < messsageArray.size(); i++) {
                if (messsageArray.get(i).get("id").equals(messageId)) {
                    return messsageArray.get(i);
                }
            }
            database.clearDocumentCache();
        }
        return null;
    }


    /**
     * Appends newMessage to the per-chat document's message list, re-sorts the whole list with
     * MessageSorter, and saves it. Re-sorting on every insert keeps the list in MessageSorter
     * order no matter what order messages arrive in. lastMessageDate is updated only when
     * lastMsgDate is non-null.
     */
    public void addNewChatMessageAndSort(String documentId, Map<String, Object> newMessage, String lastMsgDate) {
        database.clearDocumentCache();
        Document document = database.getDocument(documentId);
        Map<String,Object> properties = document.getProperties();
        if(properties!=null){
            ArrayList<Map<String, Object>> messsageArray = (ArrayList<Map<String, Object>>) properties.get("messsageArray");
            messsageArray.add(newMessage);
            Collections.sort(messsageArray,new MessageSorter());
            Map<String, Object> map = new HashMap<String, Object>();
            map.putAll(properties);
            if(lastMsgDate!=null) {
                map.put("lastMessageDate", lastMsgDate);
            }
            map.put("messsageArray", messsageArray );
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                Log.e(TAG, "Error putting", e);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        database.clearDocumentCache();
    }

    /**
     * Returns the group document id stored at the same index as groupId in a group chats document,
     * or null when groupId is absent.
     */
    public String checkGroupChatExists(String chatDocId, String groupId) {
        String groupDocId = null;
        database.clearDocumentCache();
        Document document = database.getDocument(chatDocId);
        Map<String,Object> properties = document.getProperties();
        ArrayList<String> groupIdsArray = (ArrayList<String>) properties.get("groupIdsArray");
        // NOTE: don't reverse access this ArrayList
        for(int iterate = 0; iterate < groupIdsArray.size(); iterate++){
            // Each group id must be non-null for the equals call. The matching index is then used
            // to read the doc id list.
            if(groupIdsArray.get(iterate).equals(groupId)){
                ArrayList<String> groupDocIdsArray = (ArrayList<String>) properties.get("groupDocIdsArray");
                groupDocId = groupDocIdsArray.get(iterate);
                database.clearDocumentCache();
                return groupDocId;
            }
        }
        database.clearDocumentCache();
        return groupDocId;
    }

    /**
     * Does the same lookup as checkGroupChatExists on a group chats document and returns null when
     * groupId is absent. Both parallel lists must be present, because they are read before the
     * loop.
     */
    public String fetchGroupChatDocumentId(String selfDocumentId, String groupId){
        String groupDocId = null;
        database.clearDocumentCache();
        Document document = database.getDocument(selfDocumentId);
        Map<String,Object> properties = document.getProperties();
        ArrayList<String> groupIdsArray = (ArrayList<String>) properties.get("groupIdsArray");
        ArrayList<String> groupDocIdsArray = (ArrayList<String>) properties.get("groupDocIdsArray");
        for(int iterate = 0; iterate < groupIdsArray.size(); iterate++){
            if(groupIdsArray.get(iterate).equals(groupId)){
                groupDocId = groupDocIdsArray.get(iterate);
                return groupDocId;
            }
        }
        database.clearDocumentCache();
        return null;
    }

    /**
     * Inserts or updates a pair of group id and document id. An existing groupId keeps its index
     * and gets the new groupDocId; otherwise both values are appended, so the two lists stay
     * aligned.
     */
    public void addGroupChat(String chatDocId, String groupId, String groupDocId) {
        database.clearDocumentCache();
        Document document = database.getDocument(chatDocId);
        Map<String,Object> properties = document.getProperties();
        ArrayList<String> groupIdsArray = (ArrayList<String>) properties.get("groupIdsArray");
        ArrayList<String> groupDocIdsArray = (ArrayList<String>) properties.get("groupDocIdsArray");
        // NOTE: don't reverse access this ArrayList
        boolean isGroupIdAdded = false;
        for(int iterate = 0; iterate < groupIdsArray.size(); iterate++){
            if(groupIdsArray.get(iterate).equals(groupId)){
                // overwrite existing value
                groupDocIdsArray.set(iterate,groupDocId);
                isGroupIdAdded = true;
                break;
            }
        }
        Map<String,Object> dbMap = StringHelper.copyMap(properties);
        if(!isGroupIdAdded){
            groupIdsArray.add(groupId);
            groupDocIdsArray.add(groupDocId);
        }
        dbMap.put("groupIdsArray",groupIdsArray);
        dbMap.put("groupDocIdsArray",groupDocIdsArray);
        try {
            document.putProperties(dbMap);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
        database.clearDocumentCache();
    }


    /**
     * Removes one chat from the user's chat document and deletes that chat's own document. The
     * entry is found by its receiver doc id. The uid, doc id and secret id at that index are
     * removed together and saved, and then the per-chat document named by receiverChatlistDocId is
     * deleted. Only the first match is handled.
     */
    public void deleteParticularChatDetail(String chatDocId, String receiverChatlistDocId, boolean chatListScreen,String lastSecretIdUsed) {
        database.clearDocumentCache();
        Document document = database.getDocument(chatDocId);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            if(properties!=null){
                ArrayList<String> receiverDocIdArr = (ArrayList<String>) properties.get("receiverDocIdArray");
                for(int i = 0; i < receiverDocIdArr.size(); i++){
                    String id = receiverDocIdArr.get(i);
                    if(id.equals(receiverChatlistDocId)){
                        ArrayList<String> receiverUidArr = (ArrayList<String>) properties.get("receiverUidArray");
                        ArrayList<String> secretIdArr = (ArrayList<String>) properties.get("secretIdArray");
                        receiverDocIdArr.remove(i);
                        receiverUidArr.remove(i);
                        secretIdArr.remove ( i );
                        try{

                            Map<String, Object> map = new HashMap<String, Object>();
                            map.putAll(properties);
                            map.put("receiverUidArray",receiverUidArr);
                            map.put("receiverDocIdArray",receiverDocIdArr);
                            map.put("secretIdArray", secretIdArr);
                            try {
                                document.putProperties(map);
                            } catch (CouchbaseLiteException e) {
                                com.couchbase.lite.util.Log.e(TAG, "Error putting", e);
                            }
                            // The per-chat document is deleted after the chat list is saved, so
                            // the list stops pointing at it first. A failure to delete is only
                            // logged.
                            Document delDoc = database.getDocument(receiverChatlistDocId);
                            delDoc.delete();

                        } catch (CouchbaseLiteException e) {
                            com.couchbase.lite.util.Log.e(TAG, "Error putting", e);
                        }
                        break;
                    }

                }
            }
        }
    }

    /**
     * Clears a conversation's messages by saving an empty message list and resetting firstDate and
     * lastDate to the literal set at creation. Other fields, including the last-message summary,
     * are kept. When the document has no properties, an empty map is saved.
     */
    public void deleteChat(String documentId) {
        database.clearDocumentCache();
        Document document = database.getDocument(documentId);
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> properties = document.getProperties();
        if(properties!=null) {
            map.putAll(properties);
            map.put("messsageArray", new ArrayList<Map<String, Object>>());
            map.put("firstDate", "Mon 07/Mar/2016");
            map.put("lastDate", "Mon 07/Mar/2016");
        }
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        database.clearDocumentCache();
    }

    /**
     * Overwrites the receiver name, the receiver image and four relationship flags of a per-chat
     * document, keeping every other field. If the document has no properties, an empty map is
     * saved.
     */
    public void updateChatUserData(String documentId,String receiverName, String receiverImage, boolean isMatched, boolean isSuperlikedMe,
                                   boolean initiated,boolean hasDefaultMessage){
        database.clearDocumentCache();
        Document document = database.getDocument(documentId);
        Map<String,Object> properties = document.getProperties();
        Map<String,Object> map = new HashMap<>();
        if(properties!=null) {
            map.putAll(properties);
            map.put("isMatched",isMatched);
            map.put("receiverName",receiverName);
            map.put("receiverImage",receiverImage);
            map.put("isSuperlikedMe",isSuperlikedMe);
            map.put("initiated",initiated);
            map.put("hasDefaultMessage",hasDefaultMessage);
        }
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the list of queued unsent messages. Each entry is a map that removeUnsentMessage
     * matches by its id key.
     */
    public ArrayList<Map<String,Object>> getUnsentMessages(String unsentMessagesDocument){
        database.clearDocumentCache();
        Document document = database.getDocument(unsentMessagesDocument);
        Map<String,Object> properties = document.getProperties();
        database.clearDocumentCache();
        return (ArrayList<Map<String, Object>>) properties.get("unsentMessageArray");
    }

    /**
     * Queues one message by appending messageDetails to unsentMessageArray. No duplicate check is
     * made, so a message queued twice stays in the queue twice until it is removed twice.
     */
    public void addUnsentMessage(String unsentMessagesDocument,Map<String,Object> messageDetails){
        database.clearDocumentCache();
        Document document = database.getDocument(unsentMessagesDocument);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            Map<String,Object> map = StringHelper.copyMap(properties);
            ArrayList<Map<String,Object>> unsentMessageArray = (ArrayList<Map<String, Object>>) properties.get("unsentMessageArray");
            unsentMessageArray.add(messageDetails);
            map.put("unsentMessageArray",unsentMessageArray);
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                Log.e(TAG, "Error putting", e);
            }
        }
        database.clearDocumentCache();
    }

    /**
     * Removes the first queued message whose id equals tokenMessageId, and saves only when one was
     * removed. An empty queue or a missing id writes nothing.
     */
    public void removeUnsentMessage(String unsentMessagesDocument, String tokenMessageId) {
        database.clearDocumentCache();
        Document document = database.getDocument(unsentMessagesDocument);
        Map<String,Object> properties = document.getProperties();
        Map<String,Object> map = StringHelper.copyMap(properties);
        if(properties!=null) {
            ArrayList<Map<String, Object>> unsentMessageArray = (ArrayList<Map<String, Object>>) properties.get("unsentMessageArray");
            if (unsentMessageArray.size() > 0) {
                boolean removed = false;
                for (int i = 0; i < unsentMessageArray.size(); i++) {
                    if (unsentMessageArray.get(i).get("id").equals(tokenMessageId)) {
                        unsentMessageArray.remove(i);
                        removed = true;
                        break;
                    }
                }
                if (removed) {
                    map.put("unsentMessageArray", unsentMessageArray);
                    try {
                        document.putProperties(map);
                    } catch (CouchbaseLiteException e) {
                        Log.e(TAG, "Error putting", e);
                    }
                }
            }
        }
        database.clearDocumentCache();
    }

    /**
     * Deletes the last message whose id equals clickedMessageId, scanning from the end, and saves
     * only when one was removed. Every message scanned must have an id.
     */
    public void deleteParticularChatMessage(String particularChatDocumentId, String clickedMessageId ) {
        database.clearDocumentCache();
        Document document = database.getDocument(particularChatDocumentId);
        Map<String,Object> properties = document.getProperties();
        Map<String,Object> map = StringHelper.copyMap(properties);
        if(properties!=null) {
            ArrayList<Map<String, Object>> messsageArray = (ArrayList<Map<String, Object>>) properties.get("messsageArray");
            boolean removed = false;
            for (int i = messsageArray.size() - 1; i >= 0; i--) {
                if (messsageArray.get(i).get("id").equals(clickedMessageId)) {
                    messsageArray.remove(i);
                    removed = true;
                    break;
                }
            }
            if (removed) {
                map.put("messsageArray", messsageArray);
                try {
                    document.putProperties(map);
                } catch (CouchbaseLiteException e) {
                    Log.e(TAG, "Error putting", e);
                }
            }
        }
        database.clearDocumentCache();
    }

    /**
     * Replaces the text of the last message with id messageId by the Base64-decoded editedMessage,
     * read as UTF-8, and sets wasEdited to true. The document is saved even when no message
     * matched.
     */
    public void markMessageAsEdited(String chatlistDocId,String messageId, String editedMessage) {
        database.clearDocumentCache();
        Document document = database.getDocument(chatlistDocId);
        Map<String,Object> properties = document.getProperties();
        // Decoding happens before the properties check, so invalid Base64 throws
        // IllegalArgumentException from android.util.Base64 even when the document has no
        // properties.
        String editedMessageStr = new String(Base64.decode(editedMessage,Base64.DEFAULT), StandardCharsets.UTF_8);
        if(properties!=null) {
            ArrayList<Map<String, Object>> messsageArray = (ArrayList<Map<String, Object>>) properties.get("messsageArray");
            for (int i = messsageArray.size() - 1; i >= 0; i--) {
                if (messsageArray.get(i).get("id").equals(messageId)) {
                    Map<String,Object> map = messsageArray.get(i);
                    map.put("wasEdited",true);
                    map.put("message",editedMessageStr);
                    messsageArray.set(i,map);
                    break;
                }
            }
            Map<String, Object> map = new HashMap<String, Object>();
            map.putAll(properties);
            map.put("messsageArray", messsageArray );
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                Log.e(TAG, "Error putting", e);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        database.clearDocumentCache();
    }

    /**
     * Turns the last message with id messageId into a removed message. Its messageType becomes the
     * string "11", its text becomes removedMessage, and removedAt is recorded. Unlike
     * markMessageAsEdited, the replacement text is stored as given, without Base64 decoding.
     */
    public void markMessageAsRemoved(String chatlistDocId,String messageId, String removedMessage, String removedAt) {
        database.clearDocumentCache();
        Document document = database.getDocument(chatlistDocId);
        Map<String,Object> properties = document.getProperties();
        if(properties!=null) {
            ArrayList<Map<String, Object>> messsageArray = (ArrayList<Map<String, Object>>) properties.get("messsageArray");
            for (int i = messsageArray.size() - 1; i >= 0; i--) {
                if (messsageArray.get(i).get("id").equals(messageId)) {
                    Map<String,Object> map = messsageArray.get(i);
                    map.put("messageType","11");
                    map.put("message",removedMessage);
                    map.put("removedAt",removedAt);
                    messsageArray.set(i,map);
                    break;
                }
            }
            Map<String, Object> map = new HashMap<String, Object>();
            map.putAll(properties);
            map.put("messsageArray", messsageArray );
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                Log.e(TAG, "Error putting", e);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        database.clearDocumentCache();
    }

    /**
     * Sets messageDeleted to true on a per-chat document. For an empty message list,
     * getLastMessageDetails then shows the no-messages text instead of the stored lastMessage.
     */
    public void addMessageDeletedKey(String chatlistDocId) {
        database.clearDocumentCache();
        Document document = database.getDocument(chatlistDocId);
        if(document!=null) {
            Map<String, Object> properties = document.getProperties();
            Map<String,Object> map = StringHelper.copyMap(properties);
            map.put("messageDeleted",true);
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Resets the unread state once the chat is viewed. newMessageCount goes back to the string "0"
     * and hasNewMessage to false.
     */
    public void updateChatListOnViewingMessage(String documentId) {
        database.clearDocumentCache();
        Document document = database.getDocument(documentId);
        Map<String,Object> properties = document.getProperties();
        if(properties==null)
            return;
        Map<String, Object> map = new HashMap<String, Object>();
        map.putAll(properties);
        map.put("newMessageCount","0");
        map.put("hasNewMessage",false);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
        database.clearDocumentCache();
    }

    /**
     * Updates a per-chat document's summary for an incoming message. The unread count is parsed,
     * incremented and stored back as a string, but only when hasNewMessage is true;
     * lastMessageDate, isSelf and deliveryStatus are set either way. For example, a stored count
     * of "4" becomes "5" when hasNewMessage is true and stays "4" when it is false.
     */
    public void updateChatListForNewMessage(String s_chat_docID, String messgae, boolean hasNewMessage, String currentDate, String currentTime) {
        database.clearDocumentCache();
        Document document = database.getDocument(s_chat_docID);
        Map<String,Object> properties = document.getProperties();
        if(properties==null)
            return;
        String count = (String) properties.get("newMessageCount");
        // Throws NumberFormatException if newMessageCount is not a decimal string, so every writer
        // must store it as one.
        int c = Integer.parseInt(count);
        c = c +1;
        count = String.valueOf(c);
        Map<String,Object> map = StringHelper.copyMap(properties);
        map.put("hasNewMessage",hasNewMessage);
        if(hasNewMessage){
            map.put("newMessage",messgae);
            map.put("newMessageTime",currentTime);
            map.put("newMessageDate",currentDate);
            map.put("newMessageCount",count);
        }
        map.put("isSelf",false);
        // deliveryStatus here is the int 0, while message entries store it as strings. With isSelf
        // false, getLastMessageDetails shows no tick for this summary.
        map.put("deliveryStatus",0);
        map.put("lastMessageDate",currentDate);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        database.clearDocumentCache();
    }

    /**
     * Works like updateChatListForNewMessage for a message that was edited or removed. The text is
     * Base64-decoded to UTF-8 first, currentDate fills both the time and the date, and the unread
     * count is not changed.
     */
    public void updateChatListForRemovedOrEditedMessage(String chatlistDocId, String editedMessage,
                                                        boolean hasNewMessage, String currentDate) {
        database.clearDocumentCache();
        Document document = database.getDocument(chatlistDocId);
        Map<String,Object> properties = document.getProperties();
        if(properties==null)
            return;
        String editedMessageStr = new String(Base64.decode(editedMessage,Base64.DEFAULT), StandardCharsets.UTF_8);
        Map<String,Object> map = StringHelper.copyMap(properties);
        map.put("hasNewMessage",hasNewMessage);
        if(hasNewMessage){
            map.put("newMessage",editedMessageStr);
            map.put("newMessageTime",currentDate);
            map.put("newMessageDate",currentDate);
        }
        map.put("isSelf",false);
        map.put("deliveryStatus",0);
        map.put("lastMessageDate",currentDate);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG, "Error putting", e);
        }
        database.clearDocumentCache();
    }


    /**
     * Advances the delivery status of one message, scanning from the newest. deliveredOrSeen 0
     * moves a status of "0" to "1" only while it is still "0"; deliveredOrSeen 1 sets "2" and
     * records deliveryTime regardless of the old status. A message with a null id, met before a
     * match, returns false at once. Otherwise the method returns true whether or not anything
     * changed, unless a NullPointerException, such as one from a missing deliveryStatus, makes it
     * return false.
     */
    public boolean updateMessageStatus(String chatDocumentId, String messageId, int deliveredOrSeen, String deliveryTime) {
        database.clearDocumentCache();
        boolean updated = false;
        Document document = database.getDocument(chatDocumentId);
        try{
            Map<String,Object> properties = document.getProperties();
            if(properties==null)
                return false;
            Map<String, Object> map = new HashMap<>();
            map.putAll(properties);
            ArrayList<Map<String,Object>> messsageArray = (ArrayList<Map<String, Object>>) properties.get("messsageArray");
            // access this ArrayList from end as Messages are arranged in ascending sequence of time.
            for(int i = messsageArray.size() - 1; i >= 0 && !updated; i--){
                Map<String,Object> msg = messsageArray.get(i);
                String msgId = (String) msg.get("id");
                if(msgId==null) {
                    return false;
                }
                if(msgId.equals(messageId)){
                    // For example, a message at "0" becomes "1", while one already at "2" or "3"
                    // is left alone, so a late delivery acknowledgement cannot lower a read
                    // status.
                    if(deliveredOrSeen==0){
                        if(msg.get("deliveryStatus").equals("0")){
                            msg.put("deliveryStatus","1");
                            messsageArray.set(i,msg);
                            map.put("messsageArray",messsageArray);
                            updated = true;
                        }
                    } else if(deliveredOrSeen==1){
                        msg.put("deliveryStatus","2");
                        msg.put("deliveryTime",deliveryTime);
                        messsageArray.set(i,msg);
                        map.put("messsageArray",messsageArray);
                        updated = true;
                    }
                    // The document is written whenever the id matches, even if the status was not
                    // changed. When nothing changed, the loop goes on to older messages.
                    try {
                        document.putProperties(map);
                    } catch (CouchbaseLiteException e) {
                        Log.e(TAG, "Error putting", e);
                    }
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
            database.clearDocumentCache();
            return false;
        }
        database.clearDocumentCache();
        return true;
    }

    /**
     * Marks own messages as read, setting deliveryStatus to "3" and storing readTime, walking
     * backwards from the message with id messageId. Received messages and messages still at "0"
     * are skipped, and the walk stops at the first own message already at "3". Returns false only
     * when the document has no properties or a NullPointerException occurs; otherwise it returns
     * true, even when no id matched.
     */
    public boolean drawBlueTickUptoThisMessage(String chatDocumentId, String messageId, String readTime) {
        database.clearDocumentCache();
        Document document = database.getDocument(chatDocumentId);
        try{
            Map<String,Object> properties = document.getProperties();
            if(properties==null) {
                database.clearDocumentCache();
                return false;
            }
            Map<String, Object> map = new HashMap<>();
            map.putAll(properties);
            ArrayList<Map<String,Object>> messsageArray = (ArrayList<Map<String, Object>>) properties.get("messsageArray");
            // access this ArrayList from end as Messages are arranged in ascending sequence of time.
            for(int i = messsageArray.size() - 1; i >= 0; i--){
                if(((String) messsageArray.get(i).get("id")).equals(messageId)){
                    // mark own sent messages as read until an already read one is reached
                    for(int j = i; j >= 0; j--){
                        Map<String,Object> msg = messsageArray.get(j);
                        // For example, own statuses "3", "2", "0", "1" at indices 0 to 3 with the
                        // target at index 3: index 3 becomes "3", index 2 is skipped because it is
                        // "0", index 1 becomes "3", and index 0 stops the walk. Every entry
                        // reached must have a non-null boolean isSelf.
                        if(msg!=null && (boolean) msg.get("isSelf") && !msg.get("deliveryStatus").equals("0")){
                            if(msg.get("deliveryStatus").equals("3")){
                                break;
                            }
                            msg.put("deliveryStatus","3");
                            msg.put("readTime",readTime);
                            messsageArray.set(j,msg);
                        }
                    }
                    map.put("messsageArray",messsageArray);
                    try {
                        document.putProperties(map);
                    } catch (CouchbaseLiteException e) {
                        Log.e(TAG, "Error putting", e);
                    }
                    break;
                }
            }
            database.clearDocumentCache();
            return true;
        }catch (NullPointerException e){
            e.printStackTrace();
            database.clearDocumentCache();
            return false;
        }
    }

    /**
     * Replaces the Ts timestamp of the newest message with id messageId and saves. Nothing is
     * written when no id matches. Ts is the value getLastMessageDetails reports as the last
     * message date. Every message scanned must have a non-null id.
     */
    public void updateMessageTs(String chatDocumentId, String messageId, String Ts) {
        database.clearDocumentCache();
        Document document = database.getDocument(chatDocumentId);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            Map<String,Object> map = StringHelper.copyMap(properties);
            ArrayList<Map<String,Object>> messsageArray = (ArrayList<Map<String, Object>>) properties.get("messsageArray");
            // access this ArrayList from end as Messages are arranged in ascending sequence of time.
            for(int i = messsageArray.size() - 1; i >= 0 ; i--){
                Map<String,Object> msg = messsageArray.get(i);
                String msgId = (String) msg.get("id");
                if(msgId.equals(messageId)){
                    msg.put("Ts",Ts);
                    messsageArray.set(i,msg);
                    map.put("messsageArray",messsageArray);

                    try {
                        document.putProperties(map);
                    } catch (CouchbaseLiteException e) {
                        Log.e(TAG, "Error putting", e);
                    }
                    break;
                }
            }
        }
        database.clearDocumentCache();
    }


    /**
     * Sets timerStarted to true and stores expectedDTime on the newest message with id messageId.
     * The document is saved even when no message matched.
     */
    public void setTimerStarted(String chatlistDocId, String messageId,long expectedDTime) {
        database.clearDocumentCache();
        Document document = database.getDocument(chatlistDocId);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            ArrayList<Map<String,Object>> messsageArray = (ArrayList<Map<String, Object>>) properties.get("messsageArray");
            for (int i = messsageArray.size() - 1; i >= 0; i--) {
                if (messsageArray.get(i).get("id").equals(messageId)) {
                    Map<String,Object> map = messsageArray.get(i);
                    map.put("timerStarted",true);
                    map.put("expectedDTime",expectedDTime);
                    messsageArray.set(i,map);
                    break;
                }
            }
            Map<String, Object> map = new HashMap<String, Object>();
            map.putAll(properties);
            map.put("messsageArray", messsageArray );
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
            }
            database.clearDocumentCache();
        }
    }

    /**
     * Returns the notificationArray list. Returns an empty list when the document is null, and
     * null when the key is missing.
     */
    public ArrayList<Map<String,Object>> fetchAllNotifications(String notificationDocumentId) {
        database.clearDocumentCache();
        Document document = database.getDocument(notificationDocumentId);
        ArrayList<Map<String,Object>> notefications = new ArrayList<>();
        if(document!=null){
            Map<String,Object> outer = document.getProperties();
            notefications = (ArrayList<Map<String, Object>>) outer.get("notificationArray");
            database.clearDocumentCache();
        }
        return notefications;
    }

    /**
     * Looks up the receiver document id for contactUid in a per-chat document's snake_case lists,
     * as stored by setDocumentIdOfReceiver. The loop does not stop at a match, so when a uid
     * appears more than once the last index wins. Returns null when the uid is absent.
     */
    public String getDocumentIdOfReceiver(String documentId, String contactUid) {
        database.clearDocumentCache();
        String receiversDocId = null;
        Map<String,Object> properties = database.getDocument(documentId).getProperties();
        ArrayList<String> receiverUidArray = (ArrayList<String>) properties.get("receiver_uid_array");
        ArrayList<String> receiverDocIdArray = (ArrayList<String>) properties.get("receiver_docid_array");
        for(int i = 0; i < receiverUidArray.size(); i++){
            String id = receiverUidArray.get(i);
            if(id.equals(contactUid)){
                receiversDocId = receiverDocIdArray.get(i);
            }
        }
        database.clearDocumentCache();
        return receiversDocId;
    }

    /**
     * Finds the entry in the user's chat document whose uid and secret id both match, and returns
     * its receiver doc id; returns "" when none matches. Both must match because
     * addChatDocumentDetails allows one uid to have several entries with different secret ids.
     */
    public String getDocumentIdOfReceiverChatlistScreen(String documentId, String contactUid,String secretIdUses) {
        database.clearDocumentCache();
        String receiversDocId = "";
        Document sDoc = database.getDocument(documentId);
        if(sDoc!=null) {
            Map<String, Object> properties = sDoc.getProperties();
            ArrayList<String> receiverUidArray = (ArrayList<String>) properties.get("receiverUidArray");
            ArrayList<String> receiverDocIdArray = (ArrayList<String>) properties.get("receiverDocIdArray");
            ArrayList<String> secretIdArray = (ArrayList<String>) properties.get("secretIdArray");
            for (int i = 0; i < receiverUidArray.size(); i++) {
                String id = receiverUidArray.get(i);
                String sId = secretIdArray.get(i);
                if (id.equals(contactUid) && sId.equals(secretIdUses)) {
                    return receiverDocIdArray.get(i);
                }
            }
        }
        database.clearDocumentCache();
        return receiversDocId;
    }

    /**
     * Sets isMatched on a per-chat document. If the document has no properties, an empty map is
     * saved.
     */
    public void updateChatUserMatched(String documentId,boolean isMatched){
        database.clearDocumentCache();
        Document document = database.getDocument(documentId);
        Map<String,Object> properties = document.getProperties();
        Map<String,Object> map = new HashMap<>();
        if(properties!=null) {
            map.putAll(properties);
            map.put("isMatched",isMatched);
        }
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns contactsArray. Returns an empty list when the document is null, and null when the
     * key is missing.
     */
    public ArrayList<Map<String,Object>> loadContacts(String selfDoc) {
        ArrayList<Map<String,Object>> connectionMap = new ArrayList<>();
        Document docRef = database.getDocument(selfDoc);
        if(docRef!=null) {
            Map<String, Object> properties = docRef.getProperties();
            connectionMap = (ArrayList<Map<String, Object>>) properties.get("contactsArray");
        }
        return connectionMap;
    }

    /**
     * Returns blockedArray. Returns an empty list when the document is null, and null when the key
     * is missing.
     */
    public ArrayList<Map<String,Object>> loadBlockedUsers(String blockedUsersDocumentId) {
        ArrayList<Map<String,Object>> blockedUsers = new ArrayList<>();
        Document document = database.getDocument(blockedUsersDocumentId);
        if(document!=null) {
            Map<String, Object> properties = document.getProperties();
            blockedUsers = (ArrayList<Map<String, Object>>) properties.get("blockedArray");
        }
        return blockedUsers;
    }

    /**
     * Returns callsArray. Returns an empty list when the document is null, and null when the key
     * is missing.
     */
    public ArrayList<Map<String,Object>> getAllTheCalls(String documentId) {
        ArrayList<Map<String,Object>> calls = new ArrayList<>();
        Document document = database.getDocument(documentId);
        if(document!=null){
            Map<String,Object> outer = document.getProperties();
            calls = (ArrayList<Map<String, Object>>) outer.get("callsArray");
        }
        return calls;
    }


    /**
     * Returns the whole property map of the user's chat document, or null when the document is
     * null.
     */
    public Map<String,Object> getAllChatDetails(String selfChatlistDoc) {
        database.clearDocumentCache();
        Document document = database.getDocument(selfChatlistDoc);
        Map<String,Object> properties = null;
        if(document!=null){
            properties = document.getProperties();
        }
        database.clearDocumentCache();
        return properties;
    }

    /**
     * Returns allContactsArray. Returns an empty list when the document is null, and null when the
     * key is missing.
     */
    public ArrayList<Map<String,Object>> fetchAllContacts(String selfDocumentId) {
        ArrayList<Map<String,Object>> properties = new ArrayList<>();
        Document document = database.getDocument(selfDocumentId);
        if(document!=null){
            Map<String,Object> outer = document.getProperties();
            properties = (ArrayList<Map<String, Object>>) outer.get("allContactsArray");
        }
        return properties;
    }

    /**
     * Sets userName on the first allContactsArray entry whose contactId equals userId, then saves.
     * Nothing is written when no entry matches. Every entry scanned needs a contactId.
     */
    public void updateAllContactName(String contactListDocumentId, String updatedName,String userId) {
        Document document = database.getDocument(contactListDocumentId);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            ArrayList<Map<String,Object>> allContactsInfo = (ArrayList<Map<String, Object>>) properties.get("allContactsArray");
            for(int i=0;i<allContactsInfo.size();i++) {
                if(allContactsInfo.get(i).get("contactId").equals(userId)) {
                    Map<String, Object> map = allContactsInfo.get(i);
                    map.put("userName", updatedName);
                    allContactsInfo.set(i,map);
                    Map<String, Object> map_ = new HashMap<>();
                    map_.putAll(properties);
                    map_.put("allContactsArray",allContactsInfo);
                    try {
                        document.putProperties(map_);
                    } catch (CouchbaseLiteException e) {
                        Log.e(TAG,"Error putting",e);
                    }
                    break;
                }
            }
        }
    }
    /**
     * Works like updateAllContactName, but sets phoneNumber on the matching entry instead.
     */
    public void updateAllContactNunber(String contactListDocumentId, String updatedNumber,String userId) {
        Document document = database.getDocument(contactListDocumentId);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            ArrayList<Map<String,Object>> allContactsInfo = (ArrayList<Map<String, Object>>) properties.get("allContactsArray");
            for(int i=0;i<allContactsInfo.size();i++) {
                if(allContactsInfo.get(i).get("contactId").equals(userId)) {
                    Map<String, Object> map = allContactsInfo.get(i);
                    map.put("phoneNumber", updatedNumber);
                    allContactsInfo.set(i,map);
                    Map<String, Object> map_ = new HashMap<>();
                    map_.putAll(properties);
                    map_.put("allContactsArray",allContactsInfo);
                    try {
                        document.putProperties(map_);
                    } catch (CouchbaseLiteException e) {
                        Log.e(TAG,"Error putting",e);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Replaces the whole contactsArray with contactsinfos and keeps the document's other fields.
     */
    public void insertContactsInfo(ArrayList<Map<String, Object>> contactsinfos, String contactListDocumentId) {
        Document document = database.getDocument(contactListDocumentId);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            Map<String, Object> map = new HashMap<String, Object>();
            map.putAll(properties);
            map.put("contactsArray",contactsinfos );
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                Log.e(TAG,"Error putting",e);
            }
        }
    }
    /**
     * Replaces the whole allContactsArray with contactsinfos and keeps the document's other
     * fields.
     */
    public void updateAllContacts(ArrayList<Map<String, Object>> contactsinfos, String contactListDocumentId) {
        Document document = database.getDocument(contactListDocumentId);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            Map<String, Object> map = new HashMap<String, Object>();
            map.putAll(properties);
            map.put("allContactsArray",contactsinfos );
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                Log.e(TAG,"Error putting",e);
            }
        }
    }

    /**
     * Appends one contact to allContactsArray without checking for duplicates.
     */
    public void addToAllContacts(String contactListDocumentId, Map<String, Object> contactsInfo) {
        Document document = database.getDocument(contactListDocumentId);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            ArrayList<Map<String,Object>> allContactsInfo = (ArrayList<Map<String, Object>>) properties.get("allContactsArray");
            allContactsInfo.add(contactsInfo);
            Map<String, Object> map = new HashMap<String, Object>();
            map.putAll(properties);
            map.put("allContactsArray", allContactsInfo);
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                Log.e(TAG,"Error putting",e);
            }
        }
    }

    /**
     * Removes the first allContactsArray entry whose phoneNumber matches. The save happens right
     * after the removal, and the loop then ends. Every entry scanned needs a phoneNumber.
     */
    public void deleteContactFromAllContactsList(String contactListDocumentId, String phoneNumber) {
        Document document = database.getDocument(contactListDocumentId);
        if(document!=null) {
            Map<String, Object> properties = document.getProperties();
            ArrayList<Map<String, Object>> allContactsInfo = (ArrayList<Map<String, Object>>) properties.get("allContactsArray");
            for(int i=0;i<allContactsInfo.size();i++){
                if(allContactsInfo.get(i).get("phoneNumber").equals(phoneNumber)){
                    allContactsInfo.remove(i);
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.putAll(properties);
                    map.put("allContactsArray",allContactsInfo );
                    try {
                        document.putProperties(map);
                    } catch (CouchbaseLiteException e) {
                        Log.e(TAG,"Error putting",e);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns the contactIdentifier of the first contactsArray entry whose contactUid equals
     * checkUid, or null when there is none.
     */
    public String checkContactExists(String selfDocId, String checkUid) {
        database.clearDocumentCache();
        Document document = database.getDocument(selfDocId);
        if(document!=null){
            Map<String,Object> connByContMap = document.getProperties();
            ArrayList<Map<String,Object>> connections = (ArrayList<Map<String, Object>>) connByContMap.get("contactsArray");
            // search provided connection ID in existing contacts
            for(int i = 0; i < connections.size(); i++){
                if(connections.get(i).get("contactUid").equals(checkUid)){
                    return (String) connections.get(i).get("contactIdentifier");
                }
            }
        }
        return null;
    }

    /**
     * Inserts or replaces an active contact by contactUid. A matching entry is overwritten in
     * place; otherwise activeContact is appended. Either way exactly one write happens, and the
     * updated flag keeps the append from running after an overwrite.
     */
    public void addActiveContact(String contactListDocumentId, Map<String, Object> activeContact, String contactUid) {
        Document document = database.getDocument(contactListDocumentId);
        if(document!=null){
            Map<String,Object> cont_by_connMap = document.getProperties();
            ArrayList<Map<String,Object>> activelyCommunicating = (ArrayList<Map<String, Object>>) cont_by_connMap.get("contactsArray");
            boolean updated = false;
            // search provided connection ID in existing contacts
            for(int i = 0; i < activelyCommunicating.size(); i++){
                if(activelyCommunicating.get(i).get("contactUid").equals(contactUid)){
                    // overwrite existing value
                    activelyCommunicating.set(i,activeContact);
                    Map<String, Object> map = new HashMap<>();
                    map.putAll(cont_by_connMap);
                    map.put("contactsArray",activelyCommunicating);
                    updated = true;
                    try {
                        document.putProperties(map);
                    } catch (CouchbaseLiteException e) {
                        Log.e(TAG,"Error putting",e);
                    }
                    break;
                }
            }
            if(!updated) {
                activelyCommunicating.add(activeContact);
                Map<String, Object> map = new HashMap<>();
                map.putAll(cont_by_connMap);
                map.put("contactsArray", activelyCommunicating);
                try {
                    document.putProperties(map);
                } catch (CouchbaseLiteException e) {
                    Log.e(TAG, "Error putting", e);
                }
            }
        }
    }

    /**
     * Performs the same insert-or-replace by contactUid as addActiveContact, returning early after
     * an overwrite instead of using a flag.
     */
    public void addUpdatedContact(String contactListDocumentId, Map<String, Object> updatedContact, String contactUid) {
        Document document = database.getDocument(contactListDocumentId);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            ArrayList<Map<String,Object>> contactsInfo = (ArrayList<Map<String, Object>>) properties.get("contactsArray");
            for(int i = 0; i < contactsInfo.size(); i++){
                if(contactsInfo.get(i).get("contactUid").equals(contactUid)){
                    // overwrite existing value
                    contactsInfo.set(i,updatedContact);
                    Map<String, Object> map = new HashMap<>();
                    map.putAll(properties);
                    map.put("contactsArray",contactsInfo);
                    try {
                        document.putProperties(map);
                    } catch (CouchbaseLiteException e) {
                        Log.e(TAG,"Error putting",e);
                    }
                    return;
                }
            }
            contactsInfo.add(updatedContact);
            Map<String, Object> map = new HashMap<>();
            map.putAll(properties);
            map.put("contactsArray", contactsInfo);
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                Log.e(TAG, "Error putting", e);
            }
        }
    }

    /**
     * Updates the picture URL and the status of the first contact with contactUid. A null argument
     * leaves that field unchanged, so either one can be updated alone. Nothing is written when no
     * contact matches.
     */
    public void updateContactDetails(String contactListDocumentId, String contactUid, String contactPicUrl, String contactStatus) {
        database.clearDocumentCache();
        Document document = database.getDocument(contactListDocumentId);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            Map<String,Object> map = StringHelper.copyMap(properties);
            ArrayList<Map<String,Object>> contactsInfo = (ArrayList<Map<String, Object>>) properties.get("contactsArray");
            int size = contactsInfo.size();
            for(int i = 0; i < size; i++){
                Map<String,Object> contact = contactsInfo.get(i);
                if(contact.get("contactUid").equals(contactUid)){
                    if(contactPicUrl!=null){
                        contact.put("contactPicUrl",contactPicUrl);
                    }
                    if(contactStatus!=null){
                        contact.put("contactStatus",contactStatus);
                    }
                    contactsInfo.set(i,contact);
                    map.put("contactsArray",contactsInfo);
                    try {
                        document.putProperties(map);
                    } catch (CouchbaseLiteException e) {
                        Log.e(TAG,"Error putting",e);
                    }
                    return;
                }
            }
        }
    }


    /**
     * Empties callsArray and saves. When the document has no properties, an empty map is saved
     * instead.
     */
    public void deleteAllCalls(String selfChatlistDoc) {
        Document document = database.getDocument(selfChatlistDoc);
        Map<String, Object> cProperties = new HashMap<>();
        Map<String, Object> properties = document.getProperties();
        if(properties!=null) {
            cProperties.putAll(properties);
            cProperties.put("callsArray", new ArrayList<Map<String, Object>>());
        }
        try {
            document.putProperties(cProperties);
        } catch (CouchbaseLiteException e) {
            Log.e(TAG,"Error putting",e);
        }
    }

    /**
     * Removes the newest call whose callId matches, scanning from the end, and saves only when one
     * was removed. Entries without a callId never match, and neither does a null callId argument.
     */
    public void deleteParticularCallDetail(String documentId, String callId) {
        Document document = database.getDocument(documentId);
        if(document!=null){
            Map<String, Object> cProperties = document.getProperties();
            Map<String,Object> map = StringHelper.copyMap(cProperties);
            boolean alterDoc = false;
            ArrayList<Map<String,Object>> callsArray = (ArrayList<Map<String, Object>>) cProperties.get("callsArray");
            for(int i=callsArray.size()-1; i>=0;i--){
                Map<String,Object> call = callsArray.get(i);
                String documentCallId = (String) call.get("callId");
                if(documentCallId!=null && callId!=null) {
                    if (documentCallId.equals(callId)) {
                        callsArray.remove(i);
                        alterDoc = true;
                        break;
                    }
                }
            }
            if(alterDoc) {
                map.put("callsArray", callsArray);
                try {
                    document.putProperties(map);
                } catch (CouchbaseLiteException e) {
                    Log.e(TAG, "Error putting", e);
                }
            }
        }
    }

    /**
     * Sets contactName on the first contact whose contactLocalId matches. It then returns updated
     * true with that contact's contactUid, or updated false when no contact matches. Every entry
     * scanned needs a contactLocalId.
     */
    public Map<String,Object> updateActiveContactName(String contactListDocumentId, String contactClientName, String contactLocalId) {
        Document document = database.getDocument(contactListDocumentId);
        Map<String,Object> returnMap = new HashMap<>();
        if(document!=null){
            Map<String,Object> cProps = document.getProperties();
            ArrayList<Map<String,Object>> contactsInfo = (ArrayList<Map<String, Object>>) cProps.get("contactsArray");
            for(int i=0;i<contactsInfo.size();i++) {
                if(contactsInfo.get(i).get("contactLocalId").equals(contactLocalId)) {
                    Map<String,Object> map = contactsInfo.get(i);
                    map.put("contactName", contactClientName);
                    contactsInfo.set(i, map);
                    Map<String, Object> map_ = new HashMap<String, Object>();
                    map_.putAll(cProps);
                    map_.put("contactsArray",contactsInfo );
                    try {
                        document.putProperties(map_);
                    } catch (CouchbaseLiteException e) {
                        Log.e(TAG,"Error putting",e);
                    }
                    returnMap.put("updated",true);
                    returnMap.put("contactUid",contactsInfo.get(i).get("contactUid"));
                    return returnMap;
                }
            }
        }
        returnMap.put("updated",false);
        return returnMap;
    }

    /**
     * Reports whether a contact with contactLocalId exists in contactsArray. When found, it
     * returns wasActive true with that contact's contactUid and contactIdentifier; otherwise it
     * returns only wasActive false.
     */
    public Map<String, Object> wasActiveContact(String contactListDocumentId, String contactLocalId) {
        Document document = database.getDocument(contactListDocumentId);
        Map<String,Object> returnMap = new HashMap<>();
        if(document!=null){
            Map<String,Object> cProps = document.getProperties();
            ArrayList<Map<String,Object>> contactsInfo = (ArrayList<Map<String, Object>>) cProps.get("contactsArray");
            for(int i=0;i<contactsInfo.size();i++) {
                if(contactsInfo.get(i).get("contactLocalId").equals(contactLocalId)) {
                    returnMap.put("wasActive",true);
                    returnMap.put("contactUid",contactsInfo.get(i).get("contactUid"));
                    returnMap.put("contactIdentifier",contactsInfo.get(i).get("contactIdentifier"));
                    return returnMap;
                }
            }
        }
        returnMap.put("wasActive",false);
        return returnMap;
    }

    /**
     * Removes the first contact with contactUid and saves. Nothing is written when no contact
     * matches.
     */
    public void deleteActiveContact(String contactListDocumentId, String contactUid) {
        Document document = database.getDocument(contactListDocumentId);
        if(document!=null){
            Map<String,Object> cProperties = document.getProperties();
            ArrayList<Map<String,Object>> contactsInfo = (ArrayList<Map<String, Object>>) cProperties.get("contactsArray");
            for(int i=0;i<contactsInfo.size();i++){
                if(contactsInfo.get(i).get("contactUid").equals(contactUid)){
                    contactsInfo.remove(i);
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.putAll(cProperties);
                    map.put("contactsArray",contactsInfo );
                    try {
                        document.putProperties(map);
                    } catch (CouchbaseLiteException e) {
                        Log.e(TAG,"Error putting",e);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Performs the same removal by contactUid as deleteActiveContact.
     */
    public void deleteActiveContactByUid(String contactListDocumentId, String deletedContactUid) {
        Document document = database.getDocument(contactListDocumentId);
        if(document!=null){
            Map<String,Object> cProperties = document.getProperties();
            ArrayList<Map<String,Object>> contactsInfo = (ArrayList<Map<String, Object>>) cProperties.get("contactsArray");
            for(int i=0;i<contactsInfo.size();i++){
                if(contactsInfo.get(i).get("contactUid").equals(deletedContactUid)){
                    contactsInfo.remove(i);
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.putAll(cProperties);
                    map.put("contactsArray",contactsInfo );
                    try {
                        document.putProperties(map);
                    } catch (CouchbaseLiteException e) {
                        Log.e(TAG,"Error putting",e);
                    }
                    break;
                }
            }
        }
    }


    /**
     * Stores the long dTime on the per-chat document, replacing the -1L set at creation.
     */
    public void updateDestructTime(String selfChatDoc, long dTime) {
        database.clearDocumentCache();
        Document document = database.getDocument(selfChatDoc);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            if(properties==null)
                return;
            Map<String,Object> map = StringHelper.copyMap(properties);
            map.put("dTime",dTime);
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
            }
            database.clearDocumentCache();
        }
    }


    /**
     * Replaces statusArray with an empty list and keeps the document's other fields.
     */
    public void deleteAllStatus(String statusDocumentId) {
        Document document = database.getDocument(statusDocumentId);
        if(document!=null) {
            Map<String, Object> properties = document.getProperties();
            if (properties != null) {
                Map<String,Object> map = StringHelper.copyMap(properties);
                map.put("statusArray", new ArrayList<Map<String, String>>());
                try {
                    document.putProperties(map);
                } catch (CouchbaseLiteException e) {
                    Log.e(TAG,"Error putting",e);
                }
            }
        }
    }

    /**
     * Returns statusArray. Returns an empty list when the document or its properties are null.
     */
    public ArrayList<String> fetchAllStatus(String statusDocumentId) {
        ArrayList<String> statusArray = new ArrayList<>();
        Document document = database.getDocument(statusDocumentId);
        if(document!=null) {
            Map<String, Object> properties = document.getProperties();
            if (properties != null) {
                statusArray = (ArrayList<String>) properties.get("statusArray");
            }
        }
        return statusArray;
    }

    /**
     * Removes the first status string equal to status and saves. Nothing is written when no status
     * matches.
     */
    public void deleteParticularStatus(String statusDocumentId, String status) {
        Document document = database.getDocument(statusDocumentId);
        if(document!=null) {
            Map<String, Object> properties = document.getProperties();
            if (properties != null) {
                ArrayList<String> statusArray = (ArrayList<String>) properties.get("statusArray");
                for(int i = 0; i < statusArray.size(); i++){
                    if(statusArray.get(i).equals(status)){
                        statusArray.remove(i);
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.putAll(properties);
                        map.put("statusArray", statusArray);
                        try {
                            document.putProperties(map);
                        } catch (CouchbaseLiteException e) {
                            Log.e(TAG, "Error putting", e);
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Inserts or replaces a notification by notificationId, scanning from the end. A match is
     * replaced in place and the method returns; otherwise notificationContent is appended. Every
     * entry must have a notificationId.
     */
    public void addOrUpdateNotificationContent(String notificationDocId, String notificationId, Map<String, Object> notificationContent) {
        database.clearDocumentCache();
        Document document = database.getDocument(notificationDocId);
        if(document!=null){
            Map<String, Object> properties = document.getProperties();
            ArrayList<Map<String,Object>> notificationArray = (ArrayList<Map<String, Object>>) properties.get("notificationArray");
            for(int iterate = notificationArray.size() - 1; iterate >= 0; iterate--){
                if(notificationArray.get(iterate).get("notificationId").equals(notificationId)){
                    notificationArray.set(iterate,notificationContent);
                    Map<String,Object> map = new HashMap<>();
                    map.putAll(properties);
                    map.put("notificationArray",notificationArray);
                    try {
                        document.putProperties(map);
                    } catch (CouchbaseLiteException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
            notificationArray.add(notificationContent);
            Map<String,Object> map = new HashMap<>();
            map.putAll(properties);
            map.put("notificationArray",notificationArray);
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
            }
            database.clearDocumentCache();
        }
    }
    /**
     * Removes the newest notification with notificationId and returns its systemNotificationId.
     * Returns -1 when none matches or when the document is null. The stored systemNotificationId
     * must be an Integer for the int cast to succeed.
     */
    public int removeNotification(String notificationDocId, String notificationId) {
        database.clearDocumentCache();
        Document document = database.getDocument(notificationDocId);
        int systemNotificationId = -1;
        if(document!=null){
            Map<String, Object> properties = document.getProperties();
            ArrayList<Map<String,Object>> notificationArray = (ArrayList<Map<String, Object>>) properties.get("notificationArray");
            // iterate in reverse since newest notification is at the end
            for(int iterate = notificationArray.size() - 1; iterate >= 0; iterate--){
                if(notificationArray.get(iterate).get("notificationId").equals(notificationId)){
                    systemNotificationId = (int) notificationArray.get(iterate).get("systemNotificationId");
                    notificationArray.remove(iterate);
                    Map<String,Object> map = new HashMap<>();
                    map.putAll(properties);
                    map.put("notificationArray",notificationArray);
                    try {
                        document.putProperties(map);
                    } catch (CouchbaseLiteException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
            database.clearDocumentCache();
        }
        return systemNotificationId;
    }


    /**
     * Sets initiated on a per-chat document. If the document has no properties, an empty map is
     * saved.
     */
    public void updateChatIntiated(String chatlistDocId,Boolean initiated){
        database.clearDocumentCache();
        Document document = database.getDocument(chatlistDocId);
        Map<String,Object> properties = document.getProperties();
        Map<String,Object> map = new HashMap<>();
        if(properties!=null) {
            map.putAll(properties);
            map.put("initiated",initiated);
        }
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets isOnline on a per-chat document. If the document has no properties, an empty map is
     * saved.
     */
    public void updateChatUserOnline(String documentId,Boolean isOnline){
        database.clearDocumentCache();
        Document document = database.getDocument(documentId);
        Map<String,Object> properties = document.getProperties();
        Map<String,Object> map = new HashMap<>();
        if(properties!=null) {
            map.putAll(properties);
            map.put("isOnline",isOnline);
        }
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets hasDefaultMessage on a per-chat document. If the document has no properties, an empty
     * map is saved.
     */
    public void updateChatUserHasDefaultMessage(String documentId,boolean hasDefaultMessage){
        database.clearDocumentCache();
        Document document = database.getDocument(documentId);
        Map<String,Object> properties = document.getProperties();
        Map<String,Object> map = new HashMap<>();
        if(properties!=null) {
            map.putAll(properties);
            map.put("hasDefaultMessage",hasDefaultMessage);
        }
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets isSuperlikedMe on a per-chat document. If the document has no properties, an empty map
     * is saved.
     */
    public void updateChatUserSuperlikedMe(String documentId,Boolean isSuperlikedMe){
        database.clearDocumentCache();
        Document document = database.getDocument(documentId);
        Map<String,Object> properties = document.getProperties();
        Map<String,Object> map = new HashMap<>();
        if(properties!=null) {
            map.putAll(properties);
            map.put("isSuperlikedMe",isSuperlikedMe);
        }
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reports whether messageId is the id of the last message. With an empty list, get(-1) throws
     * IndexOutOfBoundsException, which is caught and returns false.
     */
    public boolean checkIfLastMessage(String chatlistDocId, String messageId) {
        database.clearDocumentCache();
        Map<String,Object> outer = database.getDocument(chatlistDocId).getProperties();
        ArrayList<Map<String,Object>> msgArray = (ArrayList<Map<String, Object>>) outer.get("messsageArray");
        try {
            if (msgArray.get(msgArray.size() - 1).get("id").equals(messageId)) {
                return true;
            }
        }
        catch (IndexOutOfBoundsException e){
            return false;
        }
        database.clearDocumentCache();
        return false;
    }

    /**
     * Returns wallpaperType and wallpaperData. wallpaperData is null after removeWallpaper and
     * before any call to addWallpaper.
     */
    public Map<String,Object> getWallpaperDetails(String chatlistDocId) {
        Document document = database.getDocument(chatlistDocId);
        Map<String,Object> outer = document.getProperties();
        Map<String,Object> wallpaperDetails = new HashMap<>();
        wallpaperDetails.put("wallpaperType", outer.get("wallpaperType"));
        wallpaperDetails.put("wallpaperData",outer.get("wallpaperData"));
        database.clearDocumentCache();
        return wallpaperDetails;
    }

    /**
     * Stores the wallpaper type together with the given path as wallpaperData.
     */
    public void addWallpaper(String chatlistDocId, int wallpaperType, String wallpaperPath) {
        Document document = database.getDocument(chatlistDocId);
        Map<String, Object> map = StringHelper.copyMap(document.getProperties());
        map.put("wallpaperType", wallpaperType);
        map.put("wallpaperData", wallpaperPath);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
        database.clearDocumentCache();
    }


    /**
     * Removes wallpaperData and sets wallpaperType to 2, so getWallpaperDetails then returns type
     * 2 with null data.
     */
    public void removeWallpaper(String chatlistDocId) {
        Document document = database.getDocument(chatlistDocId);
        Map<String, Object> properties = document.getProperties();
        Map<String,Object> map = new HashMap<>();
        map.putAll(properties);
        map.remove("wallpaperData");
        map.put("wallpaperType",2);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
        database.clearDocumentCache();
    }

    /**
     * Sets socialStatus on the given document and keeps all other fields.
     */
    public void updateUserStatus(String chatListDocumentId, String userStatus) {
        Document document = database.getDocument(chatListDocumentId);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            if(properties!=null) {
                Map<String, Object> map = new HashMap<>();
                map.putAll(properties);
                map.put("socialStatus",userStatus);
                try {
                    document.putProperties(map);
                } catch (CouchbaseLiteException e) {
                    Log.e(TAG, "Error putting", e);
                }
            }

        }

    }

    /**
     * Sets userImageUrl on the given document and keeps all other fields.
     */
    public void updateUserImageUrl(String chatListDocumentId, String userImageUrl) {
        Document document = database.getDocument(chatListDocumentId);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            if(properties!=null) {
                Map<String, Object> map = new HashMap<>();
                map.putAll(properties);
                map.put("userImageUrl",userImageUrl);
                try {
                    document.putProperties(map);
                } catch (CouchbaseLiteException e) {
                    Log.e(TAG, "Error putting", e);
                }
            }

        }
    }

    /**
     * Overwrites five identity fields of a user information document from detailsMap; a missing
     * key stores null. userImageUrl and socialStatus are left as they were.
     */
    public void updateUserDetails(String chatListDocumentId, Map<String, Object> detailsMap) {
        Document document = database.getDocument(chatListDocumentId);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            if(properties!=null) {
                Map<String, Object> map = StringHelper.copyMap(properties);
                map.put("userId",detailsMap.get("userId"));
                map.put("userName",detailsMap.get("userName"));
                map.put("userIdentifier",detailsMap.get("userIdentifier"));
                map.put("userLoginType",detailsMap.get("userLoginType"));
                map.put("apiToken",detailsMap.get("apiToken"));
                try {
                    document.putProperties(map);
                } catch (CouchbaseLiteException e) {
                    Log.e(TAG, "Error putting", e);
                }
            }
        }
    }

    /**
     * Marks the index document as signed in, storing the user id, the sign-in type and whether the
     * profile is saved. The identifier lists are kept.
     */
    public void updateIndexDocumentOnSignIn(String chatListDocumentId, String userId, int signInType, boolean profileSaved){
        database.clearDocumentCache();
        Document document = database.getDocument(chatListDocumentId);
        Map<String,Object> map = StringHelper.copyMap(document.getProperties());
        map.put("isSignedIn",true);
        map.put("signedUserId",userId);
        map.put("signInType",signInType);
        map.put("profileSaved",profileSaved);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            com.couchbase.lite.util.Log.e(TAG, "Error putting", e);
        }
    }
    /**
     * Returns the index document to the signed-out defaults that createIndexDocument wrote:
     * isSignedIn false, signedUserId null, signInType -1 and profileSaved false. The identifier
     * lists are kept.
     */
    public void updateIndexDocumentOnSignOut(String chatListDocumentId){
        database.clearDocumentCache();
        Document document = database.getDocument(chatListDocumentId);
        Map<String,Object> map = StringHelper.copyMap(document.getProperties());
        map.put("isSignedIn",false);
        map.put("signedUserId",null);
        map.put("signInType",-1);
        map.put("profileSaved",false);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            com.couchbase.lite.util.Log.e(TAG, "Error putting", e);
        }
    }
    /**
     * Returns the four sign-in fields of the index document. The document must have properties,
     * because they are read without a check.
     */
    public Map<String,Object> isSignedIn(String chatListDocumentId){
        database.clearDocumentCache();
        Map<String,Object> map = new HashMap<>();
        Map<String,Object> properties = database.getDocument(chatListDocumentId).getProperties();
        map.put("profileSaved",properties.get("profileSaved"));
        map.put("isSignedIn",properties.get("isSignedIn"));
        map.put("signInType",properties.get("signInType"));
        map.put("signedUserId",properties.get("signedUserId"));
        return map;
    }

    /**
     * Sets userName on the given document and keeps all other fields.
     */
    public void updateUserName(String contactListDocumentId, String updatedName) {
        Document document = database.getDocument(contactListDocumentId);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            if(properties!=null) {
                Map<String, Object> map = new HashMap<>();
                map.putAll(properties);
                map.put("userName",updatedName);
                try {
                    document.putProperties(map);
                } catch (CouchbaseLiteException e) {
                    Log.e(TAG, "Error putting", e);
                }
            }
        }
    }

    /**
     * Returns the stored chatId. Returns "" when the document has no properties or when the stored
     * value is not a string, and null when the key is missing.
     */
    public String getChatId(String chatListDocumentId) {
        database.clearDocumentCache();
        Map<String,Object> properties = database.getDocument(chatListDocumentId).getProperties();
        String chatId = "";
        if(properties!=null) {
            try{
                chatId = (String) properties.get("chatId");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return chatId;
    }

    /**
     * Returns the first contact map whose contactUid matches, or null when there is none.
     */
    public Map<String,Object> getContactInfo(String contactListDocId, String contactUid){
        Document document = database.getDocument(contactListDocId);
        Map<String,Object> cProps = document.getProperties();
        ArrayList<Map<String,Object>> contactsInfo = (ArrayList<Map<String, Object>>) cProps.get("contactsArray");
        for(int i=0;i<contactsInfo.size();i++){
            Map<String,Object> props = contactsInfo.get(i);
            if(props.get("contactUid").equals(contactUid)){
                return props;
            }
        }
        return null;
    }

    /**
     * Gives the same result as getContactInfo. props is reset to null after each non-match, so
     * only a matching entry survives the loop.
     */
    public Map<String,Object> getContactInfoFromUid(String contactListDocId, String contactUid){
        Map<String,Object> props = null;
        Document document = database.getDocument(contactListDocId);
        Map<String,Object> cProps = document.getProperties();
        ArrayList<Map<String,Object>> contactsInfo = (ArrayList<Map<String, Object>>) cProps.get("contactsArray");
        for(int i=0;i<contactsInfo.size();i++){
            props = contactsInfo.get(i);
            if(props.get("contactUid").equals(contactUid)){
                break;
            }
            props = null;
        }
        return props;
    }

    /**
     * Returns the contactName of the first contact with contactUid, or null when there is none.
     */
    public String getContactName(String contactListDocumentId, String contactUid) {
        Document document = database.getDocument(contactListDocumentId);
        Map<String,Object> cProps = document.getProperties();
        ArrayList<Map<String,Object>> contactsInfo = (ArrayList<Map<String, Object>>) cProps.get("contactsArray");
        for(int i=0;i<contactsInfo.size();i++) {
            if(contactsInfo.get(i).get("contactUid").equals(contactUid)){
                return (String) contactsInfo.get(i).get("contactName");
            }
        }
        return null;
    }

    /**
     * Performs the same end-first lookup as getUserInformationDocumentId on the index document
     * named by ownerUserId, but does not start the search index task. Returns "" when the
     * identifier is absent or the document has no properties.
     */
    public String getUserDocId(String receiverIdentifier,String ownerUserId) {
        String receiverDocId = "";
        database.clearDocumentCache();
        Map<String,Object> properties = database.getDocument(ownerUserId).getProperties();
        if(properties!=null) {
            ArrayList<String> userNameArray = (ArrayList<String>) properties.get("userNameArray");
            ArrayList<String> userIdArray = (ArrayList<String>) properties.get("userDocIdArray");
            // search from the end of the list
            for(int i = userNameArray.size() - 1; i >= 0;i--){
                if(userNameArray.get(i).equals(receiverIdentifier)){
                    receiverDocId = userIdArray.get(i);
                    break;
                }
            }
        }
        database.clearDocumentCache();
        return receiverDocId;
    }

    /**
     * Appends one status string to statusArray without checking for duplicates.
     */
    public void addNewStatus(String documentId, String status) {
        Document document = database.getDocument(documentId);
        if(document!=null) {
            Map<String, Object> properties = document.getProperties();
            if (properties != null) {
                ArrayList<String> statusArray = (ArrayList<String>) properties.get("statusArray");
                statusArray.add(status);
                Map<String, Object> map = new HashMap<String, Object>();
                map.putAll(properties);
                map.put("statusArray", statusArray);
                try {
                    document.putProperties(map);
                } catch (CouchbaseLiteException e) {
                    Log.e(TAG, "Error putting", e);
                }
            }
        }
    }

    /**
     * Appends one call log to the end of callsArray.
     */
    public void addNewCall(String documentId, Map<String, Object> callLog) {
        Document document = database.getDocument(documentId);
        if(document!=null) {
            Map<String, Object> properties = document.getProperties();
            if (properties != null) {
                ArrayList<Map<String,Object>> callsArray = (ArrayList<Map<String, Object>>) properties.get("callsArray");
                callsArray.add(callLog);
                Map<String, Object> map = new HashMap<String, Object>();
                map.putAll(properties);
                map.put("callsArray", callsArray);
                try {
                    document.putProperties(map);
                } catch (CouchbaseLiteException e) {
                    Log.e(TAG, "Error putting", e);
                }
            }
        }
    }

    /**
     * Puts finalCallLogs in front of callsArray while keeping their order, by inserting each at
     * index 0 from the last to the first. For example, callsArray [C] with finalCallLogs [A, B]
     * becomes [B, C] and then [A, B, C].
     */
    public void appendCallLogs(String documentId, ArrayList<Map<String, Object>> finalCallLogs) {
        Document document = database.getDocument(documentId);
        if(document!=null) {
            Map<String, Object> properties = document.getProperties();
            if (properties != null) {
                ArrayList<Map<String,Object>> callsArray = (ArrayList<Map<String, Object>>) properties.get("callsArray");
                for(int i = finalCallLogs.size() - 1; i >=0; i--) {
                    callsArray.add(0, finalCallLogs.get(i));
                }
                Map<String, Object> map = new HashMap<String, Object>();
                map.putAll(properties);
                map.put("callsArray", callsArray);
                try {
                    document.putProperties(map);
                } catch (CouchbaseLiteException e) {
                    Log.e(TAG, "Error putting", e);
                }
            }
        }
    }

    /**
     * Returns six profile fields of a user information document, or an empty map when it has no
     * properties. userLoginType is not included.
     */
    public Map<String,Object> getUserInfo(String signedId) {
        database.clearDocumentCache();
        Map<String,Object> outerMap = database.getDocument(signedId).getProperties();
        HashMap<String, Object> userInfoMap = new HashMap<>();
        if(outerMap!=null){
            userInfoMap.put("socialStatus",outerMap.get("socialStatus"));
            userInfoMap.put("userId",outerMap.get("userId"));
            userInfoMap.put("userName",outerMap.get("userName"));
            userInfoMap.put("userImageUrl",outerMap.get("userImageUrl"));
            userInfoMap.put("userIdentifier",outerMap.get("userIdentifier"));
            userInfoMap.put("apiToken",outerMap.get("apiToken"));
        }
        database.clearDocumentCache();
        return userInfoMap;
    }

    /**
     * Marks the newest message with id messageId as downloaded, setting downloadStatus to 1 and
     * replacing its message text with the local path. The message is removed and re-added at the
     * same index, so its position does not change. Nothing is saved when no message matches.
     */
    public void updateDownloadStatusAndPath(String documentId, String path, String messageId) {
        database.clearDocumentCache();
        Document document = database.getDocument(documentId);
        // The copy is taken before the message list changes. The changed list is put into the copy
        // afterwards, so the saved map holds it.
        Map<String,Object> map = StringHelper.copyMap(document.getProperties());
        Map<String, Object> properties = document.getProperties();
        boolean writtenToDb = false;
        if (properties != null) {
            ArrayList<Map<String, Object>> messageArray = (ArrayList<Map<String, Object>>) properties.get("messsageArray");
            for (int i = messageArray.size() - 1; i >= 0; i--) {
                Map<String, Object> msgMap = messageArray.get(i);
                if (((String) msgMap.get("id")).equals(messageId)) {
                    messageArray.remove(i);
                    msgMap.put("downloadStatus", 1);
                    msgMap.put("message", path);
                    messageArray.add(i, msgMap);
                    map.put("messsageArray", messageArray);
                    writtenToDb = true;
                    break;
                }
            }
            if (writtenToDb) {
                try {
                    document.putProperties(map);
                } catch (CouchbaseLiteException e) {
                    Log.e(TAG, "Error putting", e);
                }
            }
        }
        database.clearDocumentCache();
    }

    /**
     * Returns the self flag of the first blockedArray entry for receiverUserId, which
     * addBlockedUser stored from its bockedByMe argument. Returns false when no entry matches.
     */
    public boolean checkIfBlockedByMe(String documentId, String receiverUserId) {
        boolean isBlocked = false;
        database.clearDocumentCache();
        Document document = database.getDocument(documentId);
        if(document!=null){
            Map<String,Object> document_ = document.getProperties();
            ArrayList<Map<String, Object>> blockedUsers = (ArrayList<Map<String, Object>>) document_.get("blockedArray");
            int size = blockedUsers.size();
            for(int i=0;i<size;i++){
                if(blockedUsers.get(i).get("userId").equals(receiverUserId)){
                    isBlocked = (boolean) blockedUsers.get(i).get("self");
                    break;
                }
            }
        }
        return isBlocked;
    }

    /**
     * Builds a block entry with userId, userIdentifier, self taken from bockedByMe and opponent
     * taken from blockedBySelf. It then inserts or replaces that entry by userId through
     * addUserToBlockList.
     */
    public void addBlockedUser(String blockedUsersDocumentId, String contactLocalId, String contactUid,boolean bockedByMe,
                                boolean blockedBySelf) {
        database.clearDocumentCache();
        Map<String, Object> blockedBySelfMap = new HashMap<>();
        blockedBySelfMap.put("userId",contactUid);
        blockedBySelfMap.put("userIdentifier",contactLocalId);
        blockedBySelfMap.put("self",bockedByMe);
        blockedBySelfMap.put("opponent",blockedBySelf);
        addUserToBlockList(contactUid,blockedBySelfMap);
    }

    /**
     * Inserts or replaces the entry for contactUserId in the blockedArray of the document whose id
     * AppController.getInstance().getBlockedDocId() returns. The document is rewritten whether the
     * entry was replaced or appended.
     */
    private void addUserToBlockList(String contactUserId, Map<String, Object> blockedBySelfMap) {
        database.clearDocumentCache();
        Document document = database.getDocument(AppController.getInstance().getBlockedDocId());
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            ArrayList<Map<String,Object>> blockedUserArrayList = (ArrayList<Map<String,Object>>)
                    properties.get("blockedArray");
            boolean alreadyBlocked = false;
            int size = blockedUserArrayList.size();
            for(int i=0;i<size;i++){
                if(blockedUserArrayList.get(i).get("userId").equals(contactUserId)){
                    alreadyBlocked = true;
                    blockedUserArrayList.set(i,blockedBySelfMap);
                    break;
                }
            }
            if(!alreadyBlocked) {
                blockedUserArrayList.add(blockedBySelfMap);
            }
            Map<String,Object> map = new HashMap<>();
            map.putAll(properties);
            map.put("blockedArray",blockedUserArrayList);
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Delegates to removeUserFromBlockList, which works on the document id returned by
     * AppController.
     */
    public void removeBlockedUser(String blockedUsersDocumentId, String contactUid) {
        removeUserFromBlockList(contactUid);
    }

    /**
     * Removes the first entry whose userId matches and saves only when one was removed.
     */
    private void removeUserFromBlockList(String contactUserId) {
        database.clearDocumentCache();
        Document document = database.getDocument(AppController.getInstance().getBlockedDocId());
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            ArrayList<Map<String,Object>> blockedUserArrayList = (ArrayList<Map<String,Object>>)
                    properties.get("blockedArray");
            boolean removed = false;
            int size = blockedUserArrayList.size();
            for(int i=0;i<size;i++){
                if(blockedUserArrayList.get(i).get("userId").equals(contactUserId)){
                    removed = true;
                    blockedUserArrayList.remove(i);
                    break;
                }
            }
            if(removed){
                Map<String,Object> map = new HashMap<>();
                map.putAll(properties);
                map.put("blockedArray",blockedUserArrayList);
                try {
                    document.putProperties(map);
                } catch (CouchbaseLiteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the opponent flag of the first blockedArray entry for receiverUserId, which
     * addBlockedUser stored from its blockedBySelf argument. Returns false when no entry matches.
     */
    public boolean checkIfBlocked(String documentId, String receiverUserId) {
        boolean isBlocked = false;
        database.clearDocumentCache();
        Document document = database.getDocument(documentId);
        if(document!=null){
            Map<String,Object> document_ = document.getProperties();
            ArrayList<Map<String, Object>> blockedUsers = (ArrayList<Map<String, Object>>) document_.get("blockedArray");
            int size = blockedUsers.size();
            for(int i=0;i<size;i++){
                if(blockedUsers.get(i).get("userId").equals(receiverUserId)){
                    isBlocked = (boolean) blockedUsers.get(i).get("opponent");
                    break;
                }
            }
        }
        return isBlocked;
    }

    /**
     * Returns true only when the matching contact entry has a blocked key and a self value of
     * true. Returns false when no contact matches.
     */
    public boolean checkIfSelfBlocked(String activeContactsListDocId, String contactUid) {
        database.clearDocumentCache();
        Document document = database.getDocument(activeContactsListDocId);
        if(document!=null){
            Map<String,Object> connByContMap = document.getProperties();
            ArrayList<Map<String,Object>> connections = (ArrayList<Map<String, Object>>) connByContMap.get("contactsArray");
            // search provided connection ID in existing contacts
            for(int i = 0; i < connections.size(); i++){
                if(connections.get(i).get("contactUid").equals(contactUid)){
                    Map<String,Object> map = connections.get(i);
                    // Because of &&, self is cast only when blocked is present. A contact without
                    // blocked returns false without reading self, but one with blocked and no self
                    // throws NullPointerException.
                    return map.containsKey("blocked") && (boolean) map.get("self");
                }
            }
        }
        return false;
    }

    /**
     * Sets secretInviteVisibility, which createDocumentForChat starts at true.
     */
    public void updateSecretInviteImageVisibility(String selfChatListDocId, boolean visible) {
        database.clearDocumentCache();
        Document document = database.getDocument(selfChatListDocId);
        if(document!=null){
            Map<String,Object> properties = document.getProperties();
            if(properties==null)
                return;
            Map<String,Object> map = StringHelper.copyMap(properties);
            map.put("secretInviteVisibility",visible);
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
            }
            database.clearDocumentCache();
        }
    }

    /**
     * Reports whether the muted chats document has an index where both the receiver uid and the
     * secret id match.
     */
    public boolean checkIfReceiverChatMuted(String mutedChatsDocumentId, String receiverUid, String secretId){
        Document document = database.getDocument(mutedChatsDocumentId);
        if(document!=null) {
            Map<String, Object> outerMap = document.getProperties();
            ArrayList<String> receiverUserIdArrayList = (ArrayList<String>) outerMap.get("receiverUidArray");
            ArrayList<String> secretIdArrayList = (ArrayList<String>) outerMap.get("secretIdArray");
            for (int iterate = 0; iterate < receiverUserIdArrayList.size(); iterate++) {
                if (receiverUserIdArrayList.get(iterate).equals(receiverUid) && secretIdArrayList.get(iterate).equals(secretId)) {
                    return true;
                }
            }
        }
        database.clearDocumentCache();
        return false;
    }

    /**
     * Adds a pair of receiverUid and secretId to the two parallel muted lists, unless the same
     * pair already sits at one index. The document is rewritten either way.
     */
    public void addMuteChat(String muteChatsDocId, String receiverUid, String secretId){
        Document document = database.getDocument(muteChatsDocId);
        Map<String,Object> outerMap = document.getProperties();
        ArrayList<String> receiverUserIdArrayList = (ArrayList<String>) outerMap.get("receiverUidArray");
        ArrayList<String> secretIdArrayList = (ArrayList<String>) outerMap.get("secretIdArray");
        boolean alreadyExists = false;
        Map<String,Object> map = StringHelper.copyMap(outerMap);
        for(int iterate = 0; iterate < receiverUserIdArrayList.size(); iterate++){
            if(receiverUserIdArrayList.get(iterate).equals(receiverUid) && secretIdArrayList.get(iterate).equals(secretId)){
                // entry exists for the receiver
                alreadyExists = true;
                break;
            }
        }
        if(!alreadyExists){
            receiverUserIdArrayList.add(receiverUid);
            secretIdArrayList.add(secretId);
        }
        map.put("receiverUidArray",receiverUserIdArrayList);
        map.put("secretIdArray",secretIdArrayList);
        try {
            document.putProperties(map);
        } catch (CouchbaseLiteException e) {
            e.printStackTrace();
        }
        database.clearDocumentCache();
    }

    /**
     * Removes the first index where both the uid and the secret id match from both lists together,
     * which keeps them aligned. Saves only when something was removed.
     */
    public void removeMuteChat(String muteChatsDocId, String receiverUid, String secretId){
        Document document = database.getDocument(muteChatsDocId);
        Map<String,Object> outerMap = document.getProperties();
        ArrayList<String> receiverUserIdArrayList = (ArrayList<String>) outerMap.get("receiverUidArray");
        ArrayList<String> secretIdArrayList = (ArrayList<String>) outerMap.get("secretIdArray");
        boolean removed = false;
        Map<String,Object> map = StringHelper.copyMap(outerMap);
        for(int iterate = 0; iterate < receiverUserIdArrayList.size(); iterate++){
            if(receiverUserIdArrayList.get(iterate).equals(receiverUid) && secretIdArrayList.get(iterate).equals(secretId)){
                // entry exists for the receiver
                removed = true;
                receiverUserIdArrayList.remove(iterate);
                secretIdArrayList.remove(iterate);
                break;
            }
        }
        if(removed){
            map.put("receiverUidArray",receiverUserIdArrayList);
            map.put("secretIdArray",secretIdArrayList);
            try {
                document.putProperties(map);
            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
            }
        }
        database.clearDocumentCache();
    }

    /**
     * AsyncTask that runs setupSearchView off the calling thread. Its constructor is private, so
     * only code inside CouchDbController can create it, which getUserInformationDocumentId does.
     */
    public class CreateSearchIndexes extends AsyncTask {

        private CreateSearchIndexes() {
        }

        @Override
        public Object doInBackground(Object[] params) {
            setupSearchView();
            return null;
        }
    }

    /**
     * Registers SearchViewMap.MAP as the map function of the view named searchView, with version
     * "0". In Couchbase Lite the version string must change whenever the map function changes;
     * otherwise the existing index is kept.
     */
    private void setupSearchView() {
        database.getView("searchView").setMap(SearchViewMap.MAP, "0");
    }
}
