package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the AdMob native ads of one ad unit into nativeAds; a failed load is tried again, and once
 * the loader has delivered its last ad, onAllAdsLoaded tells its owner.
 */
public abstract class NativeAdLoader {
    /**
     * final: the same list is kept for the loader's life.
     */
    public final List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    public final AdLoader adLoader;

    public NativeAdLoader(Context context, String adUnitId) {
        // Both listeners get this loader, so they can fill nativeAds and call onAllAdsLoaded.
        adLoader = new AdLoader.Builder(context, adUnitId)
                .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new NativeAdListener(this))
                .build();
    }

    public void loadNativeAd() {
        // A new, empty request on each call; no targeting is set.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Runs once the loader has delivered the last of its ads.
     */
    public abstract void onAllAdsLoaded();
}
