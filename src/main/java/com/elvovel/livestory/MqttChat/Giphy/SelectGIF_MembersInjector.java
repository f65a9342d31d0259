package com.elvovel.livestory.MqttChat.Giphy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityProvider;
import unnamed.FontManager;

/**
 * Fills SelectGIF's injected fields from providers supplied at construction.
 */
public final class SelectGIF_MembersInjector implements MembersInjector<SelectGIF> {
  private final ActivityProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final ActivityProvider<FontManager> typeFaceManagerProvider;

  public SelectGIF_MembersInjector(ActivityProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider, ActivityProvider<FontManager> typeFaceManagerProvider) {  this.androidInjectorProvider = androidInjectorProvider;  this.typeFaceManagerProvider = typeFaceManagerProvider; }

  public static MembersInjector<SelectGIF> create(ActivityProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider, ActivityProvider<FontManager> typeFaceManagerProvider) { return new SelectGIF_MembersInjector(androidInjectorProvider, typeFaceManagerProvider); }

  /**
   * Writes the field directly, so SelectGIF's typeFaceManager must be visible from this package.
   */
  public static void injectTypeFaceManager(SelectGIF instance, FontManager typeFaceManager) { instance.typeFaceManager = typeFaceManager; }

  @Override
  public void injectMembers(SelectGIF instance) { instance.androidInjector = androidInjectorProvider.get();
    injectTypeFaceManager(instance, typeFaceManagerProvider.get()); }

}
