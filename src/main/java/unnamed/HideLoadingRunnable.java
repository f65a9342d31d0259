/*
 * Runnable that ends a DatumLoadingView's loading state. It clears the loading flag, sets
 * startTime back to -1 and hides the view with GONE, so the view takes no layout space.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.util.LoadingViews.DatumLoadingView;

public final class HideLoadingRunnable implements Runnable {
    public final DatumLoadingView loadingView;

    public HideLoadingRunnable(DatumLoadingView datumLoadingView) {
        this.loadingView = datumLoadingView;
    }

    @Override
    public final void run() {
        DatumLoadingView datumLoadingView = this.loadingView;
        datumLoadingView.loading = false;
        datumLoadingView.startTime = -1L;
        datumLoadingView.setVisibility(View.GONE);
    }
}
