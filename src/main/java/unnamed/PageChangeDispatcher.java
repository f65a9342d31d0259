/*
 * Forwards each ViewPager2 page-change event to every callback in its public list, in list order.
 * The list is filled through the callbacks field. If the list changes during a dispatch loop, the
 * fail-fast ArrayList iterator throws ConcurrentModificationException, and each method rethrows it
 * as IllegalStateException with an explanatory message.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
    public final List<ViewPager2.OnPageChangeCallback> callbacks;

    /**
     * initialCapacity only presizes the ArrayList; the list starts empty.
     */
    public PageChangeDispatcher(int initialCapacity) {
        callbacks = new ArrayList<>(initialCapacity);
    }

    /**
     * Always throws, so the catch blocks that call it never complete normally.
     */
    public final void reportConcurrentModification(ConcurrentModificationException concurrentModificationException) {
        throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", concurrentModificationException);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            // If a callback adds or removes a callback from inside its handler, the next iterator
            // step throws. Only ConcurrentModificationException is translated; any other exception
            // from a callback propagates and skips the callbacks after it.
            for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                callback.onPageScrollStateChanged(state);
            }
        } catch (ConcurrentModificationException e) {
            reportConcurrentModification(e);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        } catch (ConcurrentModificationException e) {
            reportConcurrentModification(e);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                callback.onPageSelected(position);
            }
        } catch (ConcurrentModificationException e) {
            reportConcurrentModification(e);
        }
    }
}
