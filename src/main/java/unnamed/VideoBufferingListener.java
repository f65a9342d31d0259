/*
 * Hides the live broadcast's loading placeholder once the player reports a full buffer.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * A fully buffered video needs no loading cover.
 */
public final class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final LiveBroadcastActivity activity;
    public final BroadcastUser watchState;

    public VideoBufferingListener(LiveBroadcastActivity activity, BroadcastUser watchState) {
        this.activity = activity;
        this.watchState = watchState;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // percent runs from 0 to 100. Any lower value leaves the placeholder as it is, since
        // showing it again is left to other player callbacks.
        if (percent >= 100) {
            activity.loadingPlaceholder.setVisibility(View.GONE);
        }
    }
}
