/*
 * Extends MvpPresenter for selecting items and reading back a single selection or a list of
 * multiple selections.
 */
package unnamed;

import java.util.ArrayList;

public interface SelectionView extends MvpPresenter
{
    boolean isDataExist();

    void selectItem(String selectedTitle, int position);

    void updateSelection(ArrayList<String> data, int type);

    String getSingleSelectedData();
    ArrayList<String> getMultiSelectedData();

}
