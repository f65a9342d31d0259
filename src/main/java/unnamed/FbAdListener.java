package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.elvovel.livestory.home.RandomChat.RandomChatFrg;

/**
 * The random chat's interstitial: when the user closes it, the next one loads and the search that
 * the ad stood in for starts.
 */
public final class FbAdListener implements InterstitialAdListener {
    public final RandomChatFrg fragment;

    public FbAdListener(RandomChatFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Reloads with this same listener so the next ad's dismissal is handled too; this runs
        // even when the fragment is detached.
        fragment.fbInterstitialAd.loadAd(fragment.fbInterstitialAd.buildLoadAdConfig().withAdListener(this).build());
        // The search only starts while the fragment is attached.
        if (fragment.isAdded()) {
            fragment.tryMatchNext();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
