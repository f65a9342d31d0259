/*
 * Immutable description of a shape fill: name, fill type, colour, opacity and the enabled and
 * hidden flags, all set once in the constructor. toContent turns it into a FillDrawingContent
 * bound to the given drawable and layer, and that content is how the model takes part in drawing.
 */
package unnamed;

import android.graphics.Path;

public class FillShapeModel implements ShapeContentModel {
    public final ColorValue color;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final String name;

    public final boolean hidden;

    public final IntegerValue opacity;

    public FillShapeModel(String name, boolean fillEnabled, Path.FillType fillType, ColorValue color, IntegerValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public ContentElement toContent(AnimationHostDrawable drawable, AnimationLayer layer) {
        return new FillDrawingContent(drawable, layer, this);
    }

    public ColorValue getColor() {
        return this.color;
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    public String getName() {
        return this.name;
    }

    public IntegerValue getOpacity() {
        return this.opacity;
    }

    @Override
    public String toString() {
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
