package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolls the profile's details back to the top once the sheet has collapsed.
 */
public final class NestedScrollTask implements Runnable {
    public final NestedScrollView scrollView;

    public NestedScrollTask(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        // Jumps straight to the top with no animation.
        scrollView.scrollTo(0, 0);
    }
}
