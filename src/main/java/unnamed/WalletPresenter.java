/*
 * Presenter for a wallet screen: it holds an optional WalletView, loads the coin balance and coin
 * config through apiService, listens to data-change, MQTT and wallet-balance streams, and turns
 * activity results into like, super-like or unlike requests. Every subscription goes into one
 * CompositeDisposable that dispose() clears, and the view is null-checked before each use, so
 * dropView() may run while requests are still in flight. A successful balance response starts a
 * config fetch when none is cached and publishes true on walletChanges, which observeWalletChanges
 * turns into a redraw. The collaborator fields are dereferenced without null checks, so they must
 * be assigned before any method runs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttManager.Model.MqttMessage;
import com.elvovel.livestory.MqttManager.MqttRxObserver;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.Chats.Model.ChatListData;
import com.elvovel.livestory.home.Chats.Model.MqttUnmatchResponse;
import com.elvovel.livestory.util.CustomObserver.dataChangeObserver.DataChangeType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.Response;

public class WalletPresenter implements WalletContract {

    public BalanceListener walletChanges;
    public ApiService apiService;
    public PreferenceTaskDataSource preferences;
    public NetworkChecker networkMonitor;
    public CoinRepository coinRepository;
    public DataManager formatter;
    public DataChangeNotifier dataChanges;

    @Override
    public void observeDataChanges() {
        dataChanges.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataChangeType>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(DataChangeType dataChangeType) {
                        // Matching on ordinal ties this switch to the enum's declaration order:
                        // only the first two constants, ordinals 0 and 1, refresh chats, and any
                        // other constant is ignored.
                        switch (dataChangeType.ordinal()) {

                            case 0:
                            case 1:
                                if (view != null) {
                                    view.refreshChats();
                                }
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void dropView() {
        // Only detaches the view; subscriptions keep running, and their callbacks skip view
        // updates while it is null.
        view = null;
    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void onDetach() {

    }

    public Activity activity;
    public WalletView view;
    public MqttRxObserver mqttObserver;

    /**
     * Shared by every subscription in this class; clear() cancels them all but leaves the
     * container usable, so the observe and fetch methods can subscribe again afterwards.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void takeView(Object view) {
        // The cast fails fast on a wrong type, and the result is stored in the view field.
        this.view = (WalletView) view;
    }

    @Override
    public void fetchWalletBalance() {
        // Offline, no request is made and only the no-internet message is shown.
        if (networkMonitor.isConnected()) {
            String token = preferences.getToken();
            String language = coinRepository.getLanguage();

            // Work runs on an IO thread and results are delivered on the main thread, so the view
            // is updated from the UI thread.
            apiService.getCurrentCoinBalance(token, language)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                            try {
                                if (response.code() == 200) {

                                    // The raw body is handed to coinRepository; a config request
                                    // follows only while no config is cached, so the two calls
                                    // chain rather than run together.
                                    coinRepository.parseCoinBalance(response.body().string());

                                    if (coinRepository.getCoinConfigData() == null) {
                                        fetchCoinConfig();
                                    }

                                } else if (response.code() == 401) {
                                    // An unauthorised status logs the whole app out instead of
                                    // showing an error.
                                    AppController.getInstance().appLogout();
                                } else {
                                    ResponseBody responseBody = response.errorBody();
                                    if (view != null) {
                                        view.showError(responseBody.string());
                                    }
                                }

                            } catch (Exception e) {
                                // failures while reading the response are ignored
                            }

                            // Runs after every successful delivery, including 401, other error
                            // codes and read failures, so observers redraw from whatever balance
                            // coinRepository now holds.
                            walletChanges.publish(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                // Transport failures land here and never publish on walletChanges.
                                view.showError(activity.getString(R.string.failed_to_get_wallet_balance));
                            }
                        }
                    });
        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }

    @Override
    public void fetchCoinConfig() {
        if (networkMonitor.isConnected()) {
            String token = preferences.getToken();
            String language = coinRepository.getLanguage();
            // Same connectivity gate and threading as fetchWalletBalance, but nothing is published
            // on walletChanges.
            apiService.getCoinConfig(token, language)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                            try {
                                if (response.code() == 200) {
                                    coinRepository.parseCoinConfig(response.body().string());
                                    // A config still null after parsing is the one case reported
                                    // with a fixed message instead of server text.
                                    if (coinRepository.getCoinConfigData() == null) {
                                        if (view != null) {
                                            view.showError("failed to fetch coinConfig!!");
                                        }
                                    }
                                } else if (response.code() == 401) {
                                    AppController.getInstance().appLogout();
                                } else {
                                    ResponseBody responseBody = response.errorBody();
                                    if (view != null) {
                                        view.showError(responseBody.string());
                                    }
                                }

                            } catch (Exception e) {
                                // failures while reading the response are ignored
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                // Unlike the balance call, the throwable's own message is shown
                                // rather than a string resource.
                                view.showError(e.getMessage());
                            }
                        }
                    });
        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }

        }
    }

    @Override
    public void subscribeMqttMessages() {
        mqttObserver.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MqttMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MqttMessage message) {

                        // Messages without a data object are dropped, and types other than
                        // match/user and unMatch fall through with no effect.
                        if (message != null && message.getData() != null) {
                            try {
                                // has() is checked first because getString throws JSONException on
                                // a missing key; any such exception from these lookups lands in
                                // the outer catch.
                                if (message.getData().has("messageType") && message.getData().getString("messageType").equals("match/user")) {
                                    try {
                                        // Parse failures, including a null result whose
                                        // getRecipientId would throw, are printed and the view is
                                        // not told.
                                        ChatListData data = coinRepository.parseMatchedMessage(message.getData());
                                        if (view != null) {
                                            view.onMatched(data.getRecipientId());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (message.getData().has("messageType") && message.getData().getString("messageType").equals("unMatch")) {
                                    Log.w("UN_MATCH RECEIVED:", message.getData().toString());

                                    // Stays empty when Gson parsing fails, and TextUtils.isEmpty
                                    // also catches a null target id, so the view callback runs
                                    // only with a real id.
                                    String unmatchUserId = "";
                                    try {
                                        Gson gson = coinRepository.getGson();
                                        // The JSONObject is turned back into its string form so
                                        // Gson can map it onto MqttUnmatchResponse.
                                        MqttUnmatchResponse unmatchResponse = gson.fromJson(message.getData().toString(), MqttUnmatchResponse.class);
                                        unmatchUserId = unmatchResponse.getTargetId();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (!TextUtils.isEmpty(unmatchUserId)) {
                                        if (view != null) {
                                            view.onUnmatched(unmatchUserId);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Carries the like-timer dialog, its countdown, context, fonts, preferences and formatter
     * between showLikeTimerDialog calls.
     */
    public DialogState dialogState;

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true for request code 142 with RESULT_OK whenever the extras hold user_id,
        // whatever the result code; e.g. extras {user_id, result 143} with likes remaining post a
        // like and return true, while the same extras without user_id return false.
        if (requestCode == 142 && resultCode == Activity.RESULT_OK) {

            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("user_id")) {

                String memberId = bundle.getString("user_id");
                // getInt yields 0 when result is absent, which matches none of 451, 143 or 431, so
                // nothing is sent yet true is still returned.
                int res = bundle.getInt("result");

                // 451 posts a super like, 143 a like and 431 an unlike, going by the endpoints
                // each branch calls.
                if (res == 451) {
                    // With no balance loaded, the balance is fetched and this super like is
                    // dropped, not retried once the balance arrives.
                    if (!TextUtils.isEmpty(coinRepository.getCoinBalance())) {
                        // The check compares text, so only the exact string "0" counts as an empty
                        // wallet.
                        if (coinRepository.getCoinBalance().equals("0")) {
                            /*coin balance is 0 and user can not buy super like at all*/
                            if (view != null) {
                                view.showInsufficientCoins();
                            }
                        } else {
                            /*coin balance greater than zero and user can super like*/
                            if (networkMonitor.isConnected()) {


                                String token = preferences.getToken();
                                // The language is fixed to "en" here, while the balance and config
                                // calls use coinRepository's language.
                                apiService.postSupperLike(token, "en", coinRepository.buildParams(memberId))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new CoinPurchaseObserver(this));
                            } else {
                                if (view != null) {
                                    view.showError(activity.getString(R.string.internet_error_Text));
                                }
                            }
                        }
                    } else {
                        fetchWalletBalance();
                    }
                } else if (res == 143) {
                    // With no likes left, the countdown dialog is shown instead of a request, even
                    // when offline.
                    if (coinRepository.getRemainsLikeCount() > 0) {
                        if (networkMonitor.isConnected()) {

                            String token = preferences.getToken();
                            apiService.postLike(token, "en", coinRepository.buildParams(memberId))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new CoinPurchaseObserver(this));
                        } else {
                            if (view != null) {
                                view.showError(activity.getString(R.string.internet_error_Text));
                            }
                        }
                    } else {
                        showLikeTimerDialog();
                    }
                } else if (res == 431) {
                    if (networkMonitor.isConnected()) {
                        String token = preferences.getToken();
                        apiService.postUnLike(token, "en", coinRepository.buildParams(memberId))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SuperLikeObserver(this));
                    } else {
                        if (view != null) {
                            view.showError(activity.getString(R.string.no_internet_error));
                        }
                    }
                }

                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void showCoinBalance() {
        // A cached balance is shown formatted at once; otherwise a fetch starts and the balance
        // appears later through walletChanges, provided observeWalletChanges has been subscribed.
        if (!TextUtils.isEmpty(coinRepository.getCoinBalance())) {
            if (view != null) {
                view.showBalance(formatter.formatCoins(coinRepository.getCoinBalance()));
            }
        } else {
            fetchWalletBalance();
        }
    }

    public final void showLikeTimerDialog() {
        // Cancelling a dialog still on screen keeps at most one timer dialog visible before a new
        // one replaces it in dialogState.
        if (dialogState.dialog != null) {
            if (dialogState.dialog.isShowing()) {
                dialogState.dialog.cancel();
            }
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogState.context, R.style.Datum_AlertDialog);
        LayoutInflater inflater = LayoutInflater.from(dialogState.context);
        // A null parent is passed because the AlertDialog supplies the container once setView is
        // applied, which is why the lint warning is suppressed.
        @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.timer_dialog, null);
        dialogBuilder.setView(dialogLayout);


        ImageView iconHolder = dialogLayout.findViewById(R.id.slide_iv);
        iconHolder.setImageResource(R.drawable.unlimited_likes);

        TextView titleHolder = dialogLayout.findViewById(R.id.title_tv);
        // The returned view is cast to TextView, so R.id.msg_tv must be a TextView in
        // timer_dialog.
        TextView msgHolder = (TextView) StringHelper.setBoldTypefaceAndFind(dialogState.fonts, titleHolder, dialogLayout, R.id.msg_tv);
        msgHolder.setTypeface(dialogState.fonts.getCircularAirBold());
        titleHolder.setText(R.string.next_like_time_title);

        // The deadline is reread from preferences each time, so the message reflects the latest
        // stored value.
        dialogState.nextLikeTime = dialogState.preferences.getNextLikeTime();
        long now = System.currentTimeMillis();
        // E.g. nextLikeTime 10 000 000 and now 9 000 000 format a 1 000 000 ms span; a deadline
        // already passed shows 00:00:00 instead of a negative duration.
        if (now < dialogState.nextLikeTime) {
            msgHolder.setText(dialogState.formatter.formatDuration(dialogState.nextLikeTime - now));
        } else {
            msgHolder.setText("00:00:00");
        }
        final Button validate = dialogLayout.findViewById(R.id.ok_button);
        validate.setTypeface(dialogState.fonts.getCircularAirBook());
        validate.setOnClickListener(new OkClickListener(dialogState));
        // The countdown gets a 24-hour span, 86 400 000 ms, ticking every 1 000 ms, and receives
        // both text views.
        long timeToDestruct = TimeUnit.HOURS.toMillis(24);
        long oneSecond = TimeUnit.SECONDS.toMillis(1);
        dialogState.timer = new LikeCountdownTimer(dialogState, timeToDestruct, oneSecond, false, titleHolder, msgHolder);
        dialogState.timer.start();


        dialogState.dialog = dialogBuilder.create();
        Window window = dialogState.dialog.getWindow();
        // The window is sized before show() so the dialog opens full screen and centred.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        dialogState.dialog.show();

    }

    @Override
    public void observeWalletChanges() {
        walletChanges.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Boolean newBalance) {

                        // False values are ignored; true redraws from coinRepository's current
                        // balance, since the event carries no amount.
                        if (newBalance) {
                            if (view != null) {
                                view.showBalance(formatter.formatCoins(coinRepository.getCoinBalance()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
