/*
 * Builds a ready NewListdataFrg for Dagger by calling the no-argument constructor and then filling
 * seven fields from providers. get() writes the Android injector field directly. It routes the
 * other six through the static setters of NewListdataFrg_MembersInjector, so the two classes must
 * stay in step when a dependency is added or removed. The providers are stored once through
 * create, and each call to get() asks every provider once for a new fragment.
 */
package com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag;

import android.app.Activity;

import com.elvovel.livestory.MyProfile.editPreference.EditAnimatorHandler;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import unnamed.DataManager;
import unnamed.FontManager;
import javax.inject.Provider;

/**
 * The fields are filled in the same order as NewListdataFrg_MembersInjector.injectMembers, so a
 * fragment is wired the same way whether it is built here or injected after construction.
 */
public final class NewListdataFrg_Factory implements Factory<NewListdataFrg> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DataManager> utilityProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<FontManager> typeFaceManagerProvider;

  private final Provider<EditPrefPresenter> mainpresenterProvider;

  private final Provider<NewListdataFrgContract.Presenter> presenterProvider;

  private final Provider<EditAnimatorHandler> animatorHandlerProvider;

  public NewListdataFrg_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DataManager> utilityProvider,
      Provider<Activity> activityProvider,
      Provider<FontManager> typeFaceManagerProvider,
      Provider<EditPrefPresenter> mainpresenterProvider,
      Provider<NewListdataFrgContract.Presenter> presenterProvider,
      Provider<EditAnimatorHandler> animatorHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.utilityProvider = utilityProvider;
    this.activityProvider = activityProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
    this.mainpresenterProvider = mainpresenterProvider;
    this.presenterProvider = presenterProvider;
    this.animatorHandlerProvider = animatorHandlerProvider;
  }

  @Override
  public NewListdataFrg get() {
    // Construction and injection happen in separate steps: the bare fragment exists first, then
    // its fields are set, so nothing is injected while the constructor runs.
    NewListdataFrg instance = newInstance();
    // This field is assigned directly rather than through a setter in
    // NewListdataFrg_MembersInjector, which has no setter for it.
    instance.androidInjector = androidInjectorProvider.get();
    NewListdataFrg_MembersInjector.injectUtility(instance, utilityProvider.get());
    NewListdataFrg_MembersInjector.injectActivity(instance, activityProvider.get());
    NewListdataFrg_MembersInjector.injectTypeFaceManager(instance, typeFaceManagerProvider.get());
    NewListdataFrg_MembersInjector.injectMainpresenter(instance, mainpresenterProvider.get());
    NewListdataFrg_MembersInjector.injectPresenter(instance, presenterProvider.get());
    NewListdataFrg_MembersInjector.injectAnimatorHandler(instance, animatorHandlerProvider.get());
    return instance;
  }

  public static NewListdataFrg_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DataManager> utilityProvider,
      Provider<Activity> activityProvider,
      Provider<FontManager> typeFaceManagerProvider,
      Provider<EditPrefPresenter> mainpresenterProvider,
      Provider<NewListdataFrgContract.Presenter> presenterProvider,
      Provider<EditAnimatorHandler> animatorHandlerProvider) {
    return new NewListdataFrg_Factory(androidInjectorProvider, utilityProvider, activityProvider, typeFaceManagerProvider, mainpresenterProvider, presenterProvider, animatorHandlerProvider);
  }

  /**
   * Kept apart from get() so the bare fragment can be built without any injection.
   */
  public static NewListdataFrg newInstance() {
    return new NewListdataFrg();
  }
}
