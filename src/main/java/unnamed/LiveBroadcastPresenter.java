/*
 * Presenter for a live broadcast screen that spends coins on gifts and private joins, records gift
 * totals per broadcaster, and sells and verifies subscriptions through an in-app purchase SDK and
 * the API. Every request checks connectivity first, runs on the io scheduler and delivers results
 * on the Android main thread, where its subscription is added to the shared disposables. The view
 * is attached with takeView and cleared with dropView, so callbacks check it for null before use.
 * The static verify and save helpers take the presenter explicitly and pass it on to separate
 * callback classes that finish each purchase flow.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.boostDetail.model.CoinPlan;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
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

import retrofit2.Response;

/**
 * Fields are public and injected from outside; networkChecker, apiService, preferenceDataSource,
 * purchaseDataManager and activity must be set before any request method runs, since each method
 * dereferences them without a null check.
 */
public class LiveBroadcastPresenter implements MvpPresenter, BasePresenter {
   public NetworkChecker networkChecker;
   public ApiService apiService;
   public ProgressDialogHelper progressIndicator;
   /**
    * Holds every in-flight request subscription; dropView clears it, which cancels pending
    * responses while keeping the container usable for a later takeView.
    */
   public final CompositeDisposable disposables = new CompositeDisposable();
   public CoinBalanceHolder coinBalanceHolder;
   public PurchaseDataManager purchaseDataManager;
   /**
    * Signalled with true after every successful wallet transaction, whether or not a view is
    * attached.
    */
   public UnusedHelper refreshSignal;
   public CoinPlanModel planDataHelper;
    public LiveBroadcastView view;
   public int selectedPosition = 0;
   /**
    * Indexed by the position arguments of recordGiftSpend and joinPrivateBroadcast, so it must be
    * filled and stable while those requests are pending.
    */
   public ArrayList<BroadcastUser> broadcastItems;
   public ArrayList<HomeItem> chatUsers;
   /**
    * Published with true once any HTTP response to the coin balance request arrives.
    */
   public BalanceListener coinBalanceSignal;
   public PreferenceTaskDataSource preferenceDataSource;
   public Activity activity;
   public BoostDialog purchaseCallbackHolder;
   public CoinPlan selectedCoinPlan;

    /**
     * Records a gift or tip on the server, then credits its cost to the receiving broadcaster's
     * running total so the view can re-rank. itemType is passed through unchanged; sendGift uses
     * 1. Network failures and non-200 responses leave the totals untouched and show nothing.
     */
    public void recordGiftSpend(String toId, String broadcastId, int itemCost, String itemName, boolean isGiftPremium, int itemType, int position) {
        if (!networkChecker.isConnected()) {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("toId", toId);
            map.put("broadcastId", broadcastId);
            map.put("itemCost", itemCost);
            map.put("itemName", itemName);
            map.put("itemType", itemType);
            map.put("isGiftPremium", isGiftPremium);
            // The user counts as premium whenever the stored subscription has not expired.
            map.put("isUserPremium", !preferenceDataSource.isSubsExpired());
            apiService.postSendGiftOrTip(preferenceDataSource.getToken(), purchaseDataManager.getLanguage(),
                    map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new SingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                            if (response.code() == 200) {
                                // position is read when the response arrives, not when the call is
                                // made; for example a total of 300 with itemCost 50 becomes 350 on
                                // the entry at that index. If the list shrank meanwhile, get
                                // throws IndexOutOfBoundsException.
                                BroadcastUser selectedItem = broadcastItems.get(position);
                                selectedItem.setTotalSpentCoin(selectedItem.getTotalSpentCoin() + itemCost);
                                if (view != null) {
                                    view.updateRanks();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    /**
     * Loads the subscription plans from the server and hands their Android product ids to the
     * purchase SDK. The progress indicator is shown before the request, and each failure branch
     * hides it. On the success path it stays visible while the SDK loads products, so the hide is
     * left to SubsListCallback.
     */
    private void getSubsPlan() {
        if (networkChecker.isConnected()) {
            progressIndicator.show();
            apiService.getPlan(preferenceDataSource.getToken(),
                    purchaseDataManager.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> resp) {
                            if (resp.code() == 200) {
                                try {
                                    // A null body throws here and, like any parse failure, lands
                                    // in the catch that reports the Err3 variant; an empty parsed
                                    // list reports the Err1 variant.
                                    String text = resp.body().string();
                                    purchaseDataManager.parseSubsPlanList(text);
                                    if (purchaseDataManager.subsPlans.isEmpty()) {
                                        progressIndicator.hide();
                                        if (view != null) {
                                            view.showError(activity.getString(R.string.subs_list_empty) + " Err1");
                                        }
                                    } else {
                                        // The plan in the middle of the list is pre-selected
                                        // before the store products load.
                                        purchaseDataManager.selectMiddleItem();
                                        ArrayList<String> androidActualIds = new ArrayList<>();
                                        for (SubsPlan plan : purchaseDataManager.subsPlans) {
                                            androidActualIds.add(plan.getActualIdForAndroid());
                                        }
                                        InnAppSdk.getVendor().loadProducts(activity, androidActualIds,
                                                InnAppSdk.Type.SUB, new SubsListCallback(LiveBroadcastPresenter.this));
                                    }
                                } catch (Exception e) {

                                    progressIndicator.hide();
                                    if (view != null) {
                                        view.showError(activity.getString(R.string.subs_list_empty) + " Err3");
                                    }
                                }
                            } else {
                                // A 401 means the token is no longer accepted, so the whole app
                                // logs out; the progress indicator is not hidden on this path.
                                if (resp.code() == 401) {
                                    AppController.getInstance().appLogout();
                                } else {
                                    progressIndicator.hide();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressIndicator.hide();
                            if (view != null) {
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
    public void onNoThanks() {

    }

    /**
     * Public entry point for the screen to reload subscription plans.
     */
    public void refreshSubsPlans() {
        getSubsPlan();
    }

    /**
     * Fetches the current coin balance and stores it through purchaseDataManager. Unreadable
     * bodies are only printed, and error bodies are shown as text, except 401, which logs out.
     */
    public void getCoinBalance() {
        if (!networkChecker.isConnected()) {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        } else {
            apiService.getCurrentCoinBalance(preferenceDataSource.getToken(),
                    purchaseDataManager.getLanguage()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<ResponseBody>>() {

                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(Response<ResponseBody> resp) {

                    if (resp.code() == 200) {
                        try {
                            String text = resp.body().string();
                            purchaseDataManager.parseCoinBalance(text);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        if (resp.code() == 401) {
                            AppController.getInstance().appLogout();
                        } else {
                            try {
                                if (view != null) {
                                    view.showError(resp.errorBody().string());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Runs after every HTTP response, including errors and 401, so listeners learn
                    // the fetch ended even when the balance did not change. Transport failures in
                    // onError do not publish.
                    coinBalanceSignal.publish(true);
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) {
                        view.showError(e.getMessage());
                    }

                }
            });
        }

    }

    /**
     * Starts a subscription purchase for the plan at position. An out-of-range position or any
     * lookup exception leaves planId empty, which shows an error instead of opening the purchase
     * flow. The current user id goes to the SDK with the purchase.
     */
    @Override
    public void onInappSubscribe(int position) {
        String planId;
        try {
            if (position < purchaseDataManager.getSubsPlanListSize()) {
                planId = purchaseDataManager.subsPlans.get(position).getActualIdForAndroid();
            } else {
                planId = "";
            }
        } catch (Exception e) {
            planId = "";
        }
        if (!TextUtils.isEmpty(planId)) {
            // Captured so the inner callback can send the Android product id that was actually
            // requested to verification.
            final String actualProductId = planId;
            InnAppSdk.getVendor().purchase(activity, planId, InnAppSdk.Type.SUB,
                    preferenceDataSource.getUserId(), new PurchaseCallback() {
                        @Override
                        public void onError(String s, String msg) {
                            if (view != null) {
                                view.showError(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String inAppId, TransactionDetails transactionDetails) {
                            String subsPlanID = "";
                            String androidActualID = "";
                            //find the plan id to verify
                            for (SubsPlan trickyDetail : purchaseDataManager.subsPlans) {
                                // The SDK's returned id is matched against getActualId, not the
                                // Android id, to find the server plan id. For example a returned
                                // id equal to one plan's actual id yields that plan's id and its
                                // Android id. With no match the plan id stays empty and
                                // verification is skipped.
                                if (trickyDetail.getActualId().equals(inAppId)) {
                                    subsPlanID = trickyDetail.getId();
                                    break;
                                }
                            }
                            for (SubsPlan trickyDetail : purchaseDataManager.subsPlans) {
                                if (trickyDetail.getActualId().equals(inAppId)) {
                                    androidActualID = trickyDetail.getActualIdForAndroid();
                                    break;
                                }
                            }
                            if (TextUtils.isEmpty(subsPlanID)) {
                                if (view != null) {
                                    view.showError("Error on updating !");
                                }
                            } else {
                                // Verification is typed "subscription"; productId is the id that
                                // was purchased and androidProductId the matched plan's Android
                                // id.
                                verifyPurchase(LiveBroadcastPresenter.this, subsPlanID, actualProductId,
                                        transactionDetails.purchaseToken, "subscription", androidActualID);
                            }
                        }
                    });
        } else {
            if (view != null) {
                view.showError("Error on purchasing " + planId);
            }
        }
    }

    /**
     * Sends the purchase token to the server for validation. The request map is built by
     * StringHelper.mapOf from the progress indicator and the productId and type pairs, then
     * purchaseToken is added. PurchaseVerifyCallback receives every id plus the token to continue
     * the flow once the server answers.
     */
    public static void verifyPurchase(LiveBroadcastPresenter presenter, String planId, String productId,
                                      String purchaseToken, String type, String androidProductId) {
        if (!presenter.networkChecker.isConnected()) {
            if (presenter.view != null) {
                presenter.view.showError(presenter.activity.getString(R.string.no_internet_error));
            }
        } else {
            HashMap<String, Object> networkRequestAttributes = StringHelper.mapOf(presenter.progressIndicator,
                    "productId", productId,
                    "type", type);
            networkRequestAttributes.put("purchaseToken", purchaseToken);

            presenter.apiService.postPurchaseTokenCheck(presenter.preferenceDataSource.getToken(),
                    presenter.purchaseDataManager.getLanguage(), networkRequestAttributes).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new PurchaseVerifyCallback(
                            presenter, type, planId, androidProductId, productId, purchaseToken));
        }
    }

    /**
     * Records a plan purchase on the server with fixed gateway fields. userPurchaseTime is the
     * current epoch time in milliseconds as a string, and purchaseToken and orderId are sent
     * empty. PlanPurchaseCallback handles the reply.
     */
    public static void savePlanPurchase(LiveBroadcastPresenter presenter, String planId, String productId) {
        if (!presenter.networkChecker.isConnected()) {
            if (presenter.view != null) {
                presenter.view.showError(presenter.activity.getString(R.string.no_internet_error));
            }
        } else {
            HashMap<String, Object> networkRequestAttributes = StringHelper.mapOf(presenter.progressIndicator,
                    "planId", planId,
                    "paymentGatewayTxnId", "Live Broadcast");
            networkRequestAttributes.put("paymentGateway", "playStore");
            networkRequestAttributes.put("userPurchaseTime", String.valueOf(System.currentTimeMillis()));
            networkRequestAttributes.put("purchaseToken", "");
            networkRequestAttributes.put("productId", productId);
            networkRequestAttributes.put("orderId", "");
            presenter.apiService.postSubscription(presenter.preferenceDataSource.getToken(),
                    presenter.purchaseDataManager.getLanguage(), networkRequestAttributes).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new PlanPurchaseCallback(presenter));
        }
    }

    /**
     * Sends the same validation request as verifyPurchase. The only difference is that
     * CoinPlanVerifyCallback also receives the coin plan, so the reply can be tied to that plan.
     */
    public static void verifyPurchaseWithPlan(LiveBroadcastPresenter presenter, String planId, String productId,
                                              String purchaseToken, String type, String androidProductId, CoinPlan coinPlan) {
        if (!presenter.networkChecker.isConnected()) {
            if (presenter.view != null) {
                presenter.view.showError(presenter.activity.getString(R.string.no_internet_error));
            }
        } else {
            HashMap<String, Object> networkRequestAttributes = StringHelper.mapOf(presenter.progressIndicator,
                    "productId", productId,
                    "type", type);
            networkRequestAttributes.put("purchaseToken", purchaseToken);
            presenter.apiService.postPurchaseTokenCheck(presenter.preferenceDataSource.getToken(),
                    presenter.purchaseDataManager.getLanguage(), networkRequestAttributes).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CoinPlanVerifyCallback(
                            presenter, type, planId, androidProductId, coinPlan, productId, purchaseToken));
        }
    }

    /**
     * Reports that the user viewed a broadcast; the reply and any error are ignored.
     */
    public void reportBroadcastView(String broadcastId) {
        if (!networkChecker.isConnected()) {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("broadcastId", broadcastId);
            apiService.postLiveBroadcastsView(preferenceDataSource.getToken(),
                    purchaseDataManager.getLanguage(), map).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new SingleObserver<Response<ResponseBody>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * Joins a private broadcast at the broadcaster's default per-minute cost. With cost 100 and
     * balance 60, payForJoin false hits the first branch and true falls to the last; both show the
     * empty-wallet message. With balance 100 or more, the join is requested and the debit is
     * posted without waiting for the join reply.
     */
    public void joinPrivateBroadcast(int selectedPosition, boolean payForJoin) {
        BroadcastUser broadcastUser = broadcastItems.get(selectedPosition);
        int totalSpentAmount = broadcastUser.getDefaultMinuteCost();
        // getCoinBalanceAmount returns 0 while the balance is still unknown and starts a fetch, so
        // an unloaded balance reads as insufficient.
        if (!payForJoin && getCoinBalanceAmount() < totalSpentAmount) {
            if (view != null) {
                view.showWalletMessage(activity.getResources().getString(R.string.empty_wallet_broadcast_chat_private_msg,
                        formatCoins(totalSpentAmount)));
            }
        } else if (getCoinBalanceAmount() >= totalSpentAmount) {
            String broadcastId = broadcastUser.getBroadcastId();
            String toId = broadcastUser.getUserId();
            if (!networkChecker.isConnected()) {
                if (view != null) {
                    view.showError(activity.getString(R.string.no_internet_error));
                }
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("broadcastId", broadcastId);
                map.put("toId", toId);
                map.put("chatType", 1);
                apiService.postLiveBroadcastsSpecialTimes(preferenceDataSource.getToken(),
                        purchaseDataManager.getLanguage(),
                        map).
                        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new JoinBroadcastCallback(this));
            }
            // Placed outside the connectivity check, but recordCoinTransaction runs its own check
            // and reports offline by itself.
            recordCoinTransaction(totalSpentAmount, "DEBIT", "Spent "
                    + totalSpentAmount + " coins for join private broadcast", false, "");
        } else {
            view.showWalletMessage(activity.getResources().getString(R.string.empty_wallet_broadcast_chat_private_msg,
                    formatCoins(totalSpentAmount)));
        }
    }

    /**
     * The emptiness check reads coinBalanceHolder, while the number is parsed from
     * purchaseDataManager. When the holder is empty, a background fetch starts and 0 is returned
     * at once. A NullPointerException while parsing also yields 0; a non-numeric string is not
     * caught here.
     */
    public int getCoinBalanceAmount() {
        if (!TextUtils.isEmpty(coinBalanceHolder.getCoinBalance())) {
            try {
                return Integer.parseInt(purchaseDataManager.getCoinBalance());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            getCoinBalance();
        }
        return 0;
    }

    /**
     * selectedPosition is the chosen gift's animation, which the screen plays once the gift is sent.
     */
    public void sendGift(int selectedPosition, int totalSpentAmount, boolean isGiftPremium,
                         String toId, String broadcastId, String giftName, int broadcastPosition) {
        // A premium gift with an expired subscription opens the plan loading flow instead of
        // sending anything.
        if (isGiftPremium && preferenceDataSource.isSubsExpired()) {
            getSubsPlan();
        } else {
            if (!TextUtils.isEmpty(coinBalanceHolder.getCoinBalance())) {
                try {
                    // Animation and gold count update before the server confirms the debit; then
                    // the debit and the gift record are posted as separate requests.
                    if (getCoinBalanceAmount() >= totalSpentAmount) {
                        if (view != null) {
                            view.playLottie(selectedPosition, 1);
                            view.updateGoldCount();
                        }
                        recordCoinTransaction(totalSpentAmount, "DEBIT", "You sent a gift for " + totalSpentAmount + " Coins", false, "");
                        recordGiftSpend(toId, broadcastId, totalSpentAmount, giftName, isGiftPremium, 1, broadcastPosition);
                    } else {
                        if (view != null) {
                            view.showWalletMessage(activity.getResources().getString(R.string.empty_wallet_broadcast_gift_msg,
                                    formatCoins(totalSpentAmount)));
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    if (view != null) {
                        view.showError(activity.getResources().getString(R.string.try_again_text));
                    }
                }

            } else {
                // Without a known balance, a fetch starts and the user is asked to try again, so
                // the gift is never sent on this call.
                getCoinBalance();
                if (view != null) {
                    view.showError(activity.getResources().getString(R.string.try_again_text));
                }
            }
        }
    }

    @SuppressLint("DefaultLocale")
    public final String formatCoins(int coins) {
        // The number is grouped with the default locale and every comma is then turned into a dot;
        // with a comma-grouping locale 1234567 becomes "1,234,567" and then "1.234.567".
        return String.format("%,d", Long.parseLong("" + coins)).replace(",", ".");
    }

    /**
     * Posts a coin wallet entry with its type, note and amount. The language comes from
     * AppController, unlike the other requests. On a 200, a "CREDIT" entry shows the purchase
     * success. Any other type shows the tip message only when showTipSentMessage is true, naming
     * name.
     */
    public void recordCoinTransaction(int coinValue, String txnType, String txnDetails, Boolean showTipSentMessage, String name) {
        if (!networkChecker.isConnected()) {
            String message = activity.getString(R.string.no_internet_error);
            if (view != null) {
                view.showError(message);
            }
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("txnType", txnType);
            map.put("note", txnDetails);
            map.put("coinAmount", coinValue);
            apiService.postCoinWallet(preferenceDataSource.getToken(),
                    AppController.getInstance().getCurrentAppLanguage(),
                    map).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new SingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                            if (response.code() == 200) {
                                if (view != null) {
                                    if (txnType.equalsIgnoreCase("CREDIT")) {
                                        view.showPurchaseSucceed(coinValue);
                                    } else {
                                        if (showTipSentMessage) {
                                            view.showSuccess(activity.getResources().
                                                    getString(R.string.broadcast_tip_sent_success_msg,
                                                            formatCoins(coinValue), name));
                                        }
                                    }
                                }
                                // Listeners are told a transaction succeeded before the delayed
                                // view update below.
                                refreshSignal.signal(true);
                                if (view != null) {
                                    // The no-argument Handler binds to the current thread's
                                    // looper, which is the main thread because of observeOn;
                                    // GiftSentDelayCallback runs 1.5 seconds later.
                                    new Handler().postDelayed(new GiftSentDelayCallback(LiveBroadcastPresenter.this), 1500L);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any transport failure shows a generic server error rather than the
                            // exception message.
                            String message = activity.getString(R.string.api_server_error);
                            if (view != null) {
                                view.showError(message);
                            }

                        }
                    });
        }
    }

    /**
     * Stores how much discounted-gold time is left, in whatever unit the caller passes.
     */
    public void setOnFinishedDiscountedGold(long remaining) {
        preferenceDataSource.setDiscountedGoldRemainingTime(remaining);
    }

    /**
     * Cancels pending requests first, so their callbacks do not run after the view is gone.
     */
    @Override
    public void dropView() {
        disposables.clear();
        view = null;
    }

    /**
     * Any object that is not a LiveBroadcastView throws ClassCastException here.
     */
    @Override
    public void takeView(Object view) {
        this.view = (LiveBroadcastView) view;
    }

    public String getMyName() {
        return preferenceDataSource.getName();
    }
    public String getMyProfilePic() {
        return preferenceDataSource.getProfilePicture();
    }

    /**
     * Calls the view without a null check, so it requires an attached view.
     */
    @Override
    public void showTerms() {
       view.showTerms();
    }
}
