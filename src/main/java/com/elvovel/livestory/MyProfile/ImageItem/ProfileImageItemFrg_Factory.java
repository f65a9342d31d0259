/*
 * Builds ProfileImageItemFrg instances. get creates a fragment with the no-arg constructor and
 * then fills its inherited androidInjector field, asking the provider once per fragment.
 * newInstance only constructs the fragment and leaves that field unset.
 */
package com.elvovel.livestory.MyProfile.ImageItem;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;


public final class ProfileImageItemFrg_Factory implements Provider<ProfileImageItemFrg> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ProfileImageItemFrg_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public ProfileImageItemFrg get() {
    ProfileImageItemFrg instance = newInstance();
    instance.androidInjector = androidInjectorProvider.get();
    return instance;
  }

  public static ProfileImageItemFrg_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ProfileImageItemFrg_Factory(androidInjectorProvider);
  }

  public static ProfileImageItemFrg newInstance() {
    return new ProfileImageItemFrg();
  }
}
