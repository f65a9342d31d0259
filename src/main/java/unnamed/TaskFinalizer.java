/*
 * When this object is finalized by the garbage collector, reports the held bolts Task's error to
 * the global unobserved exception handler, but only if task is still set and a handler is
 * registered. Setting task to null beforehand suppresses the report.
 */
package unnamed;

import bolts.Task;
import bolts.UnobservedTaskException;

public class TaskFinalizer {
    public Task<?> task;

    public TaskFinalizer(Task<?> task) {
        this.task = task;
    }

    @Override
    public void finalize() throws Throwable {
        try {
            if (this.task != null) {
                final Task.UnobservedExceptionHandler unobservedExceptionHandler = Task.getUnobservedExceptionHandler();
                if (unobservedExceptionHandler != null) {
                    unobservedExceptionHandler.unobservedException(this.task, new UnobservedTaskException(this.task.getError()));
                }
            }
        } finally {
            // Placed in finally so the superclass finalize runs even if the handler throws.
            super.finalize();
        }
    }
}
