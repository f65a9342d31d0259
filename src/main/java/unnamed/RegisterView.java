package unnamed;

/**
 * The sign-up screen: its steps, its messages, the number and code of a phone sign-up, and home
 * once the account exists.
 */
public interface RegisterView {

    void openFragment(BaseFragment baseFragment, boolean addToBackStack);

    void showError(String message);

    void showMessage(String message);

    /**
     * The country code and the mobile number make up a phone sign-up's number; getEnteredOtp is
     * its code.
     */
    String getCountryCode();

    String getMobileNumber();

    String getEnteredOtp();

    void navigateToHome();
}
