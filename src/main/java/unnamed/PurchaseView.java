/*
 * Callback contract for a purchase screen: success, error and toast messages, and hiding its
 * loader.
 */
package unnamed;

public interface PurchaseView {

    void showSuccess();

    void showError(String message);

    void showToast(String message);

    void hideLoader();
}
