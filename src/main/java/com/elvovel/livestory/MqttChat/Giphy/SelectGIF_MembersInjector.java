/*
 * Fills a SelectGIF instance's fields for Dagger: each injectMembers call gets a value from both
 * stored providers, assigning androidInjector directly and typeFaceManager through the static
 * helper.
 */
package com.elvovel.livestory.MqttChat.Giphy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import unnamed.FontManager;
import javax.inject.Provider;

public final class SelectGIF_MembersInjector implements MembersInjector<SelectGIF> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<FontManager> typeFaceManagerProvider;

  public SelectGIF_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FontManager> typeFaceManagerProvider) {  this.androidInjectorProvider = androidInjectorProvider;  this.typeFaceManagerProvider = typeFaceManagerProvider; }

  public static MembersInjector<SelectGIF> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FontManager> typeFaceManagerProvider) { return new SelectGIF_MembersInjector(androidInjectorProvider, typeFaceManagerProvider); }

  /**
   * Public and static, so callers can set just the font manager without building providers.
   */
  public static void injectTypeFaceManager(SelectGIF instance, FontManager typeFaceManager) { instance.typeFaceManager = typeFaceManager; }

  @Override
  public void injectMembers(SelectGIF instance) { instance.androidInjector = androidInjectorProvider.get();
    injectTypeFaceManager(instance, typeFaceManagerProvider.get()); }

}
