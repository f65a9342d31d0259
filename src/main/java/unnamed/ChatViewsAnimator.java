/*
 * Makes the report button and its label visible, then animates both back to full scale, undoing
 * the shrink applied by CloseMenuSecondStep.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.RandomChat.ChatActivity;

/**
 * Third step of opening the random chat menu: the report button grows in.
 */
public final class ChatViewsAnimator implements Runnable {
    public final ChatActivity activity;

    public ChatViewsAnimator(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Visibility is set before the scale animation starts, because an animation on a GONE view
        // would not be seen.
        activity.reportButton.setVisibility(View.VISIBLE);
        activity.reportText.setVisibility(View.VISIBLE);
        StringHelper.applyInterpolator(activity.reportButton.animate().scaleX(1.0f));
        StringHelper.applyInterpolator(activity.reportButton.animate().scaleY(1.0f));
        StringHelper.applyInterpolator(activity.reportText.animate().scaleX(1.0f));
        StringHelper.applyInterpolator(activity.reportText.animate().scaleY(1.0f));
    }
}
