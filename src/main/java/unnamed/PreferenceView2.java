package unnamed;

/**
 * View contract for warnings and errors, with a title for error display.
 */
public interface PreferenceView2 {
    void showWarning(String message);
    String getErrorTitle();
    void showError(String message);
}
