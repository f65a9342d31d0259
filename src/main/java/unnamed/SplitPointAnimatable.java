/*
 * Describes a point whose x and y are animated separately by two float animations, joined into a
 * SplitPointAnimation when createAnimation is called. It holds no keyframes of its own, so
 * getKeyframes throws. It counts as static only when both axes are static.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class SplitPointAnimatable implements AnimatableValue<PointF, PointF> {
    public final FloatValueAnimator xValue;
    public final FloatValueAnimator yValue;

    public SplitPointAnimatable(FloatValueAnimator xValue, FloatValueAnimator yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitPointAnimation(xValue.createAnimator(), yValue.createAnimator());
    }

    @Override public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override public boolean isStatic() {
        return xValue.isStatic() && yValue.isStatic();
    }
}
