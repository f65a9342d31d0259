/*
 * Wires the app's activities, and one fragment, to the objects they need, using Dagger's Android
 * injector types. The outer component keeps one provider per activity class, each yielding a
 * factory type that a nested SubcomponentFactory class implements. The flow is: a class lookup
 * finds the factory, create casts and null-checks the seed and builds a subcomponent, and that
 * subcomponent's inject fills the seed's fields. Those fields come from the shared app-wide
 * providers, plus providers the profile and live-broadcast subcomponents build in their
 * constructors. The shared providers must hold values before the first create, because both
 * constructors and inject read them directly.
 */
package unnamed;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.ForgotPassword.ForgotPasswordActivity;
import com.elvovel.livestory.MqttChat.Giphy.SelectGIF;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.DrawActivity;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.DrawActivity_MembersInjector;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.SolidColorActivity;
import com.elvovel.livestory.MyProfile.MyProfilePage;
import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;
import com.elvovel.livestory.MyProfile.editEmail.EditEmailActivity;
import com.elvovel.livestory.MyProfile.editGender.EditGenderActivity;
import com.elvovel.livestory.MyProfile.editName.EditNameActivity;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefActivity;
import com.elvovel.livestory.MySearchPreference.MySearchPref;
import com.elvovel.livestory.RandomChat.ChatActivity;
import com.elvovel.livestory.SetupAccount.SetupAccountActivity;
import com.elvovel.livestory.UserPreference.MyPreferencePage;
import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.campaignScreen.CampaignActivity;
import com.elvovel.livestory.coinWallet.CoinWalletActivity;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.editProfile.EditProfileActivity;
import com.elvovel.livestory.fbRegister.FbRegisterPage;
import com.elvovel.livestory.googleLocationSearch.GoogleLocSearchActivity;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;
import com.elvovel.livestory.locationMap.CustomLocActivity;
import com.elvovel.livestory.login.LoginActivity;
import com.elvovel.livestory.mobileverify.MobileVerifyActivity;
import com.elvovel.livestory.passportLocation.PassportActivity;
import com.elvovel.livestory.photoVidPreview.PhotoVidActivity;
import com.elvovel.livestory.register.RegisterPage;
import com.elvovel.livestory.selectLanguage.SelectLanguageActivity;
import com.elvovel.livestory.settings.SettingsActivity;
import com.elvovel.livestory.shakeandwin.ShakeAndWinActivity;
import com.elvovel.livestory.splash.SplashActivity;
import com.elvovel.livestory.userProfile.ImageItem.ImageItemFrg;
import com.elvovel.livestory.userProfile.Model.DataModel;
import com.elvovel.livestory.userProfile.Model.DataModel_Factory;
import com.elvovel.livestory.userProfile.Model.MediaPojo;
import com.elvovel.livestory.userProfile.Model.UserMediaAdapter;
import com.elvovel.livestory.userProfile.UserProfilePage;
import com.elvovel.livestory.webPage.WebActivity;

import dagger.android.DispatchingAndroidInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import unnamed.collections.MapUtils;
import javax.inject.Provider;

/*
 * Dagger application component: holds the injector-factory providers of the activities and the
 * subcomponents that inject them.
 */
public final class AppComponentImpl implements ActivityComponentBase {
  /**
   * One injector-factory provider per activity class, 35 in all down to
   * shakeAndWinActivityProvider. Each is given this component, and all 35 go into the map built by
   * UserProfilePageSubcomponentImpl.androidInjector under their activity class.
   */
  public Provider<SelectLanguageFactoryBinding> selectLanguageActivityProvider = new ModuleProvider(this);

  public Provider<SplashFactoryBinding> splashInjectorFactory = new SplashProvider(this);

  public Provider<LoginActivityBuilderFactory> loginInjectorFactory = new LoginProvider(this);

  public Provider<MobileVerifyFactoryBinding> mobileVerifyInjectorFactory = new MobileVerifyProvider(this);

  public Provider<RegisterPageBuilderFactory> registerPageInjectorFactory = new RegisterPageProvider(this);

  public Provider<FbRegisterFactoryBinding> fbRegisterInjectorFactory = new FbRegisterProvider(this);

  public Provider<MyPreferenceFactoryBinding> myPreferenceInjectorFactory = new MyPreferenceProvider(this);

  public Provider<HomeFactoryBinding> homeInjectorFactory = new HomeProvider(this);

  public Provider<SearchPrefFactoryBinding> searchPrefInjectorFactory = new SearchPrefProvider(this);

  public Provider<LiveBroadcastFactoryBinding> liveBroadcastInjectorFactory = new LiveBroadcastProvider(this);

  public Provider<UserProfileFactoryBinding> userProfileInjectorFactory = new UserProfileProvider(this);

  public Provider<MyProfileFactoryBinding> myProfileInjectorFactory = new MyProfileProvider(this);

  /**
   * In the injector map this entry is keyed by SettingsActivity, the next by EditProfileActivity,
   * and campaignFactoryProviderAlt below by SetupAccountActivity.
   */
  public Provider<SettingsFactoryBinding> homeFragmentInjectorProvider = new SettingsProvider(this);

  public Provider<EditProfileFactoryBinding> discoveryInjectorProvider = new EditProfileProvider(this);

  public Provider<EditPrefFactoryBinding> editPrefInjectorFactory = new EditPrefProvider(this);

  public Provider<EditGenderActivityBuilderFactory> editGenderInjectorFactory = new EditGenderProvider(this);

  public Provider<EditDobActivityBuilderFactory> editDobInjectorFactory = new EditDobProvider(this);

  public Provider<EditEmailActivityBuilderFactory> editEmailInjectorFactory = new EditEmailProvider(this);

  public Provider<EditNameActivityBuilderFactory> editNameInjectorFactory = new EditNameProvider(this);

  public Provider<CustomLocActivityBuilderFactory> customLocInjectorFactory = new CustomLocProvider(this);

  public Provider<WebActivityBuilderFactory> webInjectorFactory = new WebProvider(this);

  public Provider<PassportActivityBuilderFactory> passportInjectorFactory = new PassportProvider(this);

  public Provider<GoogleLocSearchFactoryBinding> googleLocSearchActivityProvider = new GoogleLocSearchProvider(this);

  public Provider<AddCoinActivityBuilderFactory> addCoinActivityProvider = new AddCoinProvider(this);

  public Provider<ChatActivityBuilderFactory> chatActivityProvider = new ChatProvider(this);

  public Provider<SetupAccountFactoryBinding> campaignFactoryProviderAlt = new SetupAccountProvider(this);

  public Provider<ForgotPasswordFactoryBinding> forgotPasswordInjectorFactory = new ForgotPasswordProvider(this);

  public Provider<CoinWalletActivityBuilderFactory> coinWalletActivityProvider = new CoinWalletProvider(this);

  /**
   * Keyed by SelectGIF in the injector map.
   */
  public Provider<GifSelectionListener> selectGifProvider = new SelectGifProvider(this);

  public Provider<ChatMessageActivityBuilderFactory> chatMessageActivityProvider = new ChatMessageProvider(this);

  public Provider<CampaignActivityListener> campaignActivityProvider = new CampaignProvider(this);

  public Provider<DrawActivityFactoryBinding> drawActivityProvider = new DrawProvider(this);

  public Provider<SolidColorFactoryBinding> solidColorActivityProvider = new SolidColorProvider(this);

  public Provider<PhotoVidFactoryBinding> photoVidActivityProvider = new PhotoVidProvider(this);

  public Provider<ShakeAndWinFactoryBinding> shakeAndWinActivityProvider = new ShakeAndWinProvider(this);

  /**
   * The shared providers from here to the end of the field list start as null. The subcomponent
   * constructors pass them to factories, and the inject methods call get() on them, so each must
   * be assigned before any create or inject, or those calls fail with a NullPointerException.
   */
  public Provider<DataManager> utility;

  public Provider<PreferenceTaskDataSource> preferenceTaskDataSource;

  public Provider<FontManager> typeFaceManager;

  /**
   * Supplied to ProfilePresenterImplFactory, and in the live-broadcast graph it becomes the
   * presenter's apiService.
   */
  public Provider<ApiService> languageRepository;

  /**
   * Becomes the live-broadcast presenter's networkChecker and is also passed to
   * ProfilePresenterImplFactory.
   */
  public Provider<NetworkChecker> adConfig;

  public Provider<CoinBalanceHolder> coinBalanceHolder;

  /**
   * Read only by the live-broadcast inject, as presenter.adminCoinObserver.
   */
  public Provider<UnusedHelper> adminCoinObserver;

  public Provider<CoinConfigWrapper> coinConfigProvider;

  /**
   * Shared by DataModel_Factory, the live-broadcast data source and CoinPlanModel.
   */
  public Provider<ArrayList<SubsPlan>> subsPlans;

  public Provider<ArrayList<HomeItem>> optionList;

  public Provider<BalanceListener> balanceListenerProvider;

  public Provider<DataChangeNotifier> dataChangeNotifierProvider;

  /**
   * These three list providers use the raw ArrayList type, so element types are not checked at
   * compile time. coinPlans feeds CoinPlanModel.coinPlanList, and the other two fill the
   * live-broadcast user lists.
   */
  public Provider<ArrayList> coinPlans;

  public Provider<ArrayList> broadcastUserListProvider;

  public Provider<ArrayList> participantProfileListProvider;

  public final class ShakeAndWinActivitySubcomponentFactory implements ShakeAndWinFactoryBinding {
    /**
     * The component argument is not stored, so create depends only on its seed.
     */
    public ShakeAndWinActivitySubcomponentFactory(ModuleProvider component) {}

    @Override
    public ActivityInjector create(Object seedInstance) {
      // The cast throws ClassCastException if the seed is another class. A null seed passes the
      // cast, which is why the next line checks for null.
      ShakeAndWinActivity activity = (ShakeAndWinActivity) seedInstance;
      // Rejects a null seed before a subcomponent is built around it. The same cast-then-check
      // pattern is repeated in every factory below.
      Objects.requireNonNull(activity);
      return new ShakeAndWinActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for DrawActivity; the seed passed to the constructor is not kept.
   */
  public final class DrawActivitySubcomponentImpl implements ActivityInjector {
    public DrawActivitySubcomponentImpl(DrawActivity seedInstance) {
    }

    @Override
    public void inject(Object arg) {
      DrawActivity drawActivity2 = (DrawActivity)arg;
      // The activity receives the outer component's dispatching injector, so anything it injects
      // later is looked up there.
      drawActivity2.androidInjector = AppComponentImpl.this.androidInjector();
      // The type-face manager is set through the activity's members-injector helper rather than by
      // direct field assignment, and it is fetched from the shared provider on each inject.
      DrawActivity_MembersInjector.injectTypeFaceManager(drawActivity2, AppComponentImpl.this.typeFaceManager.get());
    }
  }

  public final class DrawActivitySubcomponentFactory implements DrawActivityFactoryBinding {
    public DrawActivitySubcomponentFactory(ModuleProvider component) {}

    @Override
    public ActivityInjector create(Object seedInstance) {
      DrawActivity activity = (DrawActivity) seedInstance;
      Objects.requireNonNull(activity);
      return new DrawActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injector for CampaignActivity. Its inject sets only the dispatching injector.
   */
  public final class CampaignActivitySubcomponentImpl implements ActivityInjector {
    public CampaignActivitySubcomponentImpl(CampaignActivity seedInstance) {
    }

    @Override
    public void inject(Object arg) {
      CampaignActivity campaignActivity2 = (CampaignActivity)arg;
      campaignActivity2.androidInjector = AppComponentImpl.this.androidInjector();
    }
  }

  public final class CampaignActivitySubcomponentFactory implements CampaignActivityListener {
    public CampaignActivitySubcomponentFactory(ModuleProvider component) {}

    @Override
    public ActivityInjector create(Object seedInstance) {
      CampaignActivity activity = (CampaignActivity) seedInstance;
      Objects.requireNonNull(activity);
      return new CampaignActivitySubcomponentImpl(activity);
    }
  }

  public final class ChatMessageActivitySubcomponentFactory implements ChatMessageActivityBuilderFactory {
    public ChatMessageActivitySubcomponentFactory(ModuleProvider component) {}

    @Override
    public ActivityInjector create(Object seedInstance) {
      ChatMessageActivity activity = (ChatMessageActivity) seedInstance;
      Objects.requireNonNull(activity);
      // Each create builds a new ChatMessageModule, so module state is not shared between activity
      // instances. The trailing null fills the subcomponent's third constructor parameter.
      return new ChatMessageActivitySubcomponentImpl(new ChatMessageModule(), activity, null);
    }
  }

  public final class CoinWalletActivitySubcomponentFactory implements CoinWalletActivityBuilderFactory {
    public CoinWalletActivitySubcomponentFactory(ModuleProvider component) {}

    @Override
    public ActivityInjector create(Object seedInstance) {
      CoinWalletActivity activity = (CoinWalletActivity) seedInstance;
      Objects.requireNonNull(activity);
      // Each create gets a fresh CoinWalletModule and a null third argument, following the same
      // pattern as the chat-message factory.
      return new CoinWalletActivitySubcomponentImpl(new CoinWalletModule(), activity, null);
    }
  }

  public final class ForgotPasswordActivitySubcomponentFactory implements ForgotPasswordFactoryBinding {
    public ForgotPasswordActivitySubcomponentFactory(ModuleProvider component) {}

    @Override
    public ActivityInjector create(Object seedInstance) {
      ForgotPasswordActivity activity = (ForgotPasswordActivity) seedInstance;
      Objects.requireNonNull(activity);
      // Each create gets a fresh ForgotPasswordModule and a null third argument.
      return new ForgotPasswordActivitySubcomponentImpl(new ForgotPasswordModule(), activity, null);
    }
  }

  public final class ChatActivitySubcomponentFactory implements ChatActivityBuilderFactory {
    public ChatActivitySubcomponentFactory(ModuleProvider component) {}

    @Override
    public ActivityInjector create(Object seedInstance) {
      ChatActivity activity = (ChatActivity) seedInstance;
      Objects.requireNonNull(activity);
      // Each create gets a fresh ChatModule and a null third argument.
      return new ChatActivitySubcomponentImpl(new ChatModule(), activity, null);
    }
  }

  public final class AddCoinActivitySubcomponentFactory implements AddCoinActivityBuilderFactory {
    public AddCoinActivitySubcomponentFactory(ModuleProvider component) {}

    @Override
    public ActivityInjector create(Object seedInstance) {
      AddCoinActivity activity = (AddCoinActivity) seedInstance;
      Objects.requireNonNull(activity);
      // Each create gets a fresh AddCoinModule and a null third argument.
      return new AddCoinActivitySubcomponentImpl(new AddCoinModule(), activity, null);
    }
  }

  /**
   * Per-page graph for UserProfilePage. The constructor builds its providers in dependency order,
   * inject hands the results to the page, and androidInjector lets the page's ImageItemFrg
   * fragments be injected through this subcomponent.
   */
  public final class UserProfilePageSubcomponentImpl implements ActivityInjector {
    /**
     * This field initializer runs before the constructor body and passes this subcomponent. The
     * ImageItemFrg entry in androidInjector therefore comes from this instance, not from the outer
     * component.
     */
    public Provider<ImageItemCallback> imageItemInjectorProvider = new ImageItemCallbackProvider(this);

    public Provider<UserProfilePage> userProfilePageProvider;

    public Provider<Activity> activityProvider;

    public Provider<FragmentManager> fragmentManagerProvider;

    public Provider<ArrayList<MediaPojo>> mediaListProvider;

    public Provider<UserMediaAdapter> mediaAdapterProvider;

    public Provider<ArrayList<String>> stringListProvider;

    public Provider<DataModel> dataModelProvider;

    public Provider<ReportView> reportViewProvider;

    public Provider<ReasonsPicker> reasonsPickerProvider;

    public Provider<ProgressDialogHelper> progressDialogProvider;

    public Provider<BoostDialog> boostDialogProvider;

    public Provider<ProfilePresenterImpl> profilePresenterImplProvider;

    public Provider<ProfilePresenter> profilePresenterProvider;

    public Provider<SpendCoinsDialog> spendCoinsDialogProvider;

    public Provider<EmptyWalletDialog> emptyWalletDialogProvider;

    // Each factory is wrapped in a scoped provider unless it already is one.
    public UserProfilePageSubcomponentImpl(UserMediaModule userMediaModule, UserProfilePage seedInstance, ModuleProvider moduleProvider) {
      // The raw Provider type lets the same variable hold the InstanceFactory first and the
      // ScopedProvider wrapper after the check below.
      Provider pageProvider = new InstanceFactory(seedInstance);
      // This keeps the unwrapped seed provider. It is used again when reportViewProvider is built.
      userProfilePageProvider = pageProvider;
      Object uninitialized = ScopedProvider.UNINITIALIZED;
      if (!(pageProvider instanceof ScopedProvider)) {
        pageProvider = new ScopedProvider(pageProvider);
      }
      // activityProvider is the wrapped seed. Every factory below that needs an Activity is given
      // this field or pageProvider, which is the same object.
      activityProvider = pageProvider;
      Provider<FragmentManager> fragmentManagerFactory = new FragmentManagerFactory(pageProvider);
      // The same wrap-unless-already-scoped test is used for each provider from here on. It means
      // a provider is wrapped at most once.
      fragmentManagerProvider = !(fragmentManagerFactory instanceof ScopedProvider) ? new ScopedProvider(fragmentManagerFactory) : fragmentManagerFactory;
      Provider mediaListFactory = new MediaPojoListFactory(userMediaModule);
      if (!(mediaListFactory instanceof ScopedProvider)) {
        mediaListFactory = new ScopedProvider(mediaListFactory);
      }
      mediaListProvider = mediaListFactory;
      // This receives mediaListFactory after it was wrapped, so the adapter and mediaListProvider
      // use the same provider object.
      Provider<UserMediaAdapter> mediaAdapterFactory = new UserMediaAdapterFactory(userMediaModule, fragmentManagerProvider, mediaListFactory);
      mediaAdapterProvider = !(mediaAdapterFactory instanceof ScopedProvider) ? new ScopedProvider(mediaAdapterFactory) : mediaAdapterFactory;
      StringListFactory stringListFactory = new StringListFactory(userMediaModule);
      Provider scopedStringList;
      // The cast to Object lets the instanceof test compile against the concrete factory type. The
      // result is the same as the test on the lines above.
      if ((Object) stringListFactory instanceof ScopedProvider) {
        scopedStringList = stringListFactory;
      } else {
        scopedStringList = new ScopedProvider(stringListFactory);
      }
      stringListProvider = scopedStringList;
      // Arguments are read when this line runs. Every subcomponent field passed here is already
      // assigned, and a later-assigned field would reach the factory as null. The shared fields
      // must likewise be set on the outer component beforehand.
      dataModelProvider = DataModel_Factory.create(scopedStringList, mediaListProvider, mediaAdapterProvider, AppComponentImpl.this.preferenceTaskDataSource, AppComponentImpl.this.subsPlans, activityProvider, AppComponentImpl.this.coinConfigProvider, AppComponentImpl.this.coinBalanceHolder, AppComponentImpl.this.utility);
      // The report view is backed by the page's own seed provider rather than by a module factory.
      reportViewProvider = ScopedProvider.create(userProfilePageProvider);
      Provider<ReasonsPicker> reasonsPickerFactory = new ReasonsPickerFactory(userMediaModule, activityProvider, AppComponentImpl.this.typeFaceManager, AppComponentImpl.this.utility);
      reasonsPickerProvider = !(reasonsPickerFactory instanceof ScopedProvider) ? new ScopedProvider(reasonsPickerFactory) : reasonsPickerFactory;
      Provider<ProgressDialogHelper> progressDialogFactory = new ProgressDialogHelperFactory(userMediaModule, activityProvider);
      progressDialogProvider = !(progressDialogFactory instanceof ScopedProvider) ? new ScopedProvider(progressDialogFactory) : progressDialogFactory;
      // This takes the same shared type-face, preference and utility providers that
      // ReasonsPickerFactory uses, plus the wrapped activity.
      BoostDialogFactory boostDialogFactory = new BoostDialogFactory(userMediaModule, activityProvider, AppComponentImpl.this.typeFaceManager, AppComponentImpl.this.preferenceTaskDataSource, AppComponentImpl.this.utility);
      Provider scopedBoostDialog;
      if ((Object) boostDialogFactory instanceof ScopedProvider) {
        scopedBoostDialog = boostDialogFactory;
      } else {
        scopedBoostDialog = new ScopedProvider(boostDialogFactory);
      }
      boostDialogProvider = scopedBoostDialog;
      // The presenter factory depends on almost everything built above: dataModelProvider,
      // reportViewProvider, reasonsPickerProvider, progressDialogProvider and the wrapped
      // boost-dialog local. So this line must stay after all of them.
      ProfilePresenterImplFactory presenterFactory = new ProfilePresenterImplFactory(activityProvider, dataModelProvider, reportViewProvider, AppComponentImpl.this.languageRepository, AppComponentImpl.this.preferenceTaskDataSource, AppComponentImpl.this.utility, reasonsPickerProvider, progressDialogProvider, AppComponentImpl.this.adConfig, scopedBoostDialog, AppComponentImpl.this.optionList, AppComponentImpl.this.balanceListenerProvider, AppComponentImpl.this.dataChangeNotifierProvider);
      // The unwrapped factory is kept here. inject reads profilePresenterProvider, the wrapped
      // one, instead.
      profilePresenterImplProvider = presenterFactory;
      // The raw-type double cast lets the ProfilePresenterImpl factory be stored as a provider of
      // ProfilePresenter.
      profilePresenterProvider = (Object) presenterFactory instanceof ScopedProvider ? (Provider<ProfilePresenter>) (Provider) presenterFactory : new ScopedProvider(presenterFactory);
      Provider<SpendCoinsDialog> spendCoinsDialogFactory = new SpendCoinsDialogFactory(userMediaModule);
      spendCoinsDialogProvider = !(spendCoinsDialogFactory instanceof ScopedProvider) ? new ScopedProvider(spendCoinsDialogFactory) : spendCoinsDialogFactory;
      Provider<EmptyWalletDialog> emptyWalletDialogFactory = new EmptyWalletDialogFactory(userMediaModule);
      emptyWalletDialogProvider = !(emptyWalletDialogFactory instanceof ScopedProvider) ? new ScopedProvider(emptyWalletDialogFactory) : emptyWalletDialogFactory;
    }

    @Override
    public void inject(Object arg) {
      // A seed that is not a UserProfilePage throws ClassCastException here.
      UserProfilePage userProfilePage2 = (UserProfilePage)arg;
      // The page gets this subcomponent's dispatching injector, not the outer one, because only
      // this one has the ImageItemFrg entry.
      userProfilePage2.androidInjector = androidInjector();
      userProfilePage2.mediaAdapter = mediaAdapterProvider.get();
      userProfilePage2.typeFaceManager = AppComponentImpl.this.typeFaceManager.get();
      // The presenter comes from the wrapped provider built at the end of the constructor.
      userProfilePage2.presenter = profilePresenterProvider.get();
      userProfilePage2.activity = activityProvider.get();
      userProfilePage2.preferenceDataSource = AppComponentImpl.this.preferenceTaskDataSource.get();
      userProfilePage2.spendCoinsDialog = spendCoinsDialogProvider.get();
      userProfilePage2.emptyWalletDialog = emptyWalletDialogProvider.get();
    }

    /**
     * Builds a fresh map and DispatchingAndroidInjector on every call, so each inject of a page or
     * fragment gets its own instance.
     */
    public final DispatchingAndroidInjector<Object> androidInjector() {
      // 36 is the exact number of entries added below: the outer component's 35 activity providers
      // plus the ImageItemFrg provider.
      Map map = MapUtils.newMapWithExpectedSize(36);
      map.put(SelectLanguageActivity.class, AppComponentImpl.this.selectLanguageActivityProvider);
      map.put(SplashActivity.class, AppComponentImpl.this.splashInjectorFactory);
      map.put(LoginActivity.class, AppComponentImpl.this.loginInjectorFactory);
      map.put(MobileVerifyActivity.class, AppComponentImpl.this.mobileVerifyInjectorFactory);
      map.put(RegisterPage.class, AppComponentImpl.this.registerPageInjectorFactory);
      map.put(FbRegisterPage.class, AppComponentImpl.this.fbRegisterInjectorFactory);
      map.put(MyPreferencePage.class, AppComponentImpl.this.myPreferenceInjectorFactory);
      map.put(HomeActivity.class, AppComponentImpl.this.homeInjectorFactory);
      map.put(MySearchPref.class, AppComponentImpl.this.searchPrefInjectorFactory);
      map.put(LiveBroadcastActivity.class, AppComponentImpl.this.liveBroadcastInjectorFactory);
      map.put(UserProfilePage.class, AppComponentImpl.this.userProfileInjectorFactory);
      map.put(MyProfilePage.class, AppComponentImpl.this.myProfileInjectorFactory);
      map.put(SettingsActivity.class, AppComponentImpl.this.homeFragmentInjectorProvider);
      map.put(EditProfileActivity.class, AppComponentImpl.this.discoveryInjectorProvider);
      map.put(EditPrefActivity.class, AppComponentImpl.this.editPrefInjectorFactory);
      map.put(EditGenderActivity.class, AppComponentImpl.this.editGenderInjectorFactory);
      map.put(EditDobActivity.class, AppComponentImpl.this.editDobInjectorFactory);
      map.put(EditEmailActivity.class, AppComponentImpl.this.editEmailInjectorFactory);
      map.put(EditNameActivity.class, AppComponentImpl.this.editNameInjectorFactory);
      map.put(CustomLocActivity.class, AppComponentImpl.this.customLocInjectorFactory);
      map.put(WebActivity.class, AppComponentImpl.this.webInjectorFactory);
      map.put(PassportActivity.class, AppComponentImpl.this.passportInjectorFactory);
      map.put(GoogleLocSearchActivity.class, AppComponentImpl.this.googleLocSearchActivityProvider);
      map.put(AddCoinActivity.class, AppComponentImpl.this.addCoinActivityProvider);
      map.put(ChatActivity.class, AppComponentImpl.this.chatActivityProvider);
      map.put(SetupAccountActivity.class, AppComponentImpl.this.campaignFactoryProviderAlt);
      map.put(ForgotPasswordActivity.class, AppComponentImpl.this.forgotPasswordInjectorFactory);
      map.put(CoinWalletActivity.class, AppComponentImpl.this.coinWalletActivityProvider);
      map.put(SelectGIF.class, AppComponentImpl.this.selectGifProvider);
      map.put(ChatMessageActivity.class, AppComponentImpl.this.chatMessageActivityProvider);
      map.put(CampaignActivity.class, AppComponentImpl.this.campaignActivityProvider);
      map.put(DrawActivity.class, AppComponentImpl.this.drawActivityProvider);
      map.put(SolidColorActivity.class, AppComponentImpl.this.solidColorActivityProvider);
      map.put(PhotoVidActivity.class, AppComponentImpl.this.photoVidActivityProvider);
      map.put(ShakeAndWinActivity.class, AppComponentImpl.this.shakeAndWinActivityProvider);
      // This is the only entry that comes from this subcomponent; it reaches the
      // ImageItemFrgSubcomponentFactory path through imageItemInjectorProvider.
      map.put(ImageItemFrg.class, imageItemInjectorProvider);
      // The map always holds 36 entries at this point, so the unmodifiable-view branch is the one
      // taken.
      Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
      // No string-keyed factories are registered, so lookups by class are the only ones that can
      // succeed.
      Map stringKeyedFactories = Collections.emptyMap();
      return new DispatchingAndroidInjector<>(classKeyedFactories, stringKeyedFactories);
    }

    /**
     * Injector for ImageItemFrg. The seed is not kept, and the only field it sets is the
     * dispatching injector.
     */
    public final class ImageItemFrgSubcomponentImpl implements ActivityInjector {
      public ImageItemFrgSubcomponentImpl(ImageItemFrg seedInstance) {
      }

      @Override
      public void inject(Object arg) {
        ImageItemFrg imageItemFrg2 = (ImageItemFrg)arg;
        // The fragment receives the enclosing page subcomponent's injector, which contains its own
        // ImageItemFrg entry along with the 35 activity entries.
        imageItemFrg2.androidInjector = UserProfilePageSubcomponentImpl.this.androidInjector();
      }
    }

    public final class ImageItemFrgSubcomponentFactory implements ImageItemCallback {
      /**
       * The component argument is ignored, as in the outer factories.
       */
      public ImageItemFrgSubcomponentFactory(ModuleProvider component) {}

      @Override
      public ActivityInjector create(Object seedInstance) {
        // A wrong seed type fails on the cast, and a null seed fails on the next line.
        ImageItemFrg frg = (ImageItemFrg) seedInstance;
        Objects.requireNonNull(frg);
        return new ImageItemFrgSubcomponentImpl(frg);
      }
    }
  }

  public final class UserProfilePageSubcomponentFactory implements UserProfileFactoryBinding {
    public UserProfilePageSubcomponentFactory(ModuleProvider component) {}

    @Override
    public ActivityInjector create(Object seedInstance) {
      UserProfilePage page = (UserProfilePage) seedInstance;
      Objects.requireNonNull(page);
      // A new UserMediaModule is created for each page. The third constructor parameter is never
      // read by the constructor above, so null is passed.
      return new UserProfilePageSubcomponentImpl(new UserMediaModule(), page, null);
    }
  }

  /**
   * Per-activity graph for LiveBroadcastActivity. The constructor prepares the layout-manager,
   * view and dialog providers, and inject assembles a new presenter with its data source and
   * coin-plan model each time it runs.
   */
  public final class LiveBroadcastActivitySubcomponentImpl implements ActivityInjector {
    public Provider<LiveBroadcastActivity> liveBroadcastActivityProvider;

    public Provider<Activity> activityProvider;

    public Provider<LinearLayoutManager> linearLayoutManagerProvider;

    public Provider<LiveBroadcastView> liveBroadcastViewProvider;

    public Provider<ProgressDialogHelper> progressDialogProvider;

    public Provider<BoostDialog> boostDialogProvider;

    public Provider<ExtraDialog> extraDialogProvider;

    public Provider<TipDialog> tipDialogProvider;

    public Provider<ExitDialog> exitDialogProvider;

    public Provider<GiftDialog> giftDialogProvider;

    public Provider<NoticeDialog> noticeDialogProvider;

    public Provider<InputDialog> inputDialogProvider;

    public Provider<RatingDialog> ratingDialogProvider;

    public Provider<ChoiceDialog> choiceDialogProvider;

    public Provider<EmptyWalletDialog> emptyWalletDialogProvider;

    public Provider<PurchaseDialog> purchaseDialogProvider;

    // Each factory is wrapped in a scoped provider unless it already is one.
    public LiveBroadcastActivitySubcomponentImpl(LiveBroadcastModule liveBroadcastModule, LiveBroadcastActivity seedInstance, ModuleProvider moduleProvider) {
      // The raw Provider lets the seed's InstanceFactory be replaced by its ScopedProvider wrapper
      // in the same variable.
      Provider instanceProvider = new InstanceFactory(seedInstance);
      // This keeps the unwrapped seed provider; liveBroadcastViewProvider is built from it.
      liveBroadcastActivityProvider = instanceProvider;
      Object uninitialized = ScopedProvider.UNINITIALIZED;
      if (!(instanceProvider instanceof ScopedProvider)) {
        instanceProvider = new ScopedProvider(instanceProvider);
      }
      // The wrapped seed is given to every factory below that needs the activity.
      activityProvider = instanceProvider;
      Provider<LinearLayoutManager> linearLayoutManagerFactory = new LinearLayoutManagerFactory(liveBroadcastModule, instanceProvider);
      linearLayoutManagerProvider = !(linearLayoutManagerFactory instanceof ScopedProvider) ? new ScopedProvider(linearLayoutManagerFactory) : linearLayoutManagerFactory;
      // The view is backed by the activity's own seed provider rather than by a module factory.
      liveBroadcastViewProvider = ScopedProvider.create(liveBroadcastActivityProvider);
      Provider<ProgressDialogHelper> progressDialogFactory = new LiveProgressDialogHelperFactory(liveBroadcastModule, activityProvider);
      progressDialogProvider = !(progressDialogFactory instanceof ScopedProvider) ? new ScopedProvider(progressDialogFactory) : progressDialogFactory;
      // This uses the same shared type-face, preference and utility providers as the profile
      // page's BoostDialogFactory, but through the live-broadcast module.
      Provider<BoostDialog> boostDialogFactory = new LiveBoostDialogFactory(liveBroadcastModule, activityProvider, AppComponentImpl.this.typeFaceManager, AppComponentImpl.this.preferenceTaskDataSource, AppComponentImpl.this.utility);
      boostDialogProvider = !(boostDialogFactory instanceof ScopedProvider) ? new ScopedProvider(boostDialogFactory) : boostDialogFactory;
      // The extra, exit and empty-wallet dialog factories take only the module; the other dialogs
      // also receive the wrapped activity provider.
      Provider<ExtraDialog> extraDialogFactory = new ExtraDialogFactory(liveBroadcastModule);
      extraDialogProvider = !(extraDialogFactory instanceof ScopedProvider) ? new ScopedProvider(extraDialogFactory) : extraDialogFactory;
      Provider<TipDialog> tipDialogFactory = new TipDialogFactory(liveBroadcastModule, activityProvider);
      tipDialogProvider = !(tipDialogFactory instanceof ScopedProvider) ? new ScopedProvider(tipDialogFactory) : tipDialogFactory;
      Provider<ExitDialog> exitDialogFactory = new ExitDialogFactory(liveBroadcastModule);
      exitDialogProvider = !(exitDialogFactory instanceof ScopedProvider) ? new ScopedProvider(exitDialogFactory) : exitDialogFactory;
      Provider<GiftDialog> giftDialogFactory = new GiftDialogFactory(liveBroadcastModule, activityProvider);
      giftDialogProvider = !(giftDialogFactory instanceof ScopedProvider) ? new ScopedProvider(giftDialogFactory) : giftDialogFactory;
      Provider<NoticeDialog> noticeDialogFactory = new NoticeDialogFactory(liveBroadcastModule, activityProvider);
      noticeDialogProvider = !(noticeDialogFactory instanceof ScopedProvider) ? new ScopedProvider(noticeDialogFactory) : noticeDialogFactory;
      Provider<InputDialog> inputDialogFactory = new InputDialogFactory(liveBroadcastModule, activityProvider);
      inputDialogProvider = !(inputDialogFactory instanceof ScopedProvider) ? new ScopedProvider(inputDialogFactory) : inputDialogFactory;
      Provider<RatingDialog> ratingDialogFactory = new RatingDialogFactory(liveBroadcastModule, activityProvider);
      ratingDialogProvider = !(ratingDialogFactory instanceof ScopedProvider) ? new ScopedProvider(ratingDialogFactory) : ratingDialogFactory;
      Provider<ChoiceDialog> choiceDialogFactory = new ChoiceDialogFactory(liveBroadcastModule, activityProvider);
      choiceDialogProvider = !(choiceDialogFactory instanceof ScopedProvider) ? new ScopedProvider(choiceDialogFactory) : choiceDialogFactory;
      Provider<EmptyWalletDialog> emptyWalletDialogFactory = new LiveEmptyWalletDialogFactory(liveBroadcastModule);
      emptyWalletDialogProvider = !(emptyWalletDialogFactory instanceof ScopedProvider) ? new ScopedProvider(emptyWalletDialogFactory) : emptyWalletDialogFactory;
      Provider<PurchaseDialog> purchaseDialogFactory = new PurchaseDialogFactory(liveBroadcastModule, activityProvider);
      // The constructor only builds providers. Dialogs are not created until inject calls get().
      purchaseDialogProvider = !(purchaseDialogFactory instanceof ScopedProvider) ? new ScopedProvider(purchaseDialogFactory) : purchaseDialogFactory;
    }

    @Override
    public void inject(Object arg) {
      // A seed that is not a LiveBroadcastActivity throws ClassCastException here.
      LiveBroadcastActivity liveBroadcastActivity2 = (LiveBroadcastActivity)arg;
      liveBroadcastActivity2.androidInjector = AppComponentImpl.this.androidInjector();
      // The preference data source is fetched from the shared provider on each use. This inject
      // calls get() on it four times: for the activity, the presenter, the data source and the
      // coin-plan model.
      liveBroadcastActivity2.preferenceDataSource = AppComponentImpl.this.preferenceTaskDataSource.get();
      LinearLayoutManager manager = linearLayoutManagerProvider.get();
      // The presenter is created directly and filled field by field, so each inject produces a new
      // presenter even when the dialogs come from the wrapped providers.
      LiveBroadcastPresenter presenter = new LiveBroadcastPresenter();
      presenter.view = liveBroadcastViewProvider.get();
      presenter.activity = activityProvider.get();
      presenter.networkChecker = AppComponentImpl.this.adConfig.get();
      presenter.apiService = AppComponentImpl.this.languageRepository.get();
      presenter.preferenceTaskDataSource = AppComponentImpl.this.preferenceTaskDataSource.get();
      presenter.adapter = AppComponentImpl.this.optionList.get();
      // The presenter's data source is built the same way, from the shared utility, coin-config,
      // coin-balance, subscription-plan and preference providers.
      LiveBroadcastDataSource dataSource = new LiveBroadcastDataSource();
      dataSource.utility = AppComponentImpl.this.utility.get();
      dataSource.coinConfig = AppComponentImpl.this.coinConfigProvider.get();
      dataSource.coinBalanceHolder = AppComponentImpl.this.coinBalanceHolder.get();
      dataSource.subsPlanList = AppComponentImpl.this.subsPlans.get();
      dataSource.preferenceTaskDataSource = AppComponentImpl.this.preferenceTaskDataSource.get();
      presenter.dataSource = dataSource;
      // The coin-plan model combines subscription plans with the raw-typed coinPlans list and the
      // shared balance and preference sources.
      CoinPlanModel coinPlanModel = new CoinPlanModel();
      coinPlanModel.subsPlanList = AppComponentImpl.this.subsPlans.get();
      coinPlanModel.coinPlanList = AppComponentImpl.this.coinPlans.get();
      coinPlanModel.utility = AppComponentImpl.this.utility.get();
      coinPlanModel.coinBalanceHolder = AppComponentImpl.this.coinBalanceHolder.get();
      coinPlanModel.preferenceTaskDataSource = AppComponentImpl.this.preferenceTaskDataSource.get();
      presenter.coinPlanModel = coinPlanModel;
      presenter.balanceListener = AppComponentImpl.this.balanceListenerProvider.get();
      // coinBalanceHolder is fetched three times in this method: for the data source, the
      // coin-plan model and the presenter. Whether these are one object depends on that shared
      // provider.
      presenter.coinBalanceHolder = AppComponentImpl.this.coinBalanceHolder.get();
      presenter.progressHelper = progressDialogProvider.get();
      presenter.boostDialog = boostDialogProvider.get();
      presenter.adminCoinObserver = AppComponentImpl.this.adminCoinObserver.get();
      // myHeartsList, rankedUsers and broadcastUsers all come from broadcastUserListProvider, so
      // whether they share one list depends on that provider.
      presenter.myHeartsList = AppComponentImpl.this.broadcastUserListProvider.get();
      // The presenter is attached only after all of its fields are set.
      liveBroadcastActivity2.presenter = presenter;
      liveBroadcastActivity2.extraDialog = extraDialogProvider.get();
      liveBroadcastActivity2.tipDialog = tipDialogProvider.get();
      liveBroadcastActivity2.exitDialog = exitDialogProvider.get();
      liveBroadcastActivity2.giftDialog = giftDialogProvider.get();
      liveBroadcastActivity2.noticeDialog = noticeDialogProvider.get();
      liveBroadcastActivity2.inputDialog = inputDialogProvider.get();
      liveBroadcastActivity2.ratingDialog = ratingDialogProvider.get();
      ChoiceDialog choiceDialog = choiceDialogProvider.get();
      // The activity's messageDialog field is filled from emptyWalletDialogProvider.
      liveBroadcastActivity2.messageDialog = emptyWalletDialogProvider.get();
      liveBroadcastActivity2.purchaseDialog = purchaseDialogProvider.get();
      liveBroadcastActivity2.rankedUsers = AppComponentImpl.this.broadcastUserListProvider.get();
      liveBroadcastActivity2.broadcastUsers = AppComponentImpl.this.broadcastUserListProvider.get();
      // topSpenders comes from the other raw-typed list provider, participantProfileListProvider.
      liveBroadcastActivity2.topSpenders = AppComponentImpl.this.participantProfileListProvider.get();
    }
  }

  public final class LiveBroadcastActivitySubcomponentFactory implements LiveBroadcastFactoryBinding {
    /**
     * The component argument is ignored; each create depends only on its seed.
     */
    public LiveBroadcastActivitySubcomponentFactory(ModuleProvider component) {}

    @Override
    public ActivityInjector create(Object seedInstance) {
      LiveBroadcastActivity activity = (LiveBroadcastActivity) seedInstance;
      Objects.requireNonNull(activity);
      // A new LiveBroadcastModule is created for each activity. The constructor above never reads
      // its third parameter, so null is passed.
      return new LiveBroadcastActivitySubcomponentImpl(new LiveBroadcastModule(), activity, null);
    }
  }
}
