/*
 * Base runnable for WorkManager cancel operations: run invokes the subclass's runWork and records
 * SUCCESS, or a Failure wrapping whatever it threw, in the shared operation holder, so callers
 * observe the outcome instead of catching it. cancelWorkById is a helper available to subclasses
 * that marks the given work and everything transitively dependent on it as CANCELLED in the
 * database, then stops the running worker for that id and asks each scheduler to drop it.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;

public abstract class CancelWorkRunnable implements Runnable {

    public final ResultStateHolder2 operation = new ResultStateHolder2();

    public void cancelWorkById(WorkManagerRuntime workManagerRuntime, String id) {
        WorkDatabase workDatabase = workManagerRuntime.getWorkDatabase();
        WorkSpecDao workSpecDao = workDatabase.l();
        DependencyAccess dependencyAccess = workDatabase.i();

        LinkedList<String> idsToProcess = new LinkedList<String>();
        idsToProcess.add(id);
        // Breadth-first walk over the dependency graph starting at id; an id reachable through
        // several parents is processed once per path.
        while (!idsToProcess.isEmpty()) {
            String currentId = idsToProcess.remove();
            WorkInfo.State state = workSpecDao.getState(currentId);
            // Work that already finished keeps its SUCCEEDED or FAILED state; every other state,
            // including CANCELLED, is written again.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.updateStates(WorkInfo.State.CANCELLED, currentId);
            }
            idsToProcess.addAll(dependencyAccess.getDependentWorkIds(currentId));
        }

        // Mark the Worker as cancelled.
        Processor processor = workManagerRuntime.getProcessor();
        // Only the root id is recorded and interrupted here; dependents are handled solely by the
        // state update above. The lock is held while both processor collections change.
        synchronized (processor.lock) {
            WorkLogger.get().debug(Processor.TAG, String.format("Processor cancelling %s", id));
            processor.cancelledIds.add(id);
            WorkerWrapper wrapper = processor.workerWrappers.remove(id);
            if (wrapper != null) {
                wrapper.interrupt();
                WorkLogger.get()
                        .debug(Processor.TAG, String.format("WorkerWrapper cancelled for %s", id));
            } else {
                WorkLogger.get()
                        .debug(
                                Processor.TAG,
                                String.format("WorkerWrapper could not be found for %s", id));
            }
        }

        // Cancel the work in every scheduler.
        for (WorkRequestScheduler scheduler : workManagerRuntime.getSchedulers()) {
            scheduler.cancel(id);
        }
    }


    public ResultStateHolder getOperation() {
        return operation;
    }

    public abstract void runWork();

    @Override
    public void run() {
        try {
            runWork();
            operation.setState(ResultStateHolder.SUCCESS);
        } catch (Throwable throwable) {
            // Catching Throwable means no error escapes run; failures reach callers only through
            // the operation state.
            operation.setState(new ResultStateHolder.State.Failure(throwable));
        }
    }
}
