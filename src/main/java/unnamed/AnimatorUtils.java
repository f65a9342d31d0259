/*
 * Combines two optional animators into one, and supplies a TypeEvaluator that blends two Matrix
 * values entry by entry for property animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.graphics.Matrix;
import android.os.Build;

/**
 * Helpers for combining and interpolating animators.
 */
public class AnimatorUtils {

    public static final boolean isAnimationEnabled = true;
    public static final boolean isMatrixAnimationEnabled = true;
    /**
     * This is fixed when the class loads: true on API level 28 and above.
     */
    public static final boolean isPieOrLater = Build.VERSION.SDK_INT >= 28;

    /** Plays both animators together, or returns whichever one is non-null. */
    public static Animator mergeAnimators(Animator animator1, Animator animator2) {
        // If both arguments are null, the result is null; an AnimatorSet is built only when both
        // exist.
        if (animator1 == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator1;
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator1, animator2);
            return animatorSet;
        }
    }

    /**
     * Interpolates each of the nine matrix values; the returned matrix is reused between calls.
     */
    public static class MatrixEvaluator implements TypeEvaluator {
        /**
         * These are scratch buffers for the nine entries of each input, and evaluate overwrites
         * both on every call.
         */
        public final float[] startValues = new float[9];
        public final float[] endValues = new float[9];
        public final Matrix resultMatrix = new Matrix();

        /**
         * Both values must be Matrix instances; any other type fails the cast with
         * ClassCastException.
         */
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            Matrix startMatrix = (Matrix) startValue;
            Matrix endMatrix = (Matrix) endValue;
            startMatrix.getValues(startValues);
            endMatrix.getValues(endValues);
            for (int i = 0; i < 9; ++i) {
                // The linear blend is written back into endValues; e.g. start 2, end 10 and
                // fraction 0.25 give 2 + 8 × 0.25 = 4.
                endValues[i] = startValues[i] + (endValues[i] - startValues[i]) * fraction;
            }
            resultMatrix.setValues(endValues);
            return resultMatrix;
        }
    }
}
