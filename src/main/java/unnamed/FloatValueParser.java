/*
 * Reads one JSON number and multiplies it by the scale. A single shared INSTANCE serves all
 * callers because the parser keeps no state.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FloatValueParser implements ValueParser {
    public static final FloatValueParser INSTANCE = new FloatValueParser();

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        return JsonUtils.readNumber(reader) * scale;
    }
}
