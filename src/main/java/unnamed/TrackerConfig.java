/*
 * Declares where work runs: a direct execute hook, plus background and main-thread executors.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TrackerConfig {

    void execute(Runnable runnable);

    Executor getBackgroundExecutor();

    Executor getMainThreadExecutor();
}
