package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Presenter of the Settings screen: web pages, the app version, log out and delete account. Every
 * collaborator is a public field set from outside.
 */
public class SettingsPresenter {
    public SettingsView view;
    public DataManager appInfo;
    public PreferenceTaskDataSource userData;
    public LogoutDialog logoutDialog;
    public DeleteAccountDialog deleteAccountDialog;
    public ProgressDialogHelper progressHelper;
    public NetworkChecker networkHelper;
    public ApiService apiService;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void openWebPage(String title, String url) {
        // Ignored when no view is attached.
        if (view != null) view.openWebPage(title, url);
    }

    public void logout() {
        // The app-wide logout runs even with no view; only closing the screen needs one.
        AppController.getInstance().appLogout();
        if (view != null) view.finishActivity();
    }

    /**
     * Deletes the user's account on the server; LanguageObserver logs out once it is gone.
     */
    public void changeLanguage() {
        // With no connection nothing is sent and the view is not told.
        if (networkHelper.isConnected()) {
            // networkHelper, progressHelper, apiService and userData must all be set before this
            // runs.
            progressHelper.show();
            // The observer gets this presenter, so the result is handled on the main thread.
            apiService.deleteProfile(
                            userData.getToken(),
                            AppController.getInstance().getCurrentAppLanguage()).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new LanguageObserver(this));
        }
    }
}
