package unnamed;

import com.elvovel.livestory.data.model.SearchPreference;

import java.util.ArrayList;

/**
 * The search preferences screen as its presenter sees it.
 */
public interface ErrorView {
    void showPreferences(ArrayList<SearchPreference> preferences);

    /**
     * For a preference list with nothing to show.
     */
    void showEmpty();

    /**
     * Tells the screen whether saving worked.
     */
    void onPreferencesSaved(boolean saved);

    void showError(String error);

    void showMessage(String message);

    void showTerms();
}
