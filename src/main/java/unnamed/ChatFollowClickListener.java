/*
 * Handles a click on the chat screen by sending a super-like request for the other user when the
 * device is online, then clicking the screen's fab button in either case. The request runs on the
 * io scheduler, and its result reaches a ChatObserver on the main thread that carries the
 * presenter, the other user id and the random chat id.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.RandomChat.ChatActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

public final class ChatFollowClickListener implements View.OnClickListener {
    public final ChatActivity activity;

    public ChatFollowClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ChatActivity chatActivity = this.activity;
        ChatPresenter chatController = chatActivity.chatController;
        String otherUserId = chatActivity.otherUserId;
        String randomChatId = chatActivity.randomChatId;
        // When offline, no request is made, but the fab click below still happens.
        if (chatController.connectivityChecker.isConnected()) {
            ApiService apiService = chatController.apiService;
            String token = chatController.preferences.getToken();
            // getLanguage runs before the requireNonNull check, so a null reasonsModel already
            // fails on this line.
            String language = chatController.reasonsModel.getLanguage();
            Objects.requireNonNull(chatController.reasonsModel);
            HashMap<String, Object> params = new HashMap<>();
            // The request body holds only the target user id.
            params.put("targetUserId", otherUserId);
            apiService.postSupperLike(token, language, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChatObserver(chatController, otherUserId, randomChatId));
        }
        chatActivity.fabBarButton.performClick();
    }
}
