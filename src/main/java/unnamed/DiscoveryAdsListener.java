/*
 * When the Discover native ads finish loading, each unique ad joins the presenter's list. The
 * model then places the ads among the cards, and the card stack is redrawn.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

/**
 * Puts the native ads that loaded for Discover in among the cards.
 */
public final class DiscoveryAdsListener implements NativeAdsManager.Listener {
    public final DiscoveryPresenterImpl presenter;

    public DiscoveryAdsListener(DiscoveryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAdsLoaded() {
        NativeAdsManager manager = presenter.nativeAdsManager;
        // The unique count is read again on each pass, and a null ad is skipped rather than added.
        for (int i = 0; i < manager.getUniqueNativeAdCount(); i++) {
            NativeAd ad = manager.nextNativeAd();
            if (ad != null) {
                presenter.facebookAds.add(ad);
            }
        }
        // The ads are inserted before the notify so that the redraw includes them.
        presenter.model.insertFbAdsInMenuItems();
        presenter.discoveryAdapter.notifyDataChanged();
    }

    @Override
    public void onAdError(AdError adError) {
        // A failed load is only logged, and the cards stay without ads.
        Log.i("DiscoveryAdsListener", "onAdError: " + adError.getErrorMessage());
    }
}
