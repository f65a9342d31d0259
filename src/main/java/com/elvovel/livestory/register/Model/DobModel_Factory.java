/*
 * Dagger-style provider for DobModel, with no dependencies to inject.
 */
package com.elvovel.livestory.register.Model;

import javax.inject.Provider;

public final class DobModel_Factory implements Provider<DobModel> {
  /**
   * Every call returns the one shared factory held by InstanceHolder, but get() still builds a new
   * DobModel each time.
   */
  public static DobModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DobModel newInstance() {
    return new DobModel();
  }

  @Override
  public DobModel get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final DobModel_Factory INSTANCE = new DobModel_Factory();

    private InstanceHolder() {}
  }
}
