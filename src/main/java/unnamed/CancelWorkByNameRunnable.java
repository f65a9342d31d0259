/*
 * Cancels every unfinished work item with the given name in a single database transaction. It then
 * asks the schedulers to schedule again from the updated database.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class CancelWorkByNameRunnable extends WorkCancellationRunnable {

    public final WorkManagerRuntime workManager;
    public final String workName;

    public CancelWorkByNameRunnable(WorkManagerRuntime workManager, String workName) {
        this.workManager = workManager;
        this.workName = workName;
    }

    @Override
    public void runInternal() {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        // The lookup and all cancellations share one transaction, so a failure midway leaves none
        // of them committed, because setTransactionSuccessful is never reached.
        workDatabase.beginTransaction();
        try {
            List<String> workSpecIds =
                    workDatabase.workSpecDao().getUnfinishedWorkWithName(workName);
            for (String workSpecId : workSpecIds) {
                cancelWorkById(workManager, workSpecId);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Runs only after the transaction has ended, so the schedulers see the committed
        // cancellations.
        WorkSchedulers.schedule(
                workManager.getConfiguration(),
                workManager.getWorkDatabase(),
                workManager.getSchedulers());
    }
}
