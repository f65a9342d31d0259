/*
 * Stand-in for the range slider library (com.jaygoo.widget.RangeSeekBar): a plain view holding a
 * value range and one or two thumb values. A touch moves the nearer thumb to the touched value;
 * every change, by code or by touch, is reported to the OnRangeChangedListener. It draws a grey
 * track and the selected span over it.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps a min-to-max range and a left and right thumb value, and every change passes through
 * apply, which clamps both into the range, pushes the right one up to at least minInterval above
 * the left where max allows, and reports the result to the listener; a touch maps its x across the
 * padded width to a value and moves the nearer thumb, or the only thumb until the two-value
 * setProgress makes the bar a range.
 */
public class RangeSeekBar extends View {

    /** Told of every change of the thumb values. */
    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

        void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

        void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
    }

    /** One thumb of the bar. */
    public static class SeekBar {
        private int thumbDrawableId;
        private int thumbWidth;
        private int thumbHeight;

        /**
         * The drawable and its size are only stored; onDraw draws no thumbs, unlike the library,
         * which draws each thumb with this drawable.
         */
        public void setThumbDrawableId(int thumbDrawableId, int width, int height) {
            this.thumbDrawableId = thumbDrawableId;
            this.thumbWidth = width;
            this.thumbHeight = height;
        }
    }

    private final SeekBar leftSeekBar = new SeekBar();
    private final Paint paint = new Paint();
    private OnRangeChangedListener listener;
    private float min = 0f;
    private float max = 100f;
    private float minInterval = 0f;
    private float leftValue = 0f;
    private float rightValue = 100f;
    /** False while only one value was ever set: the bar then has a single thumb. */
    private boolean range = false;
    private boolean trackingLeft = true;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public float getMinInterval() {
        return minInterval;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** The values the thumbs may take; the thumbs are moved into the new range. */
    public void setRange(float min, float max, float minInterval) {
        this.min = min;
        this.max = max;
        this.minInterval = minInterval;
        apply(leftValue, rightValue, false);
    }

    /** Single-thumb use: the thumb's value. */
    public void setProgress(float value) {
        apply(value, Math.max(value, rightValue), false);
    }

    /** Range use: both thumbs' values. */
    public void setProgress(float leftValue, float rightValue) {
        range = true;
        apply(leftValue, rightValue, false);
    }

    private void apply(float left, float right, boolean fromUser) {
        left = Math.max(min, Math.min(max, left));
        right = Math.max(min, Math.min(max, right));
        if (right - left < minInterval) {
            right = Math.min(max, left + minInterval);
        }
        leftValue = left;
        rightValue = Math.max(left, right);
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, fromUser);
        }
    }

    private float valueAt(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return min;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - getPaddingLeft()) / width));
        return min + fraction * (max - min);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                trackingLeft = !range || Math.abs(value - leftValue) <= Math.abs(value - rightValue);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, trackingLeft);
                }
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(value);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, trackingLeft);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float value) {
        if (trackingLeft) {
            apply(value, range ? rightValue : Math.max(value, rightValue), true);
        } else {
            apply(leftValue, value, true);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getHeight() / 2f - 2;
        float bottom = getHeight() / 2f + 2;
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(left, top, left + width, bottom, paint);
        float span = max - min == 0 ? 0 : width / (max - min);
        float from = range ? left + (leftValue - min) * span : left;
        float to = left + ((range ? rightValue : leftValue) - min) * span;
        paint.setColor(Color.rgb(0xE9, 0x1E, 0x63));
        canvas.drawRect(from, top - 2, to, bottom + 2, paint);
    }
}
