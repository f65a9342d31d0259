/*
 * On every scroll of the online list, asks the fragment's presenter whether the last visible row
 * calls for the next page and loads it if so. It then lets the presenter prefetch images from that
 * row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.home.Prospects.Online.Online_frg;

public class OnlineScrollListener extends RecyclerView.OnScrollListener {
   public final Online_frg fragment;

   public OnlineScrollListener(Online_frg fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      int lastVisiblePosition = this.fragment.layoutManager.findLastVisibleItemPosition();
      if (this.fragment.presenter.shouldLoadMore(lastVisiblePosition)) {
         this.fragment.presenter.loadData(true);
      }

      this.fragment.presenter.prefetchImage(lastVisiblePosition);
   }
}
