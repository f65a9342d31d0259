package com.elvovel.livestory.MqttChat.Wallpapers.Activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityProvider;
import unnamed.FontManager;

/**
 * Fills the injected fields of a SolidColorActivity, the same way as for DrawActivity.
 */
public final class SolidColorActivity_MembersInjector implements MembersInjector<SolidColorActivity> {
  private final ActivityProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final ActivityProvider<FontManager> typeFaceManagerProvider;

  public SolidColorActivity_MembersInjector(
      ActivityProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      ActivityProvider<FontManager> typeFaceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
  }

  public static MembersInjector<SolidColorActivity> create(
      ActivityProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      ActivityProvider<FontManager> typeFaceManagerProvider) {
    return new SolidColorActivity_MembersInjector(androidInjectorProvider, typeFaceManagerProvider);
  }

  /**
   * The providers are read on every call, so injecting twice may assign new instances.
   */
  @Override
  public void injectMembers(SolidColorActivity instance) {
    instance.androidInjector = androidInjectorProvider.get();
    injectTypeFaceManager(instance, typeFaceManagerProvider.get());
  }

  /**
   * Static so the font manager can be assigned without building this injector.
   */
  public static void injectTypeFaceManager(SolidColorActivity instance, FontManager typeFaceManager) {
    instance.typeFaceManager = typeFaceManager;
  }
}
