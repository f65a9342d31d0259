/*
 * Builds the JSON signals two chat users exchange, and turns super-like responses into an updated
 * coin balance. Each message method Base64-encodes a fixed or given text as the payload, gets the
 * shared fields from buildBaseMessage, then adds its own type tag, so messages differ only in type
 * and payload. parseSuperLike needs gsonHolder and coinBalanceHolder assigned beforehand, because
 * the constructor leaves both null. userName, userId and reasonsList are plain state with
 * accessors and take no part in building messages.
 */
package unnamed;

import android.util.Base64;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.home.Discover.Model.superLike.SuperLikeResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageFactory extends BaseModel {
    public String userName;
    public String userId;
    public ArrayList<String> reasonsList;
    public DataManager gsonHolder;
    public CoinBalanceHolder coinBalanceHolder;


    public ChatMessageFactory() {

    }

    /**
     * Sets the fields every message shares: sender id and name from AppController, the receiver in
     * both receiverIdentifier and to, and the target document id. timestamp and id each read the
     * clock separately, so they can differ by a millisecond, and two messages built within the
     * same millisecond get the same id.
     */
    public final JSONObject buildBaseMessage(String receiverIdentifier, String toDocId) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("receiverIdentifier", receiverIdentifier);
        json.put("from", AppController.getInstance().getUserId_2());
        json.put("to", receiverIdentifier);
        json.put("toDocId", toDocId);
        json.put("timestamp", System.currentTimeMillis());
        json.put("id", System.currentTimeMillis());
        json.put("name", AppController.getInstance().getUserName());
        return json;
    }

    public JSONObject shakehandMessage(String receiverIdentifier, String toDocID) throws JSONException {
        String msgContent = "i am online";
        // Base64.DEFAULT ends its output with a line feed, which trim removes so the payload is
        // one token; DEFAULT also breaks lines every 76 output characters, so input over 57 bytes
        // keeps inner line breaks that trim does not remove.
        String uml = Base64.encodeToString(msgContent.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
        JSONObject json = buildBaseMessage(receiverIdentifier, toDocID);
        json.put("type", "Shakehand");
        json.put("payload", uml);
        return json;
    }

    /**
     * The only builder that carries user-typed text; msg must not be null, because getBytes is
     * called on it, and UTF-8 keeps non-ASCII characters intact through the encoding.
     */
    public JSONObject randomChatMessage(String receiverIdentifier, String tocDocId, String msg) throws JSONException {
        String mesgContent = msg;
        String uml = Base64.encodeToString(mesgContent.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
        JSONObject json = buildBaseMessage(receiverIdentifier, tocDocId);
        json.put("type", "RandomChat");
        json.put("payload", uml);
        return json;
    }


    /**
     * Like the other fixed-text builders, the payload is a constant phrase, so receivers act on
     * the type tag and not the decoded text.
     */
    public JSONObject disconnectedMessage(String receiverId, String toDocId) throws JSONException {
        String mesgContent = "i am disconnected";
        String uml = Base64.encodeToString(mesgContent.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
        JSONObject json = buildBaseMessage(receiverId, toDocId);
        json.put("type", "Disconnected");
        json.put("payload", uml);
        return json;
    }

    public JSONObject typingMessage(String receiverId, String toDocId) throws JSONException {
        String mesgContent = "i am typing";
        String uml = Base64.encodeToString(mesgContent.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
        JSONObject json = buildBaseMessage(receiverId, toDocId);
        json.put("type", "Typing");
        json.put("payload", uml);
        return json;
    }

    public JSONObject blockedMessage(String receiverId, String todocId) throws JSONException {
        String mesgContent = "i am Blocked";
        String uml = Base64.encodeToString(mesgContent.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
        JSONObject json = buildBaseMessage(receiverId, todocId);
        json.put("type", "Blocked");
        json.put("payload", uml);
        return json;
    }

    public JSONObject unblockedMessage(String receiverId, String todocId) throws JSONException {
        String mesgContent = "i am UnBlocked";
        String uml = Base64.encodeToString(mesgContent.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
        JSONObject json = buildBaseMessage(receiverId, todocId);
        json.put("type", "Unblocked");
        json.put("payload", uml);
        return json;
    }

    public JSONObject likedMessage(String receiverId, String todocId) throws JSONException {
        String mesgContent = "I liked you";
        String uml = Base64.encodeToString(mesgContent.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
        JSONObject json = buildBaseMessage(receiverId, todocId);
        json.put("type", "Liked");
        json.put("payload", uml);
        return json;
    }

    public JSONObject superlikedMessage(String receiverId, String todocId) throws JSONException {
        String mesgContent = "I superliked you";
        String uml = Base64.encodeToString(mesgContent.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
        JSONObject json = buildBaseMessage(receiverId, todocId);
        json.put("type", "Superliked");
        json.put("payload", uml);
        return json;
    }

    /**
     * The reason of a report, for the reported partner.
     */
    public JSONObject reportMessage(String receiverId, String reason) throws JSONException {
        String uml = Base64.encodeToString(reason.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
        JSONObject json = buildBaseMessage(receiverId, "");
        json.put("type", "Reported");
        json.put("payload", uml);
        return json;
    }

    public ArrayList<String> getReasonsList() {
        return reasonsList;
    }

    public String getUserName() {
        return userName;
    }

    public String getUser_id() {
        return userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUser_id(String user_id) {
        this.userId = user_id;
    }


    /**
     * Any failure, such as invalid JSON, a null parse result, or holders that were never assigned,
     * is caught and only printed, so the caller gets no signal and the balance stays as it was.
     */
    public void parseSuperLike(String response){

        try {
            SuperLikeResponse superLikeResponse = gsonHolder.getGson().fromJson(response, SuperLikeResponse.class);
            // The balance changes only when the response carries a coin wallet; otherwise the
            // holder is left untouched and its updated flag is not raised.
            if (superLikeResponse.getCoinWallet() != null) {
                // %s stores the string form of whatever getCoin returns, and setUpdated(true) is
                // set after the new value so readers of the flag see the fresh balance.
                coinBalanceHolder.setCoinBalance(String.format("%s", superLikeResponse.getCoinWallet().getCoin()));
                coinBalanceHolder.setUpdated(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
