package unnamed;

/**
 * The recent visitors list screen as its presenter drives it.
 */
public interface MemberView {

    void showLoading();

    void showList();

    void showEmpty();

    /** The full error panel, shown while the list is empty. */
    void showToast(String message);

    void openProfile(String data);

    /**
     * Gives the list adapter the presenter that handles its rows.
     */
    void setAdapterCallback(BasePresenter2 presenter);

    void fetchNextPage();
}
