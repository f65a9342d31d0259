/*
 * Fills the inherited androidInjector field of a fragment that already exists. It asks the
 * provider for a value on every injectMembers call, and unlike the factory it never constructs a
 * fragment.
 */
package com.elvovel.livestory.MyProfile.ImageItem;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;


public final class ProfileImageItemFrg_MembersInjector implements MembersInjector<ProfileImageItemFrg> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ProfileImageItemFrg_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public void injectMembers(ProfileImageItemFrg instance) {
    instance.androidInjector = androidInjectorProvider.get();
  }

  public static MembersInjector<ProfileImageItemFrg> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ProfileImageItemFrg_MembersInjector(androidInjectorProvider);
  }
}
