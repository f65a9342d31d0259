package unnamed;

/**
 * Loads and saves the search preferences, follows the passport location and sells the
 * subscription that unlocks it.
 */
public interface SearchPrefPresenter extends MvpPresenter {
    void loadPreferences();

    void getMyPreference();

    /**
     * Takes the preferences as one already serialized string.
     */
    void savePreferences(String preferences);

    void observeLocationChange();

    void loadSubsPlan();
}
