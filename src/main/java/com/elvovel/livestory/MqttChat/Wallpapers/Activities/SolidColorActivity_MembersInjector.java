/*
 * Fills the fields of a SolidColorActivity that take injected values. It follows the same steps as
 * the injector for the drawing screen. The two stored providers are read only inside
 * injectMembers, once per call, and their values are written straight into the activity's fields.
 */
package com.elvovel.livestory.MqttChat.Wallpapers.Activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import unnamed.FontManager;
import javax.inject.Provider;

public final class SolidColorActivity_MembersInjector implements MembersInjector<SolidColorActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FontManager> typeFaceManagerProvider;

  public SolidColorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<FontManager> typeFaceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
  }

  public static MembersInjector<SolidColorActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<FontManager> typeFaceManagerProvider) {
    return new SolidColorActivity_MembersInjector(androidInjectorProvider, typeFaceManagerProvider);
  }

  @Override
  public void injectMembers(SolidColorActivity instance) {
    // Both fields are assigned on each call, so injecting twice overwrites the first values with
    // fresh results from the providers.
    instance.androidInjector = androidInjectorProvider.get();
    injectTypeFaceManager(instance, typeFaceManagerProvider.get());
  }

  /**
   * Usable without an injector instance, for setting only the font manager on an activity.
   */
  public static void injectTypeFaceManager(SolidColorActivity instance, FontManager typeFaceManager) {
    instance.typeFaceManager = typeFaceManager;
  }
}
