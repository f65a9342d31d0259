/*
 * Creates EditEmailPresenter instances for injection. get() calls the no-argument constructor and
 * then fills view, utility, progressDialog, emailModel and service through the presenter's members
 * injector, taking one value from each provider. Every get() builds a new presenter. Whether the
 * five dependencies are shared between presenters depends on the providers passed in. create and
 * the constructor only store the providers, so nothing is requested until get() runs.
 */
package com.elvovel.livestory.MyProfile.editEmail;

import com.elvovel.livestory.register.Model.EmailModel;

import javax.inject.Provider;

import unnamed.ApiService;
import unnamed.DataManager;
import unnamed.ProgressDialogHelper2;

public final class EditEmailPresenter_Factory implements Provider<EditEmailPresenter> {
  private final Provider<EditEmailContract.View> viewProvider;

  private final Provider<DataManager> utilityProvider;

  private final Provider<ProgressDialogHelper2> progressDialogProvider;

  private final Provider<EmailModel> emailModelProvider;

  private final Provider<ApiService> serviceProvider;

  public EditEmailPresenter_Factory(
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

  @Override
  public EditEmailPresenter get() {
    // newInstance alone yields a presenter with every dependency null. The five calls below fill
    // them in.
    EditEmailPresenter instance = newInstance();
    EditEmailPresenter_MembersInjector.injectView(instance, viewProvider.get());
    EditEmailPresenter_MembersInjector.injectUtility(instance, utilityProvider.get());
    EditEmailPresenter_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    EditEmailPresenter_MembersInjector.injectEmailModel(instance, emailModelProvider.get());
    // service is set last. checkEmailIdExist needs progressDialog, emailModel and service, so a
    // presenter returned from here has all three.
    EditEmailPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static EditEmailPresenter_Factory create(
      Provider<EditEmailContract.View> viewProvider,
      Provider<DataManager> utilityProvider,
      Provider<ProgressDialogHelper2> progressDialogProvider,
      Provider<EmailModel> emailModelProvider,
      Provider<ApiService> serviceProvider) {
    return new EditEmailPresenter_Factory(viewProvider, utilityProvider, progressDialogProvider, emailModelProvider, serviceProvider);
  }

  public static EditEmailPresenter newInstance() {
    return new EditEmailPresenter();
  }
}
