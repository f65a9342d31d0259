/*
 * Sets the view field of an existing EditPrefPresenter from a Provider, calling get once per
 * injectMembers call. The static injectView makes the same assignment for a given view, and
 * EditPrefPresenter_Factory uses it too.
 */
package com.elvovel.livestory.MyProfile.editPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPrefPresenter_MembersInjector implements MembersInjector<EditPrefPresenter> {
  private final Provider<EditPrefContract.View> viewProvider;

  public EditPrefPresenter_MembersInjector(
      Provider<EditPrefContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<EditPrefPresenter> create(
      Provider<EditPrefContract.View> viewProvider) {
    return new EditPrefPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(EditPrefPresenter instance) {
    injectView(instance, viewProvider.get());
  }

  public static void injectView(EditPrefPresenter instance, EditPrefContract.View view) {
    instance.view = view;
  }
}
