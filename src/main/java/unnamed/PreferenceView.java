package unnamed;

import java.util.ArrayList;

/**
 * View contract for the preference screen.
 */
public interface PreferenceView {
    void hidePreview();

    void onDataLoaded(ArrayList<PreferenceGroup> data);

    /**
     * Opens item position of list listNo, or the next list's first item past its end.
     */
    void openPreferenceAt(int listNo, int position);

    void showLoadError();

    void goToHome();

    void showError(String message);
}
