/*
 * Hands out increasing job ids stored in SharedPreferences and keeps them within a caller-given
 * range. The preferences are opened lazily on first use. nextJobSchedulerId locks on the class
 * object, so calls from all instances in the process run one at a time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class WorkIdGenerator {

    private static final String JOB_SCHEDULER_KEY = "next_job_scheduler_id";
    public boolean initialized;
    public SharedPreferences prefs;
    public final Context context;

    public WorkIdGenerator(Context context) {
        this.context = context;
    }

    public final void initialize() {
        if (!initialized) {
            prefs = context.getSharedPreferences(
                    "androidx.work.util.id",
                    Context.MODE_PRIVATE);
            initialized = true;
        }
    }

    public final int nextValue(String key) {
        // Returns the stored value and saves the value plus one. At Integer.MAX_VALUE it saves 0
        // instead of overflowing. prefs is null until initialize has run.
        int value = prefs.getInt(key, 0);
        int next = value == Integer.MAX_VALUE ? 0 : value + 1;
        prefs.edit().putInt(key, next).apply();
        return value;
    }

    public int nextJobSchedulerId(int min, int max) {
        synchronized (WorkIdGenerator.class) {
            initialize();
            int id = nextValue(JOB_SCHEDULER_KEY);
            // Out-of-range ids restart at min; for example, with min 0, max 100 and a stored 101,
            // this returns 0 and stores 1, so the next call returns 1.
            if (id < min || id > max) {
                id = min;
                prefs.edit().putInt(JOB_SCHEDULER_KEY, id + 1).apply();
            }
            return id;
        }
    }
}
