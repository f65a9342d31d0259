package unnamed;

import android.os.CountDownTimer;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Utilities.MqttEvents;
import com.elvovel.livestory.RandomChat.ChatActivity;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.json.JSONException;

/**
 * Tells the random-chat partner that this user is in the chat ("Shakehand") on every tick, so the
 * partner knows the other side is there; without one within 15 s a side shows the partner as
 * disconnected.
 */
public class ConnectionCheckTimer extends CountDownTimer {
    public final ChatActivity activity;

    /**
     * millisInFuture bounds how long shakehands are sent. Each countDownInterval sends one.
     */
    public ConnectionCheckTimer(ChatActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            AppController.getInstance().publishRandomChatChatMessage(
                    MqttEvents.MessageRandomChat.value + "/" + activity.otherUserId,
                    activity.chatController.reasonsModel.shakehandMessage(activity.otherUserId, activity.randomChatId),
                    1, false);
        } catch (JSONException | MqttException e) {
            // A failed publish is only logged. The next tick sends again.
            e.printStackTrace();
        }
    }

    /**
     * Sending simply stops once millisInFuture has passed. Nothing is sent at the end.
     */
    @Override
    public void onFinish() {
    }
}
