package unnamed;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.elvovel.livestory.home.Chats.ChatsFragment;

/**
 * Hides the chat list's AdMob template when no native ad could be loaded.
 */
public final class NativeAdLoadListener extends AdListener {
    public final ChatsFragment fragment;

    public NativeAdLoadListener(ChatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Logged every time; the error code is not acted on.
        Log.e("ChatsFragment", "native ad failed to load: " + errorCode);
        // The template view can be null when the fragment's views are gone; then only the log line
        // remains.
        if (fragment.SingleNativeAd != null) {
            fragment.SingleNativeAd.setVisibility(View.GONE);
        }
    }
}
