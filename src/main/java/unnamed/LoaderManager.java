/*
 * Abstract loader manager API: getInstance builds a LoaderManagerImpl from an owner that both
 * provides a lifecycle and holds a view-model store, and callers then use initLoader,
 * restartLoader and getLoader with an integer id, receiving results through LoaderCallbacks.
 */
package unnamed;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManager {
    /**
     * The intersection bound lets a single owner supply both the lifecycle and its ViewModelStore;
     * each call creates a new manager.
     */
    public static <T extends LifecycleProvider & ViewModelStoreHolder> LoaderManager getInstance(T owner) {
        return new LoaderManagerImpl(owner, owner.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract <D> Loader<D> getLoader(int id);

    public abstract <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callback);

    public abstract <D> Loader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callback);

    public static interface LoaderCallbacks<D> {
        public Loader<D> onCreateLoader(int id, Bundle args);

        public void onLoadFinished(Loader<D> loader, D data);

        public void onLoaderReset(Loader<D> loader);
    }

}
