/*
 * Runs coin-pack and subscription buying. It fetches plan lists from the server into the
 * BoostDetailModel and hands their product ids to the billing vendor from InnAppSdk. After a store
 * purchase, it sends the returned token to the server for checking. Each network call first checks
 * NetworkChecker and shows the no-internet text when offline. The call runs on the io scheduler,
 * is handled on the main thread, and its Disposable joins the shared CompositeDisposable. A 401
 * from the plan, balance or video-coin calls logs the whole app out through AppController. The
 * constructor sets nothing, so activity, the repository, services and helpers must be assigned
 * before any method runs.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.boostDetail.model.BoostDetailModel;
import com.elvovel.livestory.boostDetail.model.CoinPlan;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinBalance.CoinResponse;
import com.elvovel.livestory.data.model.coinBalance.Coins;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.suresh.innapp_purches.InnAppSdk;
import com.suresh.innapp_purches.TransactionDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * Presenter for buying coin packs and subscriptions through in-app billing.
 * Loads the plans, starts the purchase and has the server verify it,
 * reporting errors to the CoinPurchaseView.
 */
public class CoinPurchasePresenter implements PurchaseCallback2, BasePresenter {
    /**
     * Every request's Disposable is added here in onSubscribe, so disposing this composite stops
     * pending replies from reaching their callbacks.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public int pendingCount = 0;

    /**
     * Holds the parsed coin and subscription plan lists, the language sent with each request, and
     * the Gson and error helpers used to read replies.
     */
    public BoostDetailModel coinPlanRepository;
    public ApiService apiService;
    /**
     * Serves the subscription plan list and the purchase-token checks, while apiService serves
     * coin plans, the balance and video coins.
     */
    public ApiService subscriptionApiService;
    public CoinPurchaseView view;
    public Activity activity;
    public NetworkChecker networkHelper;
    public ProgressDialogHelper progressHelper;
    public PreferenceTaskDataSource preferenceDataSource;
    /**
     * Holds the confirm dialog opened by onItemClick; its dialog field is replaced each time a new
     * one is built.
     */
    public CoinDialogHelper coinDialog;
    /**
     * getCoinBalance publishes true here after every HTTP reply, whatever its status, even when
     * the body cannot be read; a transport failure reaching onError publishes nothing.
     */
    public BalanceListener balanceListener;
    /**
     * Tells the coin screen that the user's subscription changed, so it shows the plans of the new
     * state.
     */
    public final ObservableHolder subsExpireHolder = new ObservableHolder();
    public CoinBalanceHolder coinBalanceHolder;

    /**
     * Set by onItemClick and purchaseCoinPlan(int), and left null when the repository has no plan
     * at the given position.
     */
    public CoinPlan selectedCoinPlan;
    public BoostDialog boostDialog;
    public ArrayList<HomeItem> optionList;


    public CoinPurchasePresenter() {


    }

    @Override
    public void showTerms() {
        view.showTerms();
    }


    /**
     * Only clicks on the coin plan row are handled, and other ids are ignored. A plan at the
     * position opens a confirm dialog that names it. A null plan shows an error instead.
     */
    public void onItemClick(int id, final int position) {
        if (id == R.id.coin_plan_rl) { // Add Coin clicked
            selectedCoinPlan = coinPlanRepository.getCoinPlan(position);
            if (selectedCoinPlan != null) {

                String coin = selectedCoinPlan.getPlanName();

                showCoinDialog(coinDialog, coin, this);

            } else if (view != null) {
                view.showError("coinPlan object is null");
            }
        }
    }

    /**
     * A dialog that is still showing is cancelled first, so two confirm dialogs never stack. The
     * new one is then built, stored in coinDialog.dialog and shown.
     */
    private static void showCoinDialog(CoinDialogHelper coinDialog, String coin, CoinPurchasePresenter presenter) {
        if (coinDialog.dialog != null && coinDialog.dialog.isShowing()) {
            coinDialog.dialog.cancel();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(coinDialog.context, R.style.Datum_AlertDialog);
        LayoutInflater inflater = LayoutInflater.from(coinDialog.context);
        View dialogView = inflater.inflate(R.layout.add_coin_dialog, null);
        builder.setView(dialogView);


        TextView tv_coin_purchase = (TextView) dialogView.findViewById(R.id.tv_coin_purchase);

        TextView messageText = (TextView) StringHelper.setBoldTypefaceAndFind(coinDialog.fontHelper, tv_coin_purchase, dialogView, R.id.tv_coin_purchase_msg);
        messageText.setTypeface(coinDialog.fontHelper.getCircularAirBook());
        // The message is the localized prompt, a space, then the plan name; for example, prompt
        // "Buy" and plan "100 Coins" give "Buy 100 Coins".
        messageText.setText(String.format(Locale.ENGLISH, "%s %s", coinDialog.context.getString(R.string.coin_purchase_msg_text), coin));

        Button cancel = (Button) dialogView.findViewById(R.id.onCanceled);
        cancel.setTypeface(coinDialog.fontHelper.getCircularAirBook());
        cancel.setOnClickListener(new CoinDialogCancelListener(coinDialog));

        final Button ok = (Button) dialogView.findViewById(R.id.onOk);

        ok.setTypeface(coinDialog.fontHelper.getCircularAirBook()

        );

        // Only the confirm listener is given the presenter; the cancel listener gets just the
        // dialog helper.
        ok.setOnClickListener(new CoinDialogConfirmListener(coinDialog
        , presenter));

        coinDialog.dialog = builder.create();

        // Layout and gravity are set on the created dialog's window before show(), stretching it
        // to the full width and height.
        final Window windows = coinDialog.dialog.getWindow();
        windows.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        windows.setGravity(Gravity.CENTER);
        coinDialog.dialog.show();
    }

    /**
     * Shows the progress helper, then fetches and parses the subscription plans. For a non-empty
     * list, it selects the middle item and passes every plan's Android product id to the vendor's
     * a with Type.SUB and a SubsDetailsCallback for this presenter. The helper is hidden here only
     * on the empty, unreadable, non-200/non-401 and onError paths; the success path and a 401
     * leave it shown.
     */
    private void getSubsPlan() {
        if (networkHelper.isConnected()) {
            progressHelper.show(); // start loading progress bar
            subscriptionApiService.getPlan(preferenceDataSource.getToken(), coinPlanRepository.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {

                            if (response.code() == 200) {
                                try {
                                    // A null body or a parse failure throws into the catch below,
                                    // which shows the same empty-list message as an empty list.
                                    String data = response.body().string();
                                    coinPlanRepository.parseSubsPlanList(data);
                                    if (coinPlanRepository.subsPlanList.isEmpty()) {
                                        // show empty message to user
                                        progressHelper.hide(); // stop progress bar
                                        if (view != null) {
                                            view.showError(activity.getString(R.string.subs_list_empty));
                                        }
                                    } else {
                                        coinPlanRepository.selectMiddleItem();
                                        // The id list keeps the plan list's order and has one
                                        // entry per plan, duplicates included.
                                        List<String> sid = new ArrayList<>();
                                        for (SubsPlan subsPlan : coinPlanRepository.subsPlanList) {
                                            sid.add(subsPlan.getActualIdForAndroid());
                                        }
                                        InnAppSdk.getVendor().a(activity, sid, InnAppSdk.Type.SUB, new SubsDetailsCallback(CoinPurchasePresenter.this));
                                    }


                                } catch (Exception e) {
                                    Log.i("ataberktest", "onSuccess: empty2" + e);
                                    // show empty message to user
                                    progressHelper.hide(); // stop progress bar
                                    if (view != null) {
                                        view.showError(activity.getString(R.string.subs_list_empty));
                                    }
                                }
                            } else if (response.code() == 401) {
                                AppController.getInstance().appLogout();

                            } else {
                                progressHelper.hide(); // stop progress bar
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressHelper.hide(); // stop progress bar
                            if (view != null) {
                                view.showError(e.getMessage());
                            }
                        }
                    });
        } else if (view != null) {
            view.showError(activity.getString(R.string.no_internet_error));
        }
    }

    /**
     * The stored expiry flag chooses between loading plans to buy and telling the view the
     * subscription is active; view must be set here, as it is used without a null check.
     */
    public void checkSubscription() {
            if (preferenceDataSource.isSubsExpired()) {
                getSubsPlan();
            } else {
                view.showSubscriptionActive();
            }
    }

    /**
     * Looks the plan up by list position, remembers it in selectedCoinPlan and delegates to the
     * CoinPlan overload; a missing plan only shows an error.
     */
    public void purchaseCoinPlan(final int position) {
        selectedCoinPlan = coinPlanRepository.getCoinPlan(position);
        if (selectedCoinPlan != null) {
            purchaseCoinPlan(selectedCoinPlan);
        } else if (view != null) {
            view.showError("coinPlan object is null");
        }
    }

    public final void purchaseCoinPlan(final CoinPlan coinPlan) {
        // A blank Android product id never reaches the vendor and shows "Error on purchasing "
        // followed by that id. Otherwise the id goes to the vendor's b with Type.INNAPP, the user
        // id and a callback.
        final String productId = coinPlan.getActualIdForAndroid();
        if (!TextUtils.isEmpty(productId)) {
            InnAppSdk.getVendor().b(activity, productId, InnAppSdk.Type.INNAPP, preferenceDataSource.getUserId(), new PurchaseCallback() {
                @Override
                public void onError(String mess, String code) {
                    // Vendor errors show the code argument, not the message text.
                    if (view != null) {
                        view.showError(code);
                    }
                }

                @Override
                public void onSuccess(String proId, TransactionDetails details) {
                    String _id = coinPlan.get_id();
                    // The plan's server _id must be non-empty before verifying, although
                    // verifyPurchase then receives the store product id and the plan object rather
                    // than _id.
                    if (TextUtils.isEmpty(_id)) {
                        if (view != null) {
                            view.showError("Error on updating !");
                        }
                    } else {
                        // Coin packs are verified with type "product", a null subscription id and
                        // ref source id, and details.c as the purchase token.
                        verifyPurchase (CoinPurchasePresenter.this
                        ,null,productId,details.c,"product",null,coinPlan
                        );
                    }
                }
            });
        } else if (view != null) {
            view.showError("Error on purchasing " + productId);
        }
    }


    @Override
    public void onNoThanks() {
    }

    /**
     * Fetches the current balance and stores it as text in the repository's coinBalanceHolder; for
     * example, a coin count of 250 is stored as "250".
     */
    public void getCoinBalance() {
        if (networkHelper.isConnected()) {
            apiService.getCurrentCoinBalance(preferenceDataSource.getToken(), coinPlanRepository.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {

                            if (response.code() == 200) {
                                String data;
                                try {
                                    data = response.body().string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    balanceListener.publish(true);
                                    return;
                                }
                                try {
                                    // A reply missing data or coins throws here and is ignored,
                                    // leaving the previously stored balance unchanged.
                                    Coins coins = coinPlanRepository.utility.getGson().fromJson(data, CoinResponse.class).getData().getCoins();
                                    coinPlanRepository.coinBalanceHolder.setCoinBalance(String.valueOf(coins.getCoin()));
                                } catch (Exception ignored) {
                                }
                            } else if (response.code() == 401) {
                                AppController.getInstance().appLogout();

                            } else {
                                // Other statuses show the raw error body text; a failure reading
                                // that body is ignored.
                                try {
                                    if (view != null) {
                                        view.showError(response.errorBody().string());
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            balanceListener.publish(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                view.showError(e.getMessage());
                            }
                        }
                    });
        } else if (view != null) {
            // When offline, both of the view's error outputs receive the same no-internet text.
            view.showError(activity.getString(R.string.no_internet_error));
            view.showErrorMessage(activity.getString(R.string.no_internet_error));

        }
    }

    /**
     * Has the server credit the coins a watched rewarded video earned (POST /coinFromVideo), then
     * fetches the balance it now holds.
     */
    public void earnCoinsFromVideo(int coins) {
        if (networkHelper.isConnected()) {
            HashMap<String, Object> params = new HashMap<>();
            // The amount goes in the body map under "coinAmount"; for example, 10 coins sends
            // {coinAmount=10}.
            params.put("coinAmount", coins);
            apiService.postCoinFromVideo(preferenceDataSource.getToken(), coinPlanRepository.getLanguage(), params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                            if (response.code() == 200) {
                                // Reading the balance again through getCoinBalance also publishes
                                // true to balanceListener once that reply arrives.
                                getCoinBalance();
                            } else if (response.code() == 401) {
                                AppController.getInstance().appLogout();
                            } else if (view != null) {
                                view.showError(coinPlanRepository.getError(response));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                view.showError(e.getMessage());
                            }
                        }
                    });
        } else if (view != null) {
            view.showError(activity.getString(R.string.no_internet_error));
        }
    }

    /**
     * Shows loading, fetches and parses the coin plan list, then passes the ids from collectsIds
     * to the vendor's a with Type.INNAPP. The callback is a ListDataCallback wrapping a
     * PurchaseListener for this presenter. hideLoading is called here only for an empty list, an
     * unreadable body and a non-200/non-401 status.
     */
    public void getCoinPlans() {
        if (networkHelper.isConnected()) {
            if (view != null) {
                view.showLoading();
            }
            apiService.getCoinSubs(preferenceDataSource.getToken(), coinPlanRepository.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {

                            if (response.code() == 200) {
                                try {
                                    String data = response.body().string();

                                    coinPlanRepository.parseCoinPlanList(data);
                                    // An empty list only hides loading, with no message, while an
                                    // unreadable body also shows the empty-list error.
                                    if (coinPlanRepository.coinPlanList.isEmpty()) {
                                        if (view != null) {
                                            view.hideLoading();
                                        }

                                    } else {
                                        List<String> sid = coinPlanRepository.collectsIds();
                                        InnAppSdk.getVendor().a(activity, sid, InnAppSdk.Type.INNAPP, new ListDataCallback(new PurchaseListener(CoinPurchasePresenter.this)));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // show empty message to user
                                    if (view != null) {
                                        view.hideLoading();
                                        view.showError(activity.getString(R.string.subs_list_empty));
                                    }
                                }
                            } else if (response.code() == 401) {
                                AppController.getInstance().appLogout();

                            } else {
                                if (view != null) {
                                    view.hideLoading();
                                }
                                    try {
                                        String err = response.errorBody().string();
                                        if (view != null) {
                                            view.showError(err);
                                        }

                                    } catch (Exception ignored) {

                                    }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                view.showError(activity.getString(R.string.failed_to_get_coin_plan));
                                view.showErrorMessage(activity.getString(R.string.failed_to_get_coin_plan));
                            }
                        }
                    });
        } else if (view != null) {
            view.showError(activity.getString(R.string.no_internet_error));
            view.showErrorMessage(activity.getString(R.string.no_internet_error));
        }
    }

    /**
     * Serves both purchase flows. Coin packs pass a null subscriptionId and mRefSourceId together
     * with their CoinPlan, and subscriptions pass both ids with a null plan.
     * VerifyPurchaseObserver receives all of them, along with the type and token.
     */
    public static void verifyPurchase(final CoinPurchasePresenter presenter, final String subscriptionId, final String sourceId, final String orderId, final String type, final String mRefSourceId, final CoinPlan coinPlan) {
        if (presenter.networkHelper.isConnected()) {
            HashMap<String, Object> params = StringHelper.mapOf(presenter.progressHelper, "productId", sourceId, "type", type);
            // The request body ends with three keys: productId, type and purchaseToken. A
            // successful reply reaches the observer one second late because of delay(), while
            // errors pass through without that wait.
            params.put("purchaseToken", orderId);
            // have the server verify the purchase
            presenter.subscriptionApiService.postPurchaseTokenCheck(presenter.preferenceDataSource.getToken(), presenter.coinPlanRepository.getLanguage(), params)
                    .delay(1000,TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new VerifyPurchaseObserver(presenter, type, subscriptionId, mRefSourceId, coinPlan, sourceId, orderId));
        } else if (presenter.view != null) {
            presenter.view.showError(presenter.activity.getString(R.string.no_internet_error));
        }
    }

    /**
     * An index past the list end, or any exception while reading it (for example index -1), yields
     * an empty id, which shows "Error on purchasing " with nothing after it.
     */
    @Override
    public void onInappSubscribe(int index) {
        String actualId;
        try {
            if (index < coinPlanRepository.getSubsPlanListSize()) {
                actualId = coinPlanRepository.subsPlanList.get(index).getActualIdForAndroid();
            } else {
                actualId = "";
            }
        } catch (Exception e) {
            actualId = "";
        }
        if (!TextUtils.isEmpty(actualId)) {
            final String sourceId = actualId;
            // The Android product id goes to the vendor's b with Type.SUB, the user id and a
            // callback.
            InnAppSdk.getVendor().b(activity, sourceId, InnAppSdk.Type.SUB, preferenceDataSource.getUserId(), new PurchaseCallback() {
                @Override
                public void onError(String mess, String code) {
                    if (view != null) {
                        view.showError(code);
                    }
                }

                @Override
                public void onSuccess(String proId, TransactionDetails details) {
                    String tempSubscriptionId = "";
                    // proId is matched against getActualId(), not the Android id sent above. Both
                    // loops stop at the same first match, and no match leaves the server id empty,
                    // so the error below is shown.
                    for (SubsPlan subsPlan : coinPlanRepository.subsPlanList) {
                        if (subsPlan.getActualId().equals(proId)) {
                            tempSubscriptionId = subsPlan.getId();
                            break;
                        }
                    }

                    String tempRefSourceId = "";
                    for (SubsPlan subsPlan : coinPlanRepository.subsPlanList) {
                        if (subsPlan.getActualId().equals(proId)) {
                            tempRefSourceId = subsPlan.getActualIdForAndroid();
                            break;
                        }
                    }

                    String _id = tempSubscriptionId;
                    if (TextUtils.isEmpty(_id)) {
                        if (view != null) {
                            view.showError("Error on updating !");
                        }
                    } else {
                        // Subscriptions are verified with the id sent to the vendor as productId,
                        // details.c as the token, type "subscription" and no CoinPlan.
                        verifyPurchase(CoinPurchasePresenter.this, _id,sourceId, details.c, "subscription", tempRefSourceId, null );
                    }
                }
            });
        } else if (view != null) {
            view.showError("Error on purchasing " + actualId);
        }
    }

    /**
     * Gives the coin plans' store details (ListDataCallback) the presenter that asked for them.
     */
    public static final class PurchaseListener {
        public final CoinPurchasePresenter presenter;

        public PurchaseListener(CoinPurchasePresenter presenter) {
            this.presenter = presenter;
        }
    }

}
