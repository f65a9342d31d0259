package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the given adapter; the pager and the recycler view are not kept.
 */
public final class PagerAdapterHolder {
  public final ViewPagerAdapter adapter;

  /**
   * The pager and recycler view arguments are accepted but never stored.
   */
  public PagerAdapterHolder(ViewPager2 viewPager2, ViewPagerAdapter currentAdapter,
      RecyclerView recyclerView) {
    this.adapter = currentAdapter;
  }
}
