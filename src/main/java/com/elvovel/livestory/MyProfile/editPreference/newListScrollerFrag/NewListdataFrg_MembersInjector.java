/*
 * Injects dependencies into a NewListdataFrg that already exists, which is the path used when the
 * framework, not Dagger, constructed the fragment. It keeps seven providers, and injectMembers
 * asks each one once per call. The values go, in order, to the Android injector, utility,
 * activity, font manager, the main edit-preference presenter, this screen's presenter and the
 * animator handler. The static setters are public so NewListdataFrg_Factory can reuse them.
 * Because of that, any new dependency needs a setter here and a matching line in both
 * injectMembers and the factory's get().
 */
package com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag;

import android.app.Activity;

import com.elvovel.livestory.MyProfile.editPreference.EditAnimatorHandler;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import unnamed.DataManager;
import unnamed.FontManager;
import javax.inject.Provider;

/**
 * Holds only providers, so one injector can serve any number of fragment instances.
 */
public final class NewListdataFrg_MembersInjector implements MembersInjector<NewListdataFrg> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DataManager> utilityProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<FontManager> typeFaceManagerProvider;

  private final Provider<EditPrefPresenter> mainpresenterProvider;

  private final Provider<NewListdataFrgContract.Presenter> presenterProvider;

  private final Provider<EditAnimatorHandler> animatorHandlerProvider;

  public NewListdataFrg_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DataManager> utilityProvider, Provider<Activity> activityProvider,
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

  public static MembersInjector<NewListdataFrg> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DataManager> utilityProvider, Provider<Activity> activityProvider,
      Provider<FontManager> typeFaceManagerProvider,
      Provider<EditPrefPresenter> mainpresenterProvider,
      Provider<NewListdataFrgContract.Presenter> presenterProvider,
      Provider<EditAnimatorHandler> animatorHandlerProvider) {
    return new NewListdataFrg_MembersInjector(androidInjectorProvider, utilityProvider, activityProvider, typeFaceManagerProvider, mainpresenterProvider, presenterProvider, animatorHandlerProvider);
  }

  @Override
  public void injectMembers(NewListdataFrg instance) {
    // The Android injector has no static setter here, so it is assigned inline, and the factory
    // repeats the same assignment.
    instance.androidInjector = androidInjectorProvider.get();
    injectUtility(instance, utilityProvider.get());
    // The activity comes from a provider rather than from the fragment's own host, so it is set
    // before the fragment is attached and can be used as soon as injection ends.
    injectActivity(instance, activityProvider.get());
    injectTypeFaceManager(instance, typeFaceManagerProvider.get());
    // The parent screen's presenter (EditPrefPresenter) and this list screen's own presenter go
    // into two separate fields, mainpresenter and presenter.
    injectMainpresenter(instance, mainpresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnimatorHandler(instance, animatorHandlerProvider.get());
  }

  public static void injectActivity(NewListdataFrg instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectTypeFaceManager(NewListdataFrg instance,
      FontManager typeFaceManager) {
    instance.typeFaceManager = typeFaceManager;
  }

  public static void injectMainpresenter(NewListdataFrg instance,
      EditPrefPresenter mainpresenter) {
    instance.mainpresenter = mainpresenter;
  }

  /**
   * Takes the contract interface rather than a concrete class, so the injected value depends on
   * the module binding NewListdataFrgContract.Presenter.
   */
  public static void injectPresenter(NewListdataFrg instance,
      NewListdataFrgContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnimatorHandler(NewListdataFrg instance,
      EditAnimatorHandler animatorHandler) {
    instance.animatorHandler = animatorHandler;
  }

  public static void injectUtility(NewListdataFrg instance, DataManager utility) {
    instance.utility = utility;
  }
}
