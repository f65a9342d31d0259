/*
 * Couchbase Lite map function that turns one chat document's message array into index rows: for
 * each entry that is a non-empty text message it emits the entry's id as key and a value map
 * holding the text, its array position, its timestamp and the document's receiver fields. The
 * mapper holds no state, so the single INSTANCE can be shared across documents.
 */
package unnamed;

import com.couchbase.lite.Emitter;
import com.couchbase.lite.Mapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MessageMapper implements Mapper {
    public static final MessageMapper INSTANCE = new MessageMapper();

    @Override
    public final void map(Map<String, Object> map, Emitter emitter) {
        // Documents without the messsageArray key emit nothing.
        if (map.containsKey("messsageArray")) {
            ArrayList<Object> arrayList = (ArrayList)map.get("messsageArray");
            int n2 = 0;
            while (n2 < arrayList.size()) {
                HashMap<String, Object> hashMap;
                // Each entry has its own try, so a malformed entry (missing messageType, a
                // non-string message, a missing groupChat flag) is logged and skipped while later
                // entries are still emitted.
                try {
                    String message;
                    // Only non-empty text messages (type "0") are indexed
                    if (((Map)arrayList.get(n2)).get("messageType").equals("0") && !(message = (String)((Map)arrayList.get(n2)).get("message")).isEmpty()) {
                        hashMap = new HashMap<String, Object>();
                        hashMap.put("id", ((Map)arrayList.get(n2)).get("id"));
                        // position is the index in the whole array, counting skipped entries: the
                        // third entry gets 2 even if the first two were not text.
                        hashMap.put("position", n2);
                        hashMap.put("message", message);
                        hashMap.put("receiverUid", map.get("selfUid"));
                        hashMap.put("groupChat", map.get("groupChat"));
                        // Group chats record the receiver's name and image; one-to-one chats
                        // record receiverIdentifier and secretId instead.
                        if ((Boolean)map.get("groupChat")) {
                            hashMap.put("receiverName", map.get("receiverName"));
                            hashMap.put("receiverImage", map.get("receiverImage"));
                        } else {
                            hashMap.put("receiverIdentifier", map.get("receiverIdentifier"));
                            hashMap.put("secretId", map.get("secretId"));
                        }
                        hashMap.put("timestamp", ((Map)arrayList.get(n2)).get("Ts"));
                        // Rows are keyed by message id, so queries can look up a message by its
                        // id.
                        emitter.emit(((Map)arrayList.get(n2)).get("id"), hashMap);
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                ++n2;
            }
        }
    }
}
