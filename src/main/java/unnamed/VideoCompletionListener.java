package unnamed;

import android.media.MediaPlayer;

import com.elvovel.livestory.MqttChat.Activities.MediaHistory_FullScreenVideo;

/**
 * Leaves the full-screen video screen as soon as playback finishes.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaHistory_FullScreenVideo activity;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.onBackPressed();
    }

    public VideoCompletionListener(MediaHistory_FullScreenVideo mediaHistory_FullScreenVideo) {
        this.activity = mediaHistory_FullScreenVideo;
    }
}
