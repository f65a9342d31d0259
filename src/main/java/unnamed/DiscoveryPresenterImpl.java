/*
 * Drives the discovery screen: it finds the user's location, sends it to the server, then pages
 * through users to show, refreshing the adapter and view and loading native ads after a good page.
 * A saved passport location is used when the model has one; otherwise the device location is read
 * after a permission check, with the location provider as fallback when permission is permanently
 * denied or the service has no location. Every Rx subscription goes into one CompositeDisposable,
 * and dropView clears it along with the view, so each callback checks view for null. The
 * refreshing flag carries a page reset from refreshLocation to getUsers, and opening a chat passes
 * through message rights, wallet balance and a confirmation dialog.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.MqttChat.Utilities.Utilities;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.model.BoostCountData;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.Discover.DiscoveryFrag;
import com.elvovel.livestory.home.Discover.Model.DiscoveryModel;
import com.elvovel.livestory.home.Discover.Model.UserAssetData;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;
import com.elvovel.livestory.home.HomeModel.LoadMoreStatus;
import com.elvovel.livestory.home.HomeModel.UserRights;
import com.elvovel.livestory.passportLocation.model.PassportLocation;
import com.elvovel.livestory.util.App_permission;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class DiscoveryPresenterImpl
        implements DiscoveryPresenter, App_permission.PermissionCallback, LocationService.LocationListener,
        DiscoveryEventListener {

    /**
     * Start offset of the last page that loaded. It is static, so all presenter instances share it
     * and it outlives any one of them; only a refresh sets it back to 0.
     */
    public static int pageOffset = 0;
    /**
     * Holds every subscription made by this presenter so dropView can cancel them all in one call.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public DiscoveryView view;
    public DiscoveryModel model;
    public LocationService locationService;
    public PreferenceTaskDataSource preferenceSource;
    public NetworkChecker networkChecker;
    public DiscoveryAdapter discoveryAdapter;
    public App_permission permissionHelper;
    public LocationProvider locationProvider;
    public ApiService userApi;
    public BoostCountObservable boostCountObservable;
    public ObservableHolder boostStatusObservable;
    public LoadMoreStatus loadMoreState;
    public Activity activity;
    /**
     * Page-reset request set by refreshLocation; getUsers reads it to start again at offset 0 and
     * sets it back to false before sending. While it is true, an offline call shows the
     * no-internet state rather than a short message.
     */
    public boolean refreshing = false;
    public DiscoveryFrag fragment;
    /**
     * Last user acted on; onUserAssetUpdated puts it back into the adapter if the server reports
     * an error for that user id, then clears it. dropView also clears it.
     */
    public UserItemPojo pendingUser;
    /**
     * User whose chat initChat prepares and startChat opens; startChat does nothing while this is
     * null.
     */
    public UserItemPojo chatUser;
    public AdLoader adLoader;
    public NativeAdsManager nativeAdsManager;
    public List<UnifiedNativeAd> unifiedAds;
    /**
     * Must be non-null before loadNativeAds runs, since it is cleared there before new ads load.
     */
    public List<NativeAd> facebookAds;
    private int getBoostViewCount() {
        return preferenceSource.getDuringBoostViewCount();
    }

    @SuppressLint("CheckResult")
    @Override
    public void observeBoost() {
        // Works on the IO scheduler and delivers on the main thread; each boost count update only
        // logs its expiry, and the subscription lives until dropView clears the disposables.
        boostCountObservable.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BoostCountData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BoostCountData boostCountData) {
                        Log.i("devlog01", "onNext: " + boostCountData.getExpire());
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
    public void observeBoostFinish() {
        // Only a true value from the boost status stream calls onBoostFinished; false values are
        // just logged.
        boostStatusObservable.getObservable().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                Log.i("devlog206", "onFinihBoost");
                if (aBoolean) {
                    onBoostFinished();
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

    private void getUserLocationFromService() {
        // The listener is set before updates start so the first location reaches
        // onLocationChanged, which stops updates after one fix.
        locationService.setListener(this);
        locationService.startLocationUpdates();
    }

    public void onBoostFinished() {
        // Nothing to do when a boost ends.
    }

    @Override
    public void takeView(Object view) {
        // The same object must be both a DiscoveryFrag and a DiscoveryView, or a cast throws
        // ClassCastException; the fragment is kept for permission requests.
        this.fragment = (DiscoveryFrag) view;
        this.view = (DiscoveryView) view;
        this.view.setPresenter(this);
    }

    @Override
    public void dropView() {
        // The view is cleared first so results still arriving see null and skip UI work; clear
        // disposes current subscriptions while leaving the container usable after a later
        // takeView.
        view = null;
        disposables.clear();
        pendingUser = null;
        locationService.stopLocationUpdates();
    }

    @Override
    public void refreshLocation(boolean pageReset) {
        // Within this presenter, getUsers reads the flag once the location update returns 200, so
        // the page reset waits until the server holds the new location.
        refreshing = pageReset;
        if (refreshing && view != null) {
            view.showLoading("");
        }
        // With a passport location, its saved coordinates are sent with isPassportted true, and no
        // device permission is requested.
        if (model.isPassportted()) {
            double lat, lng;
            PassportLocation location = model.getFeatureLocation();
            lat = location.getLatitude();
            lng = location.getLongitude();
            LocationPayload payload = new LocationPayload();
            payload.setLatitude(lat);
            payload.setLongitude(lng);
            updateLocation(lat, lng, true, payload);
        } else {
            requestLocationPermission();
        }
    }

    @SuppressLint("CheckResult")
    public final void updateLocation(double latitude, double langitude, boolean isPassportted,
            LocationPayload payload) {
        // A 200 reply chains into getUsers, a 401 logs the app out, and any other code, a request
        // failure or an exception while handling the reply shows a message and hides loading.
        if (networkChecker.isConnected()) {
            userApi.putLocation(preferenceSource.getToken(), model.getLanguage(),
                    model.setUpdateLocationDetails(latitude, langitude, isPassportted, payload))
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
                                    //////Get user pagination
                                    getUsers();
                                } else if (response.code() == 401) {
                                    AppController.getInstance().appLogout();
                                } else {
                                    if (view != null) {
                                        view.showError(model.getError(response));
                                    }
                                    if (view != null) {
                                        view.hideLoading();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (view != null) {
                                    view.showMessage(R.string.failed_update_location);
                                }
                                if (view != null) {
                                    view.hideLoading();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (view != null) {
                                view.showMessage(R.string.failed_update_location);
                            }
                            if (view != null) {
                                view.hideLoading();
                            }
                        }
                    });
        } else {
            // Offline with users already loaded and no reset pending, only a short message is
            // shown so the list stays visible; otherwise the no-internet state replaces it.
            if (model.checkUserExist() && !refreshing) {
                if (view != null) {
                    view.showMessage(R.string.internet_error_Text);
                }
            } else {
                if (view != null) {
                    view.showNoInternet();
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void getUsers() {
        if (networkChecker.isConnected()) {
            // Refresh restarts at offset 0; each later call advances by 20. For example, calls
            // return ranges 0–20, then 20–40, then 40–60. The offset advances only after a
            // successful response, so a failed page is requested again on the next call.
            final int requestOffset = refreshing ? 0 : pageOffset + 20;
            // A reset clears the no-more-data flag so load-more can request pages again.
            if (refreshing) {
                loadMoreState.setNo_more_data(false);
                pageOffset = 0;
                if (view != null) {
                    view.showLoading("");
                }
            }
            // Cleared before the request is sent, so the next call pages forward even if this one
            // fails.
            refreshing = false;
            Log.w("USER_ID: ", preferenceSource.getUserId());
            userApi.getSearchResult(requestOffset, requestOffset + 20,
                    preferenceSource.getToken(), model.getLanguage())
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
                                    // If reading the body throws, the catch block runs and
                                    // pageOffset keeps its old value; a parse failure comes after
                                    // the offset has already moved.
                                    String data = response.body().string();
                                    pageOffset = requestOffset;
                                    model.parseUserData(data);
                                    discoveryAdapter.notifyDataChanged();
                                    // Ads are requested only when a view is attached and the model
                                    // holds users; with no users the empty state is shown.
                                    if (view != null && model.checkUserExist()) {
                                        view.showContent();
                                        loadNativeAds(DiscoveryPresenterImpl.this);
                                    } else {
                                        if (view != null) {
                                            view.showEmpty();
                                        }
                                    }
                                } else if (response.code() == 401) {
                                    AppController.getInstance().appLogout();
                                } else {
                                    if (model.handleFailedLoadMore()) {
                                        discoveryAdapter.notifyDataChanged();
                                    }
                                    if (view != null) {
                                        view.showError(model.getError(response));
                                    }
                                    if (view != null) {
                                        view.hideLoading();
                                    }
                                }
                            } catch (Exception e) {
                                if (model.handleFailedLoadMore()) {
                                    discoveryAdapter.notifyDataChanged();
                                }
                                if (view != null) {
                                    view.showMessage(R.string.failed_get_members);
                                }
                                if (view != null) {
                                    view.hideLoading();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            error.printStackTrace();
                            // On a request failure, content stays visible if users are already
                            // loaded, so a failed load-more does not blank the list; pageOffset is
                            // left unchanged.
                            if (view != null && model.checkUserExist()) {
                                view.showContent();
                            } else {
                                if (view != null) {
                                    view.showEmpty();
                                }
                            }
                            if (model.handleFailedLoadMore()) {
                                discoveryAdapter.notifyDataChanged();
                            }
                            if (view != null) {
                                view.showMessage(R.string.failed_get_members);
                            }
                            if (view != null) {
                                view.hideLoading();
                            }
                        }
                    });
        } else {
            // Same offline rule as updateLocation; the reset flag is not consumed here, so it
            // still applies on the next connected call.
            if (model.checkUserExist() && !refreshing) {
                if (view != null) {
                    view.showMessage(R.string.internet_error_Text);
                }
            } else {
                if (view != null) {
                    view.showNoInternet();
                }
            }
        }
    }

    @Override
    public void setLastPerford(UserItemPojo item) {
        // Records the pending user without telling the view.
        pendingUser = item;
    }

    @Override
    public void onUserLike(UserItemPojo item) {
        // Ad items are ignored, so these swipe handlers never make an ad the pending user.
        if (!item.isItemAd()) {
            pendingUser = item;
            if (view != null) {
                view.showLike(item.getOpponentId());
            }
        }
    }

    @Override
    public void onUserSkip(UserItemPojo item) {
        if (!item.isItemAd()) {
            pendingUser = item;
            if (view != null) {
                view.showSkip(item.getOpponentId());
            }
        }
    }

    @Override
    public void onUserSuperLike(UserItemPojo item) {
        if (!item.isItemAd()) {
            pendingUser = item;
            if (view != null) {
                view.showSuperLike(item.getOpponentId());
            }
        }
    }

    @Override
    public void onPageVisible(boolean updateUi) {
        discoveryAdapter.onRefresh();
    }

    @Override
    public void onRefresh() {
        // Passing true makes the next users request start again at offset 0.
        refreshLocation(true);
        if (view != null) {
            view.showLoading("");
        }
    }

    public void onUserAssetUpdated(UserAssetData data) {
        // Results for other ids are ignored. An error for the pending user re-inserts it only
        // while a view is attached, but any matching result clears it.
        if (pendingUser != null && pendingUser.getOpponentId().equals(data.getId())) {
            if (data.isError() && view != null) {
                discoveryAdapter.insertItem(pendingUser);
            }
            pendingUser = null;
        }
    }

    public void requestLocationPermission() {
        // Only the location permission is checked. The shared helper gets this request's tag, the
        // fragment from takeView and this presenter as callback before the check, so its outcome
        // arrives in the permission callbacks below.
        ArrayList<App_permission.Permission> deniedPermission = new ArrayList<>();
        deniedPermission.add(App_permission.Permission.LOCATION);
        App_permission permissionHelper = this.permissionHelper;
        DiscoveryFrag fragment = this.fragment;
        permissionHelper.requestTag = "location";
        permissionHelper.fragment = fragment;
        permissionHelper.callback = this;
        permissionHelper.checkPermissions(deniedPermission);
    }

    @Override
    public void onPermissionGranted(boolean once, String flair) {
        getUserLocationFromService();
    }

    @Override
    public void onPermissionDenied(ArrayList<String> notGranted, String flair) {
        // Shows a retry dialog for the denied permissions using texts from the activity, so
        // activity must be set before this runs.
        String[] permissions = notGranted.toArray(new String[0]);
        permissionHelper.showDialogWithRetry(activity.getString(R.string.location_access_text),
                activity.getString(R.string.location_acess_subtitle),
                activity.getString(R.string.location_acess_message), permissions);
    }

    @Override
    public void onPermissionPermanent_Denied(String flair, boolean once) {
        getUserLocationFromApi();
    }

    @Override
    public void onPermissionRotation(ArrayList<String> notGranted, String flair) {
        // Asks again for just the permissions still not granted.
        String[] permissions = notGranted.toArray(new String[notGranted.size()]);
        permissionHelper.requestPermissions(permissions);
    }

    @Override
    public void getUserLocationFromApi() {
        // Here the location name is saved before the location is sent, whereas onLocationChanged
        // sends first; errors show the message and hide loading.
        locationProvider.requestLocation(new LocationResultListener() {
            @Override
            public void onLocationFound(Double latitude, Double longitude, double altitude) {
                LocationPayload payload = new LocationPayload();
                payload.setLatitude(latitude);   // set API location model
                payload.setLongitude(longitude);
                PassportLocation passportLocation = model.getLocationName(payload);
                model.saveCurrentLocation(passportLocation);
                updateLocation(latitude, longitude, false, payload);
            }

            @Override
            public void onError(String errorMsg) {
                if (view != null) {
                    view.showError(errorMsg);
                }
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates stop at the first fix, so one location change leads to one server update per
        // request.
        locationService.stopLocationUpdates();
        LocationPayload payload = new LocationPayload();
        payload.setLatitude(location.getLatitude());
        payload.setLongitude(location.getLongitude());
        updateLocation(location.getLatitude(), location.getLongitude(), false, payload);
        PassportLocation locationModel = model.getLocationName(payload);
        model.saveCurrentLocation(locationModel);
    }

    @Override
    public void onLocationUnavailable(String flair) {
        getUserLocationFromApi();
    }

    @Override
    public void onChatConfirmed() {
        startChat();
    }

    public final void startChat() {
        // A blank document id from the lookup means no local chat yet: a new record is made and
        // the chat counts as initiated and approved. Otherwise the stored chat id and flags are
        // read from the local database.
        if (chatUser != null) {
            Intent intent = new Intent(activity, ChatMessageActivity.class);
            intent.putExtra("isSpendCoin", true);
            // Empty until an existing chat supplies its id below.
            intent.putExtra("chatId", "");
            intent.putExtra("receiverUid", chatUser.getOpponentId());
            intent.putExtra("receiverName", chatUser.getFirstName());
            String userDoucumentId =
                    AppController.getInstance().findDocumentIdOfReceiver(chatUser.getOpponentId(), "");
            boolean isApproved = false;
            boolean initiated = false;
            if (userDoucumentId.isEmpty()) {
                initiated = true;
                isApproved = true;
                userDoucumentId = AppController.findDocumentIdOfReceiver(chatUser.getOpponentId(),
                        Utilities.tsInGmt(), chatUser.getFirstName(), chatUser.getProfilePic(), "", false,
                        chatUser.getOpponentId(), "", false);
            } else {
                String chatId = AppController.getInstance().getDbController().getChatId(userDoucumentId);
                intent.putExtra("chatId", chatId);
                Map<String, Object> chatInfo =
                        AppController.getInstance().getDbController().getChatInfo(userDoucumentId);
                if (chatInfo.containsKey("initiated")) {
                    // The initiated flag may be missing and then stays false, but
                    // hasDefaultMessage must be present, as unboxing a missing value throws
                    // NullPointerException.
                    initiated = (boolean) chatInfo.get("initiated");
                }
                isApproved = (boolean) chatInfo.get("hasDefaultMessage");
            }
            intent.putExtra("documentId", userDoucumentId);
            intent.putExtra("receiverIdentifier", chatUser.getOpponentId());
            intent.putExtra("receiverImage", chatUser.getProfilePic());
            intent.putExtra("colorCode", AppController.getInstance().getColorCode(0));
            // The database updates and the chat screen launch happen only with a view attached;
            // otherwise the intent is dropped.
            if (view != null) {
                AppController.getInstance()
                        .getDbController()
                        .updateChatUserData(userDoucumentId, chatUser.getFirstName(),
                                chatUser.getProfilePic(), false, (chatUser.isSuperlikedMe() > 0), initiated,
                                isApproved);
                AppController.getInstance()
                        .getDbController()
                        .updateChatUserOnline(userDoucumentId, (chatUser.getOnlineStatus() > 0));
                view.openChatScreen(intent);
                view.setNeedToUpdateChat(true);
            }
        }
    }

    @Override
    public void onChatClicked() {
        startChat();
    }

    @Override
    public void initChat(UserItemPojo item) {

        this.chatUser = item;
        Log.i("devlogdn", "initChat: DiscoveryFragPresenter");
        // A remaining free direct message is used first and marked used; otherwise the wallet must
        // cover the cost, and the spend-coin dialog is skipped only when the model says it need
        // not be shown. view is used without a null check, so one must be attached.
        if (UserRights.getLeftDirectMessageCount() != 0) {
            UserRights.isMessageRightUsed = true;
            view.openChat();
        } else {
            if (model.isEnoughWalletBalanceToChat()) {
                if (model.isDialogDontNeedToShowForChat()) {
                    startChat();
                } else {
                    Log.d("devlogdn", "initChat: lauchspendcoindialogforchat ");
                    view.showSpendCoinDialog();
                }
            } else {
                view.showWalletDialog();
            }
        }
    }

    public static void loadNativeAds(DiscoveryPresenterImpl presenterImpl) {
        // Ads load only for users whose subscription has expired. Earlier Facebook ads are cleared
        // and a new manager asks for 5 ads under the configured placement id, reporting to
        // DiscoveryAdsListener.
        if (presenterImpl.preferenceSource.isSubsExpired()) {
            presenterImpl.facebookAds.clear();
            presenterImpl.nativeAdsManager = new com.facebook.ads.NativeAdsManager(presenterImpl.activity, presenterImpl.activity.getResources().getString(R.string.FACEBOOK_NATIVE), 5);

            presenterImpl.nativeAdsManager.setListener(new DiscoveryAdsListener(presenterImpl));

            // ALL asks the SDK to cache all ad media.
            presenterImpl.nativeAdsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
        }
    }

}
