/*
 * Loads the user's preferences from the API for the preference screen and forwards UI requests to
 * the attached view. Each forwarding method does nothing when no view is attached. dropView clears
 * the view and cancels pending requests through the shared CompositeDisposable. getPreference
 * checks connectivity, calls the API with the stored token and language on the io scheduler, and
 * handles the response on the main thread.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.app.Activity;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class PreferencePresenter implements MvpPresenter2 {

    /**
     * Collects request subscriptions so that dropView can dispose of all of them with one clear
     * call.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public PreferenceView view;
    public Activity activity;

    public ApiService apiService;

    public NetworkChecker networkChecker;

    public PreferenceTaskDataSource preferenceDataSource;

    public DataManager gsonProvider;

    /**
     * Supplies the request language as well as error text parsed from failed responses.
     */
    public BaseModel errorParser;

    @Override
    public void takeView(Object view) {
    }

    @Override
    public void dropView() {
        view = null;
        // Clearing disposes of the pending request so its callbacks do not run against a dropped
        // view, and the container stays usable for later requests.
        disposables.clear();
    }

    @Override
    public void goToHome() {
        if (view != null) {
            view.goToHome();
        }
    }

    @Override
    public void hidePreview() {
        if (view != null) {
            view.hidePreview();
        }
    }

    @Override
    public void showError(String message) {
        if (view != null) {
            view.showError(message);
        }
    }

    @Override
    public void openPreferenceAt(int listNo, int position) {
        if (view != null) {
            view.openPreferenceAt(listNo, position);
        }
    }

    @Override
    public void getPreference() {
        // When offline, both the load-error state and the no-internet message are shown, and no
        // request is made.
        if (!networkChecker.isConnected()) {
            if (view != null) {
                view.showLoadError();
                view.showError(activity.getString(R.string.no_internet_error));
            }
        } else {
            apiService.getPreferences(preferenceDataSource.getToken(),
                    errorParser.getLanguage())
                    .subscribeOn(Schedulers.io())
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
                                // A 200 body is read as a string and parsed into
                                // PreferenceResponse before the preferences list reaches the view.
                                if (response.code() == 200) {
                                    String strResponse = ((ResponseBody) response.body()).string();
                                    PreferenceResponse preferenceResponse = gsonProvider.getGson().fromJson(strResponse,
                                            PreferenceResponse.class);
                                    if (view != null) {
                                        view.onDataLoaded(preferenceResponse.getData().getmyPreferences());
                                    }
                                } else if (response.code() == 401) {
                                    AppController.getInstance().appLogout();
                                } else {
                                    if (view != null) {
                                        view.showLoadError();
                                        view.showError(errorParser.getError(response));
                                    }
                                }

                            } catch (IOException e) {
                                if (view != null)
                                    view.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                view.showLoadError();
                            }
                        }
                    });
        }
    }
}
