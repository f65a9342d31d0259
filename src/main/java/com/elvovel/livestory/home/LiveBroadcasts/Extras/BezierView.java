/*
 * Spawns small images at the bottom center of this RelativeLayout and floats each one toward the
 * top along a randomized curve, then removes it. A message with what == 1 on mHandler creates an
 * ImageView from one of the drawables, adds it with the shared itemLayoutParams and passes it to
 * animateFloatingView. That method runs a 100 ms scale-and-fade-in, then a 3000 ms ValueAnimator
 * whose BezierEvaluator yields positions between a fixed start and a random end. Every value
 * update goes to a FloatingViewUpdateListener holding this layout and the view. viewWidth and
 * viewHeight come from onMeasure and feed the start point and randomPoint, so a measure pass must
 * come first.
 */
package com.elvovel.livestory.home.LiveBroadcasts.Extras;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elvovel.livestory.R;

import java.util.Random;

import unnamed.FloatingViewUpdateListener;

public class BezierView extends RelativeLayout {

    /**
     * Five slots, all loaded from the same resource; mHandler picks one with random.nextInt(5), so
     * the array must keep at least five entries.
     */
    public Drawable[] drawables;
    /**
     * Indexed with random.nextInt(4) in animateFloatingView, so all four slots must be filled.
     */
    public Interpolator[] interpolators;
    public int itemWidth = 0;
    public int itemHeight = 0;

    public int viewWidth = 0;
    public int viewHeight = 0;

    /**
     * One LayoutParams object is shared by every spawned ImageView. It is sized to the first
     * drawable's intrinsic size and anchored bottom-center in this layout.
     */
    public LayoutParams itemLayoutParams;
    public Random random;

    public BezierView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawables = new Drawable[5];
        drawables[0] = getContext().getDrawable(R.drawable.ic_like_plus_one);
        drawables[1] = getContext().getDrawable(R.drawable.ic_like_plus_one);
        drawables[2] = getContext().getDrawable(R.drawable.ic_like_plus_one);
        drawables[3] = getContext().getDrawable(R.drawable.ic_like_plus_one);
        drawables[4] = getContext().getDrawable(R.drawable.ic_like_plus_one);
        interpolators = new Interpolator[4];
        interpolators[0] = new AccelerateInterpolator();
        interpolators[1] = new DecelerateInterpolator();
        interpolators[2] = new AccelerateDecelerateInterpolator();
        interpolators[3] = new LinearInterpolator();
        itemWidth = drawables[0].getIntrinsicWidth();
        itemHeight = drawables[0].getIntrinsicHeight();
        itemLayoutParams = new LayoutParams(itemWidth, itemHeight);
        itemLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
        itemLayoutParams.addRule(CENTER_HORIZONTAL);
        random = new Random();


    }

    /**
     * Maps an animation fraction to a point from startValue, the two stored control points and
     * endValue. At fraction 0 the result equals startPoint and at fraction 1 it equals endPoint,
     * because every other term has a factor of fraction or 1 - fraction that is zero there.
     */
    public class BezierEvaluator implements TypeEvaluator {

        public PointF pointF1;
        public PointF pointF2;

        public BezierEvaluator(PointF pointF1, PointF pointF2) {
            this.pointF1 = pointF1;
            this.pointF2 = pointF2;
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            PointF startPoint = (PointF) startValue;
            PointF endPoint = (PointF) endValue;
            PointF point = new PointF();
            point.x = startPoint.x * (1 - fraction) * (1 - fraction) * (1 - fraction) + 3 * pointF1.x * fraction *
                    (1 - fraction) * (1 - fraction) + 3 * pointF2.x * fraction * fraction * (1 - fraction) * (1 - fraction) + endPoint
                    .x * fraction * fraction * fraction;
            point.y = startPoint.y * (1 - fraction) * (1 - fraction) * (1 - fraction) + 3 * pointF1.y * fraction *
                    (1 - fraction) * (1 - fraction) + 3 * pointF2.y * fraction * fraction * (1 - fraction) * (1 - fraction) + endPoint
                    .y * fraction * fraction * fraction;
            return point;
        }
    }

    public void animateFloatingView(final ImageView view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // AnimatorSet passes this interpolator to its child animations, so the one randomly picked
        // out of four shapes both phases.
        animatorSet.setInterpolator(interpolators[random.nextInt(4)]);

        AnimatorSet animatorSet1 = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.4f, 0.5f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.4f, 0.5f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.4f, 1f);
        animatorSet1.playTogether(animatorX, animatorY, alpha);
        animatorSet1.setDuration(100);

        AnimatorSet animatorSet2 = new AnimatorSet();
        // Start point: horizontally centered, one item height above the bottom. For a 1080x1920
        // view and an 80x80 item this is (500, 1840), and the integer division drops half a pixel
        // when the difference is odd.
        PointF pointF0 = new PointF((viewWidth - itemWidth) / 2, viewHeight - itemHeight);
        // End x is any column in [0, getWidth()) on the top edge; nextInt needs getWidth() to be
        // positive.
        PointF pointF3 = new PointF((random.nextInt(getWidth())), 0);
        // randomPoint(2) keeps the first control point within the upper half of the usable height,
        // while randomPoint(1) lets the second fall anywhere in it.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(randomPoint(2), randomPoint(1)), pointF0, pointF3);
        valueAnimator.addUpdateListener(new FloatingViewUpdateListener(this, view));
        animatorSet2.play(valueAnimator);
        animatorSet2.setDuration(3000);

        animatorSet.playSequentially(animatorSet1, animatorSet2);
        animatorSet.setTarget(view);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each view removes itself once its whole sequence ends, so spawned views don't
                // pile up.
                removeView(view);
            }
        });
        animatorSet.start();
    }

    /**
     * x is drawn from [0, viewWidth - 100) and y from [0, viewHeight - 100), then divided by
     * random_deviation with integer division. For example, viewHeight 1920, a draw of 1500 and
     * deviation 2 give y = 750. Random.nextInt throws IllegalArgumentException unless its bound is
     * positive, so both measured sides must exceed 100.
     */
    public final PointF randomPoint(int random_deviation) {
        PointF pointF = new PointF();
        pointF.x = random.nextInt(viewWidth - 100);
        pointF.y = (random.nextInt(viewHeight - 100)) / random_deviation;
        return pointF;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    /**
     * A Handler built without a Looper binds to the Looper of the thread constructing this view,
     * normally the main thread, so addView runs there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                final ImageView imageView = new ImageView(getContext());
                imageView.setImageDrawable(drawables[random.nextInt(5)]);
                imageView.setLayoutParams(itemLayoutParams);
                addView(imageView);

                animateFloatingView(imageView);
            }
        }
    };
}
