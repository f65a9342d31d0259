package unnamed;

/**
 * The likes-me list screen as its presenter drives it.
 */
public interface MembersView {

    void showLoading();

    void hideLoading();

    void showList();

    void showEmpty();

    void showError(String error);

    /**
     * Takes a string resource id, not the text itself.
     */
    void showSnackbar(int resId);

    void onPremiumClick();

    void openProfile(String data);

    void setAdapterCallback(BasePresenter2 presenter);
}
