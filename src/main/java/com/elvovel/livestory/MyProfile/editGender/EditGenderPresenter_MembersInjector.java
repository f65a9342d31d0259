package com.elvovel.livestory.MyProfile.editGender;

import dagger.MembersInjector;

import unnamed.ActivityProvider;

/**
 * Injects only the view field. The factory uses the static injectView too, so both paths set the
 * presenter the same way.
 */
public final class EditGenderPresenter_MembersInjector implements MembersInjector<EditGenderPresenter> {
  private final ActivityProvider<EditGenderContract.View> viewProvider;

  public EditGenderPresenter_MembersInjector(ActivityProvider<EditGenderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<EditGenderPresenter> create(
      ActivityProvider<EditGenderContract.View> viewProvider) {
    return new EditGenderPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(EditGenderPresenter instance) {
    injectView(instance, viewProvider.get());
  }

  /**
   * Assigns the view directly, with no null check.
   */
  public static void injectView(EditGenderPresenter instance, EditGenderContract.View view) {
    instance.view = view;
  }
}
