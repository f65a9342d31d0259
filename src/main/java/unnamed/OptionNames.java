/*
 * Holds one shared JsonReader options table built from three names.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class OptionNames {

    /**
     * The cast null only reaches the static of method, so nothing is dereferenced; the names keep
     * the order given.
     */
    public static final JsonReader.Options NAMES = ((JsonReader.Options)null).of("nm", "mm", "hd");
}
