/*
 * Sets view and nameModel on an existing EditNamePresenter. injectMembers sets both at once from
 * the stored providers. The static methods set one field at a time and are also what
 * EditNamePresenter_Factory calls.
 */
package com.elvovel.livestory.MyProfile.editName;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class EditNamePresenter_MembersInjector
    implements MembersInjector<EditNamePresenter> {
  private final Provider<EditNameContract.View> viewProvider;

  private final Provider<NameModel> nameModelProvider;

  public EditNamePresenter_MembersInjector(
      Provider<EditNameContract.View> viewProvider,
      Provider<NameModel> nameModelProvider) {
    this.viewProvider = viewProvider;
    this.nameModelProvider = nameModelProvider;
  }

  public static MembersInjector<EditNamePresenter> create(
      Provider<EditNameContract.View> viewProvider,
      Provider<NameModel> nameModelProvider) {
    return new EditNamePresenter_MembersInjector(viewProvider, nameModelProvider);
  }

  @Override
  public void injectMembers(EditNamePresenter instance) {
    injectView(instance, viewProvider.get());
    injectNameModel(instance, nameModelProvider.get());
  }

  public static void injectView(EditNamePresenter instance, EditNameContract.View view) {
    instance.view = view;
  }

  /**
   * The parameter is typed Object and cast, so passing anything other than a NameModel throws
   * ClassCastException at this assignment.
   */
  public static void injectNameModel(EditNamePresenter instance, Object nameModel) {
    instance.nameModel = (NameModel) nameModel;
  }
}
