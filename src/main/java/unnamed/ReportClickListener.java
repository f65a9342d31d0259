package unnamed;

import android.view.View;

import com.elvovel.livestory.RandomChat.ChatActivity;

/**
 * The report button of the random chat's menu: the user picks a reason, then the menu closes.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final ChatActivity activity;

    public ReportClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.chatController.submitReport();
        // A second click on the menu button closes the menu once the report has started.
        activity.fabBarButton.performClick();
    }
}
