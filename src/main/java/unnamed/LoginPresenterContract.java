package unnamed;

/**
 * What the login screen asks of its presenter: email sign-in, email registration, Facebook login
 * and the app-version check.
 */
public interface LoginPresenterContract {

    void takeView(Object view);

    void dropView();

    void onDetach();

    void checkAppVersion();

    void loginWithFacebook();

    void register(String email, String password, String confirmPassword);

    void signIn(String email, String password);

    /**
     * Takes the password before the email, the reverse of signIn; callers must keep that order.
     */
    void onCredentialsReceived(String password, String email);
}
