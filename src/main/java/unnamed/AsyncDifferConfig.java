/*
 * Holds the settings an asynchronous list differ needs: two executors and the item callback that
 * compares list items. The values are set once in the constructor and only read through the
 * getters afterwards, and the main thread getter returns null for every instance. The nested
 * Builder keeps the item callback and a background executor slot, next to a shared lock object and
 * a static main thread executor field.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

public final class AsyncDifferConfig<T> {
    public final Executor mainThreadExecutor;
    public final Executor backgroundThreadExecutor;
    public final DiffUtil.ItemCallback<T> diffCallback;

    public AsyncDifferConfig(Executor mainThreadExecutor, Executor backgroundThreadExecutor,
                      DiffUtil.ItemCallback<T> diffCallback) {
        // the given main thread executor is ignored; it is always null
        this.mainThreadExecutor = null;
        this.backgroundThreadExecutor = backgroundThreadExecutor;
        this.diffCallback = diffCallback;
    }
    public Executor getBackgroundThreadExecutor() {
        return backgroundThreadExecutor;
    }
    public DiffUtil.ItemCallback<T> getDiffCallback() {
        return diffCallback;
    }
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public static final class Builder<T> {
        public static final Object LOCK = new Object();
        public static Executor sDefaultMainThreadExecutor;

        public Executor backgroundThreadExecutor;
        public final DiffUtil.ItemCallback<T> diffCallback;

        public Builder(DiffUtil.ItemCallback<T> diffCallback) {
            this.diffCallback = diffCallback;
        }
    }
}
