package unnamed;

import android.view.View;

import com.elvovel.livestory.home.Prospects.LikesMe.LikesMeFrg;

public final class LikesMeRefreshListener implements View.OnClickListener {
    public final LikesMeFrg fragment;

    public LikesMeRefreshListener(LikesMeFrg baseFragment) {
        fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any click on the attached view asks the fragment to refresh the list.
        fragment.onRefresh();
    }
}
