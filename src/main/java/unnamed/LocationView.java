/*
 * Extends MvpPresenter with calls to get the user's location locally or by API, report errors and
 * messages, restore state, handle activity results and show fragments.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public interface LocationView extends MvpPresenter
{
    void getUserLocation();

    void getUserLocationApi();

    void showError(String message);

    void showMessage(String message);

    void restoreState(Bundle savedInstanceState);

    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    void showFragment(BaseFragment fragment, boolean addToBackStack);
}
