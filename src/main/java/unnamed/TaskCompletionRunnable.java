/*
 * Runs a bolts continuation and copies the outcome of the task it returns into a
 * TaskCompletionSource. A null task completes the source with null; otherwise the returned task's
 * cancellation, error or result is copied once it finishes. A CancellationException thrown by the
 * continuation cancels the source, and any other exception faults it.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.concurrent.CancellationException;

public final class TaskCompletionRunnable implements Runnable {
  public final Task task;
  public final Continuation continuation;
  public final TaskCompletionSource taskSource;

  public TaskCompletionRunnable(TaskCompletionSource taskSource, Continuation continuation, Task task) {
    this.taskSource = taskSource;
    this.continuation = continuation;
    this.task = task;
  }

  @Override
  public void run() {

    try {
      Task nextTask = (Task) continuation.then(task);
      if (nextTask == null) {
        taskSource.setResult(null);
      } else {
        // Fires only after nextTask finishes, so the source completes exactly once per run.
        nextTask.continueWith(new Continuation() {
          @Override
          public Object then(Task task) throws Exception {
            if (task.isCancelled()) {
              taskSource.setCancelled();
            } else if (task.isFaulted()) {
              taskSource.setError(task.getError());
            } else {
              taskSource.setResult(task.getResult());
            }
            return null;
          }
        });
      }
    } catch (CancellationException e) {
      taskSource.setCancelled();
    } catch (Exception e) {
      taskSource.setError(e);
    }
  }
}
