package com.elvovel.livestory.util.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row whose front view (the last child) can be dragged left to uncover the actions behind it
 * (the first child, laid out at the right edge).
 */
public class SwipeRevealLayout extends ViewGroup {

    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    /**
     * Number of layout passes so far; open and close before the first one only record the state.
     */
    public int layoutCount;
    /**
     * Set when a running drag or settle was cut off (a recycled row); the next layout puts the
     * views where the state says.
     */
    public boolean aborted;
    public final ViewDragHelper dragHelper;

    private View mainView;
    private View secondaryView;
    private int state = STATE_CLOSE;
    private boolean lockDrag;
    private boolean settleOpen;
    private SwipeListener swipeListener;
    private DragStateChangeListener dragStateChangeListener;

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    public interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                aborted = false;
                return !lockDrag && child == mainView;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(-secondaryView.getWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return secondaryView.getWidth();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                boolean open = xvel < 0 || (xvel == 0 && mainView.getLeft() < -secondaryView.getWidth() / 2);
                settleOpen = open;
                dragHelper.settleCapturedViewAt(open ? -secondaryView.getWidth() : 0, mainView.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                if (swipeListener != null && secondaryView.getWidth() > 0) {
                    swipeListener.onSlide(SwipeRevealLayout.this, -left / (float) secondaryView.getWidth());
                }
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }

            @Override
            public void onViewDragStateChanged(int dragState) {
                int previous = state;
                if (dragState == ViewDragHelper.STATE_DRAGGING) {
                    state = STATE_DRAGGING;
                } else if (dragState == ViewDragHelper.STATE_SETTLING) {
                    state = settleOpen ? STATE_OPENING : STATE_CLOSING;
                } else {
                    state = mainView.getLeft() == 0 ? STATE_CLOSE : STATE_OPEN;
                    if (swipeListener != null && previous != state) {
                        if (state == STATE_OPEN) {
                            swipeListener.onOpened(SwipeRevealLayout.this);
                        } else {
                            swipeListener.onClosed(SwipeRevealLayout.this);
                        }
                    }
                }
                if (dragStateChangeListener != null && previous != state) {
                    dragStateChangeListener.onDragStateChanged(state);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        secondaryView = getChildAt(0);
        mainView = getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        // the actions behind take the row's height
        int exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child == mainView ? MeasureSpec.makeMeasureSpec(resolveSize(width, widthMeasureSpec), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY);
            child.measure(childWidth, exactHeight);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        secondaryView.layout(width - secondaryView.getMeasuredWidth(), 0, width, secondaryView.getMeasuredHeight());
        int mainLeft;
        if (aborted || layoutCount == 0 || state == STATE_OPEN || state == STATE_CLOSE) {
            mainLeft = (state == STATE_OPEN || state == STATE_OPENING) ? -secondaryView.getMeasuredWidth() : 0;
            aborted = false;
        } else {
            mainLeft = mainView.getLeft();
        }
        mainView.layout(mainLeft, 0, mainLeft + mainView.getMeasuredWidth(), mainView.getMeasuredHeight());
        layoutCount++;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    public void open(boolean animation) {
        setState(STATE_OPEN, -secondaryView.getWidth(), animation);
    }

    public void close(boolean animation) {
        setState(STATE_CLOSE, 0, animation);
    }

    private void setState(int newState, int mainLeft, boolean animation) {
        if (animation && layoutCount > 0) {
            settleOpen = newState == STATE_OPEN;
            dragHelper.smoothSlideViewTo(mainView, mainLeft, mainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
            return;
        }
        dragHelper.abort();
        state = newState;
        if (layoutCount > 0) {
            mainView.offsetLeftAndRight(mainLeft - mainView.getLeft());
        }
        requestLayout();
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    public void setDragStateChangeListener(DragStateChangeListener listener) {
        dragStateChangeListener = listener;
    }
}
