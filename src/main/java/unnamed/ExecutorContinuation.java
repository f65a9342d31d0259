/*
 * Continuation that, when its task finishes, hands the real continuation to the given Executor as
 * a ContinuationTask instead of running it in place. It returns null at once, and the result
 * reaches waiting code through the shared TaskCompletionSource.
 */
package unnamed;

import bolts.ExecutorException;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ExecutorContinuation implements Continuation {

  public final Executor executor;

  public final TaskCompletionSource taskCompletionSource;

  public final Continuation continuation;

  public ExecutorContinuation(Task task, TaskCompletionSource taskCompletionSource, Continuation continuation, Executor executor) {
    this.taskCompletionSource = taskCompletionSource;
    this.continuation = continuation;
    this.executor = executor;
  }

  @Override
  public Object then(Task task) throws Exception {
    TaskCompletionSource tcs = this.taskCompletionSource;
    Continuation continuation = this.continuation;
    Executor executor = this.executor;
    ExecutorService backgroundExecutor = Task.BACKGROUND_EXECUTOR;
    try {
      executor.execute(new ContinuationTask(tcs, continuation, task));
      return null;
    } catch (Exception e) {
      tcs.setError(new ExecutorException(e));
      return null;
    }
  }
}
