/*
 * Builds a fresh EditNamePresenter on every get. It calls the no-argument constructor, then sets
 * view and nameModel through EditNamePresenter_MembersInjector's static setters, with one provider
 * lookup for each. create and the constructor only store the two providers. newInstance makes a
 * bare presenter with neither field set.
 */
package com.elvovel.livestory.MyProfile.editName;

import javax.inject.Provider;


public final class EditNamePresenter_Factory implements Provider<EditNamePresenter> {
  private final Provider<EditNameContract.View> viewProvider;

  private final Provider<NameModel> nameModelProvider;

  public EditNamePresenter_Factory(
      Provider<EditNameContract.View> viewProvider,
      Provider<NameModel> nameModelProvider) {
    this.viewProvider = viewProvider;
    this.nameModelProvider = nameModelProvider;
  }

  @Override
  public EditNamePresenter get() {
    EditNamePresenter instance = newInstance();
    EditNamePresenter_MembersInjector.injectView(instance, viewProvider.get());
    EditNamePresenter_MembersInjector.injectNameModel(instance, nameModelProvider.get());
    return instance;
  }

  public static EditNamePresenter_Factory create(
      Provider<EditNameContract.View> viewProvider,
      Provider<NameModel> nameModelProvider) {
    return new EditNamePresenter_Factory(viewProvider, nameModelProvider);
  }

  public static EditNamePresenter newInstance() {
    return new EditNamePresenter();
  }
}
