package unnamed;

import java.util.ArrayList;

/**
 * A list question's page as its selection presenter sees it.
 */
public interface OptionSelectionCallback {
    /**
     * The picked values were saved on the server.
     */
    void onSelectionConfirmed(ArrayList<String> selectedIds);

    /**
     * Shows the presenter's error message on this page.
     */
    void showError(String msg);
}
