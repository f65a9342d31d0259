package unnamed;

import android.view.View;

import com.elvovel.livestory.RandomChat.ChatActivity;

/**
 * Last step of opening the random chat menu: the block button grows in and the menu button works again.
 */
public final class OpenMenuFinalStep implements Runnable {
    public final ChatActivity activity;

    public OpenMenuFinalStep(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Made visible before scaling up, so the growth from the earlier scale shows.
        activity.blockButton.setVisibility(View.VISIBLE);
        activity.blockText.setVisibility(View.VISIBLE);
        StringHelper.applyInterpolator(activity.blockButton.animate().scaleX(1.0f));
        StringHelper.applyInterpolator(activity.blockButton.animate().scaleY(1.0f));
        StringHelper.applyInterpolator(activity.blockText.animate().scaleX(1.0f));
        StringHelper.applyInterpolator(activity.blockText.animate().scaleY(1.0f));
        // Set last, after the animations have started, so the menu button works again only once
        // the menu is laid out.
        activity.canAutoRetry = true;
    }
}
