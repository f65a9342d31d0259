/*
 * Writes the five public dependency fields of an existing EditEmailPresenter: view, utility,
 * progressDialog, emailModel and service. The constructor and create only keep the providers, and
 * injectMembers calls each provider once and assigns the results in that order. The static inject
 * methods each set one field. EditEmailPresenter_Factory also calls them right after constructing
 * a presenter. Injecting again replaces every field with fresh provider values, including the view
 * that receives results.
 */
package com.elvovel.livestory.MyProfile.editEmail;

import com.elvovel.livestory.register.Model.EmailModel;

import dagger.MembersInjector;

import unnamed.ApiService;
import unnamed.DataManager;
import unnamed.ProgressDialogHelper2;
import javax.inject.Provider;

public final class EditEmailPresenter_MembersInjector implements MembersInjector<EditEmailPresenter> {
  private final Provider<EditEmailContract.View> viewProvider;

  private final Provider<DataManager> utilityProvider;

  private final Provider<ProgressDialogHelper2> progressDialogProvider;

  private final Provider<EmailModel> emailModelProvider;

  private final Provider<ApiService> serviceProvider;

  public EditEmailPresenter_MembersInjector(
      Provider<EditEmailContract.View> viewProvider,
      Provider<DataManager> utilityProvider,
      Provider<ProgressDialogHelper2> progressDialogProvider,
      Provider<EmailModel> emailModelProvider,
      Provider<ApiService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.utilityProvider = utilityProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.emailModelProvider = emailModelProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EditEmailPresenter> create(
      Provider<EditEmailContract.View> viewProvider,
      Provider<DataManager> utilityProvider,
      Provider<ProgressDialogHelper2> progressDialogProvider,
      Provider<EmailModel> emailModelProvider,
      Provider<ApiService> serviceProvider) {
    return new EditEmailPresenter_MembersInjector(viewProvider, utilityProvider, progressDialogProvider, emailModelProvider, serviceProvider);
  }

  @Override
  public void injectMembers(EditEmailPresenter instance) {
    // If the provider returns null, view stays null. The presenter checks view before every
    // callback.
    injectView(instance, viewProvider.get());
    injectUtility(instance, utilityProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectEmailModel(instance, emailModelProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectView(EditEmailPresenter instance, EditEmailContract.View view) {
    instance.view = view;
  }

  public static void injectUtility(EditEmailPresenter instance, DataManager utility) {
    instance.utility = utility;
  }

  /**
   * The progress dialog is shown and cancelled around each server check, so it must be set before
   * checkEmailIdExist is called.
   */
  public static void injectProgressDialog(EditEmailPresenter instance,
      ProgressDialogHelper2 progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectEmailModel(EditEmailPresenter instance, EmailModel emailModel) {
    instance.emailModel = emailModel;
  }

  public static void injectService(EditEmailPresenter instance, ApiService service) {
    instance.service = service;
  }
}
