/*
 * Holds one shared executor that runs tasks on the main thread, plus thread pool sizes derived
 * from the processor count.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AppExecutors {
    public static final AppExecutors INSTANCE = new AppExecutors();

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    public static class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            // A Handler is made on each call, and the command is queued to the main looper rather
            // than run inline, even when called from the main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }

    public final Executor mainThreadExecutor;

    public AppExecutors() {
        Executor executor = new MainThreadExecutor();
        mainThreadExecutor = executor;
    }

    /**
     * With 4 processors the core pool is 5 and the maximum is 9.
     */
    public static final int CORE_POOL_SIZE = 1 + CPU_COUNT;
    public static final int MAX_POOL_SIZE = 2 * CPU_COUNT + 1;
}
