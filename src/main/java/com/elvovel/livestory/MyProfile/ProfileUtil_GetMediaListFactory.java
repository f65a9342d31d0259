/*
 * Supplies the profile media list. On every get it asks the ProfileUtil module for the list and
 * passes it on unchanged.
 */
package com.elvovel.livestory.MyProfile;

import com.elvovel.livestory.MyProfile.Model.ProfileMediaPojo;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Provider;

public final class ProfileUtil_GetMediaListFactory
    implements Provider<ArrayList<ProfileMediaPojo>> {
  private final ProfileUtil module;

  public ProfileUtil_GetMediaListFactory(ProfileUtil module) {
    this.module = module;
  }

  @Override
  public ArrayList<ProfileMediaPojo> get() {
    return getMediaList(module);
  }

  public static ProfileUtil_GetMediaListFactory create(ProfileUtil module) {
    return new ProfileUtil_GetMediaListFactory(module);
  }

  public static ArrayList<ProfileMediaPojo> getMediaList(ProfileUtil instance) {
    // A null list from the module is rejected here with a NullPointerException carrying this
    // message.
    return Objects
        .requireNonNull(
            instance.getMediaList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
