/*
 * Supplies new NewUserInputModel instances through one shared factory object.
 */
package com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag;

import javax.inject.Provider;

public final class NewUserInputModel_Factory implements Provider<NewUserInputModel> {
  @Override
  public NewUserInputModel get() {
    return newInstance();
  }

  public static NewUserInputModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewUserInputModel newInstance() {
    return new NewUserInputModel();
  }

  /**
   * The holder class is initialised on the first create call, so the shared factory is built
   * lazily and only once.
   */
  public static final class InstanceHolder {
    private static final NewUserInputModel_Factory INSTANCE = new NewUserInputModel_Factory();

    private InstanceHolder() {}
  }
}
