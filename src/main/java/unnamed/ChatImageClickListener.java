package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * The chat icon starts a live chat message: the message field gets the focus and the keyboard.
 */
public final class ChatImageClickListener implements View.OnClickListener {
    public final LiveBroadcastActivity activity;

    public ChatImageClickListener(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The field takes focus first, since the keyboard is shown for the focused view.
        activity.editTextForLiveBroadcast.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT lets the system decline to show the keyboard rather than forcing it.
        imm.showSoftInput(activity.editTextForLiveBroadcast, InputMethodManager.SHOW_IMPLICIT);
    }
}
