/*
 * Turns each revision into a map with id, rev and atts_since keys, asking the Database it was
 * built with for ancestor revision ids under a limit of 50.
 */
package unnamed;

import com.couchbase.lite.util.CollectionUtils;
import com.elvovel.livestory.MqttChat.Database.Database;
import com.elvovel.livestory.MqttChat.Database.RevisionInternal;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RevisionToRequestMapper implements CollectionUtils.Functor {
    public final Database database;

    // Builds the bulk-get entry (id, rev, atts_since) for one revision.
    @Override // com.couchbase.lite.util.CollectionUtils.Functor
    public final Object invoke(Object obj) {
        RevisionInternal rev = (RevisionInternal) obj;
        // The lookup sets this flag as a second result alongside the returned list.
        AtomicBoolean hasAttachments = new AtomicBoolean(false);
        List<String> possibleAncestorRevisionIDs = this.database.getPossibleAncestorRevisionIDs(rev, 50, hasAttachments);
        // atts_since gets the ancestor ids only when attachments were reported and at least one id
        // came back; otherwise the key is still present with null.
        List<String> attsSince = !hasAttachments.get() || possibleAncestorRevisionIDs.size() == 0 ? null : possibleAncestorRevisionIDs;
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", rev.getDocID());
        map.put("rev", rev.getRevID());
        map.put("atts_since", attsSince);
        return map;
    }

    public RevisionToRequestMapper(Database database) {
        this.database = database;
    }
}
