/*
 * Drives the random chat screen. The match button starts a search that, after a random pause of
 * 100 to 3000 ms, calls the fragment's checkTalkedUserId, and builds a countdown of 10 to 23 s
 * whose finish posts the match request with the filters stored at that moment. Filters, coin
 * checks and the matched user's coordinates live in the chat store, which most methods read or
 * write. When a match message arrives, the other party's fields go into an intent for the chat
 * activity, which the view opens. Location comes from the device service once permission is
 * granted, or from a location API when it is permanently denied, and is reverse geocoded and saved
 * in the store.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.CountDownTimer;
import android.util.Log;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.RandomChat.ChatActivity;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.RandomChat.RandomChatFrg;
import com.elvovel.livestory.home.RandomChat.model.RandomImagePojo;
import com.elvovel.livestory.passportLocation.model.PassportLocation;
import com.elvovel.livestory.util.App_permission;
import com.elvovel.livestory.util.BottomSheetDialogs.CountrySelectorDialog.CountrySelectorBottomFragmentDialog.Type;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * The constructor sets only isSearching and the composite, and the other public fields have no
 * initializers, so whoever builds the presenter must assign every collaborator before calling its
 * methods; takeView must also run before any view call.
 */
public class RandomChatPresenter implements MvpPresenter, App_permission.PermissionCallback, LocationService.LocationListener {
    public final CompositeDisposable disposables;
    public ApiService apiService;
    public RandomChatFilters chatStore;
    public RandomChatView view;
    public Activity activity;
    public RandomChatFrg chatFragment;
    public NetworkChecker networkChecker;
    public DataManager gsonProvider;
    public PreferenceTaskDataSource preferences;
    public PassportLocationDataSource passportLocationSource;
    public Geocoder geocoder;
    public ProgressDialogHelper2 loadingDialog;
    public InfoDialogPresenter sessionHelper;
    /**
     * Built anew by each startSearch and started only by startSearchTimerIfNeeded; it is null
     * until the first search, which is why dropView and the lock handler check it.
     */
    public CountDownTimer searchTimer;
    public App_permission permissionHelper;
    public LocationProvider geoLocationApi;
    public LocationService locationService;
    public CoinBalanceHolder coinBalanceHolder;
    public CoinConfigWrapper coinConfig;
    public BalanceListener coinUpdateListener;
    /**
     * Set when a search starts; while it is true, the match button expires the running chat
     * instead of starting another search.
     */
    public boolean isSearching;

    public RandomChatPresenter() {
        AppController.getBus();
        isSearching = false;
        disposables = new CompositeDisposable();
    }

    /**
     * The listener is registered before updates start so the first fix reaches onLocationChanged,
     * which then stops the updates again.
     */
    private void getUserLocationFromService() {
        locationService.setListener(this);
        locationService.startLocationUpdates();
    }

    /**
     * Starts the countdown built by the last startSearch, so it must follow that call. Only a male
     * user searching with the all-genders filter gets the timed request; in every other case the
     * timer stays idle.
     */
    public static void startSearchTimerIfNeeded(RandomChatPresenter presenter) {
        if (presenter.preferences.getGender().equals("Male")
                && presenter.chatStore.getGenderFilter().equals("randomChatAll")) {
            presenter.searchTimer.start();
        }
    }

    /**
     * Parses the JSON as a RandomChatResponse with the shared Gson and returns its data's
     * firstChatBy value; malformed JSON or a missing data object makes the call throw.
     */
    public static String getFirstChatBy(RandomChatPresenter presenter, String json) {
        return presenter.gsonProvider.getGson().fromJson(json, RandomChatResponse.class).getData().getFirstChatBy();
    }

    /**
     * The match button: stops a running search, else starts one. Any country filter but
     * "balanced" costs coins (charged with the search), so it needs enough in the wallet.
     */
    public void startMatch() {
        // A second press while searching ends the chat through the fragment; isSearching is not
        // reset here.
        if (isSearching) {
            chatFragment.expireRandomChat();
            return;
        }
        // Example: with the balanced filter the coin check is skipped, so a user with zero coins
        // can still search.
        if (chatStore.getCountryFilter() == Type.balanced || chatStore.hasEnoughCoins()) {
            isSearching = true;
            startSearch();
        } else {
            view.showEmptyWalletDialog();
        }
    }

    public final void startSearch() {
        view.showSearching();
        // The start time is recorded before any delay, so elapsed time counts from the press
        // itself.
        chatStore.searchStartTime = System.currentTimeMillis();
        // nextInt(2901) yields 0 to 2900, so the check fires between 100 and 3000 ms after the
        // press.
        long chatStartDelayMillis = 100 + new Random().nextInt(2901);
        // The resulting Disposable is not kept in disposables, so dropView does not cancel this
        // delayed callback.
        Completable.complete()
                .delay(chatStartDelayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnComplete(() -> {
                    chatFragment.checkTalkedUserId();
                })
                .subscribe();

        // nextInt(13001) yields 0 to 13000, so the countdown lasts 10000 to 23000 ms; it is only
        // built here and started elsewhere.
        long chatStartDelayCountTimerMillis = 10000 + new Random().nextInt(13001);
        searchTimer = new CountDownTimer(chatStartDelayCountTimerMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks every 1000 ms for logging only; with 12,400 ms left, integer division logs
                // 12.
                Log.i("doRandomChat", "onTick: second icin kalan sure" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // If the device is offline at the deadline, the request is not sent and nothing is
                // shown.
                if (networkChecker.isConnected()) {
                    // The observer gets this presenter so it can handle the reply with the
                    // presenter's state.
                    apiService.postRandomChat(preferences.getToken(), chatStore.getLanguage(), chatStore.getRandomMatchFiltersParams())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RandomChatObserver(RandomChatPresenter.this));
                }
            }
        };
    }

    @Override
    public void takeView(Object t) {
        // The same object must be both the fragment and the view interface, or one of these casts
        // throws ClassCastException.
        this.chatFragment = (RandomChatFrg) t;
        this.view = (RandomChatView) t;
    }

    @Override
    public void dropView() {
        // Clearing first disposes pending image requests, and cancelling the timer keeps onFinish
        // from posting a match after the screen is gone.
        disposables.clear();
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        this.view = null;
    }

    public void setGenderFilter(String genderType) {
        chatStore.setGenderFilter(genderType);
    }

    public void setCountryFilter(Type countryName) {
        chatStore.setCountryFilter(countryName);
    }

    public void setAnonimFilter(int isAnony) {
        chatStore.setAnonimFilter(isAnony);
    }

    /**
     * Loads the preview images; only a 200 reply reaches the view, while other codes, errors and
     * the offline case show nothing.
     */
    public void getRandomUsersImage() {
        if (networkChecker.isConnected()) {
            apiService.getRandomMatchRImages(preferences.getToken(), preferences.getSelectedLanguageIso())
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
                                    // The body is read once as a string; an IOException while
                                    // reading is only logged.
                                    view.showRandomImages(chatStore.appHelper.getGson()
                                            .fromJson(response.body().string(), RandomImagePojo.class).getImages());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    public boolean isBalancedMatching() {
        // True for the balanced filter whatever the store's matching flag says; for any other
        // filter the flag decides.
        if (chatStore.getCountryFilter().equals(Type.balanced))
            return true;
        else
            return chatStore.isMatchingActive();
    }

    public void updateMatchingView() {
        if (chatStore.isMatchingActive()) {
            view.showMatchingActive();
        } else {
            view.showMatchingInactive();
        }
    }

    /**
     * Handles a match push message; when firstChatBy is true the json is already the payload,
     * otherwise the payload is wrapped inside its data field.
     */
    public void handleRandomChatMessage(JSONObject json, boolean firstChatBy) {
        JSONObject dataJson = null;

        if (!firstChatBy) {
            // the payload is wrapped in a "data" string; fall back to the raw message if it is missing
            try {
                String dataObjString = json.getString("data");
                try {
                    dataJson = new JSONObject(dataObjString);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A data string that is not valid JSON yields an empty object, so every lookup
                    // below throws and is only logged, and no chat opens.
                    dataJson = new JSONObject();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                dataJson = json;
            }
        } else {
            dataJson = json;
        }

        try {
            // A lock message stops the countdown so no match request is posted later, and
            // processing goes on, because the same payload may also carry the match details.
            if (dataJson.getString("lockBtn").equals("Lock It Baby")) {
                if (searchTimer != null) {
                    searchTimer.cancel();
                }

                view.onMatchLocked();
            }
        } catch (JSONException e) {
            // A missing lockBtn key ends up here and is only logged; handling then continues with
            // the message type.
            Log.i("doRandomChat", "requestFoundRandomChat: " + e);
        }

        try {
            String messageType = dataJson.getString("messageType");
            // Any other message type is dropped after the lock check above has run.
            if (!messageType.equals("RandomChat")) {
                return;
            }
            Log.i("atadnmessage", "getMessage: " + dataJson.toString());
            String userIdFirst = dataJson.getString("firstChatBy");
            String name = null;
            String userId = null;
            String userProfileImageUrl = null;
            // These defaults are overwritten in either branch below; a missing key throws before
            // the intent is built, so they are never sent.
            int isAnonymous = 1;
            String randomChatId = null;
            String gender = null;
            String country = null;
            String chatByCountry = null;
            int age = 18;
            int isLiked = 0;

            // The intent always describes the other party. Example: own id 42 and firstChatBy 17
            // take this branch and show user 17; if firstChatBy were 42, the second* fields would
            // be used.
            if (!preferences.getUserId().equals(userIdFirst)) {// the other user started the chat
                // The store gets the full payload here because openChat later reads the matched
                // latitude and longitude from the store, so this call must stay ahead of that
                // read.
                chatStore.setMatchedUserCoordinates(dataJson.toString());
                name = dataJson.getString("firstChatByName");
                userId = dataJson.getString("firstChatBy");
                userProfileImageUrl = dataJson.getString("firstChatByPhoto");
                // The anonymity flag arrives as a string, e.g. "1" parses to 1.
                isAnonymous = Integer.parseInt(dataJson.getString("firstUserAnony"));
                randomChatId = dataJson.getString("randomChatId");
                chatByCountry = dataJson.getString("firstChatByCountry");
                // The like flag comes from isTargetLikedMe here but from isMeLikedTarget in the
                // other branch; both go out under the isMeLikedTarget extra.
                isLiked = dataJson.getInt("isTargetLikedMe");
                age = dataJson.getInt("firstChatByAge");
                country = dataJson.getString("firstChatByCountry");
                gender = dataJson.getString("firstChatByGender");

            } else {// this user started the chat
                chatStore.setMatchedUserCoordinatesAlt(dataJson.toString());
                name = dataJson.getString("secondChatByName");
                userId = dataJson.getString("secondChatBy");
                userProfileImageUrl = dataJson.getString("secondChatByPhoto");
                isAnonymous = Integer.parseInt(dataJson.getString("secondUserAnony"));
                randomChatId = dataJson.getString("randomChatId");
                isLiked = dataJson.getInt("isMeLikedTarget");
                chatByCountry = dataJson.getString("secondChatByCountry");
                age = dataJson.getInt("secondChatByAge");
                country = dataJson.getString("secondChatByCountry");
                gender = dataJson.getString("secondChatByGender");
            }

            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("to", userId);
            intent.putExtra("otherUserName", name);
            intent.putExtra("otherUserAge", age);
            intent.putExtra("otherUserCountry", country);
            intent.putExtra("otherUserGender", gender);
            intent.putExtra("otherUserImageUrl", userProfileImageUrl);
            intent.putExtra("otherChatByCountry", chatByCountry);
            intent.putExtra("otherUserIsAnonym", isAnonymous);
            intent.putExtra("isMeLikedTarget", isLiked);
            intent.putExtra("randomChatId", randomChatId);
            // NO_HISTORY keeps the chat activity off the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            Type countryType = getSelectedCountry();

            if (!countryType.equals(Type.balanced)) {
                // the balance is rewritten unchanged and listeners are notified
                try {
                    // A stored balance that is not a number makes valueOf throw, and the empty
                    // catch then skips the write and the publish.
                    int currentBalance = Integer.valueOf(coinBalanceHolder.getCoinBalance());
                    currentBalance = currentBalance + 0;

                    coinBalanceHolder.setCoinBalance(String.valueOf(currentBalance));
                    coinBalanceHolder.setUpdated(true);
                    coinUpdateListener.publish(true);
                } catch (Exception e) {

                }
            }

            // Runs for both balanced and paid filters, with the coordinates stored by the branch
            // above.
            view.openChat(intent, chatStore.getMatchedUserLatitude(), chatStore.getMatchedUserLongitude());

        } catch (JSONException e) {
            Log.i("doRandomChat", "requestFoundRandomChat: " + e);
        }
    }

    public Type getSelectedCountry() {
        return chatStore.getCountryFilter();
    }

    public String getSelectedGenderFilterString() {
        return chatStore.getGenderFilter();
    }

    public CoinConfig getRequiredCoin() {
        // Builds a fresh CoinConfig holding only the all-genders price and the country price from
        // the loaded coin configuration, so coinConfig must be loaded before this is called.
        CoinConfig requiredCoinConfig = new CoinConfig();

        requiredCoinConfig.setRandomMatchAll(coinConfig.getCoinData().getRandomMatchAll().getCoin());
        requiredCoinConfig.setRandomMatchCountryForShow(coinConfig.getCoinData().getRandomMatchCountryForShow().getCoin());

        return requiredCoinConfig;
    }

    @Override
    public void onPermissionGranted(boolean all, String permission) {
        // Any grant starts device location updates; the all flag and the permission name are not
        // checked.
        getUserLocationFromService();
    }

    @Override
    public void onPermissionDenied(ArrayList<String> permissions, String name) {
        // The denied list is converted so the retry dialog can ask for the same permissions again.
        String[] array = permissions.toArray(new String[0]);
        permissionHelper.showDialogWithRetry(activity.getString(R.string.location_access_text), activity
                .getString(R.string.location_acess_subtitle), activity
                .getString(R.string.location_acess_message), array);
    }

    @Override
    public void onPermissionRotation(ArrayList<String> permissions, String name) {
        String[] array = permissions.toArray(new String[0]);
        // Re-requests the same permissions directly, without showing a dialog first.
        permissionHelper.requestPermissions(array);
    }

    @Override
    public void onPermissionPermanent_Denied(String name, boolean allBlock) {
        // When permission is blocked for good, location comes from the API lookup instead of the
        // device.
        getUserLocationFromApi();
    }

    public void getUserLocationFromApi() {
        // Converts the coordinates the same way as onLocationChanged and tells the view only if it
        // is still attached; errors are ignored, so the stored location stays as it was.
        geoLocationApi.requestLocation(new LocationResultListener() {
            @Override
            public void onLocationFound(Double latitude, Double longitude, double accuracy) {
                LocationPayload payload = new LocationPayload();
                payload.setLatitude(latitude);
                payload.setLongitude(longitude);
                PassportLocation location = chatStore.getLocationName(payload);
                chatStore.saveCurrentLocation(location);
                if (view != null) {
                    view.onLocationUpdated();
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    public PassportLocation getUserLocation() {
        return chatStore.getLocation();
    }

    /**
     * Reads the saved location JSON and reverse geocodes it to a single address on the calling
     * thread. Any failure, whether no saved location (location stays null), a geocoder error or an
     * empty result where get(0) throws, is caught and "undefined" is returned.
     */
    public String getCountryCode() {
        String countryCode = "undefined";
        PassportLocation location = null;
        try {
            String currentLocation = passportLocationSource.getCurrentLocation();
            location = gsonProvider.getGson().fromJson(currentLocation, PassportLocation.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            List<Address> listAddresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (listAddresses != null) {
                countryCode = listAddresses.get(0).getCountryCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryCode;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates stop on the first fix, so each start of the service yields a single location.
        locationService.stopLocationUpdates();
        LocationPayload payload = new LocationPayload();
        payload.setLatitude(location.getLatitude());
        payload.setLongitude(location.getLongitude());
        PassportLocation locationGeo = chatStore.getLocationName(payload);
        chatStore.saveCurrentLocation(locationGeo);
        if (view != null) {
            view.onLocationUpdated();
        }
    }

    @Override
    public void onLocationUnavailable(String message) {

    }
}
