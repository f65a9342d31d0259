package unnamed;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipes the Discover cards: by finger through ItemTouchHelper, or from code with swipeTo, which
 * flies the card off in the given ItemTouchHelper direction and then reports the swipe as if it
 * had been done by hand.
 */
public class SwipeTouchHelper extends ItemTouchHelper {

    public final SwipeCallback callback;

    public SwipeTouchHelper(SwipeCallback callback) {
        super(callback);
        this.callback = callback;
    }

    /**
     * A null holder (the card is not on screen) swipes nothing.
     */
    public void swipeTo(final RecyclerView.ViewHolder holder, final int direction) {
        if (holder == null) {
            return;
        }
        View card = holder.itemView;
        float distanceX = 0;
        float distanceY = 0;
        if (direction == ItemTouchHelper.LEFT) {
            // 1.5 times the card's size. For example, a 400 px wide card moves 600 px left.
            distanceX = -card.getWidth() * 1.5f;
        } else if (direction == ItemTouchHelper.RIGHT) {
            distanceX = card.getWidth() * 1.5f;
        } else if (direction == ItemTouchHelper.UP) {
            // Any other direction, such as DOWN, moves nothing but is still reported after the 300
            // ms.
            distanceY = -card.getHeight() * 1.5f;
        }
        card.animate()
                .translationX(distanceX)
                .translationY(distanceY)
                .setDuration(300)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Called directly rather than through ItemTouchHelper, so no clearView,
                        // and so no onDragEnded, follows from this path.
                        callback.onSwiped(holder, direction);
                    }
                })
                .start();
    }
}
