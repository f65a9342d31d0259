/*
 * ViewPager2 callback that calls the LifecycleUpdater with false whenever a page is selected or
 * the scroll state changes. Scroll offsets are not tracked.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final PagerFragmentAdapter.LifecycleUpdater listener;

    public PageChangeCallback(PagerFragmentAdapter.LifecycleUpdater listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        listener.update(false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        listener.update(false);
    }
}
