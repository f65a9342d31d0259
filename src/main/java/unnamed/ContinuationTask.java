/*
 * Runnable that applies a continuation to a Bolts task and settles a TaskCompletionSource with the
 * outcome. The return value becomes the result, a CancellationException marks the source
 * cancelled, and any other exception becomes its error.
 */
package unnamed;

import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.concurrent.CancellationException;

public final class ContinuationTask implements Runnable {
    public final TaskCompletionSource completer;
    public final Continuation function;
    public final Task input;

    public ContinuationTask(TaskCompletionSource tcs, Continuation continuation, Task task) {
        this.completer = tcs;
        this.function = continuation;
        this.input = task;
    }

    @Override
    public void run() {
        try {
            Object result = this.function.then(this.input);
            this.completer.setResult(result);
        } catch (CancellationException cancellationException) {
            this.completer.setCancelled();
        } catch (Exception e) {
            this.completer.setError(e);
        }
    }
}
