package unnamed;

import android.view.View;

/**
 * The load-more footer of the prospect lists: the spinner while the next page loads, the retry
 * text after it failed.
 */
public class LoadMoreViewHolder2 extends LoadMoreViewHolder {

    public LoadMoreViewHolder2(View itemView, FontManager typeFace, ItemClickListener listener) {
        // A null listener stays null instead of becoming a method reference, which would throw on
        // creation.
        super(itemView, listener == null ? null : listener::onItemClick, typeFace);
    }

    public void showLoading() {
        loadingBubble.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.VISIBLE);
        retryText.setVisibility(View.GONE);
    }

    public void showRetry() {
        loadingBubble.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
        retryText.setVisibility(View.VISIBLE);
    }
}
