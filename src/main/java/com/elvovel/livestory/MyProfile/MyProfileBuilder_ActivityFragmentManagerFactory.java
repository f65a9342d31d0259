/*
 * A javax.inject Provider of the profile page's FragmentManager: each get() asks the wrapped
 * activity provider for an Activity and then resolves its support FragmentManager through
 * MyProfileBuilder.activityFragmentManager.
 */
package com.elvovel.livestory.MyProfile;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import javax.inject.Provider;


public final class MyProfileBuilder_ActivityFragmentManagerFactory implements Provider<FragmentManager> {
  private final Provider<Activity> activityProvider;

  public MyProfileBuilder_ActivityFragmentManagerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // No caching: every call re-reads the activity provider and looks the manager up again.
    return activityFragmentManager(activityProvider.get());
  }

  public static MyProfileBuilder_ActivityFragmentManagerFactory create(Provider<Activity> activityProvider) {
    return new MyProfileBuilder_ActivityFragmentManagerFactory(activityProvider);
  }

  public static FragmentManager activityFragmentManager(Activity activity) {
    FragmentManager manager = MyProfileBuilder.activityFragmentManager(activity);
    // A null manager is turned into a NullPointerException carrying this message rather than being
    // handed to callers.
    Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
