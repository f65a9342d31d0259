package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the coin wallet, in the order the screen adds them to the shared list.
 */
public class CoinPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;

    public CoinPagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        // Only the visible page is resumed, so onResume work runs for the shown tab alone.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the shared instances, so the list must be filled before the pager asks and must
        // keep its order.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
