/*
 * Supplies the five dependencies of a NewUserInputPresenter through Dagger's MembersInjector
 * interface. The constructor, or create, stores one Provider per dependency. injectMembers then
 * asks each provider for a value and passes it to a static helper that writes the matching field
 * on the presenter. The static helpers can also be called on their own when an instance is built
 * elsewhere and only needs its fields filled.
 */
package com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import dagger.MembersInjector;

import unnamed.ApiService;
import unnamed.DataManager;
import unnamed.ProgressDialogHelper2;
import javax.inject.Provider;

public final class NewUserInputPresenter_MembersInjector implements MembersInjector<NewUserInputPresenter> {
  private final Provider<DataManager> utilityProvider;

  private final Provider<ProgressDialogHelper2> progressDialogProvider;

  private final Provider<PreferenceTaskDataSource> dataSourceProvider;

  private final Provider<NewUserInputModel> modelProvider;

  private final Provider<ApiService> serviceProvider;

  public NewUserInputPresenter_MembersInjector(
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

  public static MembersInjector<NewUserInputPresenter> create(
      Provider<DataManager> utilityProvider,
      Provider<ProgressDialogHelper2> progressDialogProvider,
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<NewUserInputModel> modelProvider,
      Provider<ApiService> serviceProvider) {
    return new NewUserInputPresenter_MembersInjector(utilityProvider, progressDialogProvider, dataSourceProvider, modelProvider, serviceProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so one presenter receives whatever each
   * provider hands out at that moment. The fields are set in a fixed order: utility,
   * progressDialog, dataSource, model, then service.
   */
  public void injectMembers(NewUserInputPresenter instance) {
    injectUtility(instance, utilityProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectModel(instance, modelProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a NewUserInputPresenter throws
   * ClassCastException before any field is written.
   */
  public static void injectUtility(Object instance, DataManager utility) {
    ((NewUserInputPresenter) instance).utility = utility;
  }

  public static void injectProgressDialog(Object instance, ProgressDialogHelper2 progressDialog) {
    ((NewUserInputPresenter) instance).progressDialog = progressDialog;
  }

  public static void injectDataSource(Object instance,
      PreferenceTaskDataSource dataSource) {
    ((NewUserInputPresenter) instance).dataSource = dataSource;
  }

  /**
   * Both the target and the model are cast here, so a provider that yields the wrong model type
   * fails at this cast and not later.
   */
  public static void injectModel(Object instance, Object model) {
    ((NewUserInputPresenter) instance).model = (NewUserInputModel) model;
  }

  public static void injectService(Object instance, ApiService service) {
    ((NewUserInputPresenter) instance).service = service;
  }
}
