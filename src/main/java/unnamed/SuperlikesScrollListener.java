/*
 * On every scroll event, reads the fragment's last visible row, asks its superlikes presenter
 * whether to load another page, and then has it prefetch images near that row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.home.Prospects.MySuperlikes.MySuperlikesFrg;

public class SuperlikesScrollListener extends RecyclerView.OnScrollListener {
    public final MySuperlikesFrg frg;

    public SuperlikesScrollListener(MySuperlikesFrg superlikesFrg) {
        this.frg = superlikesFrg;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastVisiblePosition = this.frg.layoutManager.findLastVisibleItemPosition();
        if (this.frg.superlikesPresenter.shouldLoadMore(lastVisiblePosition)) {
            this.frg.superlikesPresenter.loadItems(true);
        }
        // Runs on every scroll callback, whether or not a load was started.
        this.frg.superlikesPresenter.prefetchItemImage(lastVisiblePosition);
    }
}
