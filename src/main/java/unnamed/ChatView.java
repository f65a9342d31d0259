package unnamed;

/**
 * The random chat screen as its presenter sees it.
 */
public interface ChatView {
    void showWarningDialog(String message);

    void showError(String message);

    void showMessage(String message);
}
