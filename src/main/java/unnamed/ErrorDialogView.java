/*
 * View operations a presenter calls: titled dialog, error message, applying a font, finishing the
 * activity.
 */
package unnamed;

public interface ErrorDialogView {
    void showDialog(String title, String message);

    void applyFont();

    void showError(String message);

    void finishActivity();
}
