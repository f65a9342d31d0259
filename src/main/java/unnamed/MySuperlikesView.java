package unnamed;

/**
 * The my-superlikes list screen as its presenter drives it.
 */
public interface MySuperlikesView {

    void showLoading();

    void showItems();

    void showEmpty();

    /** The full error panel, shown while the list is empty. */
    void showMessage(String message);

    /** A short error that leaves the list on screen. */
    void showError(String message);

    void openProfile(String data);

    /**
     * The presenter receives taps on the list rows.
     */
    void setClickListener(BasePresenter2 presenter);
}
