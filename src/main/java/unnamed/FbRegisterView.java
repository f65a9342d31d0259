package unnamed;

import com.telmevex.com.FacebookUserDetails;

/**
 * The Facebook sign-up screen: its steps, its messages and home once the account exists.
 */
public interface FbRegisterView {

    /**
     * register reads the profile from this without a null check.
     */
    FacebookUserDetails getFbDetails();

    void onDobRequired(int dobRequired, boolean fromFb);

    void openFragment(BaseFragment fragment, boolean isAddToBackStack);

    void openHomeScreen();

    void showError(String message);

    void showMessage(String message);
}
