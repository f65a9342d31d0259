/*
 * A non-instantiable holder declaring a binding for ProfileImageItemFrg's subcomponent factory,
 * whose create(Object) returns an ActivityInjector that injects a given instance.
 */
package com.elvovel.livestory.MyProfile;

import unnamed.ActivityInjector;

public abstract class MyProfileBuilder_GetProfileImageItemFrg {
  private MyProfileBuilder_GetProfileImageItemFrg() {
  }

  public abstract ActivityInjector.Factory<?> bindAndroidInjectorFactory(ProfileImageItemFrgSubcomponent.Factory builder);

  public interface ProfileImageItemFrgSubcomponent extends ActivityInjector {
    @Override
    void inject(Object instance);

    interface Factory extends ActivityInjector.Factory {
      @Override
      ActivityInjector create(Object instance);
    }
  }
}
