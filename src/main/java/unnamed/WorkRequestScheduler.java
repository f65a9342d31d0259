/*
 * A contract for scheduling work specs and cancelling a scheduled one by its id.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface WorkRequestScheduler {
    void enqueue(WorkSpec... workSpecs);

    void cancel(String workSpecId);
}
