package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Utilities.MqttEvents;
import com.elvovel.livestory.RandomChat.ChatActivity;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.json.JSONException;

/**
 * While the user types in the random chat, the partner is told so (at most once every two seconds,
 * the time the partner shows the note); typing also counts as being active in the chat.
 */
public final class TextFieldWatcher implements TextWatcher {
    private static final long TYPING_INTERVAL = 2000;
    public final ChatActivity activity;
    private long lastTypingSent;

    public TextFieldWatcher(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Deletions (count 0) are not typing: they neither mark the user active nor notify the
        // partner.
        if (count == 0) {
            return;
        }
        activity.isUserActive = true;
        long now = System.currentTimeMillis();
        // For example, keys at 0, 1500 and 2100 ms send only at 0 and 2100. lastTypingSent starts
        // at 0, so the first key always sends.
        if (now - lastTypingSent < TYPING_INTERVAL) {
            return;
        }
        lastTypingSent = now;
        try {
            // QoS 1 and not retained. A failure is only logged, and the window still counts as
            // sent.
            AppController.getInstance().publishRandomChatChatMessage(
                    MqttEvents.MessageRandomChat.value + "/" + activity.otherUserId,
                    activity.chatController.reasonsModel.typingMessage(activity.otherUserId, activity.randomChatId),
                    1, false);
        } catch (JSONException | MqttException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
