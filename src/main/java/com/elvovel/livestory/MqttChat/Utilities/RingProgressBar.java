/*
 * Draws a grey ring with a white arc over it that sweeps clockwise from the top, and calls a
 * listener when the progress steps up to its maximum.
 */
package com.elvovel.livestory.MqttChat.Utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with a download's progress, 0 to 100; reaching 100 tells the
 * listener.
 */
public class RingProgressBar extends View {

    public interface OnProgressListener {
        void progressToComplete();
    }

    private static final int MAX = 100;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private OnProgressListener listener;

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four density-independent pixels, e.g. 8 pixels on a density-2 screen.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.WHITE);
    }

    public synchronized void setProgress(int progress) {
        // Values out of range are clamped, e.g. 150 becomes 100 and -5 becomes 0.
        int value = Math.max(0, Math.min(MAX, progress));
        // Fires only on the step to 100, so repeated calls with 100 notify once; dropping below
        // 100 and coming back fires again.
        boolean completed = value == MAX && this.progress != MAX;
        this.progress = value;
        // postInvalidate works from a non-UI thread; the listener is called on the caller's
        // thread.
        postInvalidate();
        if (completed && listener != null) {
            listener.progressToComplete();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, ringPaint);
        // Starts at -90 degrees, which is the top; progress 25 sweeps 360 * 25 / 100 = 90 degrees,
        // a quarter ring.
        canvas.drawArc(bounds, -90, 360f * progress / MAX, false, progressPaint);
    }
}
