/*
 * activity.isExiting acts as the block state: a click blocks when it is false and unblocks when it
 * is true, and each branch flips it at the end. Each branch updates the chat UI, calls putBlock or
 * putUnBlock when online with an observer bound to the activity's ChatPresenter, then publishes a
 * blocked or unblocked message to the partner over MQTT. The MQTT publish runs whether or not the
 * HTTP call was sent. Every click ends by clicking fabBarButton.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Utilities.MqttEvents;
import com.elvovel.livestory.R;
import com.elvovel.livestory.RandomChat.ChatActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.json.JSONException;

// Toggles blocking of the chat partner and notifies both the server and the partner over MQTT
public final class BlockToggleListener implements View.OnClickListener {
    public final ChatActivity activity;

    @Override
    public final void onClick(View view) {
        if (!activity.isExiting) {
            activity.blockText.setText(this.activity.getResources().getString(R.string.unblock_text));

            // The catch-all keeps a failure in these UI steps, such as hiding the keyboard, from
            // skipping the server call and the MQTT notice below.
            try {
                activity.textDisconnectedUser.setText(this.activity.getResources().getString(R.string.blocked_user_by_me_text));
                activity.textDisconnectedUser.setVisibility(View.VISIBLE);
                activity.viewMessageSendArea.setVisibility(View.INVISIBLE);
                activity.uiHelper.hideKeyboard(this.activity, this.activity.rootView);
            } catch (Exception ignored) {
            }

            ChatPresenter presenter = activity.chatController;
            String otherUserId = activity.otherUserId;
            String randomChatId = activity.randomChatId;
            if (presenter.connectivityChecker.isConnected()) {
                if (presenter.view != null) {
                    // Progress is shown only when the presenter has an attached view.
                    presenter.progressView.show();
                }
                HashMap<String, Object> map = new HashMap<>();
                // The request names the target by reasonsModel's user id, while the MQTT topic
                // below uses the activity's otherUserId.
                map.put("targetUserId", presenter.reasonsModel.getUser_id());
                presenter.apiService.putBlock(presenter.preferences.getToken(), presenter.reasonsModel.getLanguage(), map)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BlockUserObserver(presenter));
            } else {
                ChatView chatView = presenter.view;
                if (chatView != null) {
                    chatView.showError(presenter.activity.getString(R.string.no_internet_error));
                }
            }
            try {
                // The topic is MessageRandomChat's value, a slash and otherUserId, addressing the
                // partner's channel.
                AppController.getInstance()
                        .publishRandomChatChatMessage(MqttEvents.MessageRandomChat.value + "/" + otherUserId,
                        presenter.reasonsModel.blockedMessage(otherUserId, randomChatId), 1, false);
            } catch (JSONException | MqttException ex) {
                ex.printStackTrace();
            }
            // Set after both notices so the next click takes the unblock branch.
            activity.isExiting = true;
        } else {
            // Unblocking restores the label and the send area; these calls are not wrapped in a
            // catch and the keyboard is left alone.
            activity.blockText.setText(this.activity.getResources().getString(R.string.block_text));
            activity.textDisconnectedUser.setVisibility(View.INVISIBLE);
            activity.viewMessageSendArea.setVisibility(View.VISIBLE);
            ChatPresenter presenter = activity.chatController;
            String otherUserId = activity.otherUserId;
            String randomChatId = activity.randomChatId;
            if (presenter.connectivityChecker.isConnected()) {
                if (presenter.view != null) {
                    presenter.progressView.show();
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("targetUserId", presenter.reasonsModel.getUser_id());
                presenter.apiService.putUnBlock(presenter.preferences.getToken(), presenter.reasonsModel.getLanguage(), map)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UnblockUserObserver(presenter));
            } else {
                ChatView chatView = presenter.view;
                if (chatView != null) {
                    chatView.showError(presenter.activity.getString(R.string.no_internet_error));
                }
            }
            try {
                AppController.getInstance()
                        .publishRandomChatChatMessage(MqttEvents.MessageRandomChat.value + "/" + otherUserId,
                        presenter.reasonsModel.unblockedMessage(otherUserId, randomChatId), 1, false);
            } catch (JSONException | MqttException ex) {
                ex.printStackTrace();
            }
            // Cleared so the next click blocks again.
            activity.isExiting = false;
        }

        // Runs fabBarButton's own click handler after either branch, whatever the network result.
        activity.fabBarButton.performClick();
    }

    public BlockToggleListener(ChatActivity activity) {
        this.activity = activity;
    }
}
