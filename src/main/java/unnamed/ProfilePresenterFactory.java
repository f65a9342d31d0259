/*
 * Provider that builds a new ProfilePresenterImpl on each get call and fills its fields from
 * thirteen injected providers. The constructor only stores the providers. Each get call asks all
 * thirteen providers for a value, so whether values are shared between presenters depends on how
 * those providers are bound. Several values land in differently named fields: the DataManager goes
 * into textFormatter, the ReasonsPicker into reasonsPicker, the BoostDialog into sessionManager
 * and the HomeItem list into mediaItems.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.userProfile.Model.DataModel;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Provider<ProfilePresenterImpl> {
    public final Provider<Activity> activity;
    public final Provider<ApiService> apiService;
    public final Provider<BalanceListener> balanceListener;
    public final Provider<BoostDialog> boostDialog;
    public final Provider<DataChangeNotifier> dataChangeNotifier;
    public final Provider<DataModel> dataModel;
    public final Provider<DataManager> dataSource;
    public final Provider<ReasonsPicker> jsonParser;
    public final Provider<NetworkChecker> networkChecker;
    public final Provider<PreferenceTaskDataSource> preferences;
    public final Provider<ProgressDialogHelper> progressDialogHelper;
    public final Provider<ArrayList<HomeItem>> store;
    public final Provider<ReportView> view;

    /**
     * The parameters are ordered differently from the field declarations, so each argument maps to
     * the field it is assigned to below; for example, the third argument is the ReportView and the
     * sixth is the DataManager.
     */
    public ProfilePresenterFactory(Provider<Activity> activityProvider, Provider<DataModel> activityProvider2, Provider<ReportView> activityProvider3, Provider<ApiService> activityProvider4, Provider<PreferenceTaskDataSource> activityProvider5, Provider<DataManager> activityProvider6, Provider<ReasonsPicker> activityProvider7, Provider<ProgressDialogHelper> activityProvider8, Provider<NetworkChecker> activityProvider9, Provider<BoostDialog> activityProvider10, Provider<ArrayList<HomeItem>> activityProvider11, Provider<BalanceListener> activityProvider12, Provider<DataChangeNotifier> activityProvider13) {
        this.activity = activityProvider;
        this.dataModel = activityProvider2;
        this.view = activityProvider3;
        this.apiService = activityProvider4;
        this.preferences = activityProvider5;
        this.dataSource = activityProvider6;
        this.jsonParser = activityProvider7;
        this.progressDialogHelper = activityProvider8;
        this.networkChecker = activityProvider9;
        this.boostDialog = activityProvider10;
        this.store = activityProvider11;
        this.balanceListener = activityProvider12;
        this.dataChangeNotifier = activityProvider13;
    }

    @Override
    public ProfilePresenterImpl get() {
        // The fields are assigned directly after an empty construction, so the presenter is only
        // complete once get returns it.
        ProfilePresenterImpl profilePresenterImpl = new ProfilePresenterImpl();
        profilePresenterImpl.activity = this.activity.get();
        profilePresenterImpl.dataModel = this.dataModel.get();
        profilePresenterImpl.view = this.view.get();
        // The ApiService is stored in the field named profileApi.
        profilePresenterImpl.profileApi = this.apiService.get();
        profilePresenterImpl.preferences = this.preferences.get();
        profilePresenterImpl.textFormatter = this.dataSource.get();
        profilePresenterImpl.reasonsPicker = this.jsonParser.get();
        profilePresenterImpl.progressIndicator = this.progressDialogHelper.get();
        profilePresenterImpl.networkChecker = this.networkChecker.get();
        profilePresenterImpl.sessionManager = this.boostDialog.get();
        profilePresenterImpl.mediaItems = this.store.get();
        // the balance listener is obtained but not assigned to the presenter
        this.balanceListener.get();
        profilePresenterImpl.dataChangeNotifier = this.dataChangeNotifier.get();
        return profilePresenterImpl;
    }
}
