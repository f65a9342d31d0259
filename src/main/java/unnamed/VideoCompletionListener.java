package unnamed;

import android.media.MediaPlayer;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * A live broadcast's video that has played to its end: the broadcast is over and the screen shows
 * its end cover.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LiveBroadcastActivity activity;
    public final BroadcastUser watchState;

    public VideoCompletionListener(LiveBroadcastActivity activity, BroadcastUser watchState) {
        this.activity = activity;
        this.watchState = watchState;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        watchState.setLiveEnd(true);
        activity.showEndOfBroadcast(true);
    }
}
