package unnamed;

/**
 * The side of a Converter2 that takes values of T.
 */
public interface Upstream<T> {
}
