/*
 * Stand-in for the scaling scroll view of com.moagrius (TileView), not served: a frame that scrolls
 * its content both ways, shows it scaled, scrolls smoothly by an offset over a given time, and tells
 * a listener when a scroll has come to rest.
 */
package com.moagrius.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ScalingScrollView extends FrameLayout {

    public interface OnScrollStoppedListener {
        void onScrollStopped();
    }

    /**
     * Checks, after scrolling, whether the view has come to rest; post it with scrollStopDelay.
     */
    public final Runnable scrollStopChecker = new Runnable() {
        @Override
        public void run() {
            if (listenScrollFinished && (scrollAnimator == null || !scrollAnimator.isRunning())) {
                if (onScrollStoppedListener != null) {
                    onScrollStoppedListener.onScrollStopped();
                }
            } else {
                postDelayed(this, scrollStopDelay);
            }
        }
    };
    public final long scrollStopDelay = 100;

    private final Animator animator = new Animator();
    private ValueAnimator scrollAnimator;
    private OnScrollStoppedListener onScrollStoppedListener;
    private boolean listenScrollFinished;
    private boolean shouldVisuallyScaleContents;
    private float scale = 1f;

    public ScalingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Moves the view to a point at a scale.
     */
    public class Animator {
        public void scaleAndScrollTo(int x, int y, float newScale) {
            scale = newScale;
            if (shouldVisuallyScaleContents && getChildCount() > 0) {
                View content = getChildAt(0);
                content.setPivotX(0);
                content.setPivotY(0);
                content.setScaleX(newScale);
                content.setScaleY(newScale);
            }
            scrollTo(x, y);
        }
    }

    public Animator getAnimator() {
        return animator;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Scrolls by dx, dy over duration ms; the listener hears when it has stopped.
     */
    public void smoothScrollBy(int dx, int dy, int duration) {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        final int startX = getScrollX();
        final int startY = getScrollY();
        scrollAnimator = ValueAnimator.ofFloat(0f, 1f);
        scrollAnimator.setDuration(duration);
        scrollAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            scrollTo(startX + (int) (dx * fraction), startY + (int) (dy * fraction));
        });
        scrollAnimator.start();
    }

    public void setListenScrollScrollFinished(boolean listen) {
        listenScrollFinished = listen;
    }

    public void setOnScrollStoppedListener(OnScrollStoppedListener listener) {
        onScrollStoppedListener = listener;
    }

    public void setShouldVisuallyScaleContents(boolean shouldScale) {
        shouldVisuallyScaleContents = shouldScale;
    }

    /**
     * With false, the content keeps its own measured size.
     */
    public void setWillHandleContentSize(boolean willHandle) {
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    }
}
