/*
 * Fills the fields of a DrawActivity that take injected values. create or the constructor stores
 * two providers. Each injectMembers call then reads a value from both and writes it into the
 * activity's fields. Nothing is read from a provider until injectMembers runs.
 */
package com.elvovel.livestory.MqttChat.Wallpapers.Activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import unnamed.FontManager;
import javax.inject.Provider;

public final class DrawActivity_MembersInjector implements MembersInjector<DrawActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FontManager> typeFaceManagerProvider;

  public DrawActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<FontManager> typeFaceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
  }

  public static MembersInjector<DrawActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<FontManager> typeFaceManagerProvider) {
    return new DrawActivity_MembersInjector(androidInjectorProvider, typeFaceManagerProvider);
  }

  @Override
  public void injectMembers(DrawActivity instance) {
    // The android injector is assigned directly and the font manager goes through the static
    // helper. Both fields are set on every call, so calling it again replaces earlier values with
    // whatever the providers return now.
    instance.androidInjector = androidInjectorProvider.get();
    injectTypeFaceManager(instance, typeFaceManagerProvider.get());
  }

  /**
   * Static so the font manager can be set on its own with a value taken from anywhere, without
   * building an injector or its providers.
   */
  public static void injectTypeFaceManager(DrawActivity instance, FontManager typeFaceManager) {
    instance.typeFaceManager = typeFaceManager;
  }
}
