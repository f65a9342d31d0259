/*
 * Turns finger swipes on the card stack into calls on the SwipeListener. ItemTouchHelper asks this
 * callback which directions a card may go and how far it must travel, draws each drag step, and
 * ends each interaction; these reach the listener as drag offsets, a finished swipe and a drag
 * end.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.util.SwipeableLayoutManager.SwipeableLayoutManager;

/**
 * Lets the top Discover card be swiped left (dislike), right (like) or up (superlike), and tells
 * the listener how far it is dragged and where it went.
 */
public class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    public final SwipeListener listener;
    public float swipeThreshold = 0.5f;

    public SwipeCallback(SwipeListener listener) {
        // Zero drag flags mean cards are never reordered, so onMove is never reached.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * Only the top card (adapter position 0) can be dragged.
     */
    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof SwipeableLayoutManager) {
            // The threshold is refreshed from a SwipeableLayoutManager whenever directions are
            // asked. With any other layout manager the last value stays, starting at 0.5.
            swipeThreshold = ((SwipeableLayoutManager) recyclerView.getLayoutManager()).swipeThreshold;
        }
        // Any other position gets 0, which blocks swiping for every card below the top one.
        return viewHolder.getAdapterPosition() == 0 ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onSwiped(viewHolder, direction);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // super moves the card by dX and dY, and the offset is passed on only in the swipe action
        // state.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            listener.onDragged(viewHolder.getAdapterPosition(), dX, dY);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Once a swipe has removed the card its adapter position is -1, which the listener's
        // bounds check ignores.
        listener.onDragEnded(viewHolder.getAdapterPosition());
    }
}
