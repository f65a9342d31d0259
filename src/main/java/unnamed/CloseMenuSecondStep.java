/*
 * Shrinks the report label and button to zero scale while the random chat menu closes; the button
 * is also hidden.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.RandomChat.ChatActivity;

/**
 * Second step of closing the random chat menu: the report button shrinks away.
 */
public final class CloseMenuSecondStep implements Runnable {
    public final ChatActivity activity;

    public CloseMenuSecondStep(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        StringHelper.applyInterpolator(activity.reportText.animate().scaleX(0.0f));
        StringHelper.applyInterpolator(activity.reportText.animate().scaleY(0.0f));
        StringHelper.applyInterpolator(activity.reportButton.animate().scaleX(0.0f));
        StringHelper.applyInterpolator(activity.reportButton.animate().scaleY(0.0f));
        // The button is set GONE as soon as its shrink starts, so it leaves at once; the label
        // stays visible at scale 0.
        activity.reportButton.setVisibility(View.GONE);
    }
}
