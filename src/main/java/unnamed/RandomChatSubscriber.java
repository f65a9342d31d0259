/*
 * Handles the response to a random match request for a RandomChatPresenter. A 201 body is parsed
 * into the chat store, and coinUpdateListener publishes true. After that, every response closes
 * the loading dialog and runs its cancel callback. Codes 202, 200 and 409 then each show an info
 * dialog, and the 409 one gives the wait before the next match. A failed request, or a failure
 * while building those dialogs, shows a server error when a view is attached.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.Objects;

import retrofit2.Response;

public class RandomChatSubscriber implements SingleObserver<Response<ResponseBody>> {
    public final RandomChatPresenter presenter;

    public RandomChatSubscriber(RandomChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        if(presenter.view != null){
            this.presenter.view.showError(presenter.activity.getString(R.string.server_error));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.disposables.add(d);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onSuccess(Response<ResponseBody> superLikeResponse) {
        if (superLikeResponse.code() == 201) {
            try {
                // An IOException while the body is read is only printed, and the dialog handling
                // below still runs.
                presenter.chatStore.parseSuperLike(superLikeResponse.body().string());
                presenter.coinUpdateListener.publish(true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // close the loading dialog
        if (presenter.loadingDialog.dialog.isShowing()) {
            presenter.loadingDialog.dialog.dismiss();
        }
        // Runs even when the dialog was already hidden, so the callback fires on every onSuccess.
        if (presenter.loadingDialog.callback != null) {
            presenter.loadingDialog.callback.onCanceled();
        }
        try {
            if (superLikeResponse.code() == 202) {
                if (presenter.view != null) {
                    // The 202 dialog uses a fixed title string instead of a resource.
                    presenter.sessionHelper.showInfoDialog("Oops!", presenter.activity.getResources().getString(R.string.random_match_info_dialog_202), null);
                }
            } else if (superLikeResponse.code() == 200) {
                if (presenter.view != null) {
                    presenter.sessionHelper.showInfoDialog(presenter.activity.getResources().getString(R.string.random_match_info_dialog_200_title),
                            presenter.activity.getResources().getString(R.string.random_match_info_dialog_200_message), null);
                }
            } else if (superLikeResponse.code() == 409) {

                if (presenter.view != null) {
                    // The 409 body carries nextRandomMatchTime in milliseconds; it is read as a
                    // long and split into whole hours and leftover minutes.
                    String errorBody = superLikeResponse.errorBody().string();
                    Objects.requireNonNull(presenter.chatStore);
                    long remainingTime = new Gson().fromJson(errorBody, JsonObject.class).getAsJsonObject()
                            .get("nextRandomMatchTime").getAsLong();
                    // For example, 5400000 ms gives 1 hour, and (5400000 / 60000) % 60 = 90 % 60 =
                    // 30 minutes.
                    long rmTimeHour = remainingTime / (3600000);
                    long rmTimeMin = (remainingTime / 60000) % 60;

                    presenter.sessionHelper.showInfoDialog(presenter.activity.getResources().getString(R.string.random_match_info_dialog_409_title),
                            presenter.activity.getResources().getString(R.string.random_match_info_dialog_409_message, rmTimeHour, rmTimeMin), null);
                }
            }
        } catch (Exception e) {
            // Reached when the 409 body is not JSON or lacks the field, among other failures while
            // the dialogs are being built.
            if (this.presenter.view != null) {
                this.presenter.view.showError(presenter.activity.getResources().getString(R.string.random_match_info_dialog_server_error));
            }
        }
    }
}
