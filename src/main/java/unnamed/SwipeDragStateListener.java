/*
 * Stores a swipe row's latest drag state in the shared binder helper, under the key it was built
 * with.
 */
package unnamed;

import com.elvovel.livestory.util.CustomView.SwipeRevealLayout;

/**
 * Records a swipe row's new state under the row's key.
 */
public final class SwipeDragStateListener implements SwipeRevealLayout.DragStateChangeListener {
    public final SwipeBinderHelper binderHelper;
    public final String key;
    public final SwipeRevealLayout layout;

    public SwipeDragStateListener(SwipeBinderHelper binderHelper, String key, SwipeRevealLayout layout) {
        this.binderHelper = binderHelper;
        this.key = key;
        this.layout = layout;
    }

    @Override
    public void onDragStateChanged(int state) {
        // put replaces any earlier value, so only the newest state per key is kept; the map is
        // synchronized.
        binderHelper.stateMap.put(key, state);
    }
}
