/*
 * Gives access to WorkManager WorkInfo lists in two forms: a ListenableFuture for a single read,
 * and LiveData that observers can follow as the work state changes.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public abstract class WorkInfoSource {
    public abstract ListenableFuture<List<WorkInfo>> getWorkInfos();

    public abstract LiveData<List<WorkInfo>> getWorkInfosLiveData();
}
