/*
 * Handles the response to a like request in a chat. Status 200 or 201 passes the target user and
 * the chat id to ChatPresenter.onLikeSuccess, and 405 shows the already-liked message when a view
 * is attached.
 */
package unnamed;

import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

public class LikeObserver implements SingleObserver {
    public final ChatPresenter presenter;
    public final String targetUserId;
    public final String chatId;

    public LikeObserver(ChatPresenter chatPresenter, String targetUserId, String chatId) {
        this.presenter = chatPresenter;
        this.targetUserId = targetUserId;
        this.chatId = chatId;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;

        // Status codes other than 200, 201 and 405 fall through with no action.
        if (response.code() == 200) {

            ChatPresenter.onLikeSuccess(presenter, targetUserId, chatId);
        } else if (response.code() == 201) {
            ChatPresenter.onLikeSuccess(presenter, targetUserId, chatId);
        } else if (response.code() == 405) {
            if (presenter.view != null) {
                presenter.view.showMessage(presenter.activity.getResources().getString(R.string.already_liked));
            }
        }
    }

    /**
     * Errors are swallowed, so a failed request leaves the screen unchanged.
     */
    @Override
    public void onError(Throwable e) {

    }

}
