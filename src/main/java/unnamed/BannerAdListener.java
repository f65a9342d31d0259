package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.elvovel.livestory.home.LiveBroadcasts.GridViewPart.LiveBroadcastsFrg;

/**
 * Shows the live tab's banner only once an ad has loaded.
 */
public class BannerAdListener extends AdListener {
    public final LiveBroadcastsFrg frg;

    public BannerAdListener(LiveBroadcastsFrg frg) {
        this.frg = frg;
    }

    @Override
    public void onAdLoaded() {
        // The banner field is checked on every load; when it is null the loaded ad is ignored and
        // nothing is shown.
        if (frg.googleBannerView != null) {
            frg.googleBannerView.setVisibility(View.VISIBLE);
        }
    }
}
