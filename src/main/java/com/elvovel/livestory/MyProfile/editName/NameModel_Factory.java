/*
 * Supplies NameModel instances: get and newInstance build a new one on every call, while create
 * always returns one shared factory held by InstanceHolder.
 */
package com.elvovel.livestory.MyProfile.editName;

import javax.inject.Provider;

public final class NameModel_Factory implements Provider<NameModel> {
  @Override
  public NameModel get() {
    return newInstance();
  }

  public static NameModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NameModel newInstance() {
    return new NameModel();
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers building the shared factory until create first touches it, and JVM
     * class initialization ensures it is built once.
     */
    private static final NameModel_Factory INSTANCE = new NameModel_Factory();

    private InstanceHolder() {}
  }
}
