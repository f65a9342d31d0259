/*
 * Assigns the three public fields of an existing EditDobPresenter from providers, in the order
 * view, activity, dobModel. injectMembers pulls one value from each provider per call. The static
 * inject methods set one field each, and the presenter factory uses them with values it has
 * already fetched. Injecting again simply overwrites the fields.
 */
package com.elvovel.livestory.MyProfile.editAge;

import android.app.Activity;

import com.elvovel.livestory.register.Model.DobModel;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class EditDobPresenter_MembersInjector implements MembersInjector<EditDobPresenter> {
  private final Provider<EditDobContract.View> viewProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DobModel> dobModelProvider;

  public EditDobPresenter_MembersInjector(
      Provider<EditDobContract.View> viewProvider,
      Provider<Activity> activityProvider,
      Provider<DobModel> dobModelProvider) {
    this.viewProvider = viewProvider;
    this.activityProvider = activityProvider;
    this.dobModelProvider = dobModelProvider;
  }

  public static MembersInjector<EditDobPresenter> create(
      Provider<EditDobContract.View> viewProvider,
      Provider<Activity> activityProvider,
      Provider<DobModel> dobModelProvider) {
    return new EditDobPresenter_MembersInjector(viewProvider, activityProvider, dobModelProvider);
  }

  @Override
  public void injectMembers(EditDobPresenter instance) {
    // Each provider's get() runs here at injection time, so a provider that fails surfaces during
    // injection rather than later inside the presenter.
    injectView(instance, viewProvider.get());
    injectActivity(instance, activityProvider.get());
    injectDobModel(instance, dobModelProvider.get());
  }

  /**
   * The value is stored exactly as given, even null. The presenter's own null checks on view cover
   * that case.
   */
  public static void injectView(EditDobPresenter instance, EditDobContract.View view) {
    instance.view = view;
  }

  public static void injectActivity(EditDobPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectDobModel(EditDobPresenter instance, DobModel dobModel) {
    instance.dobModel = dobModel;
  }
}
