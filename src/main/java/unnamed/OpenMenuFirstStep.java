/*
 * Shows the superlike button and its label and animates each of them to full size on both axes,
 * passing every animator through StringHelper.applyInterpolator.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.RandomChat.ChatActivity;

/**
 * Second step of opening the random chat menu: the superlike button grows in.
 */
public final class OpenMenuFirstStep implements Runnable {
    public final ChatActivity activity;

    public OpenMenuFirstStep(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The views are made visible before scaling so the grow happens on screen; a scale of 1.0
        // returns them to normal size from whatever smaller scale they had.
        activity.superlikeButton.setVisibility(View.VISIBLE);
        activity.superlikeText.setVisibility(View.VISIBLE);
        StringHelper.applyInterpolator(activity.superlikeButton.animate().scaleX(1.0f));
        StringHelper.applyInterpolator(activity.superlikeButton.animate().scaleY(1.0f));
        StringHelper.applyInterpolator(activity.superlikeText.animate().scaleX(1.0f));
        StringHelper.applyInterpolator(activity.superlikeText.animate().scaleY(1.0f));
    }
}
