/*
 * Computes per-view start delays for visibility transitions, ordered by each view's position
 * relative to a chosen side of the scene root. getStartDelay measures a view's centre against the
 * root's screen bounds and an epicenter. It then normalises that distance by the root's size along
 * the side's axis and scales the transition duration by it divided by propagationSpeed. Appearing
 * views get positive delays and disappearing ones negative. The side and speed fields are shared
 * by getStartDelay and getViewSize and are changed through the setters.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;

/**
 * A propagation that delays the appearing and disappearing effects
 * the farther the Views are from a given edge of the Scene.
 */

public class SidePropagation extends VisibilityPropagation {

    public float propagationSpeed = 3.0f;
    public int side = Gravity.BOTTOM;

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition,
                             TransitionValues startValues, TransitionValues endValues) {
        // With neither start nor end values there is no view position to measure, so the view
        // starts with no delay.
        if (startValues == null && endValues == null) {
            return 0;
        }
        Rect epicenter = transition.getEpicenter();
        int px;
        int py;
        int directionMultiplier;
        TransitionValues values = startValues;
        // A view that is not visible at the start and has end values is appearing. Its end
        // position is measured and the delay stays positive. Otherwise the start values are used,
        // and the -1 multiplier makes the delay negative.
        if (endValues != null && getViewVisibility(startValues) != View.VISIBLE) {
            values = endValues;
            directionMultiplier = 1;
        } else {
            directionMultiplier = -1;
        }

        int viewCenterX = getViewX(values);
        int viewCenterY = getViewY(values);
        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // Bounds are taken in screen coordinates including translation, to match the view centres
        // given by getViewX and getViewY.
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();

        // Distances are measured from the transition's epicenter if one is set, otherwise from the
        // centre of the scene root.
        if (epicenter != null) {
            px = epicenter.centerX();
            py = epicenter.centerY();
        } else {
            px = (left + right) / 2;
            py = (top + bottom) / 2;
        }

        float sidePropagation;

        int side = this.side;
        // START and END are resolved by layout direction, so in a right-to-left layout START
        // becomes RIGHT and END becomes LEFT.
        if (this.side == Gravity.START) {
            side = sceneRoot.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ?
                    Gravity.RIGHT : Gravity.LEFT;
        } else if (side == Gravity.END) {
            side = sceneRoot.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ?
                    Gravity.LEFT : Gravity.RIGHT;
        }
        // The distance is from the edge opposite the chosen side, plus the view's offset from the
        // epicenter along the other axis. An unrecognised side gives a distance of zero.
        switch (side) {
            case Gravity.LEFT:
                sidePropagation = right - viewCenterX + Math.abs(py - viewCenterY);
                break;
            case Gravity.TOP:
                sidePropagation = bottom - viewCenterY + Math.abs(px - viewCenterX);
                break;
            case Gravity.RIGHT:
                sidePropagation = viewCenterX - left + Math.abs(py - viewCenterY);
                break;
            case Gravity.BOTTOM:
                sidePropagation = viewCenterY - top + Math.abs(px - viewCenterX);
                break;
            default:
                sidePropagation = 0;
                break;
        }

        // Example with side BOTTOM, a root at top 0 with height 1000 and width 500, no epicenter,
        // and a view centre at (250, 800): 800 - 0 + |250 - 250| = 800, giving a fraction of 0.8.
        float distanceFraction = sidePropagation /
                getViewSize(sceneRoot);

        long duration = transition.getDuration();
        // A negative duration means none was set, so 300 ms is assumed.
        if (duration < 0) {
            duration = 300;
        }
        // Continuing the example at speed 3: 300 * 1 / 3 * 0.8 = 80 ms for an appearing view and
        // -80 ms for a disappearing one.
        return Math.round((duration * directionMultiplier / propagationSpeed
                * distanceFraction));
    }

    private int getViewSize(ViewGroup sceneRoot) {
        // Reads the unresolved side field, which is why START and END are listed here with the
        // horizontal sides.
        if (side == Gravity.LEFT || side == Gravity.RIGHT
                || side == Gravity.START || side == Gravity.END) {
            return sceneRoot.getWidth();
        } else {
            return sceneRoot.getHeight();
        }
    }

    public void setPropagationSpeed(float propagationSpeed) {
        // Zero is rejected because the speed is a divisor in getStartDelay. A negative value is
        // accepted and flips the sign of every delay.
        if (propagationSpeed == 0) {
            throw new IllegalArgumentException("propagationSpeed may not be 0");
        }
        this.propagationSpeed = propagationSpeed;
    }

    /**
     * Changes the side that the propagation calculations originate at. The default
     * value is {@link Gravity#BOTTOM}.
     *
     * @param side The side that is used to calculate the "center" of the Scene.
     *             One of {@link Gravity#LEFT}, {@link Gravity#TOP},
     *             {@link Gravity#RIGHT}, {@link Gravity#BOTTOM},
     *             {@link Gravity#START}, {@link Gravity#END}.
     */
    public void setSide(int side) {
        this.side = side;
    }
}
