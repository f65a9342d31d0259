/*
 * Turns a star or polygon shape description into an Android Path and rebuilds that path only after
 * one of its animated values changes. The constructor creates keyframe animations for point count,
 * position, rotation, radii and roundedness, registers them with the layer and listens to them.
 * Any change clears pathCached and invalidates the drawable. getPath then rebuilds lazily: it
 * draws the outline around the origin, shifts it by the animated position, and lets the collected
 * simultaneous trim paths cut it. Value callbacks are routed by property to the matching
 * animation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class PolystarContent implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {

    public final LottieDrawable drawable;
    /**
     * The same Path instance is returned on every call. A later rebuild changes what earlier
     * callers hold.
     */
    public final Path path = new Path();
    public final String name;
    public final boolean hidden;
    public TrimPathApplier trimPaths = new TrimPathApplier();
    // Set once the path is built; cleared when one of the animations changes.
    public boolean pathCached;
    public final PolystarShape.Type type;

    public final BaseKeyframeAnimation<?, Float> points;
    public final BaseKeyframeAnimation<?, PointF> position;
    public final BaseKeyframeAnimation<?, Float> rotation;
    // Only set for stars.
    public final BaseKeyframeAnimation<?, Float> innerRadius;
    public final BaseKeyframeAnimation<?, Float> outerRadius;

    // Only set for stars.
    public final BaseKeyframeAnimation<?, Float> innerRoundedness;
    public final BaseKeyframeAnimation<?, Float> outerRoundedness;

    public PolystarContent(LottieDrawable lottieDrawable, BaseLayer layer, PolystarShape polystarShape) {
        drawable = lottieDrawable;
        name = polystarShape.getName();
        type = polystarShape.getType();
        hidden = polystarShape.hidden;
        // Every shape gets these five animations. The inner radius and inner roundedness
        // animations exist only for STAR and are null otherwise.
        points = polystarShape.getPoints().createAnimation();
        position = polystarShape.getPosition().createAnimation();
        rotation = polystarShape.getRotation().createAnimation();
        outerRadius = polystarShape.getOuterRadius().createAnimation();
        outerRoundedness = polystarShape.getOuterRoundedness().createAnimation();

        if (type == PolystarShape.Type.STAR) {
            innerRadius = polystarShape.getInnerRadius().createAnimation();
            innerRoundedness = polystarShape.getInnerRoundedness().createAnimation();
        } else {
            innerRadius = null;
            innerRoundedness = null;
        }

        layer.addAnimation(points);
        layer.addAnimation(position);
        layer.addAnimation(rotation);
        layer.addAnimation(outerRadius);
        layer.addAnimation(outerRoundedness);
        // The inner animations are added to the layer and listened to only for stars, because for
        // polygons they are null.
        if (type == PolystarShape.Type.STAR) {
            layer.addAnimation(innerRadius);
            layer.addAnimation(innerRoundedness);
        }

        points.listeners.add(this);
        position.listeners.add(this);
        rotation.listeners.add(this);
        outerRadius.listeners.add(this);
        outerRoundedness.listeners.add(this);
        if (type == PolystarShape.Type.STAR) {
            innerRadius.listeners.add(this);
            innerRoundedness.listeners.add(this);
        }
    }

    @Override
    public void onValueChanged() {
        // Clearing the flag makes the next getPath call rebuild the path. invalidateSelf asks for
        // a redraw so that call happens.
        pathCached = false;
        drawable.invalidateSelf();
    }

    @Override
    public void applyTrimPaths(List<Content> inputs, List<Content> outputs) {
        // Only LayerModel entries whose type is SIMULTANEOUSLY are kept. This content also listens
        // to them, so a change in a trim path clears the cache too. Calling this twice with the
        // same inputs adds them twice.
        for (int i = 0; i < inputs.size(); i++) {
            Content content = inputs.get(i);
            if (content instanceof LayerModel) {
                LayerModel trimPath = (LayerModel) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.trimPaths.layers.add(trimPath);
                    trimPath.listeners.add(this);
                }
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // Properties are matched by identity against the LottieProperty constants, and any
        // property that doesn't match is ignored. The inner properties are also ignored for
        // polygons. The unchecked casts assume each callback's type fits its property.
        if (property == LottieProperty.POLYSTAR_POINTS) {
            points.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_ROTATION) {
            rotation.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.POSITION) {
            position.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.POLYSTAR_INNER_RADIUS && innerRadius != null) {
            innerRadius.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_OUTER_RADIUS) {
            outerRadius.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_INNER_ROUNDEDNESS && innerRoundedness != null) {
            innerRoundedness.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
            outerRoundedness.setValueCallback((LottieValueCallback<Float>) callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // Returns early while no animation has changed since the last build.
        if (pathCached) {
            return path;
        }

        path.reset();

        // A hidden shape produces an empty path, which is still cached.
        if (hidden) {
            pathCached = true;
            return path;
        }

        switch (type) {
            case STAR:
                createStarPath();
                break;
            case POLYGON:
                createPolygonPath();
                break;
            default:
                break;
        }

        path.close();

        // Trimming runs last, on the outline after it has been shifted and closed.
        trimPaths.applyToPath(path);
        pathCached = true;
        return path;
    }

    private void createStarPath() {
        // The count can be fractional, for example 5.5.
        float numPoints = points.getValue().floatValue();
        double currentAngle = rotation == null ? 0 : rotation.getValue().floatValue();
        // start angle - 90 degrees to make it point up
        currentAngle -= 90;

        // With rotation 0 the angle becomes -90 degrees, or -π/2 radians. The first vertex is then
        // at (0, -r), which is straight up because Android's y axis grows downward.
        currentAngle = Math.toRadians(currentAngle);

        // For 5 points each point spans 72 degrees, and half of that, 36 degrees, lies between an
        // outer and an inner vertex.
        float anglePerPoint = (float) (2 * Math.PI / numPoints);
        float halfPerPoint = anglePerPoint / 2.0f;

        // A fractional point count leaves a partial point at the start of the path.
        float partialPointAmount = numPoints - (int) numPoints;
        if (partialPointAmount != 0) {
            // For 5.5 points, the span is 2π/5.5, about 65.45 degrees, and the half span is about
            // 32.73 degrees. The start angle moves by 32.73 × 0.5, about 16.36 degrees.
            currentAngle += halfPerPoint * (1f - partialPointAmount);
        }

        float outerRadius = this.outerRadius.getValue();
        // This is non-null here because this method is only called for STAR.
        float innerRadius = this.innerRadius.getValue();

        float innerRoundedness = 0;
        if (this.innerRoundedness != null) {
            // Roundedness is stored as a percentage, so 50 becomes 0.5.
            innerRoundedness = this.innerRoundedness.getValue() / 100f;
        }
        float outerRoundedness = 0;
        if (this.outerRoundedness != null) {
            outerRoundedness = this.outerRoundedness.getValue() / 100f;
        }

        float x;
        float y;
        float previousX;
        float previousY;
        float partialPointRadius = 0;
        if (partialPointAmount != 0) {
            // The path begins on the partial point, and the first angle step covers only
            // partialPointAmount of a half span.
            partialPointRadius = MathUtil.mix(outerRadius, innerRadius, partialPointAmount, innerRadius);
            x = (float) (partialPointRadius * Math.cos(currentAngle));
            y = (float) (partialPointRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += (anglePerPoint * partialPointAmount / 2f);

        } else {
            x = (float) (outerRadius * Math.cos(currentAngle));
            y = (float) (outerRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += halfPerPoint;
        }

        previousX = x;
        previousY = y;
        boolean longSegment = false;
        // Each point adds an outer and an inner vertex, so 5 points make 10 segments and 5.5
        // points make 12.
        double numPointsCeil = Math.ceil(numPoints) * 2;
        for (int i = 0; i < numPointsCeil; i++) {
            // longSegment starts false, so the first vertex after the start is inner, and the two
            // radii alternate from there.
            float radius = longSegment ? outerRadius :  innerRadius;
            float dTheta = halfPerPoint;
            // With a partial point, the next-to-last step uses the shortened angle, and the last
            // vertex lands on partialPointRadius so the outline meets its start.
            if (partialPointRadius != 0 && i == numPointsCeil - 2) {
                dTheta = anglePerPoint * partialPointAmount / 2f;
            }
            if (partialPointRadius != 0 && i == numPointsCeil - 1) {
                radius = partialPointRadius;
            }

            previousX = x;
            previousY = y;
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));

            // When both roundedness values are zero, the edges are straight lines.
            if (innerRoundedness == 0 && outerRoundedness == 0) {
                path.lineTo(x, y);
            } else {
                // Tangent directions at the previous and the current vertex.
                float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // A handle's length is the radius at its vertex × roundedness × 0.47829. For
                // example, a radius of 100 and a roundedness of 0.5 give a handle of about 23.9.
                // cp1 belongs to the previous vertex, whose radius is the opposite of the current
                // one.
                float r = longSegment ? innerRadius : outerRadius;
                float roundedness = longSegment ? innerRoundedness : outerRoundedness;
                float cp1Magnitude = r * roundedness * 0.47829f;
                float cp2Radius = longSegment ? outerRadius : innerRadius;
                float cp2Roundedness = longSegment ? outerRoundedness : innerRoundedness;
                float cp2Magnitude = cp2Radius * cp2Roundedness * 0.47829f;

                float cp1x = cp1Dx * cp1Magnitude;
                float cp1y = cp1Dy * cp1Magnitude;
                float cp2x = cp2Dx * cp2Magnitude;
                float cp2y = cp2Dy * cp2Magnitude;

                // On the partial point, the handle at the path's start and the handle at its end
                // shrink by the same fraction.
                if (partialPointAmount != 0) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (i == numPointsCeil - 1) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }

                // cp1 runs back along the tangent at the previous vertex, and cp2 runs forward
                // along the tangent at the current vertex.
                path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x,
                        y);
            }

            currentAngle += dTheta;
            longSegment = !longSegment;
        }

        PointF position = this.position.getValue();
        // The star is built around the origin and then moved to the animated position.
        path.offset(position.x, position.y);
        path.close();
    }

    private void createPolygonPath() {
        // Fractional counts are dropped, so 5.7 draws a pentagon.
        int numPoints = (int) Math.floor(points.getValue());

        double currentAngle = rotation == null ? 0 : rotation.getValue().floatValue();
        // start angle - 90 degrees to make it point up
        currentAngle -= 90;

        currentAngle = Math.toRadians(currentAngle);

        double numPointsCeil = Math.ceil(numPoints);
        // Polygons use the outer roundedness as their only roundedness.
        float polygonRoundedness = this.outerRoundedness.getValue() / 100f;
        float radius = outerRadius.getValue();
        float x;
        float y;
        float previousX;
        float previousY;
        previousX = (float) (radius * Math.cos(currentAngle));
        previousY = (float) (radius * Math.sin(currentAngle));
        path.moveTo(previousX, previousY);
        // For 6 points the step is 60 degrees. With 0 points the loop never runs, and the path
        // holds only the starting moveTo.
        double angleOffset = (float) (2 * Math.PI / numPoints);
        currentAngle += angleOffset;
        // The last of numPoints steps ends a full turn from the start, on the starting vertex.
        for (int i = 0; i < numPointsCeil; i++) {
            x = (float) (radius * Math.cos(currentAngle));
            y = (float) (radius * Math.sin(currentAngle));

            if (polygonRoundedness != 0) {
                // Tangent directions at the previous and the current vertex.
                float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);

                float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // Both handles are radius × roundedness × 0.25, so a radius of 100 and a
                // roundedness of 0.4 give 10.
                float cp1Magnitude = radius * polygonRoundedness * 0.25f;
                float cp2Magnitude = radius * polygonRoundedness * 0.25f;

                float cp1x = cp1Dx * cp1Magnitude;
                float cp1y = cp1Dy * cp1Magnitude;
                float cp2x = cp2Dx * cp2Magnitude;
                float cp2y = cp2Dy * cp2Magnitude;

                path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x,
                        y);
            } else {
                path.lineTo(x, y);
            }

            // The current vertex becomes the start of the next edge and the base of its cp1.
            previousX = x;
            previousY = y;

            currentAngle += angleOffset;
        }

        PointF position = this.position.getValue();
        path.offset(position.x, position.y);
        path.close();
    }
}
