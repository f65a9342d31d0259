/*
 * Lottie JSON reader options for the font object's four field names, matched by index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class FontJsonNames {
    public static final JsonReader.Options FONT_NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

}
