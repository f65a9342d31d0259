/*
 * Small round ImageView whose background is an oval ShapeDrawable filled with a given color and
 * raised by an elevation of 4 dp. Color changes recolor that shape's paint instead of replacing
 * the background. A settable AnimationListener is told when the view's animation starts and ends.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicInteger;

@SuppressLint("ViewConstructor")
public class OvalDotView extends ImageView {

    public int dotSize;
    public Animation.AnimationListener animationListener;

    public OvalDotView(Context context, int color) {
        super(context);
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // The size is 3.5 dp cut down to whole pixels. For example, density 2.0 gives 7 and
        // density 1.5 gives 5.
        dotSize = (int) (3.5f * metrics.density);
        ShapeDrawable circleStrokeDrawable = new ShapeDrawable(new OvalShape());
        AtomicInteger obj = ViewInsetsHelper.nextViewId;
        setElevation(metrics.density * 4.0f);
        circleStrokeDrawable.getPaint().setColor(color);
        setBackground(circleStrokeDrawable);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        // Passes the view's current animation to the listener, after the framework handling in
        // super.
        if (animationListener != null)
            animationListener.onAnimationStart(getAnimation());
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null)
            animationListener.onAnimationEnd(getAnimation());
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only recolors an oval ShapeDrawable background. Any other background is left unchanged,
        // and super is not called.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    public void setBackgroundColorRes(int color) {
        Context context = getContext();
        Object lock = ContextHelper.lock;
        // Resolves a color resource id to a color value using the context's theme.
        setBackgroundColor(context.getColor(color));
    }
}
