/*
 * Holds a state value of type T for a set of ConstraintListener objects, with subclasses defining
 * how tracking starts and stops and what the initial state is. Listener removal and state changes
 * run under mLock, and listeners are notified on the main-thread executor from TrackerConfig.
 * Tracking stops once the last listener is removed.
 */
package unnamed;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ConstraintTracker <T> {
    public static final String TAG;

    public T mCurrentState;
    public final Set<ConstraintListener<T>> mListeners = new LinkedHashSet<>();
    public final Object mLock = new Object();
    public final Context mAppContext;
    public final TrackerConfig mTaskExecutor;

    public abstract void startTracking();
    public abstract void stopTracking();
    public abstract T getInitialState();

    public ConstraintTracker(Context context, TrackerConfig taskExecutor) {
        Context appContext = context.getApplicationContext();
       this. mAppContext = appContext;
       this. mTaskExecutor = taskExecutor;
    }

    public void removeListener(ConstraintListener<T> listener) {
        Object obj = this.mLock;
        synchronized (obj) {
            // stopTracking runs only when the removal actually took a listener out and left the
            // set empty; removing an unknown listener does nothing.
            if (mListeners.remove(listener) && mListeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void setState(final T newState) {
        synchronized (this.mLock) {
            T current = mCurrentState;
            // Identity check first, then equals: replacing a non-null state with null counts as a
            // change, while setting an equal value notifies nobody.
            if (current != newState && (current == null || !current.equals(newState))) {
                this.mCurrentState = newState;

                final ArrayList<ConstraintListener<T>> snapshot = new ArrayList<ConstraintListener<T>>(this.mListeners);

                mTaskExecutor.getMainThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        for (ConstraintListener listener : snapshot) {
                            listener.onConstraintChanged(mCurrentState);
                        }
                    }
                });
            }
        }
    }

    static {
        String tagWithPrefix = Logger.tagWithPrefix("ConstraintTracker");
        TAG = tagWithPrefix;
    }
}
