package unnamed;

import android.view.View;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;

/**
 * "Report" of the chat menu: closes the menu and lets the user pick a reason.
 */
public final class ReportListener implements View.OnClickListener {
    public final ChatMenuController controller;
    public final ChatMessageActivity activity;

    public ReportListener(ChatMenuController controller, ChatMessageActivity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The menu dialog is cancelled before the report starts, so it is no longer open during
        // the reason step.
        controller.dialog.cancel();
        activity.startReport();
    }
}
