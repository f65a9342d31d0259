/*
 * On every scroll callback, reads the last visible position from the fragment's layout manager,
 * asks the presenter whether to page in more data, and passes the same position on for image
 * prefetching.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.home.Prospects.MyLikes.MyLikesFrg;

public class MyLikesScrollListener extends RecyclerView.OnScrollListener {
    public final MyLikesFrg fragment;

    public MyLikesScrollListener(MyLikesFrg frg) {
        super();
        fragment = frg;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int x, int y) {
        super.onScrolled(recyclerView, x, y);
        int lastPosition = this.fragment.layoutManager.findLastVisibleItemPosition();

        if (fragment.presenter.shouldLoadMore(lastPosition)) {
            this.fragment.presenter.loadData(true);
        }
        // Runs whether or not a load was started, so prefetching continues while a page is
        // loading.
        this.fragment.presenter.prefetchImage(lastPosition);
    }


}
