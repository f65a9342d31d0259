/*
 * An immutable description of a repeater: a name, an animated copy count and offset, a transform
 * and a hidden flag. toContent turns it into a ShapeRepeater bound to the given drawable and
 * layer, and passes this object along so the repeater can read these values.
 */
package unnamed;

public class RepeaterContent implements ContentModel {

    public final String name;
    public final FloatValueAnimator copies;
    public final FloatValueAnimator offset;

    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        // Each call builds a new ShapeRepeater, so separate calls give separate runtime content.
        return new ShapeRepeater(drawable, layer, this);
    }

    public final AnimatableTransform transform;
    public final boolean hidden;

    public RepeaterContent(String name, FloatValueAnimator copies, FloatValueAnimator offset, AnimatableTransform transform, boolean hidden) {
        this.name = name;
        this.copies = copies;
        this.offset = offset;
        this.transform = transform;
        this.hidden = hidden;
    }

    public FloatValueAnimator getCopies() {
        return copies;
    }

    public String getName() {
        return name;
    }

    public FloatValueAnimator getOffset() {
        return offset;
    }

    public AnimatableTransform getTransform() {
        return transform;
    }
}
