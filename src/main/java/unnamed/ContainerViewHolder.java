/*
 * A holder whose whole item view is a FrameLayout container, with view type zero.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ContainerViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;


    /**
     * The cast cannot fail because the constructor only accepts a FrameLayout.
     */
    public final FrameLayout getContainer() {
        return (FrameLayout) itemView;
    }

    public ContainerViewHolder(FrameLayout container) {
        super(container);
    }
}
