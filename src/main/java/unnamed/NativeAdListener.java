/*
 * Retries native ad loading after a failure: each failed load is logged with its error and, unless
 * the loader is already busy, another load is started through the shared NativeAdLoader.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdListener extends AdListener {

    public final NativeAdLoader nativeAdLoader;

    public NativeAdListener(NativeAdLoader loader) {
        super();
        nativeAdLoader = loader;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError err) {
        StringBuilder sb = StringHelper.newStringBuilderFrom("Admob: The previous native ad failed to load. Attempting to load another.");
        sb.append(err.toString());
        Log.e("nativeAds", sb.toString());
        // The check stops a second request from starting while one is still in progress.
        if (!nativeAdLoader.adLoader.isLoading()) {
            nativeAdLoader.loadNativeAd();
        }
    }
}
