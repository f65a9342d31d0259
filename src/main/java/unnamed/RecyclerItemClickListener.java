/*
 * Sets plain click and long-click listeners on each row as it attaches and clears them as it
 * detaches; touch interception is left alone, so the list scrolls as usual.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports clicks and long clicks on a list's rows, with the row's view and adapter position. Each
 * row gets its listeners when it is attached to the list.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    public final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Registers its attach listener once per instance; with two instances on one list, the later
     * registered one's row listeners replace the earlier's on each attach.
     */
    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, final OnItemClickListener listener) {
        this.listener = listener;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(row -> {
                    // Position is read at tap time, not bind time, so it stays right after inserts
                    // or moves; NO_POSITION, as for a row being removed, skips the callback.
                    int position = recyclerView.getChildAdapterPosition(row);
                    if (position != RecyclerView.NO_POSITION)
                        listener.onItemClick(row, position);
                });
                view.setOnLongClickListener(row -> {
                    int position = recyclerView.getChildAdapterPosition(row);
                    if (position != RecyclerView.NO_POSITION)
                        listener.onItemLongClick(row, position);
                    // Returns true even when no callback ran, so the long press is consumed and no
                    // click follows it.
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Recycled views keep no listeners while off the list; the attach callback sets
                // them again when the view returns.
                view.setOnClickListener(null);
                view.setOnLongClickListener(null);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // Never intercepts, so touches reach the rows and their own listeners do the work.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
