package unnamed;

/**
 * The view an ItemSourceContract presenter drives.
 */
public interface SimpleView {
}
