/*
 * Holds one static set of string ids shared by all instances.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ShownMessageTracker implements MessageLogger {
    public static final Set<String> seenIds = new HashSet<>();

}
