package unnamed;

/**
 * The full-screen photo or video screen.
 */
public interface PhotoVidView {
}
