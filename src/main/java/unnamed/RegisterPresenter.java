package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * The sign-up screen's presenter: shows the sign-up steps and, with the collected profile, asks for
 * the location and creates the account.
 */
public interface RegisterPresenter {

    /**
     * Attaches the screen; dropView detaches it.
     */
    void takeView(Object view);

    void dropView();

    /**
     * Activity results are passed here; the boolean is the presenter's answer to the activity.
     */
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    void openFragment(BaseFragment fragment, boolean addToBackStack);

    /**
     * Keeps the collected profile and starts the location step that ends in the sign-up request.
     */
    void initialize(Bundle savedInstanceState);

    void getUserLocation();

    void getUserLocationApi();

    void showError(String message);

    void showMessage(String message);
}
