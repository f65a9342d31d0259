/*
 * Drives a promotion and boost screen for a view attached through takeView and released through
 * dropView. getPromation fetches the current promotion, stores it in planStore and passes its
 * Android product id to the InnAppSdk vendor with a SkuListener. purchasePlan starts a store
 * purchase for selectedPlan with a PurchaseListener, and sendPurchase posts the resulting purchase
 * token to the server. requestPlanPurchase, getBoostPromotion and boostWithCoins use the plans,
 * coin balance and expiry time kept in planStore, so the plans must be loaded before an index is
 * passed to them. Requests run on the io scheduler, deliver results on the main thread and
 * register their subscriptions in disposables; a 401 reply logs the whole app out.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.Prospects.PromotionPlan;
import com.suresh.innapp_purches.InnAppSdk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class ActivityPresenter implements PromotionPresenter {
    /**
     * Receives Boolean.TRUE once the server accepts a boost in requestPlanPurchase, after
     * planStore has been updated from the reply.
     */
    public BalanceListener boostStatusSubject;
    /**
     * Holds the subscriptions registered by the observers below. Clearing it in dropView disposes
     * them, so no result arrives for a dropped view, while the container stays usable for the next
     * takeView.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Activity activity;
    public ApiService apiService;
    public NetworkChecker networkHelper;
    public PreferenceTaskDataSource preferences;
    public Interactor planStore;
    /**
     * Plan bought by purchasePlan; it must be non-null before that call, since its product id is
     * read without a check.
     */
    public PromotionPlan selectedPlan;
    public PromotionView view;
    /**
     * Passed to StringHelper.mapOf when sendPurchase builds its request body.
     */
    public ProgressDialogHelper userData;
    public int index = 0;


    @Override
    public void takeView(Object o) {
        // Any object other than a PromotionView makes this cast throw ClassCastException.
        this.view = (PromotionView) o;
    }

    @Override
    public void dropView() {
        this.disposables.clear();
        this.view = null;
    }

    @Override
    public void getPromation() {
        // Offline, no request is made and the no-internet text goes to both showError and
        // showMessage.
        if (networkHelper.isConnected()) {
            if (view != null) {
                view.showProgress();
            }
            // The selected language ISO code is supplied for both language arguments of the
            // request.
            apiService.getPromotion(preferences.getToken(),
                    preferences.getSelectedLanguageIso(), preferences.getSelectedLanguageIso()).subscribeOn(Schedulers.io())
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
                                    Interactor store = planStore;
                                    // The body can be read only once, so it is kept in a local
                                    // string before parsing.
                                    String body = response.body().string();
                                    try {
                                        // A parse failure is swallowed here, which leaves
                                        // store.promotionPlan unchanged by this call.
                                        store.promotionPlan = store.apiClient.getGson().fromJson(body, PromotionPlanResponse.class).getData();
                                    } catch (Exception e) {
                                        e.getStackTrace();
                                    }
                                    // A promotion without an id ends the flow with the progress
                                    // hidden; only a plan with an id goes on to the store query.
                                    if (planStore.promotionPlan.getId() == null) {
                                        if (view != null) {
                                            view.hideProgress();
                                        }
                                    } else {
                                        String productIdForPlay = planStore.promotionPlan.getActualIdForAndroid();
                                        // The presenter is handed to the listener; this path does
                                        // not hide the progress shown above.
                                        SkuListener listener = new SkuListener(ActivityPresenter.this);

                                        // The vendor's a method receives the activity, the product
                                        // id as a one-element list, the INNAPP type and the
                                        // listener.
                                        InnAppSdk
                                                .getVendor()
                                                .a(activity
                                                        , Collections.singletonList(productIdForPlay),
                                                        InnAppSdk.Type.INNAPP,
                                                        listener);
                                    }
                                } catch (Exception e) {
                                    // Reached when the body is null or unreadable, or
                                    // promotionPlan is still null at the id check; the user then
                                    // sees the subs_list_empty text.
                                    e.printStackTrace();
                                    if (view != null) {
                                        view.hideProgress();
                                    }
                                    if (view != null) {
                                        view.showError(activity.getString(R.string.subs_list_empty));
                                    }
                                }

                            } else if (response.code() == 401) {
                                // An unauthorised token ends the session instead of showing an
                                // error, and the progress is left as it is.
                                AppController.getInstance().appLogout();
                            } else {
                                if (view != null) {
                                    view.hideProgress();
                                }
                                try {
                                    // For other codes the raw error body text is shown as the
                                    // error; if it cannot be read, nothing is shown after the
                                    // progress is hidden.
                                    String errorMsg = response.errorBody().string();
                                    Log.i("tracer6606", "onSuccess: " + errorMsg + " -- " + response.code());
                                    if (view != null) {
                                        view.showError(errorMsg);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                view.hideProgress();
                            }
                            if (view != null) {
                                view.showError(activity.getString(R.string.failed_to_get_coin_plan));
                            }

                            if (view != null) {
                                view.showMessage(activity.getString(R.string.failed_to_get_coin_plan));
                            }


                        }
                    });

        } else {

            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }

            if (view != null) {
                view.showMessage(activity.getString(R.string.no_internet_error));
            }
        }
    }

    @Override
    public void purchasePlan() {
        PromotionPlan plan = this.selectedPlan;
        String productIdForPlay = plan.getActualIdForAndroid();
        // TextUtils.isEmpty treats both null and "" as empty, so either case shows the error below
        // instead of starting a purchase.
        if (!TextUtils.isEmpty(productIdForPlay)) {


            PurchaseListener l = new PurchaseListener(this, plan, productIdForPlay);

            // The vendor's b method receives the activity, the product id, the INNAPP type, the
            // user id from preferences and a PurchaseListener that holds this presenter, the plan
            // and the product id.
            InnAppSdk
                    .getVendor()
                    .b(activity, productIdForPlay,
                            InnAppSdk.Type.INNAPP, preferences.getUserId(), l);

        } else {
            if (view != null) {
                // With a null id the text reads "Error on purchasing null".
                view.showError("Error on purchasing " + productIdForPlay);
            }
        }

    }

    /**
     * Static helper that takes the presenter explicitly and reads its network checker, stores and
     * view. Offline, only a no-internet error is shown and the token is not sent.
     */
    public static void sendPurchase(ActivityPresenter activityPresenter, String storePlanId,
                                    String purchaseToken, String planCountryIso,
                                    PromotionPlan plan) {


        if (activityPresenter.networkHelper.isConnected()) {
            // Builds the body from productId and type (the planCountryIso argument) via
            // StringHelper.mapOf, then adds purchaseToken separately.
            HashMap<String, Object> requestMap = StringHelper.mapOf(activityPresenter.userData
                    , "productId", storePlanId
                    , "type", planCountryIso);

            requestMap.put("purchaseToken", purchaseToken);

            // The language comes from planStore, unlike getPromation, which reads it from
            // preferences.
            String language = activityPresenter.planStore.getLanguage();

            // delay holds a successful reply for 1000 ms before PurchaseObserver sees it on the
            // main thread; that observer, not this method, handles the outcome.
            activityPresenter.apiService.postPurchaseTokenCheck(activityPresenter.preferences.getToken(),
                    language, requestMap)
                    .delay(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PurchaseObserver(activityPresenter, plan, storePlanId, purchaseToken));
        } else {

            if (activityPresenter.view != null) {
                activityPresenter.view.showError(activityPresenter.activity.getString(R.string.no_internet_error));
            }
        }
    }

    @Override
    public void requestPlanPurchase(int position) {
        // Offline, no request is made and the no-internet text goes to both showError and
        // showMessage.
        if (this.networkHelper.isConnected()) {

            ApiService apiService = this.apiService;
            String token = this.preferences.getToken();
            String language = this.planStore.getLanguage();

            HashMap<String, Object> map = new HashMap<>();
            // position indexes planStore.promotionPlans; an index outside that list throws before
            // any request is sent.
            map.put("planId", this.planStore.promotionPlans.get(position).getId());

            apiService
                    .postBoostFromPromotions(
                            token,
                            language,
                            map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ActivityPresenter.this.disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                            Log.i("tracer02", "onSuccess: " + response.code());
                            if (response.code() == 200) {
                                try {
                                    // The reply is parsed into planStore before boostStatusSubject
                                    // publishes TRUE and the view is told the boost started, so
                                    // anyone reacting to either sees the updated state.
                                    ActivityPresenter.this.planStore.parseBoostResponse(response.body().string());
                                    ActivityPresenter.this.boostStatusSubject.publish(Boolean.TRUE);
                                    ActivityPresenter.this.view.onBoostStarted();
                                } catch (IOException e) {
                                    if (ActivityPresenter.this.view != null) {
                                        ActivityPresenter.this.view.hideProgress();
                                    }
                                }
                            } else if (response.code() == 402) {
                                // On 402 the view shows the insufficient-coins prompt with the
                                // cost of the plan at the same position.
                                ActivityPresenter.this.view.showInsufficientCoins(ActivityPresenter.this.planStore.getPlanCost(position));
                            } else if (response.code() == 409) {
                            } else {
                                // 409, and codes other than 200, 402 and 401, change nothing on
                                // screen; 401 logs the app out.
                                if (response.code() == 401) {
                                    AppController.getInstance().appLogout();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport failures show failed_to_get_coin_plan through both
                            // showError and showMessage.
                            if (ActivityPresenter.this.view != null) {
                                ActivityPresenter.this.view.showError(ActivityPresenter.this.activity.getString(R.string.failed_to_get_coin_plan));
                            }
                            if (ActivityPresenter.this.view != null) {
                                ActivityPresenter.this.view.showMessage(ActivityPresenter.this.activity.getString(R.string.failed_to_get_coin_plan));
                            }
                        }
                    });
            return;
        }
        if (this.view != null) {
            this.view.showError(this.activity.getString(R.string.no_internet_error));
        }
        if (this.view != null) {
            this.view.showMessage(this.activity.getString(R.string.no_internet_error));
        }
    }

    @Override
    public void getBoostPromotion() {
        // Same offline handling as requestPlanPurchase: no request, and the no-internet text goes
        // to both error and message.
        if (this.networkHelper.isConnected()) {

            ApiService apiService = this.apiService;
            String token = this.preferences.getToken();
            String language = this.planStore.getLanguage();

            apiService.getBoostPlans(
                    token,
                    language)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ActivityPresenter.this.disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                            if (response.code() == 200) {
                                try {
                                    // The reply is parsed into planStore, and the view then shows
                                    // the boost plan that planStore returns; codes other than 200
                                    // and 401 are ignored.
                                    ActivityPresenter.this.planStore.parsePromotionPlans(response.body().string());
                                    ActivityPresenter.this.view.showBoostPromotion(ActivityPresenter.this.planStore.getBoostPromotionPlan());
                                } catch (IOException e) {
                                    if (ActivityPresenter.this.view != null) {
                                        ActivityPresenter.this.view.hideProgress();
                                    }
                                }
                            } else if (response.code() == 401) {
                                AppController.getInstance().appLogout();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (ActivityPresenter.this.view != null) {
                                ActivityPresenter.this.view.showError(ActivityPresenter.this.activity.getString(R.string.failed_to_get_coin_plan));
                            }
                            if (ActivityPresenter.this.view != null) {
                                ActivityPresenter.this.view.showMessage(ActivityPresenter.this.activity.getString(R.string.failed_to_get_coin_plan));
                            }
                        }
                    });
            return;
        }
        if (this.view != null) {
            this.view.showError(this.activity.getString(R.string.no_internet_error));
        }
        if (this.view != null) {
            this.view.showMessage(this.activity.getString(R.string.no_internet_error));
        }
    }

    @Override
    public void boostWithCoins(int _index) {
        // An expiry time of -1 skips the coin check and goes straight to confirmation with the
        // plan's cost and duration.
        if (this.planStore.getBoostExpireTime() == -1) {
            this.view.showBoostConfirmation(_index, this.planStore.promotionPlans.get(_index).getCost(),this.planStore.getPlanDurationMinutes(_index));
        } else if (this.planStore.getBoostExpireTime() > System.currentTimeMillis()) {
            this.view.showBoostAlreadyActive();
        } else {
            Interactor interactor = this.planStore;
            boolean coinLimit = true;
            // For any other expiry the balance string is parsed and compared with the plan cost,
            // and a null balance counts as too few coins. Example: a balance of "50" against a
            // cost of 80 gives 50 < 80, so the insufficient-coins prompt shows 80; a balance of
            // "100" leads to confirmation. The balance must be null or a decimal integer, or
            // parseInt throws NumberFormatException.
            if (interactor.coinBalance.getCoinBalance() == null || Integer.parseInt(interactor.coinBalance.getCoinBalance()) < interactor.promotionPlans.get(_index).getCost()) {
                coinLimit = false;
            }
            if (coinLimit) {
                this.view.showBoostConfirmation(_index, this.planStore.promotionPlans.get(_index).getCost(),this.planStore.getPlanDurationMinutes(_index));
            } else {
                this.view.showInsufficientCoins(this.planStore.promotionPlans.get(_index).getCost());
            }
        }
    }
}
