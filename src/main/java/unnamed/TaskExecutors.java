/*
 * Provides two executors for tracker work. The background one wraps the given executor in a
 * SerialExecutor, so tasks run one at a time in the order they were submitted. The main-thread one
 * posts to a Handler on the main Looper. execute is a shortcut to the background executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class TaskExecutors implements TrackerConfig {
    public final Executor backgroundExecutor;
    /**
     * Bound to the main Looper explicitly, so the class can be built on any thread and still
     * deliver on the main one.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainThreadExecutor = new MainThreadExecutor();


    public TaskExecutors(final Executor backgroundExecutor) {
        this.backgroundExecutor = new SerialExecutor(backgroundExecutor);
    }

    @Override
    public void execute(final Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }

    @Override
    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    private class MainThreadExecutor implements Executor {
        MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    }
}
