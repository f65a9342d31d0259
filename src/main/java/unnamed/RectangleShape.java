/*
 * Immutable model of a rectangle in a Lottie shape layer: name, animatable position and size, a
 * corner radius animator and a hidden flag. create turns the model into a RectangleContent bound
 * to the given drawable and layer, which does the drawing.
 */
package unnamed;

import android.graphics.PointF;

/**
 * Model of a rectangle shape.
 */
public class RectangleShape implements ContentFactory {
  public final String name;
  public final AnimatableValue<PointF, PointF> position;
  public final AnimatableValue<PointF, PointF> size;
  public final FloatValueAnimator cornerRadius;

  public final boolean hidden;

  public RectangleShape(String name, AnimatableValue<PointF, PointF> position,
                        AnimatableValue<PointF, PointF> size,
                        FloatValueAnimator cornerRadius,
                        boolean hidden) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.hidden = hidden;
  }

  public FloatValueAnimator getCornerRadius() {
    return cornerRadius;
  }

  public String getName() {
    return name;
  }

  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }

  public AnimatableValue<PointF, PointF> getSize() {
    return size;
  }

  @Override
  public String toString() {
    // Only position and size appear; name, corner radius and hidden are left out.
    return "RectangleShape{" +
        "position=" + position +
        ", size=" + size +
        '}';
  }

  @Override
  public Content create(LottieDrawable drawable, BaseLayer layer) {
    // A new content object is made on every call.
    return new RectangleContent(drawable, layer, this);
  }
}
