/*
 * Abstract entry point for scheduling background work. getInstance hands out the WorkManagerImpl
 * singleton, and subclasses implement enqueueing, cancelling by name, querying by tag and reading
 * the last cancel-all time.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;

public abstract class WorkScheduler {

    // Returns the initialized instance; fails when initialization was skipped.
    @Deprecated
    public static WorkScheduler getInstance() {
        final WorkManagerImpl instance = WorkManagerImpl.getInstance();
        // A missing instance throws IllegalStateException instead of returning null, so callers
        // need no null check.
        if (instance == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.  The most "
                    + "likely cause is that you disabled WorkManagerInitializer in your manifest "
                    + "but forgot to call WorkManager#initialize in your Application#onCreate or a "
                    + "ContentProvider.");
        } else {
            return instance;
        }
    }


    public final ResultStateHolder enqueueWork(WorkRequestBase work) {
        // Collections.singletonList is immutable, so enqueueWorkList implementations must not
        // modify the list they receive.
        return enqueueWorkList(Collections.singletonList(work));
    }

    public abstract ResultStateHolder enqueueWorkList(List<? extends WorkRequestBase> works);

    public abstract ResultStateHolder cancelWorkByName(String name);

    public abstract ListenableFuture<List<WorkInfo>> getWorkInfosByTag(String tag);

    public abstract LiveData<Long> getLastCancelAllTimeMillisLiveData();

    public abstract ListenableFuture<Long> getLastCancelAllTimeMillis();
}
