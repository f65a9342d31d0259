package unnamed;

import android.view.View;

import com.elvovel.livestory.RandomChat.ChatActivity;

/**
 * Last step of closing the random chat menu: the like button shrinks away, the shade goes and the menu button works again.
 */
public final class CloseMenuFinalStep implements Runnable {
    public final ChatActivity activity;

    public CloseMenuFinalStep(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        StringHelper.applyInterpolator(activity.likeText.animate().scaleX(0.0f));
        StringHelper.applyInterpolator(activity.likeText.animate().scaleY(0.0f));
        StringHelper.applyInterpolator(activity.likeButton.animate().scaleX(0.0f));
        StringHelper.applyInterpolator(activity.likeButton.animate().scaleY(0.0f));
        // The button is set GONE so it takes no taps. The text's visibility is left as it is.
        activity.likeButton.setVisibility(View.GONE);
        activity.backTransparentSide.setVisibility(View.GONE);
        // The menu button is re-enabled only in this last step, after the other close steps have
        // been queued.
        activity.canAutoRetry = true;
    }
}
