/*
 * Callback for the spend-coins dialog on the random chat screen that requests a random match
 * through the fragment's presenter, whatever result values it receives. With a connection it hides
 * the presenter's loading dialog, builds a request body from the country code and the chat store's
 * country filter, and posts it with the token and app language on an IO thread, handing the
 * response to a RandomChatSubscriber on the main thread. Without a connection it shows an internet
 * error through the presenter's view, if one is attached.
 */
package unnamed;

import android.app.Dialog;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.RandomChat.RandomChatFrg;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public final class RandomMatchCallback implements SpendCoinsDialog.ResultCallback {
    public final RandomChatFrg fragment;

    @Override
    public final void onResult(boolean preserve, String boostingData) {
        RandomChatPresenter randomChatPresenter = this.fragment.presenter;
        if (randomChatPresenter.networkChecker.isConnected()) {
            ProgressDialogHelper2 progressDialogHelper = randomChatPresenter.loadingDialog;
            ProgressDialogHelper2 progressDialogHelper2 = progressDialogHelper;
            Dialog dialog = progressDialogHelper2.dialog;
            // The loading dialog may not exist yet; then dismissing, the UI-thread hide and the
            // onHidden callback are all skipped.
            if (dialog != null) {
                if (dialog.isShowing()) {
                    progressDialogHelper2.dialog.dismiss();
                }
                // The hide is also posted to the UI thread, since this callback is not guaranteed
                // to run there.
                progressDialogHelper2.activity.runOnUiThread(new HideProgressRunnable(progressDialogHelper2));
                ProgressDialogCallback dialogDismissListener = progressDialogHelper2.callback;
                if (dialogDismissListener != null) {
                    dialogDismissListener.onHidden();
                }
            }
            String token = randomChatPresenter.preferences.getToken();
            String currentAppLanguage = AppController.getInstance().getCurrentAppLanguage();
            String countryCode = randomChatPresenter.getCountryCode();
            HashMap<String, Object> map = new HashMap<>();
            map.put("matchedUserCountry", countryCode);
            map.put("countryTriger", randomChatPresenter.chatStore.getCountryFilter().value);
            // subscribeOn(Schedulers.io()) runs the request off the main thread; observeOn moves
            // the subscriber's callbacks back to the main thread so it can update views.
            randomChatPresenter.apiService.postRandomMatch(token, currentAppLanguage, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RandomChatSubscriber(randomChatPresenter));
        } else if (randomChatPresenter.view != null) {
            randomChatPresenter.view.showError(randomChatPresenter.activity.getString(R.string.internet_error_Text));
        }
    }

    public RandomMatchCallback(RandomChatFrg randomChatFrg) {
        this.fragment = randomChatFrg;
    }
}
