/*
 * Immutable font description with name, family, style and ascent. The constructor takes family
 * before name, the reverse of the field order, so arguments must follow the constructor.
 */
package unnamed;

/**
 * Holds information about a font.
 */
public class FontInfo2 {
    public final String name;
    public final String family;
    public final String style;
    public final float ascent;

    public FontInfo2(String family, String name, String style, float ascent) {
        this.family = family;
        this.name = name;
        this.style = style;
        this.ascent = ascent;
    }

    public float getAscent() {
        return ascent;
    }

    public String getFamily() {
        return family;
    }

    public String getName() {
        return name;
    }

    public String getStyle() {
        return style;
    }
}
