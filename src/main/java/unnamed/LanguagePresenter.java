package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Presenter for the language screen. Every collaborator is a public field set from outside, so
 * each must be assigned before the method that uses it runs.
 */
public class LanguagePresenter implements LanguagePresenterContract, BasePresenter,
        LifecycleCallbacks, AdapterCallback {
    public LanguageStore languageStore;
    public BaseView2 view;
    public ProgressDialogHelper progressHelper;
    public NetworkChecker networkHelper;
    public ApiService apiService;
    public PreferenceTaskDataSource preferenceDataSource;
    public final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public void loadItems() {
        LanguageStore languageStore = this.languageStore;
        // Mark only the language matching the stored ISO code as selected.
        for (LanguageItem item : languageStore.languages) {
            // The match is exact and case-sensitive. If nothing matches, every item ends up
            // unselected, and a null item code throws.
            if (item.getLanguageCode().equals(languageStore.preferences.getSelectedLanguageIso())) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        // The view can be null once the screen is gone, so every view call is guarded.
        if (view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void logout() {
        AppController.getInstance().appLogout();
        if (view != null) view.finishActivity();
    }

    @Override
    public void changeLanguage() {
        // With no connection nothing is sent and the view is not told.
        if (networkHelper.updateConnected()) {
            progressHelper.hide();
            // The observer gets this presenter, so the result is handled on the main thread.
            apiService.deleteProfile(
                            preferenceDataSource.getToken(),
                            languageStore.getLanguage()).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new LanguageObserver(this));
        }
    }

    @Override
    public void dispose() {
        // clear() disposes the current subscriptions but keeps the container usable for later
        // ones.
        disposables.clear();
    }

    @Override
    public void init() {
        if (view != null) view.applyFont();
    }

    @Override
    public void onStop() {}

    @Override
    public void setAdapterCallback(AdapterHolder holder) {
        holder.setAdapterCallback(this);
    }

    @Override
    public void notifyDataChanged() {}

}
