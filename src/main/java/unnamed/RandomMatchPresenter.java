/*
 * Runs the random match screen. sendRandomMatchRequest posts the user's country code, turns the
 * reply status into an info dialog, and after a 200 can trigger a separate 200-coin debit call.
 * Two loaders fetch female and male preview images, parse them with the image parser and hand them
 * to the view. Every subscription goes into one composite that dropView clears. The country code
 * comes from the saved passport location, reverse geocoded on the calling thread.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.passportLocation.model.PassportLocation;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * Apart from the composite, every public field is left unset here, so the collaborators must be
 * assigned before any method runs.
 */
public class RandomMatchPresenter implements RandomMatchContract {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public RandomMatchView view;
    public Activity activity;
    public DataManager gsonProvider;
    public PreferenceTaskDataSource preferences;
    public PassportLocationDataSource passportLocationSource;
    public Geocoder geocoder;
    public NetworkChecker networkChecker;
    public ApiService apiService;
    public ImageParser imageParser;
    public InfoDialogPresenter alertHelper;
    public RandomMatchConfig randomMatchConfig;


    @Override
    public void takeView(Object t) {
        this.view = (RandomMatchView) t;
    }

    @Override
    public void dropView() {
        // Callbacks test the view for null, so a reply handled after this point is dropped rather
        // than shown.
        this.view = null;
        disposables.clear();
    }

    @Override
    public void sendRandomMatchRequest(Boolean debitCoins) {
        if (networkChecker.isConnected()) {
            String token = preferences.getToken();
            String currentAppLanguage = AppController.getInstance().getCurrentAppLanguage();
            HashMap<String, Object> matchLimitParams = new HashMap<>();
            matchLimitParams.put("matchedUserCountry", getCountryCode());
            apiService.postRandomMatch(token, currentAppLanguage, matchLimitParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @SuppressLint("StringFormatInvalid")
                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                            try {
                                // Only 202, 200 and 409 open a dialog; any other status shows
                                // nothing.
                                if (response.code() == 202) {
                                    if (view != null) {
                                        alertHelper.showInfoDialog("Oops!", activity.getResources()
                                                .getString(R.string.random_match_info_dialog_202), null);
                                    }
                                } else if (response.code() == 200) {
                                    if (view != null) {
                                        alertHelper.showInfoDialog(activity.getResources()
                                                .getString(R.string.random_match_info_dialog_200_title), activity
                                                .getResources().getString(R.string.random_match_info_dialog_200_message), null);
                                    }

                                    // The debit follows the success dialog and only a 200 reply,
                                    // so a refused or limited request costs nothing.
                                    if (debitCoins)
                                        debitCoinsForRandomMatch();
                                } else if (response.code() == 409) {
                                    if (view != null) {
                                        // The wait time is read from the error body, since
                                        // Retrofit leaves body() empty for a 409.
                                        long nextRandomMatchTime = new Gson().fromJson(response.errorBody().string(), JsonObject.class)
                                                .getAsJsonObject().get("nextRandomMatchTime").getAsLong();
                                        // nextRandomMatchTime is treated as milliseconds:
                                        // 5,400,000 gives hours 1 and minutes 90 % 60 = 30, passed
                                        // to the message as 1 and 30.
                                        long hours = nextRandomMatchTime / (60 * 60 * 1000);
                                        long minutes = nextRandomMatchTime / (60 * 1000) % 60;
                                        alertHelper.showInfoDialog(activity.getResources().getString(R.string.random_match_info_dialog_409_title),
                                                activity.getResources().getString(R.string.random_match_info_dialog_409_message, hours, minutes), null);
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure while reading or parsing a reply, e.g. a 409 without
                                // nextRandomMatchTime, shows the server-error text instead of a
                                // dialog.
                                if (view != null) {
                                    view.showError(activity.getResources().getString(R.string.random_match_info_dialog_server_error));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed call, as opposed to a non-2xx status, shows the generic
                            // server error.
                            if (view != null) {
                                view.showError(activity.getString(R.string.server_error));
                            }
                        }
                    });
        } else {
            // When offline the request is never sent, so no debit can follow either.
            if (view != null) {
                view.showError(activity.getString(R.string.internet_error_Text));
            }
        }
    }

    @Override
    public void showInfoDialog(String title, String message) {
        alertHelper.showInfoDialog(title, message, null);
    }

    @Override
    public void getFemaleImagesArray() {
        if (networkChecker.isConnected()) {
            apiService.getRandomMatchWImages(preferences.getToken(), preferences.getSelectedLanguageIso())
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
                                    // The body is read once into a string before parsing, and an
                                    // IOException while reading is only logged.
                                    String userInfoResp = response.body().string();
                                    view.onReadyFemaleImages(imageParser.parseImages(userInfoResp));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        } else if (view != null) {
            view.showError(activity.getString(R.string.no_internet_error));
        }
    }

    @Override
    public void getMaleImagesArray() {
        if (networkChecker.isConnected()) {
            apiService.getRandomMatchMImages(preferences.getToken(), preferences.getSelectedLanguageIso())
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
                                    String userInfoResp = response.body().string();
                                    view.onReadyMaleImages(imageParser.parseImages(userInfoResp));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        } else if (view != null) {
            view.showError(activity.getString(R.string.no_internet_error));
        }
    }

    /**
     * Posts a fixed 200-coin DEBIT with its note to the wallet endpoint. A completed reply changes
     * nothing on screen; only a failed call or being offline shows an error.
     */
    public void debitCoinsForRandomMatch() {
        if (networkChecker.isConnected()) {
            String token = preferences.getToken();
            String currentAppLanguage = AppController.getInstance().getCurrentAppLanguage();
            HashMap<String, Object> debitParams = new HashMap<>();
            debitParams.put("txnType", "DEBIT");
            debitParams.put("note", "200 coins spent for Random Match");
            debitParams.put("coinAmount", 200);
            apiService.postCoinWallet(token, currentAppLanguage, debitParams)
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
                                response.code();
                            } catch (Exception e) {
                                if (view != null) {
                                    view.showError(activity.getResources().getString(R.string.random_match_info_dialog_server_error));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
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

    /**
     * Same lookup as in the chat presenter: saved passport location, then the first geocoded
     * address, then its country code, with "undefined" when any step fails, such as no saved
     * location or an empty address list.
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
}
