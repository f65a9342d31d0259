/*
 * Static helpers for a view's transition alpha and layout bounds, which delegate to an
 * AlphaAccessor chosen once by API level. It also provides Property objects for animating
 * transition alpha and clip bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public class ViewCompatUtils {

    public static AlphaAccessor impl;

    static {
        // The choice is made once, when the class loads: ViewUtilsImpl on API 29 and above,
        // BaseAlphaImpl below that.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsImpl();
        } else {
            impl = new BaseAlphaImpl();
        }
    }

    /**
     * Lets property animators drive transition alpha; both get and set go through impl.
     */
    public static final Property<View, Float> TRANSLATION_ALPHA = new Property<View, Float>(
            Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            return getTransitionAlpha(view);
        }

        @Override
        public void set(View view, Float alpha) {
            impl.setTransitionAlpha(view, alpha);
        }
    };

    /**
     * Reads and writes clip bounds directly through View, without impl.
     */
    public static final Property<View, Rect> CLIP_BOUNDS =
            new Property<View, Rect>(Rect.class, "clipBounds") {
                @Override
                public Rect get(View view) {
                    return view.getClipBounds();
                }

                @Override
                public void set(View view, Rect bounds) {
                    view.setClipBounds(bounds);
                }
            };

    public static float getTransitionAlpha(View view) {
        return impl.getTransitionAlpha(view);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
