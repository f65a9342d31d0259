/*
 * Builds an EditDobPresenter by calling its no-argument constructor and then assigning view,
 * activity and dobModel through the members injector, each value taken from its own Provider. Each
 * get() call creates a new presenter and calls get() once on every provider. Whether the
 * dependencies are shared between presenters depends on how those providers are scoped.
 */
package com.elvovel.livestory.MyProfile.editAge;

import android.app.Activity;

import com.elvovel.livestory.register.Model.DobModel;

import javax.inject.Provider;


public final class EditDobPresenter_Factory implements Provider<EditDobPresenter> {
  private final Provider<EditDobContract.View> viewProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DobModel> dobModelProvider;

  public EditDobPresenter_Factory(
      Provider<EditDobContract.View> viewProvider,
      Provider<Activity> activityProvider,
      Provider<DobModel> dobModelProvider) {
    this.viewProvider = viewProvider;
    this.activityProvider = activityProvider;
    this.dobModelProvider = dobModelProvider;
  }

  @Override
  public EditDobPresenter get() {
    // The presenter takes no constructor arguments, so its fields are filled only by the three
    // calls below. Until then they are null.
    EditDobPresenter instance = newInstance();
    EditDobPresenter_MembersInjector.injectView(instance, viewProvider.get());
    EditDobPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    EditDobPresenter_MembersInjector.injectDobModel(instance, dobModelProvider.get());
    return instance;
  }

  public static EditDobPresenter_Factory create(
      Provider<EditDobContract.View> viewProvider,
      Provider<Activity> activityProvider,
      Provider<DobModel> dobModelProvider) {
    return new EditDobPresenter_Factory(viewProvider, activityProvider, dobModelProvider);
  }

  public static EditDobPresenter newInstance() {
    return new EditDobPresenter();
  }
}
