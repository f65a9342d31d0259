package unnamed;

/**
 * The passed list screen as its presenter drives it.
 */
public interface FeedView {

    void showLoading();

    void showContent();

    void showEmpty();

    void showError(String msg);

    void openProfile(String userData);

    /**
     * Handed the presenter so adapter rows can call back into it.
     */
    void setAdapterListener(BasePresenter2 adapterListener);
}
