/*
 * Exposes one shared EmptyHolder instance with no members as EMPTY.
 */
package unnamed;

public interface EmptyHolder {
    EmptyHolder EMPTY = new EmptyHolder() {
    };
}
