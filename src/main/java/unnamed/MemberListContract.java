/*
 * Presenter contract for a paged member list: loading, refresh, load-more checks and image
 * prefetch.
 */
package unnamed;

public interface MemberListContract extends MvpPresenter<BaseView> {
    void start();
    void loadData(boolean loadMore);
    void refresh();
    boolean shouldLoadMore(int index);
    void prefetchImage(int index);
}
