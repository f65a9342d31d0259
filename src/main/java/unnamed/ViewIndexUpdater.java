/*
 * Rebuilds a Couchbase Lite view's index when run, logging a CouchbaseLiteException under the
 * Database tag instead of throwing; runtime exceptions still reach the caller of run.
 */
package unnamed;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.util.Log;
import com.couchbase.lite.View;

public final class ViewIndexUpdater implements Runnable {
    public final View view;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.view.updateIndex();
        } catch (CouchbaseLiteException e) {
            Log.e("Database", "Error updating view index on background thread", e);
        }
    }

    public ViewIndexUpdater(View view) {
        this.view = view;
    }
}
