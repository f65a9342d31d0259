package unnamed;

/**
 * The side of a Converter2 that hands on values of R.
 */
public interface Downstream<R> {
}
