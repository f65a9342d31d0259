package unnamed;

/**
 * Presenter operations for a tabbed member view.
 */
public interface TabbedView extends MvpPresenter<MemberView> {
    /** Marks listed visitors as matched when a match event arrives. */
    void start();

    boolean isItemSelected(int i);

    /** Loads the first page, or the next one when refreshing is true. */
    void loadItems(boolean refreshing);

    /** Loads the current page again. */
    void onRefresh();

    void setTabPosition(int i);

    /** Gives the view's adapter this presenter, for row taps and blurring. */
    void prepare();

    void onLoadingDone();
}
