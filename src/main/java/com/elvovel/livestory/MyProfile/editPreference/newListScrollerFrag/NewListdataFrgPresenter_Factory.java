/*
 * Builds NewListdataFrgPresenter instances through Dagger's Factory interface. The constructor, or
 * create, stores one Provider for each of the five dependencies. get() creates the presenter with
 * its no-argument constructor and then fills its fields.
 */
package com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import dagger.internal.Factory;

import unnamed.ApiService;
import unnamed.DataManager;
import unnamed.ProgressDialogHelper2;
import javax.inject.Provider;

public final class NewListdataFrgPresenter_Factory implements Factory<NewListdataFrgPresenter> {
  private final Provider<ProgressDialogHelper2> progressDialogProvider;

  private final Provider<PreferenceTaskDataSource> dataSourceProvider;

  private final Provider<NewListdataFrgModel> modelProvider;

  private final Provider<ApiService> serviceProvider;

  private final Provider<DataManager> utilityProvider;

  public NewListdataFrgPresenter_Factory(
      Provider<ProgressDialogHelper2> progressDialogProvider,
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<NewListdataFrgModel> modelProvider,
      Provider<ApiService> serviceProvider,
      Provider<DataManager> utilityProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.utilityProvider = utilityProvider;
  }

  /**
   * Each call makes a new presenter and calls get() on all five providers. Each value is passed to
   * the matching static inject method of NewListdataFrgPresenter_MembersInjector, in this order:
   * progressDialog, dataSource, model, service, utility. Whether two presenters share a dependency
   * depends only on what each provider returns.
   */
  @Override
  public NewListdataFrgPresenter get() {
    NewListdataFrgPresenter instance = newInstance();
    NewListdataFrgPresenter_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    NewListdataFrgPresenter_MembersInjector.injectDataSource(instance, dataSourceProvider.get());
    NewListdataFrgPresenter_MembersInjector.injectModel(instance, modelProvider.get());
    NewListdataFrgPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    NewListdataFrgPresenter_MembersInjector.injectUtility(instance, utilityProvider.get());
    return instance;
  }

  /**
   * Returns a new factory over the given providers. Unlike the model factory, it does not keep a
   * shared instance.
   */
  public static NewListdataFrgPresenter_Factory create(
      Provider<ProgressDialogHelper2> progressDialogProvider,
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<NewListdataFrgModel> modelProvider,
      Provider<ApiService> serviceProvider,
      Provider<DataManager> utilityProvider) {
    return new NewListdataFrgPresenter_Factory(progressDialogProvider, dataSourceProvider, modelProvider, serviceProvider, utilityProvider);
  }

  /**
   * Returns a presenter with no dependencies set, so callers must fill its fields before use, as
   * get() does.
   */
  public static NewListdataFrgPresenter newInstance() {
    return new NewListdataFrgPresenter();
  }
}
