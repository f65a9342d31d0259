/*
 * Parses one Lottie text document object from JSON into DocumentData. Switch cases 0 to 10
 * correspond in order to the keys in NAMES, each filling one local; fields whose key never appears
 * keep the defaults set at the top, and all values go to the DocumentData constructor in one step.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class DocumentDataParser implements ValueParser<DocumentData> {
    public static final DocumentDataParser INSTANCE = new DocumentDataParser();

    /**
     * Each key's position is its case number in parse: t text, f font name, s size, j
     * justification, tr tracking, lh line height, ls baseline shift, fc fill color, sc stroke
     * color, sw stroke width, of stroke-over-fill. Reordering this list changes which field each
     * key fills.
     */
    public static final JsonReader.a NAMES = JsonReader.a.a(
            "t",
            "f",
            "s",
            "j",
            "tr",
            "lh",
            "ls",
            "fc",
            "sc",
            "sw",
            "of");

    @Override public DocumentData parse(JsonReader reader, float scale) throws IOException {
        String text = null;
        String fontName = null;
        float size = 0f;
        // Defaults for absent keys: centered, no tracking, transparent colors, zero sizes and
        // stroke drawn over fill.
        DocumentData.Justification justification = DocumentData.Justification.CENTER;
        int tracking = 0;
        float lineHeight = 0f;
        float baselineShift = 0f;
        int fillColor = Color.TRANSPARENT;
        int strokeColor = Color.TRANSPARENT;
        float strokeWidth = 0f;
        boolean strokeOverFill = true;

        reader.G();
        while (reader.J()) {
            switch (reader.R(NAMES)) {
                case 0:
                    text = reader.O();
                    break;
                case 1:
                    fontName = reader.O();
                    break;
                case 2:
                    // Numeric values arrive as double and are narrowed to float.
                    size = (float) reader.L();
                    break;
                case 3:
                    int justificationInt = reader.M();
                    justification = DocumentData.Justification.CENTER;
                    // Only 0 to 2 index into the enum's declared order; any other number, such as
                    // 5 or -1, leaves CENTER.
                    if (justificationInt <= 2 && justificationInt >= 0) {
                        justification = DocumentData.Justification.values()[justificationInt];
                    }
                    break;
                case 4:
                    tracking = reader.M();
                    break;
                case 5:
                    lineHeight = (float) reader.L();
                    break;
                case 6:
                    baselineShift = (float) reader.L();
                    break;
                case 7:
                    fillColor = JsonColorReader.readColor(reader);
                    break;
                case 8:
                    strokeColor = JsonColorReader.readColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.L();
                    break;
                case 10:
                    strokeOverFill = reader.K();
                    break;
                // Keys not in NAMES land here and are not stored in any field.
                default:
                    reader.S();
                    reader.T();
            }
        }
        reader.I();

        return new DocumentData(text, fontName, size, justification, tracking, lineHeight,
                baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
    }
}
