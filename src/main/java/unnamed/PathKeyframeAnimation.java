/*
 * Moves a point along a curve: each keyframe's progress becomes a distance along its Path, and the
 * position at that distance is returned. A value callback can replace the result, and a keyframe
 * without a path falls back to its start value. point, pointBuffer and pathMeasure are reused on
 * every call, so the returned PointF is overwritten by the next getValue and callers must copy it
 * to keep it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimation extends BaseValueAnimation<PointF> {
    public final PointF point = new PointF();
    public final float[] pointBuffer = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public PathKeyframe lastKeyframe;

    public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.getPath();

        if (path == null) {
            return keyframe.startValue;
        }

        if (valueCallback != null) {
            PointF value = valueCallback.getValue(
                    pathKeyframe.startFrame,
                    pathKeyframe.endFrame,
                    pathKeyframe.startValue,
                    pathKeyframe.endValue,
                    getLinearCurrentKeyframeProgress(),
                    keyframeProgress,
                    getProgress()
            );

            // A null from the callback falls through to sampling the path.
            if (value != null) {
                return value;
            }
        }
        // The PathMeasure is reset only when the keyframe changes, because setPath measures the
        // path again; false means the path is not forced closed.
        if (lastKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            lastKeyframe = pathKeyframe;
        }
        // The distance is length times progress, e.g. a 200-unit path at progress 0.25 gives the
        // point 50 units along; the tangent is not needed, so null is passed for it.
        pathMeasure.getPosTan(pathMeasure.getLength() * keyframeProgress, pointBuffer, null);

        point.set(pointBuffer[0], pointBuffer[1]);

        return point;
    }
}
