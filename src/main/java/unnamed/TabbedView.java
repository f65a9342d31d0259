package unnamed;

/**
 * Presenter operations for a tabbed member view.
 */
public interface TabbedView extends MvpPresenter<MemberView> {
    void hideKeyboard();

    boolean isItemSelected(int i);

    void setRefreshing(boolean refreshing);

    void setTabPosition(int i);

    void showEmpty();
}
