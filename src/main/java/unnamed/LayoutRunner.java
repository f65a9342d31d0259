package unnamed;

/**
 * Runs one layout pass for a ConstraintListener.
 */
public interface LayoutRunner {
}
