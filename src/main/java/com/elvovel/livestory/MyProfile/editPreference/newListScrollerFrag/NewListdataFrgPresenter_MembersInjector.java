/*
 * Fills the five injected fields of a NewListdataFrgPresenter from Dagger providers after the
 * presenter exists. The static create method is the entry point, and it keeps one provider per
 * dependency. injectMembers asks each provider once per call, in a fixed order: progress dialog,
 * data source, model, service, utility. Each value then goes through a static helper that assigns
 * the matching field on the instance, so those fields must be reachable from this package.
 */
package com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import dagger.MembersInjector;

import unnamed.ApiService;
import unnamed.DataManager;
import unnamed.ProgressDialogHelper2;
import javax.inject.Provider;

/**
 * One injector can serve many presenters, because it holds only providers and never a presenter.
 */
public final class NewListdataFrgPresenter_MembersInjector implements MembersInjector<NewListdataFrgPresenter> {
  private final Provider<ProgressDialogHelper2> progressDialogProvider;

  private final Provider<PreferenceTaskDataSource> dataSourceProvider;

  private final Provider<NewListdataFrgModel> modelProvider;

  private final Provider<ApiService> serviceProvider;

  private final Provider<DataManager> utilityProvider;

  public NewListdataFrgPresenter_MembersInjector(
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

  public static MembersInjector<NewListdataFrgPresenter> create(
      Provider<ProgressDialogHelper2> progressDialogProvider,
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<NewListdataFrgModel> modelProvider,
      Provider<ApiService> serviceProvider,
      Provider<DataManager> utilityProvider) {
    return new NewListdataFrgPresenter_MembersInjector(progressDialogProvider, dataSourceProvider, modelProvider, serviceProvider, utilityProvider);
  }

  @Override
  public void injectMembers(NewListdataFrgPresenter instance) {
    // Each provider is asked for a fresh value on every call, so whether presenters share a value
    // depends on how each provider is scoped.
    injectProgressDialog(instance, progressDialogProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectModel(instance, modelProvider.get());
    injectService(instance, serviceProvider.get());
    injectUtility(instance, utilityProvider.get());
  }

  public static void injectProgressDialog(NewListdataFrgPresenter instance,
      ProgressDialogHelper2 progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectDataSource(NewListdataFrgPresenter instance,
      PreferenceTaskDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * The model arrives typed as Object and is cast here, so a value that is not a
   * NewListdataFrgModel fails with ClassCastException at injection time.
   */
  public static void injectModel(NewListdataFrgPresenter instance, Object model) {
    instance.model = (NewListdataFrgModel) model;
  }

  public static void injectService(NewListdataFrgPresenter instance, ApiService service) {
    instance.service = service;
  }

  public static void injectUtility(NewListdataFrgPresenter instance, DataManager utility) {
    instance.utility = utility;
  }
}
