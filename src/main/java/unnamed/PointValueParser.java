/*
 * Reads a point from Lottie JSON and multiplies it by scale. Arrays and objects go to
 * JsonUtils.jsonToPoint. A NUMBER token builds the point from two reader.L calls, each multiplied
 * by scale, and then skips any values left in the enclosing container. Any other token throws
 * IllegalArgumentException naming that token. INSTANCE is shared because the parser holds no
 * state.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointValueParser implements ValueParser<PointF> {

  public static final PointValueParser INSTANCE = new PointValueParser();

  @Override public PointF parse(JsonReader reader, float scale) throws IOException {
    JsonReader.Token token = reader.peek();

    if (token == JsonReader.Token.BEGIN_ARRAY) {
      return JsonUtils.jsonToPoint(reader, scale);
    } else if (token == JsonReader.Token.BEGIN_OBJECT) {
      return JsonUtils.jsonToPoint(reader, scale);
    } else if (token == JsonReader.Token.NUMBER) {
      PointF point = new PointF(((float) reader.L()) * scale, ((float) reader.L()) * scale);
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    } else {
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
  }
}
