/*
 * Builds and shows the chat options dialog when the attached view is clicked. The target user, the
 * mute flag and the unmatch permission are read from the activity at click time. The activity's
 * menu controller supplies the dialog, context, fonts and user-name lookup. Each button gets its
 * own listener built from the controller and the activity. The mute listener also receives the
 * mute flag captured here, so it acts on the state the menu was opened with.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.R;

import java.util.Locale;

public final class ChatMenuClickListener implements View.OnClickListener {
    public final ChatMessageActivity activity;

    public ChatMenuClickListener(ChatMessageActivity chatMessageActivity) {
        super();
        this.activity = chatMessageActivity;
    }


    @Override
    public final void onClick(View view) {
        ChatMessageActivity chatMessageActivity = this.activity;
        ChatMenuController controller = chatMessageActivity.menuController;
        String userId = chatMessageActivity.targetUserId;
        boolean isUnMatchAllowed = chatMessageActivity.isUnmatchAllowed;
        boolean isChatMuted = chatMessageActivity.isChatMuted;

        // A visible dialog is cancelled first because the same dialog object is refilled with a
        // newly inflated view below and shown again.
        if (controller.dialog.isShowing()) {
            controller.dialog.cancel();
        }

        String userName = controller.userHelper.getUserName(userId);
        final View dialogView = LayoutInflater.from(controller.context).inflate(R.layout.chat_deatil_menu_dialog, null);

        Button deleteButton = dialogView.findViewById(R.id.btn_delete_chat);
        deleteButton.setTypeface(controller.fontManager.getCircularAirBook());

        deleteButton.setOnClickListener(new DeleteChatListener(controller, chatMessageActivity));

        Button  muteButton = dialogView.findViewById(R.id.btn_mute_notification);
        // The label offers the opposite of the current state, so a muted chat shows the unmute
        // text.
        if(isChatMuted)
            muteButton.setText(controller.context.getString(R.string.unmute_notification));
        else
            muteButton.setText(controller.context.getString(R.string.mute_notification));

        muteButton.setTypeface(controller.fontManager.getCircularAirBook());


        muteButton.setOnClickListener(new MuteChatClickListener(controller,chatMessageActivity,isChatMuted));

        Button  reportButton = dialogView.findViewById(R.id.btn_report);
        // The label is the localized report text followed by ': ' and the user's name, formatted
        // with English locale rules; the block and unmatch labels below are built the same way.
        reportButton.setText(String.format(Locale.ENGLISH,controller.context.getString(R.string.report_text) + ": %s",userName));
        reportButton.setTypeface(controller.fontManager.getCircularAirBook());

        reportButton.setOnClickListener(new ReportListener(controller,chatMessageActivity));

        Button blockButton = dialogView.findViewById(R.id.btn_block);
        blockButton.setText(String.format(Locale.ENGLISH,controller.context.getString(R.string.block_text) + ": %s",userName));
        blockButton.setTypeface(controller.fontManager.getCircularAirBook());

        blockButton.setOnClickListener(new BlockUserListener(controller,false, chatMessageActivity));

        TextView dividerTextView =  dialogView.findViewById(R.id.divider_unmatch_btn);
        Button unmatchButton = dialogView.findViewById(R.id.btn_unmatch);
        unmatchButton.setText(String.format(Locale.ENGLISH,controller.context.getString(R.string.unmatch_text) + ": %s",userName));
        unmatchButton.setTypeface(controller.fontManager.getCircularAirBook());

        unmatchButton.setOnClickListener(new ChatUserClickListener(controller,chatMessageActivity));

        // When unmatching is not allowed, the unmatch button and its divider are hidden, and the
        // block button takes the bottom-corner background because it then ends the list.
        if(!isUnMatchAllowed){
            unmatchButton.setVisibility(View.GONE);
            blockButton.setBackgroundResource(R.drawable.bottom_corner_white_bg);
            dividerTextView.setVisibility(View.GONE);
        }

        Button onCanceled = dialogView.findViewById(R.id.onCanceled);
        onCanceled.setTypeface(controller.fontManager.getCircularAirBook());
        onCanceled.setOnClickListener(new CancelDialogClickListener(controller));

        // The content is set before show() so the dialog opens with the rebuilt buttons.
        controller.dialog.setContentView(dialogView);
        controller.dialog.show();
    }
}
