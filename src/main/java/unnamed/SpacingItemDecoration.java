/*
 * A RecyclerView item decoration built from a span count, a spacing and an edge flag.
 * getItemOffsets leaves the passed outRect unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public SpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    }
}
