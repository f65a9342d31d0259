/*
 * Shrinks the superlike label and button to zero scale while the random chat menu closes; the
 * button is also hidden.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.RandomChat.ChatActivity;

/**
 * Third step of closing the random chat menu: the superlike button shrinks away.
 */
public final class CloseMenuThirdStep implements Runnable {
    public final ChatActivity activity;

    public CloseMenuThirdStep(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        StringHelper.applyInterpolator(activity.superlikeText.animate().scaleX(0.0f));
        StringHelper.applyInterpolator(activity.superlikeText.animate().scaleY(0.0f));
        StringHelper.applyInterpolator(activity.superlikeButton.animate().scaleX(0.0f));
        StringHelper.applyInterpolator(activity.superlikeButton.animate().scaleY(0.0f));
        // The button is set GONE right after its shrink starts, so it disappears at once; the
        // label stays visible at scale 0.
        activity.superlikeButton.setVisibility(View.GONE);
    }
}
