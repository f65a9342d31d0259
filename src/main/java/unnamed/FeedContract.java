package unnamed;

/**
 * The presenter of the passed list as its fragment and scroll listener use it.
 */
public interface FeedContract {

    /**
     * Takes Object, so any view type compiles; dropView undoes it.
     */
    void takeView(Object view);

    void dropView();

    /** Gives the view's adapter this presenter, for row taps and blurring. */
    void bindView();

    /** Marks listed users as matched when a match event arrives. */
    void subscribeMatches();

    /** Loads the first page, or the next one when isLoadmore. */
    void loadData(boolean isLoadmore);

    /** Loads the current page again. */
    void onRefresh();

    /**
     * Whether reaching this position should load the next page.
     */
    boolean shouldLoadMore(int position);

    void prefetchImage(int position);

    void hideLoading();
}
