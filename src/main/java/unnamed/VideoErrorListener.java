package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * The broadcast's video failed: no seek is tried on it again, and the player goes on to its
 * completion (returning false), which ends the broadcast on screen.
 */
public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final LiveBroadcastActivity activity;
    public final BroadcastUser watchState;

    public VideoErrorListener(LiveBroadcastActivity activity, BroadcastUser watchState) {
        this.activity = activity;
        this.watchState = watchState;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Keeps any later seek off this failed player. The cover is hidden because no frames will
        // follow.
        watchState.skipSeek = true;
        activity.loadingPlaceholder.setVisibility(View.GONE);
        return false;
    }
}
