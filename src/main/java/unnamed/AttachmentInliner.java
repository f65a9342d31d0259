/*
 * Turns one attachment map into an inline form. When the map has a "follows" key, the blob named
 * by its "digest" is read from the database's attachment store and returned in a copy with
 * "follows" removed and "data" set to the base64 bytes. Maps without "follows" come back as the
 * same object, and a read failure is logged under "Sync" and yields null.
 */
package unnamed;

import com.couchbase.lite.BlobKey;
import com.couchbase.lite.BlobStore;
import com.couchbase.lite.support.Base64;
import com.couchbase.lite.util.CollectionUtils;
import com.couchbase.lite.util.IOUtils;
import com.couchbase.lite.util.Log;
import com.couchbase.lite.Database;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class AttachmentInliner implements CollectionUtils.Functor {
    public final Database database;

    public AttachmentInliner(Database database) {
        this.database = database;
    }

    @Override // com.couchbase.lite.util.CollectionUtils.Functor
    public final Object invoke(Object o) {
        Database database = this.database;
        Map map = (Map) o;
        // Replace a "follows" attachment stub with its blob data encoded as base64
        if (map.containsKey("follows")) {
            byte[] bodyBytes;
            try {
                BlobStore attachmentStore = database.getAttachmentStore();
                String digest = (String) map.get("digest");
                // The digest string becomes the BlobKey that names the blob in the store.
                InputStream stream = attachmentStore.blobStreamForKey(new BlobKey(digest));
                try {
                    bodyBytes = IOUtils.toByteArray(stream);
                } finally {
                    // Closing in finally releases the stream even when reading fails.
                    stream.close();
                }
            } catch (IOException e) {
                Log.e("Sync", "could not retrieve attachment data: %S", e);
                return null;
            }
            // Works on a copy, so the caller's map keeps its "follows" entry.
            HashMap inlined = new HashMap<>(map);
            inlined.remove("follows");
            inlined.put("data", Base64.encodeBytes(bodyBytes));
            map = inlined;
        }
        return map;
    }
}
