/*
 * Collects each native ad that AdMob delivers into the owning NativeAdLoader's list.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.Objects;

public final class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
   public final NativeAdLoader owner;

   public NativeAdLoadedListener(NativeAdLoader owner) {
      this.owner = owner;
   }

   public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
      NativeAdLoader loader = this.owner;
      Objects.requireNonNull(loader);
      Log.i("nativeAds", "Admob: onUnifiedNativeAdLoaded: Load Navite Ad");
      loader.nativeAds.add(ad);
      // When the loader has no request still in progress, the arrival of the last ad triggers
      // onAllAdsLoaded.
      if (!loader.adLoader.isLoading()) {
         loader.onAllAdsLoaded();
      }
   }
}
