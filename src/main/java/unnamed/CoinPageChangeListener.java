package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.elvovel.livestory.coinWallet.CoinWalletActivity;

/**
 * Keeps the wallet's tab strip on the page shown: page 0 is filter 1 (all), 1 is 2 (spent) and 2
 * is 3 (bought).
 */
public final class CoinPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final CoinWalletActivity activity;

    public CoinPageChangeListener(CoinWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Filters are 1-based; for example, page 2 (bought) gives filter 3.
        activity.filterHelper.setFilterType(position + 1);
    }
}
