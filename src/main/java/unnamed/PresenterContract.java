package unnamed;

/**
 * View contract for the preference screen.
 */
public interface PresenterContract extends MvpView<PreferencePresenter> {
    void updatePreference(String key, String value);

    void showError();
}
