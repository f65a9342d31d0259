/*
 * Handles the reply to the unmatch request. The progress indicator is closed first on every path.
 * A 200 closes the chat through the activity, a 401 logs the user out, and any other code or a
 * network failure shows an error.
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
 * Reply of DELETE /Chats {targetUserId} (unmatch) from the chat menu: on 200 the chat leaves this
 * device and the screen closes.
 */
public final class ChatSubscriber implements SingleObserver<Response<ResponseBody>> {
    public final ChatMessageActivity activity;

    public ChatSubscriber(ChatMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription joins the activity's disposables, so the request can be dropped
        // together with the screen.
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        activity.progressHelper.dismiss();
        if (response.code() == 200) {
            activity.onUnmatched();
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
        } else {
            // The server's own error text is shown for codes other than 200 and 401.
            activity.showError(activity.errorMessage(response));
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.progressHelper.dismiss();
        // A failure with no response shows the generic server error string.
        activity.showError(activity.getString(R.string.server_error));
    }
}
