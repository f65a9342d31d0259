package com.elvovel.livestory.MqttChat.Wallpapers.Activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityProvider;
import unnamed.FontManager;

/**
 * Fills the injected fields of a DrawActivity from the two providers.
 */
public final class DrawActivity_MembersInjector implements MembersInjector<DrawActivity> {
  private final ActivityProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final ActivityProvider<FontManager> typeFaceManagerProvider;

  public DrawActivity_MembersInjector(
      ActivityProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      ActivityProvider<FontManager> typeFaceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
  }

  public static MembersInjector<DrawActivity> create(
      ActivityProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      ActivityProvider<FontManager> typeFaceManagerProvider) {
    return new DrawActivity_MembersInjector(androidInjectorProvider, typeFaceManagerProvider);
  }

  /**
   * Each provider's get() is called once per injection, so the provider decides whether instances
   * are shared.
   */
  @Override
  public void injectMembers(DrawActivity instance) {
    instance.androidInjector = androidInjectorProvider.get();
    injectTypeFaceManager(instance, typeFaceManagerProvider.get());
  }

  /**
   * Static so the font manager can be set on its own, without a provider.
   */
  public static void injectTypeFaceManager(DrawActivity instance, FontManager typeFaceManager) {
    instance.typeFaceManager = typeFaceManager;
  }
}
