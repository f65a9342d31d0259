package com.elvovel.livestory.util.SwipeableLayoutManager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the adapter's items out as a stack of cards: item 0 on top, the next visibleItemCount - 1
 * items under it, each a little smaller and scrollOffset pixels lower. Nothing scrolls; cards
 * leave the stack by being swiped away.
 */
public class SwipeableLayoutManager extends RecyclerView.LayoutManager {

    public int stackSize = 20;
    public long animationDuration = 500;
    public int visibleItemCount = 3;
    public float swipeThreshold = 0.5f;
    public int scrollOffset = 0;

    public SwipeableLayoutManager setStackSize(int stackSize) {
        this.stackSize = stackSize;
        return this;
    }

    public SwipeableLayoutManager setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
        return this;
    }

    public SwipeableLayoutManager setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
        return this;
    }

    public SwipeableLayoutManager setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
        return this;
    }

    public SwipeableLayoutManager setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
        return this;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(Math.min(getItemCount(), visibleItemCount), stackSize);
        // Added bottom card first, so the top card is drawn last and gets the touches.
        for (int position = count - 1; position >= 0; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            int width = getDecoratedMeasuredWidth(card);
            int height = getDecoratedMeasuredHeight(card);
            int left = (getWidth() - width) / 2;
            layoutDecorated(card, left, 0, left + width, height);
            float scale = 1f - position * 0.05f;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(position * scrollOffset);
            card.setTranslationX(0);
            card.setRotation(0);
            card.setAlpha(1f);
        }
    }
}
