/*
 * Smoothly scrolls a NestedScrollView back to its top-left corner over 250 ms.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public final class ScrollToTopRunnable implements Runnable {
    public final NestedScrollView scrollView;

    @Override // java.lang.Runnable
    public final void run() {
        NestedScrollView nestedScrollView = this.scrollView;
        // Scrolls by the negative of the current offset, e.g. scrollY 600 gives smoothScrollBy(0,
        // -600, 250).
        nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY(), 250);
    }

    public ScrollToTopRunnable(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
