/*
 * Watches the live chat's message field and decides again after every edit whether the send button
 * may be used; only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * The live chat's send button works only while there is text to send.
 */
public final class MessageTextWatcher implements TextWatcher {
    public final LiveBroadcastActivity activity;

    public MessageTextWatcher(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming comes first, so a field holding only spaces keeps the button disabled, while "
        // hi " enables it.
        activity.sendMsgBtn.setEnabled(s.toString().trim().length() > 0);
    }
}
