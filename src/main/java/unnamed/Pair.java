package unnamed;

import java.util.Objects;

/** Container to ease passing around a tuple of two objects. This object provides a sensible
 *  implementation of equals(), returning true if equals() is true on each of the contained
 *  objects.
 */
public class Pair<F, S> {
    public final F first;
    public final S second;

    /** Constructor for a Pair. */
    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    /** Checks the two objects for equality by delegating to their respective
     *  equals() methods. */
    @Override
    public boolean equals(Object o) {
        // Only another Pair can be equal. The parts are compared with null-safe equals, so two
        // null parts match.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair p = (Pair) o;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    /** Compute a hash code using the hash codes of the underlying objects. */
    @Override
    public int hashCode() {
        // Null parts count as 0. Pairs whose parts are swapped get the same hash, since XOR does
        // not depend on order.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + String.valueOf(first) + " " + String.valueOf(second) + "}";
    }

}
