package unnamed;

public interface MvpPresenter2 extends MvpPresenter
{
    void goToHome();

    void hidePreview();

    /**
     * Opens item position of list listNo, or the next list's first item past its end.
     */
    void openPreferenceAt(int listNo , int position);

    void getPreference();

    void showError(String message);
}
