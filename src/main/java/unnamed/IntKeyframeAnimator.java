/*
 * Integer keyframe animator. For the current keyframe and its interpolated progress, it returns
 * the value callback's override if the callback gives one, and otherwise Interpolators.INT between
 * the start and end values.
 */
package unnamed;

import java.util.List;

public class IntKeyframeAnimator extends BaseKeyframeAnimator {
    public IntKeyframeAnimator(List keyframes) {
        super(keyframes);
    }

    public int getIntValue() {
        return computeValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public int computeValue(Keyframe<Integer> keyframe, float f) {
        // A keyframe with either end value missing throws instead of returning a value.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int intValue = keyframe.startValue.intValue();
        int intValue2 = keyframe.endValue.intValue();
        if (this.valueCallback != null) {
            Integer num = (Integer) this.valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, intValue, intValue2, f, getLinearCurrentKeyframeProgress(), getProgress());
            // If the callback returns null, the default interpolation below is used.
            if (num != null) {
                return num.intValue();
            }
        }
        // Progress is clamped to 0..1 first, so an overshooting easing value such as 1.4 is
        // treated as 1.
        return Interpolators.INT.interpolate(MathUtils.clamp(f, 0.0f, 1.0f), intValue, intValue2);
    }

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        return computeValue(keyframe, f);
    }
}
