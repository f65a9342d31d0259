/*
 * Supplies ImageItemPresenter objects. Both get and newInstance build a fresh presenter on every
 * call. create returns one shared factory, held in a nested class that the JVM initializes lazily
 * the first time create is called.
 */
package com.elvovel.livestory.MyProfile.ImageItem;

import javax.inject.Provider;

public final class ImageItemPresenter_Factory implements Provider<ImageItemPresenter> {
  @Override
  public ImageItemPresenter get() {
    return newInstance();
  }

  public static ImageItemPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageItemPresenter newInstance() {
    return new ImageItemPresenter();
  }

  public static final class InstanceHolder {
    private static final ImageItemPresenter_Factory INSTANCE = new ImageItemPresenter_Factory();

    private InstanceHolder() {
    }
  }
}
