/*
 * Builds an EditGenderPresenter for Dagger in two steps: newInstance calls the no-argument
 * constructor, then get sets the view field from the provider. The view is resolved on every get
 * call, so each presenter receives whatever that provider returns at that moment.
 */
package com.elvovel.livestory.MyProfile.editGender;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class EditGenderPresenter_Factory implements Factory<EditGenderPresenter> {
  private final Provider<EditGenderContract.View> viewProvider;

  public EditGenderPresenter_Factory(Provider<EditGenderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EditGenderPresenter get() {
    EditGenderPresenter instance = newInstance();
    EditGenderPresenter_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static EditGenderPresenter_Factory create(
      Provider<EditGenderContract.View> viewProvider) {
    return new EditGenderPresenter_Factory(viewProvider);
  }

  public static EditGenderPresenter newInstance() {
    return new EditGenderPresenter();
  }
}
