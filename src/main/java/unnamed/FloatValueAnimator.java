/*
 * Float keyframe animator: the no-argument constructor passes 0f to the base class, and
 * createAnimator builds a FloatAnimation from initialValue.
 */
package unnamed;

import java.util.List;

public class FloatValueAnimator extends BaseValueAnimator<Float, Float> {
    public FloatValueAnimator() {
        super(Float.valueOf(0.0f));
    }

    public FloatValueAnimator(List<Keyframe<Float>> list) {
        super(list);
    }

    @Override
    public ValueAnimation<Float, Float> createAnimator() {
        return new FloatAnimation(this.initialValue);
    }
}
