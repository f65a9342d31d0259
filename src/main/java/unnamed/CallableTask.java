/*
 * Runs a Callable and completes a bolts TaskCompletionSource with its returned value, as
 * cancelled, or with the thrown exception.
 */
package unnamed;

import bolts.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

public final class CallableTask implements Runnable {
    public final TaskCompletionSource future;
    public final Callable callable;

    public CallableTask(TaskCompletionSource future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            future.setResult(this.callable.call());
        } catch (CancellationException unused) {
            this.future.setCancelled();
        } catch (Exception e) {
            this.future.setError(e);
        }
    }
}
