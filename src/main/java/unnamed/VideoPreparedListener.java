/*
 * Handles a broadcast video becoming ready to play: it records when the viewer first saw the
 * video, charges a minute, and on a repeat view seeks ahead by the elapsed activity time. It then
 * joins the private broadcast once, scales the video view to the video's aspect ratio, attaches
 * info, buffering, completion and error listeners that share the same watch state, and starts
 * playback.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LiveBroadcastActivity activity;
    public final BroadcastUser watchState;

    public VideoPreparedListener(LiveBroadcastActivity activity,
            BroadcastUser watchState) {
        this.activity = activity;
        this.watchState = watchState;
    }

    @Override public final void onPrepared(MediaPlayer player) {
        LiveBroadcastActivity activity = this.activity;
        BroadcastUser watchState = this.watchState;
        // Zero marks an unset first-seen time, and storing totalCountingTime + 1 keeps the value
        // nonzero even when the counter is still zero.
        if (watchState.getFirstSeenTime() == 0) {
            watchState.setFirstSeenTime (activity.totalCountingTime + 1);
        }
        activity.chargeMinute(watchState);

        boolean seeked = false;
        if (watchState.seen) {
            // Jump ahead by the time elapsed since the video was first seen
            int secLength = activity.totalCountingTime - watchState.getFirstSeenTime();
            // The seek happens only if the resume point falls before the end of the video; a 5000
            // ms start plus 20 elapsed seconds gives 25 s, which is skipped for a 20 s video.
            if (watchState.getStartMiliSec() / 1000 + secLength < watchState.getVideoDuration() && !watchState.skipSeek) {
                int seekSeconds = (watchState.getStartMiliSec() / 1000) + secLength;
                Log.d("LOGTEST", "seekTo: " + seekSeconds + " seconds");
                activity.loadingPlaceholder.setVisibility(View.VISIBLE);
                player.seekTo(seekSeconds * 1000);
                seeked = true;
            }
        } else {
            watchState.setAmISeenThis(true);
            Log.d("LOGTEST", "Seek Yap\u0131lmad\u0131");
        }

        if (watchState.getSpecialTimeBuySecond() == 0) {
            watchState.setSpecialTimeBuySecond(activity.totalCountingTime);
        }

        if (!watchState.purchasedSpecialTimes) {
            activity.presenter.joinPrivateBroadcast(activity.currentPosition, true);
            watchState.setPurchasedSpecialTimes(true);
        }

        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Scale the view so the video fills it while keeping its aspect ratio
        float ratio = (float) player.getVideoWidth() / player.getVideoHeight();
        float ratio2 = (float) activity.videoView.getWidth() / activity.videoView.getHeight();
        // A 16:9 video in a square view gives 1.78 / 1.0 = 1.78, so the view is stretched
        // horizontally by 1.78. A ratio below 1 stretches it vertically instead.
        if (ratio / ratio2 >= 1f) {
            activity.videoView.setScaleX(ratio / ratio2);
        } else {
            activity.videoView.setScaleY(1f / (ratio / ratio2));
        }
        // The seeked flag records whether a seek was issued above.
        player.setOnInfoListener(new VideoInfoListener(activity, watchState, seeked, player));
        player.setOnBufferingUpdateListener(new VideoBufferingListener(activity, watchState));
        player.setOnCompletionListener(new VideoCompletionListener(activity, watchState));
        player.setOnErrorListener(new VideoErrorListener(activity, watchState));
        activity.videoView.start();
    }
}
