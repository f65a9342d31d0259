/*
 * Builds and shows a bottom sheet for one match, with a chat option titled with the user's name,
 * an unmatch option and a cancel button. A new sheet is inflated on each call, and the click
 * listeners receive this dialog, the callback and the row position so that the chosen action
 * reaches the right match.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elvovel.livestory.R;

/**
 * Bottom sheet of a match in the match row: start a chat with the user, or unmatch.
 */
public class ChatOptionDialog {
    public final Activity activity;
    public final FontManager fontManager;
    public BottomSheetDialog bottomSheetDialog;

    public ChatOptionDialog(Activity activity, FontManager fontManager) {
        this.activity = activity;
        this.fontManager = fontManager;
    }

    public void show(String name, int position, ChatOptionsCallback callback) {
        // No sheet is built for an activity that is already finishing, since it could not be
        // attached to that window.
        if (activity.isFinishing()) {
            return;
        }
        // Any sheet still open from an earlier call is closed first, so at most one sheet shows at
        // a time.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.chat_option_sheet, null);
        TextView chatText = view.findViewById(R.id.option_chat);
        chatText.setText(activity.getString(R.string.chat_with_text, name));
        chatText.setTypeface(fontManager.getCircularAirBook());
        TextView unmatchText = view.findViewById(R.id.option_unmatch);
        unmatchText.setTypeface(fontManager.getCircularAirBook());
        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(view);
        chatText.setOnClickListener(new MatchChatClickListener(this, callback, position));
        unmatchText.setOnClickListener(new UnmatchClickListener(this, callback, position));
        view.findViewById(R.id.option_cancel).setOnClickListener(v -> bottomSheetDialog.cancel());
        bottomSheetDialog.show();
    }
}
