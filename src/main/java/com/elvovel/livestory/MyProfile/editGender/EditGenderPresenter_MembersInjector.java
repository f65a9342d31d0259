/*
 * Sets the view field of an EditGenderPresenter that has already been created. injectMembers asks
 * the provider for the view on every call, while the static injectView assigns a given view
 * directly. EditGenderPresenter_Factory calls injectView after construction.
 */
package com.elvovel.livestory.MyProfile.editGender;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class EditGenderPresenter_MembersInjector implements MembersInjector<EditGenderPresenter> {
  private final Provider<EditGenderContract.View> viewProvider;

  public EditGenderPresenter_MembersInjector(Provider<EditGenderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<EditGenderPresenter> create(
      Provider<EditGenderContract.View> viewProvider) {
    return new EditGenderPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(EditGenderPresenter instance) {
    injectView(instance, viewProvider.get());
  }

  public static void injectView(EditGenderPresenter instance, EditGenderContract.View view) {
    instance.view = view;
  }
}
