package unnamed;

/**
 * The presenter of the my-superlikes list as its fragment and scroll listener use it.
 */
public interface SuperlikesPresenter {

    /**
     * Paired with dropView: a view taken here is given up there, so the two calls must balance.
     */
    void takeView(Object o);

    void dropView();

    /** Gives the view's adapter this presenter, for row taps and blurring. */
    void start();

    /** Marks listed users as matched when a match event arrives. */
    void observeMatches();

    /** Loads the first page, or the next one when loadMore. */
    void loadItems(boolean loadMore);

    /** Loads the current page again. */
    void refresh();

    boolean shouldLoadMore(int firstVisibleItem);

    void prefetchItemImage(int itemPosition);

    void onStop();
}
