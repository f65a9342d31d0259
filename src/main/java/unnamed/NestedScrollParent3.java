/*
 * Extends the nested scrolling parent contract with an onNestedScroll variant that also receives a
 * consumed array.
 */
package unnamed;

import android.view.View;

import androidx.core.view.NestedScrollingParent2;

public interface NestedScrollParent3 extends NestedScrollingParent2 {
    @Override
    int getNestedScrollAxes();

    void onNestedScroll(View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
