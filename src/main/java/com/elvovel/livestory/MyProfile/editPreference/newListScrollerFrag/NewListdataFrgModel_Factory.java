/*
 * Supplies NewListdataFrgModel through Dagger's Factory interface. create returns one shared
 * factory that is held in a nested class and made when that class is first loaded. Every get()
 * still builds a new model.
 */
package com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag;

import dagger.internal.Factory;

public final class NewListdataFrgModel_Factory implements Factory<NewListdataFrgModel> {
  @Override
  public NewListdataFrgModel get() {
    return newInstance();
  }

  public static NewListdataFrgModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewListdataFrgModel newInstance() {
    return new NewListdataFrgModel();
  }

  public static final class InstanceHolder {
    private static final NewListdataFrgModel_Factory INSTANCE = new NewListdataFrgModel_Factory();

    private InstanceHolder() {}
  }
}
