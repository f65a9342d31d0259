package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.elvovel.livestory.webPage.WebActivity;

/**
 * Moves the web screen's progress bar with the page load and hides it once the page is loaded.
 */
public class WebActivityChromeClient extends WebChromeClient {
    public final WebActivity activity;

    public WebActivityChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // With no progress bar bound, progress updates are dropped rather than thrown.
        if (activity.pbLoadProgress == null) {
            return;
        }
        activity.pbLoadProgress.setProgress(newProgress);
        // The bar hides at 100, and a later load below 100 shows it again.
        activity.pbLoadProgress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
