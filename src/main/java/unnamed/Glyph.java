/*
 * Holds one character's vector shapes together with its size, width, style and font family. Its
 * hash comes only from the character, family and style.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.List;

public class Glyph {
    public final List<ShapeGroup> shapes;
    public final char character;
    public final double size;
    public final double width;
    public final String style;
    public final String fontFamily;

    public Glyph(List<ShapeGroup> shapes, char character, double size, double width, String style, String fontFamily) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    /**
     * Uses the usual multiply-by-31 fold. Because it is static, callers can compute a lookup key
     * without building a Glyph. A null fontFamily or style throws NullPointerException.
     */
    public static int computeHash(char character, String fontFamily, String style) {
        int result = 0;
        result = 31 * result + (int) character;
        result = 31 * result + fontFamily.hashCode();
        result = 31 * result + style.hashCode();
        return result;
    }

    public List<ShapeGroup> getShapes() {
        return shapes;
    }

    public double getSize() {
        return size;
    }

    public String getStyle() {
        return style;
    }

    public double getWidth() {
        return width;
    }

    /**
     * Two glyphs that differ only in shapes, size or width get the same hash.
     */
    @Override
    public int hashCode() {
        return computeHash(character, fontFamily, style);
    }
}
