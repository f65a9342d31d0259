/*
 * Connects the app's screens to the objects they depend on. The component keeps one bw1 field for
 * each screen's builder factory, plus a set of shared bw1 providers: session, settings, API client
 * and service, socket, plan lists and more. Each nested factory's create method casts its target
 * to one screen type, null-checks it and returns a vu1 injector for that screen; as
 * CampaignInjector and SearchPrefInjector show, that injector's inject call then writes fields on
 * the screen. SearchPrefInjector gives the fullest path: its constructor links screen-local
 * providers to the shared ones in dependency order, and inject reads the finished objects back
 * out. HomeActivitySubcomponentImpl nests the home screen's fragment factories and holds the
 * provider fields for that screen.
 */
package unnamed;

import android.app.Activity;
import android.location.Geocoder;
import androidx.fragment.app.FragmentManager;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.ForgotPassword.ForgotPasswordActivity;
import com.elvovel.livestory.MySearchPreference.MySearchPref;
import com.elvovel.livestory.RandomChat.ChatActivity;
import com.elvovel.livestory.UserPreference.MyPreferencePage;
import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.campaignScreen.CampaignActivity;
import com.elvovel.livestory.coinWallet.CoinWalletActivity;
import com.elvovel.livestory.data.model.DiscoverTabPositionHolder;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.AppSetting.AppSettingFrag;
import com.elvovel.livestory.home.Chats.ChatsFragment;
import com.elvovel.livestory.home.Chats.Model.ChatListAdapter;
import com.elvovel.livestory.home.Chats.Model.ChatListData;
import com.elvovel.livestory.home.Chats.Model.ChatListItem;
import com.elvovel.livestory.home.Chats.Model.MatchListAdapter;
import com.elvovel.livestory.home.Discover.DiscoveryFrag;
import com.elvovel.livestory.home.Discover.ListFrg.ListDataViewFrg;
import com.elvovel.livestory.home.Discover.Model.DiscoveryModel;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.home.HomeModel.HomeAnimation;
import com.elvovel.livestory.home.HomeModel.HomeDataModel;
import com.elvovel.livestory.home.HomeModel.LoadMoreStatus;
import com.elvovel.livestory.home.HomeModel.ProspectCountDataPojo;
import com.elvovel.livestory.home.LiveBroadcasts.GridViewPart.LiveBroadcastsFrg;
import com.elvovel.livestory.home.Prospects.BoostPromotionPlan;
import com.elvovel.livestory.home.Prospects.LikesMe.LikesMeFrg;
import com.elvovel.livestory.home.Prospects.ProspectsFrg;
import com.elvovel.livestory.home.RandomChat.RandomChatFrg;
import com.elvovel.livestory.login.LoginActivity;
import com.elvovel.livestory.register.RegisterPage;
import com.elvovel.livestory.util.App_permission;
import com.elvovel.livestory.util.BottomSheetDialogs.CountrySelectorDialog.CountrySelectorBottomFragmentDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the outer object that every nested injector and factory reaches through
 * AppComponent.this, so they all read the same shared provider fields rather than copies of their
 * own.
 */
public final class AppComponent
  implements ActivityComponentBase {

  /**
   * Builder-factory providers are created in field initializers, so they exist as soon as the
   * component is constructed. Each one is handed this component, so it can reach the shared
   * provider fields declared further down.
   */
  public bw1<SplashActivityBuilderFactory> splashInjectorFactory =
      new SplashInjectorFactoryProvider(this);
  public bw1<LoginActivityBuilderFactory> loginInjectorFactory =
      new LoginInjectorFactoryProvider(this);
  public bw1<MobileVerifyActivityBuilderFactory> mobileVerifyInjectorFactory =
      new MobileVerifyInjectorFactoryProvider(this);
  public bw1<RegisterPageBuilderFactory> registerInjectorFactory =
      new RegisterInjectorFactoryProvider(this);
  public bw1<FbRegisterPageBuilderFactory> fbRegisterInjectorFactory =
      new FbRegisterInjectorFactoryProvider(this);
  public bw1<MyPreferencePageBuilderFactory> myPreferenceInjectorFactory =
      new MyPreferenceInjectorFactoryProvider(this);
  public bw1<HomeActivityBuilderFactory> homeInjectorFactory =
      new HomeInjectorFactoryProvider(this);
  public bw1<SearchPrefBuilderFactory> searchPrefInjectorFactory =
      new SearchPrefInjectorFactoryProvider(this);
  public bw1<LiveBroadcastBuilderFactory> liveBroadcastInjectorFactory =
      new LiveBroadcastInjectorFactoryProvider(this);
  public bw1<CustomLocActivityBuilderFactory> customLocInjectorFactory =
      new CustomLocInjectorFactoryProvider(this);
  public bw1<DrawActivityFactoryBinding> drawInjectorFactory =
      new DrawInjectorFactoryProvider(this);
  /**
   * The field name does not match its contents: it is typed to PhotoVidBuilderFactory and
   * initialised with a PhotoVidInjectorFactoryProvider, so go by the type when wiring it.
   */
  public bw1<PhotoVidBuilderFactory> homeFragmentInjectorProvider =
      new PhotoVidInjectorFactoryProvider(this);
  /**
   * Again the name differs from the value: this holds a ChatInjectorFactoryProvider typed to
   * ChatBuilderFactory, not anything discovery-specific.
   */
  public bw1<ChatBuilderFactory> discoveryInjectorProvider =
      new ChatInjectorFactoryProvider(this);
  public bw1<SettingsBuilderFactory> settingsInjectorFactory =
      new SettingsInjectorFactoryProvider(this);
  /**
   * Shared providers have no initializer, so each is null until assigned. SearchPrefInjector's
   * constructor copies these references into its factories, so they must be set before that
   * injector is built; reassigning them afterwards does not reach factories already created.
   */
  public bw1<UserSession> userSessionProvider;
  public bw1<PreferenceTaskDataSource> preferenceTaskDataSourceProvider;
  public bw1<AppSettings> appSettingsProvider;
  public bw1<ApiClient> apiClientProvider;
  public bw1<ApiService> apiServiceProvider;
  public bw1<PassportLocationDataSource> passportLocationDataSourceProvider;
  public bw1<ArrayList<SubsPlan>> subsPlansProvider;
  public bw1<ArrayList<ReportReason>> reportReasonsProvider;
  public bw1<HomeAnimation> homeAnimationProvider;
  public bw1<ArrayList<BoostPromotionPlan>> boostPromotionPlansProvider;
  public bw1<SocketManager> socketManagerProvider;

  /**
   * The constructor ignores its activity argument, so the injector keeps no per-screen state
   * between creation and injection.
   */
  public final class CampaignInjector implements vu1 {
    public CampaignInjector(CampaignActivity activity) {}

    @Override
    public void inject(Object target) {
      ((CampaignActivity) target).androidInjector = AppComponent.this.androidInjector();
    }
  }

  /**
   * The marker argument is not stored. create casts its target, so a wrong type throws
   * ClassCastException; null passes the cast and is stopped by requireNonNull with a
   * NullPointerException.
   */
  public final class CampaignInjectorFactory implements CampaignActivityListener {
    public CampaignInjectorFactory(SubcomponentMarker marker) {}

    @Override
    public vu1 create(Object target) {
      CampaignActivity activity = (CampaignActivity) target;
      // Casting null succeeds in Java, so without this check a null screen would be passed into
      // the injector's constructor.
      Objects.requireNonNull(activity);
      return new CampaignInjector(activity);
    }
  }

  public final class ChatMessageInjectorFactory implements ChatMessageActivityBuilderFactory {
    public ChatMessageInjectorFactory(SubcomponentMarker marker) {}

    @Override
    public vu1 create(Object target) {
      ChatMessageActivity activity = (ChatMessageActivity) target;
      Objects.requireNonNull(activity);
      // A new ChatMessageModule is built on every create call, so two screens never share one
      // module instance; the third constructor argument is passed as null.
      return new ChatMessageInjector(new ChatMessageModule(), activity, null);
    }
  }

  public final class CoinWalletInjectorFactory implements CoinWalletBuilderFactory {
    public CoinWalletInjectorFactory(SubcomponentMarker marker) {}

    @Override
    public vu1 create(Object target) {
      CoinWalletActivity activity = (CoinWalletActivity) target;
      Objects.requireNonNull(activity);
      // Same cast, null-check and new-module pattern as the chat message factory, here for the
      // coin wallet screen.
      return new CoinWalletInjector(new CoinWalletModule(), activity, null);
    }
  }

  public final class ForgotPasswordInjectorFactory implements ForgotPasswordBuilderFactory {
    public ForgotPasswordInjectorFactory(SubcomponentMarker marker) {}

    @Override
    public vu1 create(Object target) {
      ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
      Objects.requireNonNull(activity);
      // Each factory from here to the login one differs only in its target type, module class and
      // injector class; the null third argument repeats throughout.
      return new ForgotPasswordInjector(new ForgotPasswordModule(), activity, null);
    }
  }

  public final class ChatActivityInjectorFactory implements ChatActivityBuilderFactory {
    public ChatActivityInjectorFactory(SubcomponentMarker marker) {}

    @Override
    public vu1 create(Object target) {
      ChatActivity activity = (ChatActivity) target;
      Objects.requireNonNull(activity);
      return new ChatActivityInjector(new ChatActivityModule(), activity, null);
    }
  }

  public final class AddCoinInjectorFactory implements AddCoinBuilderFactory {
    public AddCoinInjectorFactory(SubcomponentMarker marker) {}

    @Override
    public vu1 create(Object target) {
      AddCoinActivity activity = (AddCoinActivity) target;
      Objects.requireNonNull(activity);
      return new AddCoinInjector(new AddCoinModule(), activity, null);
    }
  }

  public final class MyPreferenceInjectorFactoryImpl implements MyPreferencePageBuilderFactory {
    public MyPreferenceInjectorFactoryImpl(SubcomponentMarker marker) {}

    @Override
    public vu1 create(Object target) {
      MyPreferencePage page = (MyPreferencePage) target;
      Objects.requireNonNull(page);
      return new MyPreferenceInjector(new MyPreferenceModule(), page, null);
    }
  }

  public final class RegisterInjectorFactoryImpl implements RegisterPageBuilderFactory {
    public RegisterInjectorFactoryImpl(SubcomponentMarker marker) {}

    @Override
    public vu1 create(Object target) {
      RegisterPage page = (RegisterPage) target;
      Objects.requireNonNull(page);
      return new RegisterInjector(new RegisterModule(), page, null);
    }
  }

  public final class LoginInjectorFactoryImpl implements LoginActivityBuilderFactory {
    public LoginInjectorFactoryImpl(SubcomponentMarker marker) {}

    @Override
    public vu1 create(Object target) {
      LoginActivity activity = (LoginActivity) target;
      Objects.requireNonNull(activity);
      return new LoginActivityInjector(new LoginActivityModule(), activity, null);
    }
  }

  /**
   * Builds a provider graph for one search-preference screen from that screen object plus the
   * component's shared providers, then fills the screen's fields from that graph.
   */
  public final class SearchPrefInjector implements vu1 {
    public bw1<MySearchPref> searchPrefProvider;
    public bw1<Activity> activityProvider;
    public bw1<ProgressDialogHelper> progressDialogHelperProvider;
    public bw1<SearchPrefHelper> searchPrefHelperProvider;
    public bw1<Geocoder> geocoderProvider;
    public bw1<SearchPrefInteractor> interactorProvider;
    public bw1<SearchPrefView> viewProvider;
    public bw1<BoostDialog> boostDialogProvider;
    public bw1<SearchPrefPresenter> presenterProvider;
    public bw1<SearchPrefDialogHelper> dialogHelperProvider;

    /**
     * Statements run in dependency order: each factory receives provider fields assigned on
     * earlier lines. Moving an assignment below its first use would hand null to the factory that
     * needs it.
     */
    public SearchPrefInjector(SearchPrefModule module, MySearchPref pref, SubcomponentMarker marker) {
      // The same pref object backs both searchPrefProvider and activityProvider. Because inject
      // assigns activityProvider's result to an Activity, the screen itself must be an Activity or
      // a ClassCastException follows.
      bw1 prefProvider = new hv1(pref);
      searchPrefProvider = prefProvider;
      Object uninitialized = fv1.c;
      // Wrapping is skipped when the provider is already an fv1, so it is never wrapped twice. The
      // same check recurs for the progress dialog, geocoder, boost dialog, presenter and dialog
      // helper.
      if (!(prefProvider instanceof fv1)) {
        prefProvider = new fv1(prefProvider);
      }
      activityProvider = prefProvider;
      bw1<ProgressDialogHelper> progressDialogHelper = new ProgressDialogHelperFactory(module, prefProvider);
      progressDialogHelperProvider = !(progressDialogHelper instanceof fv1) ? new fv1(progressDialogHelper) : progressDialogHelper;
      bw1<Activity> helperActivity = activityProvider;
      bw1<AppSettings> helperSettings = AppComponent.this.appSettingsProvider;
      // Unlike its neighbours, the helper provider is stored unwrapped and is passed directly to
      // the interactor factory.
      searchPrefHelperProvider = new SearchPrefHelperFactory(helperActivity, helperSettings);
      GeocoderFactory geocoderFactory = new GeocoderFactory(module, helperActivity);
      bw1 geocoder;
      // The cast to Object lets this instanceof test compile whatever the relation between
      // GeocoderFactory and fv1; the boost dialog check below uses the same form.
      if ((Object) geocoderFactory instanceof fv1) {
        geocoder = geocoderFactory;
      } else {
        geocoder = new fv1(geocoderFactory);
      }
      geocoderProvider = geocoder;
      bw1<ArrayList<SubsPlan>> subsPlans = AppComponent.this.subsPlansProvider;
      bw1<PreferenceTaskDataSource> preferenceTasks = AppComponent.this.preferenceTaskDataSourceProvider;
      bw1<UserSession> userSession = AppComponent.this.userSessionProvider;
      bw1<SearchPrefHelper> searchPrefHelper = searchPrefHelperProvider;
      bw1<PassportLocationDataSource> passportLocations = AppComponent.this.passportLocationDataSourceProvider;
      // The interactor receives the wrapped geocoder, the very instance stored in
      // geocoderProvider, along with four shared component providers. The interactor provider
      // itself is stored unwrapped.
      interactorProvider = new SearchPrefInteractorFactory(subsPlans, preferenceTasks, userSession, searchPrefHelper, geocoder, passportLocations);
      // The view provider is derived from the unwrapped searchPrefProvider, not from the wrapped
      // activityProvider.
      viewProvider = fv1.a(searchPrefProvider);
      bw1<Activity> boostActivity = activityProvider;
      bw1<AppSettings> boostSettings = AppComponent.this.appSettingsProvider;
      bw1<PreferenceTaskDataSource> boostPreferenceTasks = AppComponent.this.preferenceTaskDataSourceProvider;
      bw1<UserSession> boostUserSession = AppComponent.this.userSessionProvider;
      // The boost dialog depends on the screen's activity and on three shared providers: settings,
      // preference tasks and user session.
      BoostDialogFactory boostDialogFactory = new BoostDialogFactory(module, boostActivity, boostSettings, boostPreferenceTasks, boostUserSession);
      bw1 boostDialog;
      if ((Object) boostDialogFactory instanceof fv1) {
        boostDialog = boostDialogFactory;
      } else {
        boostDialog = new fv1(boostDialogFactory);
      }
      boostDialogProvider = boostDialog;
      bw1<ProgressDialogHelper> presenterProgressDialogHelper = progressDialogHelperProvider;
      bw1<UserSession> presenterUserSession = AppComponent.this.userSessionProvider;
      bw1<ApiClient> apiClient = AppComponent.this.apiClientProvider;
      bw1<PreferenceTaskDataSource> presenterPreferenceTasks = AppComponent.this.preferenceTaskDataSourceProvider;
      bw1<SearchPrefInteractor> interactor = interactorProvider;
      bw1<SearchPrefView> view = viewProvider;
      bw1<SocketManager> socketManager = AppComponent.this.socketManagerProvider;
      bw1<ArrayList<ReportReason>> reportReasons = AppComponent.this.reportReasonsProvider;
      bw1<ApiService> apiService = AppComponent.this.apiServiceProvider;
      bw1<Activity> presenterActivity = activityProvider;
      // The factory takes eleven positional bw1 arguments, so their order must match its
      // constructor. boostDialog here is the local, possibly wrapped provider, the same one stored
      // in boostDialogProvider.
      bw1<SearchPrefPresenter> presenter = new SearchPrefPresenterFactory(presenterProgressDialogHelper, presenterUserSession, apiClient, presenterPreferenceTasks, interactor, view, socketManager, boostDialog, reportReasons, apiService, presenterActivity);
      presenterProvider = !(presenter instanceof fv1) ? new fv1(presenter) : presenter;
      bw1<Activity> dialogActivity = activityProvider;
      // The dialog helper is built last and needs only the module and the activity, so no other
      // provider depends on it.
      bw1<SearchPrefDialogHelper> dialogHelper = new SearchPrefDialogHelperFactory(module, dialogActivity);
      dialogHelperProvider = !(dialogHelper instanceof fv1) ? new fv1(dialogHelper) : dialogHelper;
    }

    @Override
    public void inject(Object target) {
      // The target must be a MySearchPref. presenter, activity and dialogHelper come from this
      // injector's providers. androidInjector and preferenceTaskDataSource are read from the
      // component at inject time, so later changes to those component fields do show up here.
      MySearchPref pref = (MySearchPref) target;
      pref.androidInjector = AppComponent.this.androidInjector();
      AppSettings settings = AppComponent.this.appSettingsProvider.get();
      pref.presenter = presenterProvider.get();
      pref.activity = activityProvider.get();
      pref.preferenceTaskDataSource = AppComponent.this.preferenceTaskDataSourceProvider.get();
      pref.dialogHelper = dialogHelperProvider.get();
      // the helper's dependencies are still fetched, though its constructor takes none
      SearchPrefHelper helper = new SearchPrefHelper();
      Activity activity = activityProvider.get();
      AppSettings helperSettings = AppComponent.this.appSettingsProvider.get();
      // searchPrefHelper is not taken from searchPrefHelperProvider; a new SearchPrefHelper is
      // constructed on each inject call.
      pref.searchPrefHelper = helper;
    }
  }

  public final class SearchPrefInjectorFactoryImpl implements SearchPrefBuilderFactory {
    public SearchPrefInjectorFactoryImpl(SubcomponentMarker marker) {}

    @Override
    public vu1 create(Object target) {
      // A fresh SearchPrefModule per create call means every search-preference screen gets its own
      // SearchPrefInjector and its own provider graph.
      MySearchPref pref = (MySearchPref) target;
      Objects.requireNonNull(pref);
      return new SearchPrefInjector(new SearchPrefModule(), pref, null);
    }
  }

  /**
   * The fields have no initializers, so each provider stays null until it is assigned. The nested
   * factories ignore their marker argument, just as the outer ones do.
   */
  public final class HomeActivitySubcomponentImpl implements vu1 {

    /**
     * Unlike most factories, this one builds its injector from the fragment alone, with no module
     * or marker argument.
     */
    public final class ChatsFragmentInjectorFactory implements ChatsFragmentInjectorBuilder {
      public ChatsFragmentInjectorFactory(SubcomponentMarker marker) {}

      @Override
      public vu1 create(Object target) {
        ChatsFragment fragment = (ChatsFragment) target;
        Objects.requireNonNull(fragment);
        return new ChatsFragmentInjector(fragment);
      }
    }

    public final class LikesMeInjectorFactory implements LikesMeBuilderFactory {
      public LikesMeInjectorFactory(SubcomponentMarker marker) {}

      @Override
      public vu1 create(Object target) {
        // A wrong type fails the cast; a null fragment is rejected by requireNonNull. A new
        // LikesMeFragmentModule is made on each call.
        LikesMeFrg frg = (LikesMeFrg) target;
        Objects.requireNonNull(frg);
        return new LikesMeFragmentInjector(new LikesMeFragmentModule(), frg, null);
      }
    }

    public final class ListDataInjectorFactory implements ListDataBuilderFactory {
      public ListDataInjectorFactory(SubcomponentMarker marker) {}

      @Override
      public vu1 create(Object target) {
        ListDataViewFrg frg = (ListDataViewFrg) target;
        Objects.requireNonNull(frg);
        // The list fragment's injector gets its own new ListDataModule, with null as the third
        // argument.
        return new ListDataViewMembersInjector(new ListDataModule(), frg, null);
      }
    }

    public final class DiscoveryFrgSubcomponentFactory implements DiscoveryFrgBuilderFactory {
      public DiscoveryFrgSubcomponentFactory(SubcomponentMarker marker) {}

      @Override
      public vu1 create(Object target) {
        DiscoveryFrag frag = (DiscoveryFrag) target;
        Objects.requireNonNull(frag);
        // Like the chats factory, the discovery injector is given only the fragment, with no
        // module.
        return new DiscoveryFrgMembersInjector(frag);
      }
    }
    /**
     * Module instance that this subcomponent's providers are built from.
     */
    public HomeActivityModule homeModule;
    /**
     * Providers for the builder factories of the fragments the home screen can host, from
     * discovery and prospects lists to chats and app settings.
     */
    public bw1<DiscoveryFrgBuilderFactory> discoveryFrgInjectorFactoryProvider;
    public bw1<ListDataBuilderFactory> listDataInjectorFactoryProvider;
    public bw1<RecentVisitorsBuilderFactory> recentVisitorsInjectorFactoryProvider;
    public bw1<RandomMatchBuilderFactory> randomMatchInjectorFactoryProvider;
    public bw1<LikesMeBuilderFactory> likesMeInjectorFactoryProvider;
    public bw1<MySuperlikesBuilderFactory> mySuperlikesInjectorFactoryProvider;
    public bw1<OnlineFrgBuilderFactory> onlineFrgInjectorFactoryProvider;
    public bw1<PassedBuilderFactory> passedInjectorFactoryProvider;
    public bw1<UserGridBuilderFactory> userGridInjectorFactoryProvider;
    public bw1<UserListBuilderFactory> userListInjectorFactoryProvider;
    public bw1<ProspectsFrgBuilderFactory> prospectsFrgInjectorFactoryProvider;
    public bw1<SuperLikeMeBuilderFactory> superLikeMeInjectorFactoryProvider;
    public bw1<MyLikesBuilderFactory> myLikesInjectorFactoryProvider;
    public bw1<ChatsFragmentInjectorBuilder> chatsFragmentInjectorFactoryProvider;
    public bw1<AppSettingFragmentInjectorBuilder> appSettingInjectorFactoryProvider;
    /**
     * Several differently typed activity-related providers are kept side by side: ActivityHolder,
     * HomeActivity and plain Activity.
     */
    public bw1<ActivityHolder> activityProvider;
    public bw1<HomeActivity> homeActivityProvider;
    public bw1<Activity> activity;
    public bw1<FragmentManager> fragmentManagerProvider;
    public bw1<DiscoveryFrag> discoveryFragProvider;
    public bw1<ProspectsFrg> prospectsFrgProvider;
    public bw1<RandomChatFrg> randomChatFrgProvider;
    public bw1<ChatsFragment> chatsFragmentProvider;
    public bw1<AppSettingFrag> appSettingFragProvider;
    public bw1<LiveBroadcastsFrg> liveBroadcastsFragment;
    public bw1<BoostDialog> boostDialogProvider;
    public bw1<HomeView> homeViewProvider;
    public bw1<ArrayList<UserItemPojo>> userItemsProvider;
    public bw1<ArrayList<ProspectCountDataPojo>> prospectCountsProvider;
    public bw1<HomeDataModel> homeDataModelProvider;
    public bw1<ProgressDialogHelper> progressDialogHelperProvider;
    public bw1<ProgressHelper> progressHelperProvider;
    public bw1<CoinPlanModel> coinPlanModelProvider;
    public bw1<HomePresenterImpl> homePresenterImplProvider;
    /**
     * The field name does not match its type: it holds a ChatListController provider.
     */
    public bw1<ChatListController> contextProvider;
    public bw1<SpendCoinsDialog> spendCoinsDialogProvider;
    public bw1<LocationService> locationServiceProvider;
    public bw1<App_permission> appPermissionProvider;
    public bw1<LoadMoreStatus> loadMoreStatusProvider;
    public bw1<UserItemList> userItemListProvider;
    public bw1<DiscoveryItemsFactory> discoveryItemsFactoryProvider;
    public bw1<ProspectCountsFactory> prospectCountsFactoryProvider;
    public bw1<DiscoveryAdapter> discoveryAdapterProvider;
    public bw1<Geocoder> geocoderProvider;
    /**
     * Two ad lists are kept apart, one of UnifiedNativeAd and one of NativeAd, because the element
     * types differ.
     */
    public bw1<List<UnifiedNativeAd>> unifiedNativeAdsProvider;
    public bw1<List<NativeAd>> nativeAdsProvider;
    public bw1<DiscoveryModel> discoveryModelProvider;
    /**
     * The name does not match the type here either: this holds the concrete
     * DiscoveryPresenterImpl, while the next field is typed to the DiscoveryPresenter interface.
     */
    public bw1<DiscoveryPresenterImpl> prefsProvider;
    public bw1<DiscoveryPresenter> discoveryPresenterProvider;
    public bw1<DiscoverTabPositionHolder> discoverTabPositionHolder;
    public bw1<ChatRepositoryFactory> chatRepositoryProvider;
    public bw1<EmptyWalletDialog> emptyWalletDialogProvider;
    public bw1<Interactor> interactorProvider;
    public bw1<ActivityPresenter> activityPresenterProvider;
    public bw1<RandomChatState> randomChatStateProvider;
    public bw1<RandomMatchConfig> randomMatchConfigProvider;
    public bw1<ImageParser> imageParserProvider;
    public bw1<AlertHelper> alertHelperProvider;
    public bw1<RandomMatchPresenter> randomMatchPresenterProvider;
    public bw1<RandomMatchContract> randomMatchContractProvider;
    public bw1<EventTracker> eventTrackerProvider;
    public bw1<InfoDialog> infoDialogProvider;
    public bw1<CountrySelectorBottomFragmentDialog> countrySelectorDialogProvider;
    public bw1<ProfileDataHelper> profileDataProvider;
    public bw1<BottomSheetHelper> bottomSheetProvider;
    public bw1<SearchHelper> searchProvider;
    /**
     * Chat list data, chat list items and match data each come paired with their own adapter
     * provider.
     */
    public bw1<ArrayList<ChatListData>> chatListDataProvider;
    public bw1<MatchListAdapter> matchListAdapterProvider;
    public bw1<ArrayList<ChatListItem>> chatListItemsProvider;
    public bw1<ChatListAdapter> chatListAdapterProvider;
    public bw1<ArrayList<String>> stringListProvider;
    public bw1<ProfileHelper> profileProvider;
    public bw1<ChatOptionDialog> chatOptionDialogProvider;
    public bw1<NotificationHelper> notificationHelperProvider;
  }
}
