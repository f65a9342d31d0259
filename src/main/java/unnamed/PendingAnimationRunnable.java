/*
 * Waits for a RecyclerView to finish its item animations and pending removals, then reports one
 * holder's animation as finished to the owner's callback. Until then it reposts itself on the
 * list's message queue. It stops silently if the list is detached, the info is cancelled, or the
 * holder has no adapter position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class PendingAnimationRunnable implements Runnable {
    public final RemovalAnimationHelper owner;
    public final RemovalAnimationHelper.ItemHolderInfo itemHolderInfo;
    public final int position;

    public PendingAnimationRunnable(RemovalAnimationHelper owner, RemovalAnimationHelper.ItemHolderInfo itemHolderInfo, int i) {
        this.owner = owner;
        this.itemHolderInfo = itemHolderInfo;
        this.position = i;
    }

    @Override
    public void run() {
        // If any of these checks fails, the loop ends with no callback and no repost.
        if (this.owner.recyclerView != null && this.owner.recyclerView.isAttachedToWindow() && !this.itemHolderInfo.cancelled && this.itemHolderInfo.holder.getAdapterPosition() != -1) {
            RecyclerView.l itemAnimator = this.owner.recyclerView.getItemAnimator();
            if (itemAnimator == null || !itemAnimator.isRunning(null)) {
                boolean running = false;
                // A single pending removal that is not done keeps this runnable waiting; this
                // includes this holder's own info if that info is in the list.
                for (RemovalAnimationHelper.ItemHolderInfo pendingInfo : this.owner.pendingRemovals) {
                    if (!pendingInfo.done) {
                        running = true;
                        break;
                    }
                }
                if (!running) {
                    this.owner.callback.onAnimationFinished(this.itemHolderInfo.holder, position);
                    return;
                }
            }
            // try again once the other animations are over
            this.owner.recyclerView.post(this);
        }
    }
}
