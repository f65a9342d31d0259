package unnamed;

import java.util.ArrayList;

/**
 * View contract for the preference screen.
 */
public interface PreferenceView {

    void showLoading();
    void hideLoading();
    void showContent();
     void showItems(ArrayList<MyPreference> mPreferenceList);
    /**
     * Updates the counter shown for one adapter position.
     */
    void updateCounter(int adapterPosition, int counter);
    void showError(String message);

}
