/*
 * Shrinks the block text and block button of a ChatActivity to zero on both axes, passing each
 * animation through StringHelper.applyInterpolator, then takes the button out of the layout.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.RandomChat.ChatActivity;

public final class HideViewsRunnable implements Runnable {
    public final ChatActivity chatActivity;

    @Override
    public final void run() {
        ChatActivity activity = this.chatActivity;
        // animate returns the same animator each time for a given view, so the scaleX and scaleY
        // calls on one view run together.
        StringHelper.applyInterpolator(activity.blockText.animate().scaleX(0.0f));
        StringHelper.applyInterpolator(activity.blockText.animate().scaleY(0.0f));
        StringHelper.applyInterpolator(activity.blockButton.animate().scaleX(0.0f));
        StringHelper.applyInterpolator(activity.blockButton.animate().scaleY(0.0f));
        // Only the button is taken out of layout; the text is just scaled to zero.
        activity.blockButton.setVisibility(View.GONE);
    }

    public HideViewsRunnable(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }
}
