/*
 * Handles the single reply of the delete-chat request from ChatMessageActivity. It ties its
 * subscription to the activity's disposables and always closes the progress first. It then removes
 * the chat locally, logs out or reports an error.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Reply of DELETE /Chats {chatId} from the chat screen: on 200 the chat's messages are removed on
 * this device too.
 */
public final class ChatDeleteObserver implements SingleObserver<Response<ResponseBody>> {
    public final ChatMessageActivity activity;

    public ChatDeleteObserver(ChatMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // This lets the activity cancel the pending request when it clears its disposables.
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        activity.progressHelper.dismiss();
        if (response.code() == 200) {
            // The local copy is deleted by localChatId before onChatDeleted, so the screen reacts
            // after the chat is gone from the database.
            AppController.getInstance().getDbController().deleteChat(activity.localChatId);
            activity.onChatDeleted("ChatDeleteObserver");
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
        } else {
            // Other failures show a fixed message rather than the server's error text.
            activity.showError(activity.getString(R.string.chat_delete_failed_msg));
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.progressHelper.dismiss();
        // Network or parsing failures land here and show the generic server error.
        activity.showError(activity.getString(R.string.server_error));
    }
}
