/*
 * MVP presenter contract adding a key-value preference update and an error display hook.
 */
package unnamed;

public interface PresenterContract extends MvpPresenter {
    void updatePreference(String key, String value);

    void showError();
}
