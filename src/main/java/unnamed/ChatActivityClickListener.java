/*
 * Click handler on the chat screen that first hides the liked-message view, then, if the
 * presenter's connectivity checker reports a connection, posts a like for the other user with the
 * stored token and language. The request runs on an IO thread, and its result is delivered on the
 * main thread to a LikeObserver that receives the presenter and both ids.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.RandomChat.ChatActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public final class ChatActivityClickListener implements View.OnClickListener {
    public final ChatActivity activity;

    public ChatActivityClickListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity chatActivity = this.activity;
        chatActivity.hideLikedMessage();
        String str = chatActivity.otherUserId;
        String str2 = chatActivity.randomChatId;
        ChatPresenter chatPresenter = chatActivity.chatController;
        if (chatPresenter.connectivityChecker.isConnected()) {
            String token = chatPresenter.preferences.getToken();
            String language = chatPresenter.reasonsModel.getLanguage();
            HashMap<String, Object> body = new HashMap<>();
            body.put("targetUserId", str);
            chatPresenter.apiService.postLike(token, language, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LikeObserver(chatPresenter, str, str2));
        }
        // This sits outside the connectivity check, so the fab bar button is clicked whether or
        // not the like was sent.
        chatActivity.fabBarButton.performClick();
    }
}
