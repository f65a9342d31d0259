package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * The broadcast's video state: the loading cover shows while it buffers and goes once frames are
 * drawn; the first drawn frame reports the view to the server, once per broadcast.
 */
public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final LiveBroadcastActivity activity;
    public final BroadcastUser watchState;
    /** A seek was started on prepare, so the loading cover is up until frames come. */
    public final boolean seeked;
    public final MediaPlayer player;

    public VideoInfoListener(LiveBroadcastActivity activity, BroadcastUser watchState, boolean seeked, MediaPlayer player) {
        this.activity = activity;
        this.watchState = watchState;
        this.seeked = seeked;
        this.player = player;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            activity.loadingPlaceholder.setVisibility(View.GONE);
            // The flag lives in watchState, not here, so a new listener for the same broadcast
            // does not report the view again.
            if (!watchState.viewSentToServer) {
                activity.presenter.reportBroadcastView(watchState.getBroadcastId());
                watchState.setViewSentToServer(true);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            // Buffering during playback brings the cover back until BUFFERING_END or the next
            // rendered frame.
            activity.loadingPlaceholder.setVisibility(View.VISIBLE);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            activity.loadingPlaceholder.setVisibility(View.GONE);
        }
        return false;
    }
}
