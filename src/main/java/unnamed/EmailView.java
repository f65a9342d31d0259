package unnamed;

/**
 * The view an EmailPresenter reports to.
 */
public interface EmailView {
}
