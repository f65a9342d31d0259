/*
 * View callbacks for showing recent and favorite string lists and an error message.
 */
package unnamed;

import java.util.ArrayList;

public interface StringListView {
    void showRecentItems(ArrayList<String> items);

    void showFavoriteItems(ArrayList<String> items);

    void showError(String message);
}
