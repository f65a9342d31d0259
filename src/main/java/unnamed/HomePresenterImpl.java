/*
 * Presents the home screen: it sends the user's like, dislike, superlike and boost actions, plus
 * balance, rights, prospect, plan, purchase and version requests, through homeApi. Each request
 * runs on the io scheduler and is delivered on the main thread, and the callback branches on the
 * HTTP status code. Results go out to three places: the view, revertCallback (a UserAssetData with
 * false confirms an action, with true reverts it), and shared state in homeDataModel and the
 * static UserRights and ProspectsNotificationCount counters. booleanSubject.publish(true) after
 * balance, boost and superlike responses makes observeCoinUpdates redraw the balance. Most request
 * subscriptions go into disposables, which dropView clears; 401 responses log the user out through
 * AppController.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.campaignScreen.CampaignActivity;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.UserActionHolder;
import com.elvovel.livestory.data.model.appversion.AppVersionData;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.Discover.Model.UserAssetData;
import com.elvovel.livestory.home.HomeModel.HomeDataModel;
import com.elvovel.livestory.home.HomeModel.ProspectCountDataPojo;
import com.elvovel.livestory.home.HomeModel.ProspectsNotificationCount;
import com.elvovel.livestory.home.HomeModel.UserRights;
import com.elvovel.livestory.home.HomeModel.UserRightsPojo;
import com.elvovel.livestory.userProfile.UserProfilePage;
import com.suresh.innapp_purches.InnAppSdk;
import com.suresh.innapp_purches.PurchaseInfo;
import com.suresh.innapp_purches.TransactionDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class HomePresenterImpl implements ChatListController, BasePresenter {

    public static final String TAG = "nx0";
    public CrashReporter crashlytics;
    public ArrayList<HomeItem> homeItems;
    public BoostDialog boostDialog;
    public DiscoveryEventListener revertCallback;
    /**
     * Set to true only by handleActivityResult (action 541) or setNeedToUpdateChat; nothing in
     * this class resets it apart from that setter.
     */
    public boolean needToUpdateChat = false;
    /**
     * May be null. Most callbacks check it, but showLoading, hideLoading, handleBoostTap,
     * showTerms, the else branch of handleSubscriptionGate and the dialog branches of
     * onBoostClicked call it directly, so they need an attached view.
     */
    public HomeView view;
    public ApiService homeApi;
    /**
     * connectivityChecker guards balance, coin plans, prospects, rights, subscription plans and
     * purchases, while networkMonitor guards like, dislike, superlike, profile and boost calls, so
     * both must be set.
     */
    public NetworkChecker connectivityChecker;
    public PreferenceTaskDataSource preferences;
    public ProgressDialogHelper progressDialog;
    public NetworkChecker networkMonitor;

    public Activity activity;
    public HomeDataModel homeDataModel;
    /**
     * Filled from each observer's onSubscribe and cleared in dropView. clear keeps the composite
     * usable, so the presenter can subscribe again after its view is dropped.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public CoinBalanceHolder coinBalanceHolder;

    /**
     * Read only by getCoinPlans, which also takes its request language from here rather than from
     * homeDataModel.
     */
    public CoinPlanModel coinPlanModel;

    /**
     * Its emissions are cast to boolean in observeWalletUpdates, and a true value triggers
     * fetchCoinBalance.
     */
    public UnusedHelper walletObservable;
    /**
     * Used in both directions: fetchCoinBalance, boostProfile and superLikeUser publish true, and
     * observeCoinUpdates listens to redraw the balance from homeDataModel.
     */
    public BalanceListener booleanSubject;
    /**
     * Decides through canShowAds whether showAdsIfAllowed may ask the view for an interstitial.
     */
    public UserActionHolder userActionHolder;
    public ChatNavigator chatNavigator;
    /**
     * Supplies the Gson instance used by parseUserRights and the coin formatting used by
     * showCoinBalance and observeCoinUpdates.
     */
    public DataManager jsonHelper;

    /**
     * Set only when boost rights remain after a boost response or before a boost fetch in
     * onBoostClicked; boostProfile clears it again once the view has redrawn.
     */
    public boolean boostPending;
    public boolean superLikePending;

    public int unusedCounter = 0;


    /**
     * Does not store its argument, so the view field has to be assigned directly before any view
     * callback can reach the screen.
     */
    @Override
    public void takeView(Object view) {

    }


    @Override
    public void showLoading() {
        // Dereferences view without a null check, so callers must only use it while a view is
        // attached.
        this.view.setDiscoverLoading(true);
    }

    @Override
    public void attachFragment(FragmentTransaction fragmentTransaction, BaseFragment fragment) {
        if (view != null) {
            view.addFragment(fragmentTransaction, fragment);
        }
    }

    @Override
    public void dislikeUser(final String userId) {

        // Runs before the connectivity check, so an offline dislike still counts as an
        // ad-triggering action.
        showAdsIfAllowed();

        if (networkMonitor.isConnected()) {



            // The request body comes from homeDataModel.setUserDetails(userId), the same builder
            // used by likeUser and superLikeUser.
            homeApi.postUnLike(preferences.getToken(),
                    homeDataModel.getLanguage(),
                    homeDataModel.setUserDetails(userId)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            // The observer is raw, so the emitted item arrives as Object and is
                            // cast to a retrofit Response to read its status code.
                            final Response response = (Response) o;
                            try {
                                // Status rules: 405 only shows the already-disliked message and
                                // sends no callback, 200 confirms with false, 401 logs out, and
                                // any other code reverts with true.
                                if (response.code() == 405){
                                    if(view!=null) {
                                        view.showMessage(activity.getString(R.string.already_disliked));
                                    }
                                }
                                else if(response.code() == 200){
                                    if (revertCallback != null) {

                                        // false tells the listener the dislike went through;
                                        // revertUserAction and the failure branches send true for
                                        // the same user instead.
                                        revertCallback.onUserAssetUpdated(new UserAssetData(userId, false));
                                    }
                                }
                                else if(response.code() == 401){
                                    AppController.getInstance().appLogout();
                                }else {
                                    if (revertCallback != null) {
                                        revertCallback.onUserAssetUpdated(new UserAssetData(userId, true));
                                    }
                                }
                            } catch (Exception e) {
                                if (view != null) {
                                    view.showError(e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A transport failure always reverts the card as well as showing the
                            // generic server error.
                            if (revertCallback != null) {
                                revertCallback.onUserAssetUpdated(new UserAssetData(userId, true));
                            }

                            if (view != null) {
                                view.showError(activity.getString(R.string.server_error));
                            }
                        }
                    });
        } else {
            // The offline path shows an error only; revertCallback is not called here.
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }








    @Override
    public void updateUnreadChatCount(String search) {
        if (view != null) {
            // The second argument is true exactly when the text is empty, so "" passes true and
            // "3" passes false.
            view.setMessageBadge(search, TextUtils.isEmpty(search));
        }
    }

    @Override
    public void observeWalletUpdates() {
        // Each emission must be a Boolean because onNext unboxes it. false is ignored, and onError
        // and onComplete do nothing.
        walletObservable.getObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(Object o) {
                boolean isRefreshNeed = (boolean) o;
                if (isRefreshNeed) {
                    fetchCoinBalance();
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
    public void loadProfileInfo() {
        if (networkMonitor.isConnected()) {

            // A 200 response is not read; it only makes the view redraw its settings. 401 logs
            // out, and other codes and errors are ignored.
            homeApi.getProfile(preferences.getToken(), homeDataModel.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(Object o) {
                    Response response = (Response) o;
                    if (response.code() == 200) {
                       if(view!=null) {
                           view.updateSettings();
                       }
                    } else if (response.code() == 401) {
                        AppController.getInstance().appLogout();
                    }else {
                        response.code();
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });

        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }

        }
    }

    @Override
    public void checkBoostStatus() {

        // -1 leaves the boost counter as it is. Any other value turns the counter on only when it
        // is positive and still in the future. For example, now+60000 gives true, while 0 or a
        // past time gives false.
        if (homeDataModel.getBoostExpireTime() != -1 ) {
            if ((homeDataModel.getBoostExpireTime() > 0) &&
                    (homeDataModel.getBoostExpireTime() > System.currentTimeMillis())){

             if(view!=null) {
                 view.setBoostCounter(true);
             }

            } else {
                if (view != null) {
                    try {
                        Log.i("atadnsbob", "checkOnlyForProfileBoost: ");
                        // The NullPointerException from the view is caught and printed, so a
                        // half-built view does not end the call.
                        view.setBoostCounter(false);
                    }catch (NullPointerException null_){
                        null_.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void revertUserAction(String userId) {
        // Sends true for the user, the same value the failure paths use to undo an action.
        Log.i("ataberkkanka","revertAction: ");
        if (revertCallback != null) {
            revertCallback.onUserAssetUpdated(new UserAssetData(userId, true));
        }
    }

    @Override
    public void boostProfile() {
        if (networkMonitor.isConnected()) {

            // The dialog is dismissed at the end of onSuccess for every status code and in
            // onError. On the offline path it is never shown.
            progressDialog.show();

            final HashMap<String, Object> map = new HashMap<>();
            // The request body carries a single fixed planId value.
            map.put("planId", "5ddb8beeec8b1a07353bdc56");


            homeApi.postBoostFromRights(preferences.getToken(), homeDataModel.getLanguage(),
                    map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(Object o) {
                    Response response = (Response) o;
                    Log.i("ataberk216","onSuccess: "+response.code());
                    if (response.code() == 200) {
                        try {
                            // loadUserRights finishes asynchronously on the main thread. This
                            // callback is already running there, so the UserRights count read just
                            // below still holds the values from before this refresh.
                            loadUserRights();
                            ResponseBody responseBody = (ResponseBody) response.body();
                            String msg = responseBody.string();
                            Log.d(TAG, "onSuccess: boostProfile: " + msg);
                            // Stores the boost result in homeDataModel, which checkBoostStatus,
                            // getBoostExpireTime and onBoostClicked read later.
                            homeDataModel.parseBoostResponse(msg);
                            if (UserRights.getLeftBoostCount() != 0) {
                                boostPending = true;
                            }
                            // Makes observeCoinUpdates redraw the balance from homeDataModel on
                            // the main thread.
                            booleanSubject.publish(true);
                            if (view != null) {
                                // boostPending is cleared right after; the view only redraws the
                                // settings tab for the right just used.
                                view.updateSettings();
                            }
                            boostPending = false;
                            if (view != null) {
                                view.setBoostCounter(true);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (response.code() == 402) {
                        try {
                            // No null check on view here; any exception from the call, a null view
                            // included, is swallowed.
                            view.showEmptyWalletBoostDialog();
                        }catch (Exception e){

                        }
                    }
                    // Reached for every status code, because the 200 branch catches its own
                    // exceptions. Only onError takes the other dismiss path.
                    progressDialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {

                    if (view != null) {
                        view.showError(activity.getString(R.string.server_error));
                    }
                    progressDialog.dismiss();
                }
            });
        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }

    @Override
    public void loadSubsPlansIfEmpty(boolean isDialogHidden) {
        // Passes isFromBanner = true, so the plans are only loaded and parsed and no store query
        // follows.
        if (homeDataModel.isSubsPlanEmpty()) {
            loadSubsPlans(true, isDialogHidden);
        }
    }

    @Override
    public boolean isNeedToUpdateChat() {
        return needToUpdateChat;
    }

    public final void openUserProfile(String meId) {
        // An expired subscription sends the user to handleSubscriptionGate instead of the profile.
        // An empty id with an active subscription does nothing.
        boolean isSubsExpired = preferences.isSubsExpired();
        if (!isSubsExpired) {
            if (!TextUtils.isEmpty(meId)) {
                Intent intent = new Intent(activity, UserProfilePage.class);
                intent.putExtra("profile_id", meId);
                if (view != null) {
                    // The view starts the profile screen for a result, with the id under
                    // "profile_id".
                    view.openForResult(intent);
                }
            }
        } else {
            handleSubscriptionGate();
        }
    }

    public final void handleBoostTap() {
        // A boost still running shows the boosted dialog; otherwise a new one is bought through
        // boostProfile. Both paths need a non-null view for the dialog case.
        if (homeDataModel.getBoostExpireTime() > System.currentTimeMillis()) {
            view.showBoostedProfileDialog();
        } else {
            boostProfile();
        }
    }

    @Override
    public void fetchCoinBalance() {
        // Offline shows the no-internet error and publishes nothing.
        if (connectivityChecker.isConnected()) {

            homeApi.getCurrentCoinBalance(preferences.getToken(), homeDataModel.getLanguage()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(Object o) {

                    Response response = (Response) o;
                    if (response.code() == 200) {
                        try {
                            ResponseBody responseBody = (ResponseBody) response.body();
                            String msg = responseBody.string();
                            // The parsed balance lives in homeDataModel, where showCoinBalance and
                            // observeCoinUpdates read it.
                            homeDataModel.parseCoinBalance(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (response.code() == 401) {
                        AppController.getInstance().appLogout();
                    } else {
                        try {
                            if (view != null) {
                                // Non-200, non-401 codes show the server's raw error body text.
                                view.showError(response.errorBody().string());
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    // Runs after every HTTP response, including 401 and error codes, so the view
                    // redraws from whatever balance homeDataModel already holds. onError does not
                    // publish.
                    booleanSubject.publish(true);
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) {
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

    /**
     * A tap on a tab's coin balance opens the coin store.
     */
    @Override
    public void openCoinBalance() {
        if (view != null) {
            view.openAddCoin();
        }
    }

    /**
     * A random chat search takes the whole screen: the tab bar slides away until it ends.
     */
    @Override
    public void onRandomSearchStarted() {
        if (view != null) {
            view.hideNavButtons();
        }
    }

    @Override
    public void onRandomSearchStopped() {
        // Undoes onRandomSearchStarted by bringing the navigation buttons back.
        if (view != null) {
            view.showNavButtons();
        }
    }

    /**
     * Coming back to random chat and opening its gender filter count as user actions for ads,
     * like the likes and boosts do.
     */
    @Override
    public void onRandomChatResumed() {
        showAdsIfAllowed();
    }

    @Override
    public void onGenderFilterOpened() {
        showAdsIfAllowed();
    }

    @Override
    public void subscribeToTopic() {
        // Delegates topic subscription to the application singleton.
        AppController.getInstance().subscribeToFirebaseTopic();
    }

    @Override
    public void dropView() {
        // Disposes every request currently held in disposables, so their callbacks no longer reach
        // the view.
        disposables.clear();
    }

    @Override
    public void handleSubscriptionGate() {
        // An expired subscription loads plans with the progress dialog and then queries the store
        // (isFromBanner false). Otherwise the prompt dialog is shown, which needs a non-null view.
        if (preferences.isSubsExpired()) {
            loadSubsPlans(false, true);
        } else {
            view.showPromptDialog();
        }
    }

    /**
     * Handles the result of the profile screen started with request code 142. Returns true only
     * when the extras carry "user_id", whatever the action key.
     */
    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {

        // Stays false for other request codes, non-OK results or extras without "user_id".
        boolean isResultHandled = false;
        if (requestCode == 142) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null && bundle.containsKey("user_id")) {
                    String userId = bundle.getString("user_id");
                    // getInt returns 0 when "result" is missing, which matches no action below,
                    // yet the method still reports the result as handled.
                    int actionKey = bundle.getInt("result");
                    isResultHandled = true;
                    if (actionKey == 451) {
                        superLikeUser(userId);
                    } else if (actionKey == 143) {
                        // isBalanceAppear = true skips the remaining-like gate and all
                        // revertCallback calls in likeUser.
                        likeUser(true, userId);
                    } else if (actionKey == 431) {
                        dislikeUser(userId);
                    } else if (actionKey == 541) {
                        // 541 only raises the flag that isNeedToUpdateChat reports; no request is
                        // made.
                        setNeedToUpdateChat(true);
                    }
                }
            }
        }

        return isResultHandled;
    }

    @Override
    public long getBoostExpireTime() {
        return homeDataModel.getBoostExpireTime();
    }

    @Override
    public boolean getBoostedProfile() {
        // A stored value of -1 or any past time gives false; only an expiry later than now gives
        // true.
        return homeDataModel.getBoostExpireTime() > System.currentTimeMillis();
    }

    @Override
    public void getCoinPlans() {
        if (connectivityChecker.isConnected()) {
            // Offline does nothing here and shows no message. Non-200 codes and errors are also
            // silent.
            homeApi.getCoinSubs(preferences.getToken(), coinPlanModel.getLanguage())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            Response response = (Response) o;
                            if (response.code() == 200) {
                                try {
                                    ResponseBody responseBody = (ResponseBody) response.body();
                                    String msg = responseBody.string();
                                    coinPlanModel.parseCoinPlanList(msg);
                                    // The store is queried only when at least one plan was parsed.
                                    // The vendor call gets the collected ids and a lambda that
                                    // passes its details to coinPlanModel.updateDetailsData and
                                    // ignores its second parameter.
                                    if (!coinPlanModel.coinPlans.isEmpty()) {
                                        final List<String> productIds = coinPlanModel.collectsIds();
                                        InnAppSdk.getVendor().a(activity,
                                                productIds, InnAppSdk.Type.INNAPP, (details, ids) -> coinPlanModel.updateDetailsData(details));
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    @Override
    public void getProspectCount() {
        if (connectivityChecker.isConnected()) {
            // The language comes from preferences.getSelectedLanguageIso, not homeDataModel,
            // unlike the other requests.
            homeApi.getProspectsCount(preferences.getToken(), preferences.getSelectedLanguageIso()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            Response response = (Response) o;
                            if (response.code() == 200) {
                                try {
                                    String stringResponse = ((ResponseBody) response.body()).string();
                                    homeDataModel.parseProspectData(stringResponse);
                                    // The unread value is the server total minus the total stored
                                    // by the previous call. For example, a server total of 12 and
                                    // a stored 9 give 3 unread.
                                    ProspectsNotificationCount.unReadTotalProspectNotificationCount = homeDataModel.getProspectCount().get(0).getTotalCoun() -
                                            preferences.getTotalProspectCount();
                                    Log.i("atadn", "onNext: Sunucu Toplam Bildirim Sayısı: "+ homeDataModel.getProspectCount().get(0).getTotalCoun());
                                    Log.i("atadn", "onNext: Cihaz Toplam Bildirim Sayısı: "+ preferences.getTotalProspectCount());
                                    Log.i("atadn", "onNext: Okunmamış Bildirim Sayısı" + ProspectsNotificationCount.unReadTotalProspectNotificationCount);

                                    // Likes, superlikes and recent visitors use the same
                                    // difference against their own stored counts.
                                    ProspectsNotificationCount.unReadLikeCount = homeDataModel.getProspectCount().get(0).getMyLikes() - preferences.getLikeCount();
                                    ProspectsNotificationCount.unReadSuperLikeCount = homeDataModel.getProspectCount().get(0).getMySupperLike() - preferences.getSuperLikeCount();
                                    ProspectsNotificationCount.unReadRecentVisitor =homeDataModel.getProspectCount().get(0).getRecentVisitors() - preferences.getRecentVisitorCount();

                                    // The badge is updated only when the server total is above
                                    // zero; a zero total leaves the badge as it was.
                                    if (view != null && homeDataModel.getProspectCount().get(0).getTotalCoun() > 0) {
                                        view.setBadgeCount(String.valueOf(ProspectsNotificationCount.unReadTotalProspectNotificationCount),
                                                false);
                                    }
                                    // Storing the server values now makes the next call count
                                    // unread items from these totals. With the earlier example,
                                    // the next response counts from 12.
                                    preferences.setLikeCount(homeDataModel.getProspectCount().get(0).getMyLikes());
                                    preferences.setSuperLikeCount(homeDataModel.getProspectCount().get(0).getMySupperLike());
                                    preferences.setRecentVisitorCount(homeDataModel.getProspectCount().get(0).getRecentVisitors());
                                    preferences.setTotalProspectCount(homeDataModel.getProspectCount().get(0).getTotalCoun());
                                    // Called without a null check on view, and only IOException is
                                    // caught around this block.
                                    view.updateSettings();
                                } catch (IOException exception) {
                                    exception.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }

    @Override
    public ProspectCountDataPojo getProspectData() {
        try {
            // Returns the first entry of the list filled by getProspectCount.
            return homeDataModel.getProspectCount().get(0);
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
        return homeDataModel.getProspectCount().get(0);
    }

    @Override
    public void hideLoading() {
        this.view.setDiscoverLoading(false);
    }

    @Override
    public void loadUserRights() {
        if (connectivityChecker.isConnected()) {
            // Offline, non-200 and failed calls leave the static UserRights counters unchanged and
            // show nothing.
            homeApi.getMyRights(preferences.getToken(), homeDataModel.getLanguage())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            Response response = (Response) o;
                            if (response.code() == 200) {
                                try {
                                    ResponseBody responseBody = (ResponseBody) response.body();
                                    String msg = responseBody.string();
                                    // The static parser writes the four remaining-right counters
                                    // into UserRights. Any exception it throws, beyond the
                                    // JSONException it handles itself, is logged here.
                                    parseUserRights(HomePresenterImpl.this, msg);
                                } catch (Exception e) {
                                    Log.e("atadn", "onSuccess:LoadUserRights Error" + e);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }


    @Override
    public void showCoinBalance() {
        try {
            // The emptiness check reads coinBalanceHolder, while the shown value comes from
            // homeDataModel. An empty balance triggers fetchCoinBalance, whose publish redraws the
            // view through observeCoinUpdates.
            if(!TextUtils.isEmpty(coinBalanceHolder.getCoinBalance())) {
                if(view!=null) {
                    view.updateCoinBalance(jsonHelper.formatCoins(homeDataModel.getCoinBalance()));
                }
            }else{
                fetchCoinBalance();
            }
        }catch (Exception e){}
    }

    @Override
    public void superLikeUser(final String userId) {
        // As in likeUser and dislikeUser, an ad may be shown before the network check.
        showAdsIfAllowed();
        if (networkMonitor.isConnected()) {

            homeApi.postSupperLike(preferences.getToken(),
                    homeDataModel.getLanguage(),
                    homeDataModel.setUserDetails(userId)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            Response response = (Response) o;
                            try {
                                // Status rules: 401 logs out; 200 or 201 parses, refreshes and
                                // confirms; 402 shows the empty-wallet superlike dialog; 405 shows
                                // the already-superliked message. Any other code sends no
                                // callback.
                                if (response.code() == 401) {
                                    AppController.getInstance().appLogout();
                                } else if (response.code() == 200|| response.code()==201) {
                                    try {
                                        ResponseBody responseBody = (ResponseBody) response.body();
                                        String msg = responseBody.string();
                                        // Any failure from here to the pending flag is printed and
                                        // skipped, but the confirmation below still runs.
                                        homeDataModel.parseSuperLike(msg);
                                        booleanSubject.publish(true);
                                        loadUserRights();
                                        // Reads UserRights before the loadUserRights call just
                                        // above has delivered, so the count is the one from before
                                        // this superlike.
                                        if (UserRights.getLeftSuperLikeCount() != 0) {
                                            superLikePending = true;
                                        }
                                        if(view!=null) {
                                            view.updateSettings();
                                            view.resetDiscoverCard();
                                        }
                                        // superLikePending is reset right after, so each superlike
                                        // starts from its own state.
                                        superLikePending = false;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Sits outside the inner try so the card is confirmed even
                                    // when parsing the body fails.
                                    if(revertCallback!=null) {
                                        revertCallback.onUserAssetUpdated(new UserAssetData(userId, false));
                                    }
                                } else if (response.code() == 402) {
                                    try {
                                        Log.i("ataber09","onSuccess: ");
                                        // The view is used without a null check; any exception
                                        // here is swallowed.
                                        view.showEmptyWalletSuperLikeDialog();
                                    }catch (Exception e){

                                    }


                                } else if (response.code() == 405) {
                                    if (view != null) {
                                        view.showMessage(activity.getString(R.string.already_superliked));
                                    }

                                }

                            } catch (Exception e) {
                                // Only a failure outside the 200/201 inner try, such as a null
                                // view in the 405 branch, reaches this revert.
                                if(revertCallback!=null) {
                                    revertCallback.onUserAssetUpdated(new UserAssetData(userId, true));
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (revertCallback != null) {
                                revertCallback.onUserAssetUpdated(new UserAssetData(userId, true));
                            }
                            if (view != null) {
                                view.showError(activity.getString(R.string.server_error));
                            }
                        }
                    });
        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.internet_error_Text));
            }
        }
    }

    @Override
    public void handleNotificationIntent(Intent intent) {

        // Notification payloads arrive as a Bundle under "data". Without it, the intent is treated
        // as a possible dynamic link in the else branch.
        Bundle extras = intent.getBundleExtra("data");

        if (extras != null) {
            // A missing type gives -1, which matches no branch, so nothing happens.
            int type = extras.getInt("type", -1);
            Log.w("Type", "" + type);
            // 71 opens the profile named by "user_id". It then falls through the chain below
            // without matching, so it does nothing more.
            if (type == 71) {
                if (view != null) {
                    String chatId = extras.getString("user_id");
                    if (!TextUtils.isEmpty(chatId)) {
                        openUserProfile(chatId);
                    }
                }
            }

            // 61, 52 and 53 stop here with no action.
            if (type != 61) {
                if (type == 51) {
                    extras.getBoolean("is_superliked");
                    // Opens the chat with the sender's image, id, name and chat id, and false as
                    // the last argument.
                    chatNavigator.openChat(activity,
                            extras.getString("user_image"),
                            extras.getString("user_id"),
                            extras.getString("user_name"),
                            extras.getString("chat_id"),
                            false);

                } else if (type != 52 && type != 53) {
                    if (type == 30) {

                        if(view!=null) {
                            // The whole payload bundle is handed to the campaign screen under the
                            // same "data" key.
                            Intent callIntent = new Intent(activity, CampaignActivity.class);
                            callIntent.putExtra("data", extras);
                            view.startActivityDirect(callIntent);
                        }
                    } else if (type == 1) {
                        if(view!=null) {
                            // Types 1 and 41 select tab 3, and types 7, 8 and 9 select tab 1; any
                            // other type is ignored.
                            view.onTabSelected(3);
                        }
                    } else if (type == 2) {
                        if(view!=null) {
                            // Type 2 reads the profile from "target_id", not "user_id" as type 71
                            // does.
                            String profileID = extras.getString("target_id");
                            if (!TextUtils.isEmpty(profileID)) {
                                openUserProfile(profileID);
                            }
                        }
                    } else if (type != 7 && type != 8 && type != 9) {
                        if (type == 41) {
                            if(view!=null) {
                                view.onTabSelected(3);
                            }
                        }
                    } else {
                        if(view!=null) {
                            view.onTabSelected(1);
                        }
                    }
                }
            }
        } else {
            try{


                // Listeners registered with an Activity are removed when that activity stops, so a
                // late result cannot reach a stopped screen. Only a non-empty "referrer" query
                // parameter is stored, through homeDataModel.setRef.
                FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                        .addOnSuccessListener(activity, new OnSuccessListener<PendingDynamicLinkData>() {
                            @Override
                            public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                                if(pendingDynamicLinkData!=null){

                                    if(!TextUtils.isEmpty(pendingDynamicLinkData.getLink().getQueryParameter("referrer"))){
                                        homeDataModel.setRef(pendingDynamicLinkData.getLink().getQueryParameter("referrer"));
                                    }

                                }
                            }
                        })
                        .addOnFailureListener(activity, new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {

                            }
                        });


            }catch (Exception exception){
                exception.printStackTrace();
            }

            Log.w("111", "fcm intent");
            Log.w("222", String.valueOf(extras));
        }
    }

    @Override
    public void notifyUpdate() {
        if(view!=null) {
            view.updateSettings();
        }
    }

    @Override
    public void setNeedToUpdateChat(boolean isRemoved) {
        // The argument is stored as given, so callers can both raise and clear the flag.
        needToUpdateChat = isRemoved;
    }

    @Override
    public void setRevertCallback(DiscoveryEventListener callback) {
        // Passing null turns off every confirm and revert notification, because each use checks
        // for null.
        this.revertCallback = callback;
    }

    @Override
    public void showMessage(String message) {
        if(view!=null) {
            view.showMessage(message);
        }
    }

    @Override
    public void showTerms() {
        // Needs a non-null view.
        view.showTerms();
    }

    /**
     * isDialogHidden = true shows the progress dialog before the request. isFromBanner = true
     * stops after parsing, while false marks an item with selectMiddleItem, collects product ids
     * and hands them with a SubsPlanCallback to the vendor.
     */
    public final void loadSubsPlans(boolean isFromBanner, boolean isDialogHidden) {
        if (connectivityChecker.isConnected()) {

            if (isDialogHidden)
                progressDialog.show();

            homeApi.getPlan(preferences.getToken(), homeDataModel.getLanguage()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(Object o) {
                    Response response = (Response) o;
                    if (response.code() == 200) {
                        try {
                            ResponseBody responseBody = (ResponseBody) response.body();
                            String msg = responseBody.string();
                            homeDataModel.parseSubsPlanList(msg);

                            // An empty plan list after parsing is reported with the same message
                            // as a parse failure.
                            if (homeDataModel.isSubsPlanEmpty()) {
                                progressDialog.dismiss();
                                if (view != null) {
                                    view.showError(activity.getString(R.string.subs_list_empty));
                                }
                            } else {
                                if (isFromBanner) {
                                    progressDialog.dismiss();

                                } else {
                                    homeDataModel.selectMiddleItem();
                                    final List<String> productIds = homeDataModel.collectsIds();
                                    InnAppSdk.getVendor().a(activity, productIds, InnAppSdk.Type.SUB, new SubsPlanCallback(HomePresenterImpl.this));
                                }
                            }
                        } catch (Exception exception) {
                            progressDialog.dismiss();
                            if (view != null) {
                                view.showError(activity.getString(R.string.subs_list_empty));
                            }
                        }
                    } else if (response.code() == 401) {
                        // The 401 branch logs out without dismissing the progress dialog here.
                        AppController.getInstance().appLogout();
                    } else {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    progressDialog.dismiss();
                    if (view != null) {
                        // Transport errors show the throwable's own message, not a localized
                        // string.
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
    public void onInappSubscribe(int position) {
        // An empty id for the position skips the vendor call and shows an error naming the id.
        final String id = homeDataModel.getSubsPurchaseId(position);
        if (!TextUtils.isEmpty(id)) {
            InnAppSdk.getVendor().b(activity, id, InnAppSdk.Type.SUB, preferences.getUserId(), new PurchaseCallback() {
                @Override
                public void onSuccess(final String sku, TransactionDetails details) {
                    // An empty plan id from the returned sku stops before the server is told about
                    // the purchase.
                    final String planId = homeDataModel.extractIDFromKey(sku);

                    final String actualId = homeDataModel.extractActualIdForAndroidKey(sku);

                    if (TextUtils.isEmpty(planId)) {
                        if (view != null) {
                            view.showError("Error on updating !");
                        }
                    } else {
                        // details.c is passed as the purchaseToken argument, and the type is fixed
                        // to "subscription".
                        sendPurchaseToServer(HomePresenterImpl.this, planId, id, details.c,"subscription",actualId);
                    }
                }

                @Override
                public void onError(String error, String sku) {

                    if(view!=null) {
                        // The view shows the sku string passed to this callback.
                        view.showError(sku);
                    }
                }
            });
        } else {
            if(view!=null) {
                view.showError("Error on purchasing " + id);
            }
        }
    }

    public void  showAdsIfAllowed(){
        // The view only asks for an interstitial when userActionHolder allows it. Like, dislike,
        // superlike, boost clicks and the random-chat hooks all pass through here.
        if(userActionHolder.canShowAds()){
            if(view!=null) {
                view.showInterstitialAd();
            }
        }
    }

    @Override
    public void restorePurchases() {
        // An empty list of owned subscriptions does nothing. Otherwise only the first entry is
        // restored, and a null PurchaseInfo or null response data also stops silently.
        List<String> list = InnAppSdk.getVendor().getOwenSubscription();
        if (!list.isEmpty()) {
            PurchaseInfo info = InnAppSdk.getVendor().d(list.get(0));

            if (info != null) {
                PurchaseInfo.ResponseData responseData = info.a();
                if (responseData != null) {
                    if(connectivityChecker.isConnected()) {
                        // The body is built by homeDataModel.setPurchaseTokenForServer from two
                        // fields of the response data. A successful reply is ignored, and only a
                        // transport error is shown.
                        homeApi.postPurchaseToken(preferences.getToken(), homeDataModel.getLanguage(),
                                homeDataModel.setPurchaseTokenForServer(responseData.h,
                                        responseData.a)).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onSuccess(Object o) {
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (view != null) {
                                    view.showError(activity.getString(R.string.server_error));
                                }
                            }
                        });
                    }else{
                        if (view != null) {
                            view.showError(activity.getString(R.string.internet_error_Text));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void checkAppVersion() {
        // When no API call is needed, the decision saved in homeDataModel is reused together with
        // its saved mandatory flag, with no network request.
        if (homeDataModel.isNeedToCallUpdateVersionApi()) {
            homeApi.getAppVersion().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(Object o) {
                    Response response = (Response) o;
                    if (response.code() == 200) {
                        try {
                            ResponseBody responseBody = (ResponseBody) response.body();
                            String responseString = responseBody.string();
                            AppVersionData versionData = homeDataModel.parseAppVersionData(responseString);
                            boolean shouldShowUpdateDialog = homeDataModel.shouldShowUpdateDialog(versionData);
                            if (shouldShowUpdateDialog) {
                                // Recorded in preferences even when no view is attached to show
                                // the dialog.
                                preferences.setUpdateDialogShowed(true);
                                if (view != null) {
                                    // The mandatory flag from isMandatory becomes the force-update
                                    // flag of the dialog.
                                    boolean isForceUpdate = homeDataModel.isMandatory(versionData);
                                    view.showUpdateDialog(isForceUpdate);
                                }
                            } else {
                                if(view!=null) {
                                    view.dismissUpdateDialog();
                                }
                            }
                        } catch (IOException exception) {
                            // Only IOException from reading the body is caught; non-200 codes and
                            // errors leave the dialog state untouched.
                            exception.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        } else {
            if (homeDataModel.shouldShowUpdateDialog()) {
                if(view!=null) {
                    view.showUpdateDialog(homeDataModel.getSavedIsMandatory());
                }
            }
        }
    }

    @Override
    public void likeUser(final boolean isBalanceAppear, final String userId) {
        showAdsIfAllowed();
        // The gate applies only when no likes remain and isBalanceAppear is false. For example, 0
        // remaining and false opens the subscription gate and reverts at once, while
        // handleActivityResult's true goes straight to the request.
        if (homeDataModel.getRemainsLikeCount() <= 0
                && !isBalanceAppear) {


            handleSubscriptionGate();
            if (revertCallback != null) {
                revertCallback.onUserAssetUpdated(new UserAssetData(userId, true));
            }
        } else {
            if (networkMonitor.isConnected()) {

                homeApi.postLike(preferences.getToken(),
                        homeDataModel.getLanguage(),
                        homeDataModel.setUserDetails(userId)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onSuccess(Object o) {
                                Response response = (Response) o;
                                try {
                                    // 405 only shows the already-liked message; 401 logs out; 200
                                    // or 201 confirms; any other code reverts.
                                    if (response.code() == 405){
                                        if(view!=null) {
                                            view.showMessage(activity.getString(R.string.already_liked));
                                        }
                                    }

                                    else if (response.code() == 401) {
                                        AppController.getInstance().appLogout();
                                    }
                                    else if (response.code() == 200|| response.code() == 201) {
                                        // Only a 200 body is parsed; a 201 confirms the like
                                        // without reading the body.
                                        if (response.code() == 200) {
                                            ResponseBody responseBody = (ResponseBody) response.body();
                                            homeDataModel.parseLikeResponse(responseBody.string());
                                        }
                                        // With isBalanceAppear true, no confirm or revert is sent
                                        // on any path, because the card was not driven by a swipe.
                                        if (!isBalanceAppear) {
                                            if (revertCallback != null) {
                                                revertCallback.onUserAssetUpdated(new UserAssetData(userId, false));
                                            }
                                        }
                                    }
                                    else {
                                        response.code();
                                        if (!isBalanceAppear) {
                                            if (revertCallback != null) {
                                                revertCallback.onUserAssetUpdated(new UserAssetData(userId, true));
                                            }
                                        }
                                    }



                                } catch (Exception e) {
                                    if (view != null) {
                                        view.showError(e.getMessage());
                                    }
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                if (!isBalanceAppear) {
                                    if (revertCallback != null) {
                                        revertCallback.onUserAssetUpdated(new UserAssetData(userId, true));
                                    }
                                }
                                if (view != null) {
                                    view.showError(activity.getString(R.string.server_error));
                                }
                            }
                        });
            } else {
                if (view != null) {
                    // Offline leaves the card as it is and shows only the internet error.
                    view.showError(this.activity.getString(R.string.internet_error_Text));
                }
            }
        }
    }



    /**
     * Expects a JSON object with a "data" object, which Gson maps to UserRightsPojo before its
     * four counters are copied into the static UserRights. A JSONException, including a missing
     * "data" key, is logged and leaves the counters unchanged.
     */
    public static void parseUserRights(HomePresenterImpl presenter, String responseString) {

        try {
            JSONObject rootObject = new JSONObject(responseString);
            JSONObject dataObject = rootObject.getJSONObject("data");

            UserRightsPojo userRightsPojo = presenter.jsonHelper.getGson().fromJson(dataObject.toString(),
                    UserRightsPojo.class);

            UserRights.setLeftDirectMessageCount(userRightsPojo.getLeftDirectMessageCount());
            UserRights.setLeftBoostCount(userRightsPojo.getLeftBoostCount());
            UserRights.setLeftSuperLikeCount(userRightsPojo.getLeftSuperLikeCount());
            UserRights.setLeftRandomMatchCount(userRightsPojo.getLeftRandomMatchCount());
            Log.i("atadn","parseUserRights: getLeftRandomMatchCount: " + userRightsPojo.getLeftRandomMatchCount());
            Log.i("atadn","parseUserRights: getLeftDirectMessageCount: " + userRightsPojo.getLeftDirectMessageCount());
            Log.i("atadn","parseUserRights: getLeftBoostCount: " + userRightsPojo.getLeftBoostCount());
            Log.i("atadn","parseUserRights: getLeftSuperlikeCount: " + userRightsPojo.getLeftSuperLikeCount());



        } catch (JSONException e) {
            Log.e("atadn","parseUserRights: Error",e);
        }
    }

    /**
     * Needs the presenter's checker, dialog, api, preferences and model to be set. Offline shows
     * the no-internet error and sends nothing.
     */
    public static void sendPurchaseToServer(HomePresenterImpl presenter, String planId, final String productId, String purchaseToken, String type,String actualId) {
        if (presenter.connectivityChecker.isConnected()) {
            HashMap<String, Object> body = StringHelper.mapOf(presenter.progressDialog, "productId", productId, "type", type);
            // The purchase token is added to the map built from the product id and type.
            body.put("purchaseToken", purchaseToken);

            // Single.delay holds a successful reply for 1000 ms before PurchaseSubscriber receives
            // it. That subscriber gets the type, plan id, actual id, product id and token to
            // finish the purchase.
            presenter.homeApi.postPurchaseTokenCheck(presenter.preferences.getToken(), presenter.homeDataModel.getLanguage(), body)
                    .delay(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new PurchaseSubscriber(presenter,type,planId,actualId,productId, purchaseToken));
        } else {
            if (presenter.view != null) {
                presenter.view.showError(presenter.activity.getString(R.string.no_internet_error));
            }
        }
    }


    private void getSubsPlanForDiscount() {
        ArrayList<SubsPlan> subsPlanLists;
        subsPlanLists = homeDataModel.getSubsPlanList();

        // With three plans, removing index 0 twice keeps only the last one. For example, [A, B, C]
        // becomes [B, C] and then [C]. The list must hold at least one plan, or the get(0) calls
        // below throw.
        if (subsPlanLists.size() == 3) {
            subsPlanLists.remove(0);
            subsPlanLists.remove(0);

        }

        // The remaining first plan's fields are overwritten with fixed values and marked selected
        // before the product ids are collected.
        subsPlanLists.get(0).setPlanName("1");
        subsPlanLists.get(0).setActualId("heyyodating_1week_1day_free");
        subsPlanLists.get(0).setActualIdForAndroid("heyyodating_1week_1day_free");
        subsPlanLists.get(0).setCurrencyCode("USD");
        subsPlanLists.get(0).setCurrencySymbol("₹");
        subsPlanLists.get(0).setHeaderTag("FFFRRF");
        subsPlanLists.get(0).setDescription("1 Months");
        subsPlanLists.get(0).setCost(150);
        subsPlanLists.get(0).setPrice_text("500");
        subsPlanLists.get(0).setSelected(true);

        if (connectivityChecker.isConnected()) {
            progressDialog.show();
            final List<String> productIds = homeDataModel.collectsIds();
            // The vendor gets the collected ids together with a SubsDiscountCallback holding this
            // presenter and the edited list.
            InnAppSdk.getVendor().a(activity, productIds, InnAppSdk.Type.SUB, new SubsDiscountCallback(this, subsPlanLists));
        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }

    @Override
    public void observeCoinUpdates() {
        // Each true emission reformats homeDataModel's balance into the view; false emissions are
        // ignored. Its onSubscribe does not add the disposable to disposables.
        booleanSubject.getObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                boolean isRefreshNeed = (boolean) o;
                if(isRefreshNeed){
                    if(view!=null) {
                        view.updateCoinBalance(jsonHelper.formatCoins(homeDataModel.getCoinBalance()));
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

    @Override
    public void onBoostClicked() {
        showAdsIfAllowed();
        // Any non-zero count counts as a right left. A boost still running goes to handleBoostTap;
        // otherwise the boost data is fetched, and BoostObserver receives this presenter and true.
        if (UserRights.getLeftBoostCount() != 0) {
            if (homeDataModel.getBoostExpireTime() > System.currentTimeMillis()) {
                handleBoostTap();
            } else {
                boostPending = true;
                Log.i("ataberk203b","onSuccess: callgetBosotData");
                if (networkMonitor.isConnected()) {

                    progressDialog.show();

                    homeApi.getBoost(preferences.getToken(),
                            homeDataModel.getLanguage())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BoostObserver(this,true));

                } else {
                    if (view != null) {
                        view.showError(activity.getString(R.string.no_internet_error));
                    }
                }
            }
        } else {
            // Without rights, both -1 and a past expiry lead to the coin check: enough coins shows
            // the spend dialog, and too few shows the empty-wallet dialog. Only a running boost
            // goes to handleBoostTap.
            if (homeDataModel.getBoostExpireTime() == -1) {
                if (homeDataModel.isEnoughCoinForBoostProfile()){
                    view.showBoostSpendDialog();
                }
                else{
                    view.showEmptyWalletBoostDialog();
                }
            } else {
                if (homeDataModel.getBoostExpireTime() > System.currentTimeMillis()) {
                    handleBoostTap();
                } else {
                    if (homeDataModel.isEnoughCoinForBoostProfile()){
                        view.showBoostSpendDialog();
                    }
                    else{
                        view.showEmptyWalletBoostDialog();
                    }
                }
            }
        }
    }



    /**
     * The decline choice needs no action from this presenter.
     */
    @Override
    public void onNoThanks(){
    }










}
