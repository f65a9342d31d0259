package com.elvovel.livestory.util;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

/**
 * Background of a "searching" state: rings of the given colour that grow from the centre out to
 * radius pixels and fade as they grow, repeating while the animation runs.
 */
public class WaveDrawable extends Drawable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int color;
    public final int radius;
    public ValueAnimator animator;
    public Interpolator waveInterpolator;
    /** 0 to 1: how far the first ring has grown. */
    public float progress = 0f;

    public WaveDrawable(int color, int radius) {
        this.color = color;
        this.radius = radius;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setWaveInterpolator(Interpolator interpolator) {
        this.waveInterpolator = interpolator;
    }

    public void startAnimation() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        if (waveInterpolator != null) {
            animator.setInterpolator(waveInterpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (animator == null) {
            return;
        }
        Rect bounds = getBounds();
        // Three rings a third of a cycle apart.
        for (int i = 0; i < 3; i++) {
            float ring = (progress + i / 3f) % 1f;
            paint.setColor(color);
            paint.setAlpha((int) (255 * (1f - ring) * 0.5f));
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * ring, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
