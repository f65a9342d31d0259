/*
 * Runs the pager's own inset handling first and, unless that consumed the insets, measures what
 * each page leaves unused; the parent then sees only the inset space that every page left
 * unconsumed.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * Dispatches window insets to every page of a {@link ViewPager} and replaces
 * the system window insets with the smallest values any page returned.
 */
public class PagerInsetsListener implements OnApplyWindowInsetsListener {

    public final ViewPager pager;
    /**
     * Reused on every call to hold the running minimums, so its values mean something only during
     * a single onApplyWindowInsets call.
     */
    public final Rect insets;
    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        this.insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        final WindowInsetsCompat inset = ViewCompat.onApplyWindowInsets(view, windowInsets);
        if (inset.isConsumed()) {
            return inset;
        }
        final Rect innerInsets = insets;
        innerInsets.left = inset.getSystemWindowInsetLeft();
        innerInsets.top = inset.getSystemWindowInsetTop();
        innerInsets.right = inset.getSystemWindowInsetRight();
        innerInsets.bottom = inset.getSystemWindowInsetBottom();

        final int childCount = pager.getChildCount();
        // Every page gets the pager's insets, not what an earlier page returned, so pages do not
        // affect one another. Example: starting top 50, page A returns 0 and page B returns 50, so
        // top becomes min(50, 0, 50) = 0. With no pages the values pass through unchanged.
        for (int i = 0; i < childCount; i++) {
            final View child = pager.getChildAt(i);
            final WindowInsetsCompat ignored = ViewCompat.dispatchApplyWindowInsets(child, inset);

            innerInsets.left = Math.min(ignored.getSystemWindowInsetLeft(), innerInsets.left);
            innerInsets.top = Math.min(ignored.getSystemWindowInsetTop(), innerInsets.top);
            innerInsets.right = Math.min(ignored.getSystemWindowInsetRight(), innerInsets.right);
            innerInsets.bottom = Math.min(ignored.getSystemWindowInsetBottom(), innerInsets.bottom);
        }

        return inset.replaceSystemWindowInsets(innerInsets.left, innerInsets.top, innerInsets.right, innerInsets.bottom);
    }
}
