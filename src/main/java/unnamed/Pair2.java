/*
 * Immutable holder for two strings; equals is not overridden, so instances compare by identity.
 */
package unnamed;

public class Pair2 {
    public final String first;
    public final String second;

    public Pair2(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
