/*
 * Handles the single HTTP response of a chat request made by ChatPresenter, branching on the
 * status code. A 401 logs the whole app out. A 200 or 201 publishes the report message for the
 * stored user and card ids, updates the super like count and signals the balance listener. A 402
 * or 405 shows a localized error, but only while the presenter still has a view.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class ChatObserver implements SingleObserver {

    public final ChatPresenter presenter;
    public final String userId;
    public final String cardId;

    public ChatObserver(ChatPresenter presenter, String userId, String cardId) {
        this.presenter = presenter;
        this.userId = userId;
        this.cardId = cardId;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the subscription with the presenter lets the presenter dispose of it along
        // with its other requests.
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;
        // Any code other than 401, 200, 201, 402 or 405 falls through every branch and changes
        // nothing.
        if (response.code() == 401) {
            AppController.getInstance().appLogout();
        } else {
            // On success the report message is published first, then the super like count is
            // parsed from the body, then the balance listener is told to update.
            if (response.code() == 200 || response.code() == 201) {

                ChatPresenter.publishReportChatMessage(presenter, userId, cardId);
                try {
                    ResponseBody pojo = (ResponseBody) response.body();
                    presenter.reasonsModel.parseSuperLike(pojo.string());
                } catch (IOException e) {
                    // An unreadable body leaves the super like count unchanged.
                }
                presenter.balanceListener.publish(Boolean.TRUE);

            } else if (response.code() == 402) {
                // The view can be detached by the time the response arrives, so each message is
                // guarded by this check.
                if (presenter.view != null) {
                    presenter.view.showError(presenter.activity.getResources().getString(R.string.empty_wallet_superlike_msg));
                }
            } else if (response.code() == 405) {
                if (presenter.view != null) {
                    presenter.view.showError(presenter.activity.getResources().getString(R.string.already_superliked));
                }
            }
        }
    }
}
