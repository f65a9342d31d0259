/*
 * Supplies the profile media pager adapter. On every get it takes a FragmentManager and a media
 * list from the two providers and asks the ProfileUtil module to build the adapter from them. So
 * each call yields an adapter built from freshly fetched dependencies.
 */
package com.elvovel.livestory.MyProfile;

import androidx.fragment.app.FragmentManager;

import com.elvovel.livestory.MyProfile.Model.ProfileMediaAdapter;
import com.elvovel.livestory.MyProfile.Model.ProfileMediaPojo;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Provider;


public final class ProfileUtil_GetMediaAdapterFactory implements Provider<ProfileMediaAdapter> {
  private final ProfileUtil module;

  private final Provider<FragmentManager> fmProvider;

  private final Provider<ArrayList<ProfileMediaPojo>> listProvider;

  public ProfileUtil_GetMediaAdapterFactory(
      ProfileUtil module,
      Provider<FragmentManager> fmProvider,
      Provider<ArrayList<ProfileMediaPojo>> listProvider) {
    this.module = module;
    this.fmProvider = fmProvider;
    this.listProvider = listProvider;
  }

  @Override
  public ProfileMediaAdapter get() {
    return getMediaAdapter(module, fmProvider.get(), listProvider.get());
  }

  /**
   * create only stores the arguments; no provider is asked for anything until get is called.
   */
  public static ProfileUtil_GetMediaAdapterFactory create(
      ProfileUtil module,
      Provider<FragmentManager> fmProvider,
      Provider<ArrayList<ProfileMediaPojo>> listProvider) {
    return new ProfileUtil_GetMediaAdapterFactory(module, fmProvider, listProvider);
  }

  public static ProfileMediaAdapter getMediaAdapter(
      ProfileUtil instance, FragmentManager fm, ArrayList<ProfileMediaPojo> item_list) {
    // A null result from the module fails right here, with a NullPointerException carrying this
    // message, instead of failing later in a caller.
    return Objects
        .requireNonNull(
            instance.getMediaAdapter(fm, item_list),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
