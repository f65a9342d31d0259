/*
 * Holds the context, start id and dispatcher given at construction, and builds a jg from the
 * context and the dispatcher's task executor config. TAG is created once, from the name
 * ConstraintsCmdHandler, when the class is loaded.
 */
package unnamed;

import android.content.Context;

public class ag {
    public static final String TAG;

    public final Context context;
    public final cg dispatcher;

    public final int startId;

    public final jg tracker;

    static {
        TAG = WorkLogger.createTag("ConstraintsCmdHandler");
    }

    public ag(Context context, int startId, cg dispatcher) {
        this.context = context;
        this.startId = startId;
        this.dispatcher = dispatcher;
        TrackerConfig trackerConfig = dispatcher.getTaskExecutor();
        tracker = new jg(context, trackerConfig, null);
    }
}
