/*
 * Sends the email and password held in loginModel to the server through patchMyCreds and reports
 * the outcome to the view. login checks connectivity, shows the loader, builds the credential map
 * and subscribes on the io scheduler, with results delivered on the Android main thread. The
 * anonymous observer records its Disposable in the shared composite, hides the loader on both
 * error and success, and maps the status code to a success dialog, an app-wide logout or an error
 * message.
 */
package unnamed;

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
import java.util.HashMap;

import retrofit2.Response;

public class AccountPresenter {
    public Activity activity;
    public ApiService apiService;
    public AccountData loginModel;
    public ProgressDialogHelper loader;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public PreferenceTaskDataSource preferences;
    public NetworkChecker connectivity;
    public AccountView view;

    /**
     * connectivity, loader, preferences, loginModel and apiService are dereferenced without null
     * checks, so they must be assigned first; view may be null and is checked before each use.
     */
    public final void login() {
        if (connectivity.isConnected()) {
            loader.show();

            String token = preferences.getToken();
            String language = loginModel.getLanguage();
            AccountData model = loginModel;
            HashMap<String, Object> credMap = new HashMap<String, Object>();
            // The model's title is sent as the email and its subtitle as the password.
            credMap.put("email", model.title);
            credMap.put("password", model.subtitle);
            apiService.patchMyCreds(token, language, credMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onError(Throwable e) {
                        loader.hide();
                        if (view != null) {
                            view.onError(e.getMessage());
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription here lets the owner dispose the pending call
                        // through disposables.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Object resp) {
                        // The emitted item is a Retrofit Response, so HTTP error statuses arrive
                        // here and are split by code, while onError gets failures that produced no
                        // response.
                        Response response = (Response) resp;
                        loader.hide();
                        if (response.code() == 200) {
                            if (view != null) {
                                view.showSetupSuccessDialog();
                            }
                        } else if (response.code() == 401) {
                            // A 401 ends the whole app session rather than showing an error.
                            AppController.getInstance().appLogout();
                        } else if (view != null) {
                            try {
                                view.onError(response.errorBody().string());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }

                        }
                    }
                });
        } else if (view != null) {
            // Offline, no request is made and the loader is never shown.
            view.onError(activity.getString(R.string.no_internet_error));
        }
    }
}
