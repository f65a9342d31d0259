/*
 * Creates NewUserInputPresenter instances and fills their five injected fields from providers,
 * using the static setters of NewUserInputPresenter_MembersInjector.
 */
package com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import javax.inject.Provider;

import unnamed.ApiService;
import unnamed.DataManager;
import unnamed.ProgressDialogHelper2;

public final class NewUserInputPresenter_Factory implements Provider<NewUserInputPresenter> {
  private final Provider<DataManager> utilityProvider;

  private final Provider<ProgressDialogHelper2> progressDialogProvider;

  private final Provider<PreferenceTaskDataSource> dataSourceProvider;

  private final Provider<NewUserInputModel> modelProvider;

  private final Provider<ApiService> serviceProvider;

  public NewUserInputPresenter_Factory(
      Provider<DataManager> utilityProvider,
      Provider<ProgressDialogHelper2> progressDialogProvider,
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<NewUserInputModel> modelProvider,
      Provider<ApiService> serviceProvider) {
    this.utilityProvider = utilityProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a new presenter on each call, fetching one value from every provider, so whether
   * dependencies are shared depends on those providers; the setters assign fields directly, so the
   * presenter's injected fields must stay non-private.
   */
  @Override
  public NewUserInputPresenter get() {
    NewUserInputPresenter instance = newInstance();
    NewUserInputPresenter_MembersInjector.injectUtility(instance, utilityProvider.get());
    NewUserInputPresenter_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    NewUserInputPresenter_MembersInjector.injectDataSource(instance, dataSourceProvider.get());
    NewUserInputPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    NewUserInputPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static NewUserInputPresenter_Factory create(
      Provider<DataManager> utilityProvider,
      Provider<ProgressDialogHelper2> progressDialogProvider,
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<NewUserInputModel> modelProvider,
      Provider<ApiService> serviceProvider) {
    return new NewUserInputPresenter_Factory(
        utilityProvider, progressDialogProvider, dataSourceProvider, modelProvider, serviceProvider);
  }

  /**
   * Returns a presenter whose injected fields are all null; it needs injection before
   * updatePreference can run.
   */
  public static NewUserInputPresenter newInstance() {
    return new NewUserInputPresenter();
  }
}
