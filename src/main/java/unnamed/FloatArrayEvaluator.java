/*
 * Interpolates float arrays element by element for animators, writing into values when it is set.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class FloatArrayEvaluator implements TypeEvaluator<float[]> {

    public float[] values;

    public FloatArrayEvaluator(float[] values) {
        this.values = values;
    }

    @Override public float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        float[] start = (float[]) startValue;
        float[] end = (float[]) endValue;
        float[] out = values;

        // Without a preset buffer each call allocates one sized to start; otherwise out's length
        // drives the loop, so start and end must be no shorter.
        if (out == null) {
            out = new float[start.length];
        }

        for (int i = 0; i < out.length; i++) {
            float from = start[i];
            out[i] = MathUtil.interpolate(end[i], from, fraction, from);
        }

        return out;
    }
}
