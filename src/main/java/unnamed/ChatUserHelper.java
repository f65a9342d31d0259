package unnamed;

import android.text.TextUtils;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Database.CouchDbController;

import java.util.Map;

/**
 * Reads what the local store keeps about a chat's other user.
 */
public class ChatUserHelper {
    public final CouchDbController couchDbController;

    public ChatUserHelper(CouchDbController couchDbController) {
        this.couchDbController = couchDbController;
    }

    /**
     * The name stored with the user's chat, or "" when the user has no chat.
     */
    public String getUserName(String userId) {
        String docId = AppController.getInstance().findDocumentIdOfReceiver(userId, "");
        // An empty document id means there is no chat with this user.
        if (TextUtils.isEmpty(docId)) {
            return "";
        }
        Map<String, Object> chat = couchDbController.getParticularChatInfo(docId);
        // A missing chat record or name also gives "". A name that isn't a String throws
        // ClassCastException.
        return chat == null || chat.get("receiverName") == null ? "" : (String) chat.get("receiverName");
    }
}
