package unnamed;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.elvovel.livestory.home.Chats.ChatsFragment;

/**
 * Shows the AdMob native ad in the chat list's template view once it has loaded.
 */
public final class UnifiedNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final ChatsFragment fragment;

    public UnifiedNativeAdListener(ChatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // the views are gone when the ad arrives after the fragment's view
        if (fragment.SingleNativeAd == null) {
            return;
        }
        // The ad is set before the view becomes visible, so the template never shows empty.
        fragment.SingleNativeAd.setNativeAd(unifiedNativeAd);
        fragment.SingleNativeAd.setVisibility(View.VISIBLE);
    }
}
