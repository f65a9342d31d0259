package unnamed;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvovel.livestory.webPage.WebActivity;

/**
 * Keeps links inside the web screen, hides the progress bar when a page finishes and shows the
 * error text when the page itself cannot be loaded.
 */
public class WebActivityViewClient extends WebViewClient {
    public final WebActivity activity;

    public WebActivityViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets this WebView load every link itself, so no link is handed to
        // another app.
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The progress bar may not be bound; a finished page then changes nothing.
        if (activity.pbLoadProgress != null) {
            activity.pbLoadProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of images, scripts and other subresources are ignored. Only a failed main page
        // replaces the screen with the error text.
        if (request.isForMainFrame() && activity.tvError != null) {
            activity.tvError.setText(error.getDescription());
            activity.tvError.setVisibility(View.VISIBLE);
        }
    }
}
