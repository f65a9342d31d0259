package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.home.Discover.ListFrg.ListDataViewFrg;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;
import com.elvovel.livestory.home.HomeModel.UserRights;

/**
 * What a swiped Discover card means: the card leaves the stack, then left is a dislike, right a
 * like and up a superlike, which first asks through a dialog (free with a superlike right left,
 * else for coins) with the card put back meanwhile. A card swiped by code while needsUpdate is set
 * only leaves the stack; its action was already sent.
 */
public class SwipeListener {

    public final ListDataViewFrg fragment;

    public SwipeListener(ListDataViewFrg fragment) {
        this.fragment = fragment;
    }

    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        int position = holder.getAdapterPosition();
        // The list can change between the gesture and this report, for example during
        // SwipeTouchHelper's 300 ms fly-off. An out-of-range position does nothing.
        if (position < 0 || position >= fragment.items.size()) {
            return;
        }
        UserItemPojo item = fragment.items.remove(position);
        // Remembers where the card stood, so it can be put back at the same place.
        item.item_actual_pos = position;
        fragment.adapter.notifyItemRemoved(position);

        // The flag is consumed here: only one code-driven swipe skips its action, and later swipes
        // act normally.
        if (fragment.needsUpdate) {
            fragment.needsUpdate = false;
        } else if (direction == ItemTouchHelper.LEFT) {
            fragment.actionController.onUserSkip(item);
        } else if (direction == ItemTouchHelper.RIGHT) {
            fragment.actionController.onUserLike(item);
        } else if (direction == ItemTouchHelper.UP) {
            // Any count other than 0 takes the free dialog.
            if (UserRights.getLeftSuperLikeCount() != 0) {
                fragment.showFreeSuperLikeDialog(item, false);
            } else {
                fragment.showSpendCoinsDialog(item, false);
            }
        }
        fragment.resultHandler.isEmpty();
    }

    /**
     * Fades in the indicator of the way the card is dragged: up for superlike once the drag is
     * more up than sideways, else right for like and left for dislike.
     */
    public void onDragged(int position, float dX, float dY) {
        if (position < 0 || position >= fragment.items.size()) {
            return;
        }
        // For example, dX = 40, dY = -60 shows superlike (3), while dX = 80, dY = -60 shows like
        // (1). A drag with dX = 0 and no upward part changes nothing.
        if (dY < 0 && Math.abs(dY) > Math.abs(dX)) {
            fragment.updateIndicators(position, 3, false, dX, dY, false);
        } else if (dX > 0) {
            fragment.updateIndicators(position, 1, false, dX, dY, false);
        } else if (dX < 0) {
            fragment.updateIndicators(position, 2, false, dX, dY, false);
        }
    }

    public void onDragEnded(int position) {
        if (position < 0 || position >= fragment.items.size()) {
            return;
        }
        // Code 0 resets the indicators once the drag ends, whether or not the card left.
        fragment.updateIndicators(position, 0, true, 0, 0, false);
    }
}
