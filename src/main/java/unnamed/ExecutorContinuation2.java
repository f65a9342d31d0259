/*
 * Runs a TaskContinuation on a chosen Executor when a BackgroundTask finishes, by wrapping the
 * continuation, the result source and the finished task in a TaskCompletionRunnable. Failures to
 * schedule are reported through the TaskResultSource. The constructor's task argument is not
 * stored.
 */
package unnamed;

import bolts.ExecutorException;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ExecutorContinuation2 implements TaskContinuation {
    public final TaskResultSource taskSource;
    public final TaskContinuation continuation;
    public final Executor executor;

    public ExecutorContinuation2(BackgroundTask task, TaskResultSource taskSource, TaskContinuation continuation, Executor executor) {
        this.taskSource = taskSource;
        this.continuation = continuation;
        this.executor = executor;
    }

    @Override
    public Object then(BackgroundTask task) throws Exception {
        TaskResultSource taskSource = this.taskSource;
        TaskContinuation continuation = this.continuation;
        Executor executor = this.executor;

        ExecutorService executorService = BackgroundTask.executorService;

        try {
            executor.execute(new TaskCompletionRunnable(taskSource, continuation, task));
        } catch (Exception e) {
            // Any exception from execute, such as a rejection by a shut-down executor, is wrapped
            // in ExecutorException and set as the result source's error, so the failure is
            // recorded there.
            taskSource.setError(new ExecutorException(e));
        }

        // Returns null immediately; any outcome of the continuation has to come through the
        // TaskResultSource given to the runnable, not through this return value.
        return null;
    }


}
