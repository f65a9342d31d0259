package unnamed;

/**
 * Scheduler contract: enqueue takes any number of specs, and cancel works by spec id.
 */
public interface WorkRequestScheduler {
    void enqueue(WorkItemSpec... workSpecs);

    void cancel(String workSpecId);
}
