/*
 * Loads and saves the user's search preferences and sells subscription plans on a preferences
 * screen. The network calls run on the io scheduler and deliver on the main thread. The inline
 * observers put their Disposable into disposables, which dropView clears. savePreferences sends
 * either the featured passport location or the stored current location, together with a geocoded
 * country code. A 401 from the preference or plan calls logs the app out. Plan loading fills
 * prefManager.subsPlans, which onInappSubscribe later reads by position, and a completed store
 * purchase is checked with the server through submitPurchase.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.app.Activity;
import android.location.Address;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.data.model.SearchPreference;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.passportLocation.model.PassportLocation;
import com.suresh.innapp_purches.InnAppSdk;
import com.suresh.innapp_purches.TransactionDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * Only view is null-checked before use, and not in every method. All other public collaborator
 * fields must be assigned before any method runs.
 */
public class PreferencePresenter3 implements SearchPrefPresenter, BasePresenter {
    public ErrorView view;
    public PreferenceTaskDataSource preferenceSource;
    public PassportViewModel prefManager;
    public ApiService apiService;
    public LocationObserver locationHolder;
    public BoostDialog purchaseHelper;
    public ProgressDialogHelper progressHelper;
    public NetworkChecker networkHelper;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ArrayList<HomeItem> pendingItems;
    public int retryCount = 0;
    public Activity activity;

    /**
     * Carries this presenter to the store's product callback, which opens the plans dialog.
     */
    public static final class BillingHandler {
        public final PreferencePresenter3 presenter;

        public BillingHandler(PreferencePresenter3 presenter) {
            this.presenter = presenter;
        }
    }


    /**
     * clear cancels in-flight requests and the location subscription but leaves the container
     * usable, so later calls can add new subscriptions.
     */
    @Override
    public void dropView() {
        disposables.clear();
    }

    /**
     * Shows progress, then posts the preferences string together with location data. With no
     * location available, only preferences and isPassportLocation are sent. The progress dialog is
     * hidden on both success and error.
     */
    @Override
    public void savePreferences(String preferences) {
        progressHelper.show();
        String token = preferenceSource.getToken();
        String language = prefManager.getLanguage();
        HashMap<String, Object> params = new HashMap<>();
        params.put("preferences", preferences);
        PassportLocation featureLocation;
        // The featured flag decides both the isPassportLocation value and which stored location is
        // sent.
        if (prefManager.passportLocationDataSource.isFeaturesLocActive()) {
            params.put("isPassportLocation", Boolean.TRUE);
            featureLocation = prefManager.getFeatureLocation();
        } else {
            params.put("isPassportLocation", Boolean.FALSE);
            featureLocation = prefManager.parseCurrentLocation();
        }
        if (featureLocation != null) {
            LocationPayload latLng = new LocationPayload();
            latLng.setLatitude(featureLocation.getLatitude());
            latLng.setLongitude(featureLocation.getLongitude());
            // Stays "undefined" when geocoding throws or returns null; at most one result is asked
            // for and only the first is read.
            String countryCode = "undefined";
            try {
                List<Address> addresses = prefManager.geocoder.getFromLocation(latLng.getLatitude(),
                        latLng.getLongitude(), 1);
                if (addresses != null) {
                    countryCode = addresses.get(0).getCountryCode();
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
            params.put("countryCode", countryCode);
            params.put("latitude", featureLocation.getLatitude());
            params.put("longitude", featureLocation.getLongitude());
        }
        apiService.postSearchPreferences(token, language, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressHelper.hide();
                        if (view != null) {
                            view.showError(activity.getString(R.string.failed_to_update_pref_settings));
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The raw SingleObserver receives Object, so the Retrofit Response is cast
                        // here.
                        Response response = (Response) o;
                        progressHelper.hide();
                        Log.d("234q", "" + response.code());
                        try {
                            if (response.code() == 200) {
                                if (view != null) {
                                    view.onPreferencesSaved(true);
                                }
                            } else if (response.code() == 401) {
                                AppController.getInstance().appLogout();
                            } else {
                                if (view != null) {
                                    view.showError(prefManager.getError(response));
                                }
                            }
                        } catch (Exception exc) {
                            if (view != null) {
                                view.showError(exc.getMessage());
                            }
                        }
                    }
                });

    }

    @Override
    public void takeView(Object view) {

    }


    @Override
    public void loadSubsPlan() {
        getSubsPlan();
    }

    /**
     * Puts the saved location into the user_selected_location label, or a prompt when nothing is
     * saved. The activity's current layout must contain that view.
     */
    private void getLocationView() {
        String location = prefManager.getSavedLocation();
        if (location.isEmpty()) {
            location = "Add Your Location...";
        }
        TextView textView = activity.findViewById(R.id.user_selected_location);
        textView.setText(location);
    }

    /**
     * When offline, only an error is shown and no progress dialog opens. Otherwise the plans are
     * fetched with the user's token and language, and the dialog stays up until the response is
     * handled.
     */
    private void getSubsPlan() {
        // calling the api
        if (networkHelper.isConnected()) {
            progressHelper.show();
            apiService.getPlan(preferenceSource.getToken(), prefManager.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressHelper.hide();
                            if (view != null) {
                                view.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onSuccess(Object o) {
                            Response<ResponseBody> response = (Response<ResponseBody>) o;
                            if (response.code() == 200) {
                                try {
                                    // The body is parsed into prefManager.subsPlans; a parse
                                    // failure falls to the catch below and shows the same
                                    // empty-list message.
                                    prefManager.parseSubsPlanList(response.body().string());
                                    if (prefManager.subsPlans.isEmpty()) {
                                        progressHelper.hide();
                                        if (view != null) {
                                            view.showError(activity.getString(R.string.subs_list_empty));
                                        }
                                    } else {
                                        // The middle plan is preselected before the store is asked
                                        // for product details.
                                        prefManager.selectMiddleItem();
                                        ArrayList<String> plans = new ArrayList<>();
                                        for (SubsPlan plan : prefManager.subsPlans) {
                                            // Product ids are collected in plan order, one per
                                            // plan.
                                            plans.add(plan.getActualIdForAndroid());
                                        }
                                        // The store callback receives this presenter through
                                        // BillingHandler and continues from there.
                                        InnAppSdk.getVendor().getProductDetails(activity, plans, InnAppSdk.Type.SUB, new SkuDetailsCallback(new BillingHandler(PreferencePresenter3.this)));
                                    }
                                } catch (Exception exc) {
                                    progressHelper.hide();
                                    if (view != null) {
                                        view.showError(activity.getString(R.string.subs_list_empty));
                                    }
                                }
                            } else if (response.code() == 401) {
                                AppController.getInstance().appLogout();
                            } else {
                                // Any other status only hides progress and shows no message.
                                progressHelper.hide();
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
    public void loadPreferences() {
        getMyPreference();
    }

    /**
     * Fetches preferences without a progress dialog. A network failure shows the empty state.
     */
    @Override
    public void getMyPreference() {
        apiService.getSearchPreferences(preferenceSource.getToken(), prefManager.getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Response<ResponseBody> response = (Response<ResponseBody>) o;
                        try {
                            if (response.code() == 200) {
                                // A ResponseBody can be read only once, so the text is kept for
                                // both logging and parsing.
                                String jsonString = response.body().string();
                                Log.i("atadn", "onNext: " + jsonString);
                                ArrayList<SearchPreference> preferences = prefManager.parseSearchPreferences(jsonString);
                                // A non-empty list refreshes the location label before the
                                // preferences are shown; a null or empty list shows the empty
                                // state.
                                if (preferences != null && preferences.size() > 0) {
                                    if (view != null) {
                                        refreshLocationView(PreferencePresenter3.this);
                                        view.showPreferences(preferences);
                                    }
                                } else {
                                    view.showEmpty();
                                }
                            } else if (response.code() == 401) {
                                AppController.getInstance().appLogout();
                            } else {
                                // Other status codes show both the empty state and the parsed
                                // server error.
                                if (view != null) {
                                    view.showEmpty();
                                    view.showError(prefManager.getError(response));
                                }
                            }
                        } catch (Exception exc) {
                            Log.e("prefdev101", "onNext: ", exc);
                            if (view != null) {
                                view.showError(activity.getString(R.string.failed_to_get_pref_error));
                            }
                        }

                    }
                });

    }

    /**
     * Subscribes once and stays active until dropView clears disposables. Each non-null location
     * pushed by locationHolder updates the location label with its sub-location name. Errors and
     * completion are ignored.
     */
    @Override
    public void observeLocationChange() {
        locationHolder.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PassportLocation>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PassportLocation passportLocation) {
                        if (passportLocation != null) {
                            try {
                                TextView textView = activity.findViewById(R.id.user_selected_location);
                                textView.setText(passportLocation.getSubLocationName());
                            } catch (Exception exc) {
                                exc.printStackTrace();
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
     * Static entry used from the response observer to reach the private getLocationView.
     */
    public static void refreshLocationView(PreferencePresenter3 presenter) {
        presenter.getLocationView();
    }

    /**
     * Requires view to be set, since it is used without the null check applied elsewhere.
     */
    @Override
    public void showTerms() {
        view.showTerms();
    }

    @Override
    public void onNoThanks() {

    }

    /**
     * Picks the plan at position from subsPlans and starts a store purchase tagged with the user
     * id. An out-of-range position or a failed lookup leaves sku empty, so an error is shown and
     * no purchase starts.
     */
    @Override
    public void onInappSubscribe(int position) {
        String sku;
        try {
            // A negative position passes this check, but get throws for it; the catch then turns
            // that into an empty sku.
            if (position < prefManager.getSubsPlanListSize()) {
                sku = prefManager.subsPlans.get(position).getActualIdForAndroid();
            } else {
                sku = "";
            }
        } catch (Exception exc) {
            sku = "";
        }
        if (!TextUtils.isEmpty(sku)) {
            final String finalSku = sku;
            InnAppSdk.getVendor().purchase(activity, sku, InnAppSdk.Type.SUB, preferenceSource.getUserId(), new PurchaseCallback() {
                @Override
                public void onError(String sku, String message) {
                    if (view != null) {
                        view.showError(message);
                    }
                }

                @Override
                public void onSuccess(String sku, TransactionDetails details) {
                    String planId = "";
                    String planAndroidId = "";
                    for(SubsPlan plan : prefManager.subsPlans) {
                        if(plan.getActualId().equals(sku)) {
                            planId = plan.getId();
                            break;
                        }
                    }

                    for(SubsPlan plan : prefManager.subsPlans) {
                        if(plan.getActualId().equals(sku)) {
                            planAndroidId = plan.getActualIdForAndroid();
                            break;
                        }
                    }

                    if (TextUtils.isEmpty(planId)) {
                        if (view != null) {
                            view.showError("Error on updating !");
                        }
                    } else {
                        // finalSku, the id chosen before the purchase, is sent rather than the sku
                        // the callback received.
                        submitPurchase(PreferencePresenter3.this, planId, finalSku, details.purchaseToken, "subscription", planAndroidId);
                    }
                }
            });
        } else {
            if (view != null) {
                view.showError("Error on purchasing " + sku);
            }
        }
    }

    /**
     * Static so that the billing callbacks can call it with a presenter. When offline it only
     * shows no_internet_error. When online it posts productId, type and purchaseToken and hands
     * the result, along with the plan details, to PlanPurchaseObserver.
     */
    public static void submitPurchase(PreferencePresenter3 presenter, String planId, String sku, String purchaseToken, String type, String actualIdForAndroid) {
        if (presenter.networkHelper.isConnected()) {
            HashMap<String, Object> params = StringHelper.mapOf(presenter.progressHelper, "productId", sku, "type", type);
            params.put("purchaseToken", purchaseToken);

            // delay holds the response back by 1000 ms before the main-thread observer sees it;
            // subscribeOn still sends the request itself on io.
            presenter.apiService.postPurchaseTokenCheck(presenter.preferenceSource.getToken(),
                    presenter.prefManager.getLanguage(), params)
                    .delay(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PlanPurchaseObserver(presenter, type, planId, actualIdForAndroid, sku, purchaseToken));

        } else {
            if (presenter.view != null) {
                presenter.view.showError(presenter.activity.getString(R.string.no_internet_error));
            }
        }
    }

}
