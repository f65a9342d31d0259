package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Main interface for parsing into an object.
 */
public interface ValueParser<V> {
  /**
   * Reads one value from reader, with scale passed through to the implementation.
   */
  V parse(JsonReader reader, float scale) throws IOException;
}
