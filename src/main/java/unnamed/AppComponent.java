package unnamed;

import android.content.Context;
import android.location.Geocoder;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Database.CouchDbController;
import com.elvovel.livestory.MqttManager.MqttRxObserver;
import com.elvovel.livestory.R;
import com.elvovel.livestory.boostDetail.model.CoinPlan;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.data.local.PreferencesHelper;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.UserActionHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.AppSetting.AppSettingFrag;
import com.elvovel.livestory.home.Chats.ChatsFragment;
import com.elvovel.livestory.home.Chats.Model.ChatListAdapter;
import com.elvovel.livestory.home.Chats.Model.ChatListData;
import com.elvovel.livestory.home.Chats.Model.ChatListItem;
import com.elvovel.livestory.home.Chats.Model.ChatListModel_Factory;
import com.elvovel.livestory.home.Chats.Model.MatchListAdapter;
import com.elvovel.livestory.home.Discover.DiscoveryFrag;
import com.elvovel.livestory.home.Discover.ListFrg.ListDataViewFrg;
import com.elvovel.livestory.home.Discover.Model.DiscoveryModel_Factory;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.home.HomeModel.HomeAnimation;
import com.elvovel.livestory.home.HomeModel.HomeDataModel;
import com.elvovel.livestory.home.HomeModel.HomeDataModel_MembersInjector;
import com.elvovel.livestory.home.HomeModel.LoadMoreStatus;
import com.elvovel.livestory.home.LiveBroadcasts.GridViewPart.LiveBroadcastsFrg;
import com.elvovel.livestory.home.Prospects.BoostPromotionPlan;
import com.elvovel.livestory.home.Prospects.ProspectsFrg;
import com.elvovel.livestory.login.LoginActivity;
import com.elvovel.livestory.splash.SplashActivity;
import com.elvovel.livestory.util.App_permission;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.telmevex.com.FacebookManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root of the app's object graph. Each screen gets a factory that builds a per-screen injector;
 * that injector then fills the screen's fields from its own providers or from the app-wide
 * providers declared here.
 */
public final class AppComponent {
    /**
     * Each provider returns the injector factory for one activity class; the same fields populate
     * the dispatching map below, so adding an activity needs both a field here and a map entry.
     */
    public ActivityProvider<SplashActivitySubcomponentBuilder> splashInjectorFactory = () -> new SplashActivityInjectorFactory();
    public ActivityProvider<LoginActivityBuilderFactory> loginInjectorFactory = () -> new LoginActivityInjectorFactory();
    public ActivityProvider<HomeActivityBuilderFactory> homeInjectorFactory = () -> new HomeActivityInjectorFactory();

    /**
     * These component-wide providers are read lazily by the subcomponents, so they must be
     * assigned before any activity is injected or the get calls fail with a null provider.
     */
    public ActivityProvider<Context> context;
    public ActivityProvider<DataManager> utility;
    public ActivityProvider<PreferenceTaskDataSource> preferenceTaskDataSource;
    public ActivityProvider<FontManager> typeFaceManager;
    public ActivityProvider<ApiService> languageRepository;
    public ActivityProvider<NetworkChecker> adConfig;
    public ActivityProvider<CouchDbController> couchDbController;
    public ActivityProvider<CoinBalanceHolder> coinBalanceHolder;
    public ActivityProvider<CoinConfigWrapper> coinConfigWrapper;
    public ActivityProvider<DeviceInfo> deviceInfo;
    public ActivityProvider<FacebookManager> facebookManagerProvider;
    public ActivityProvider<MqttRxObserver> mqttRxObserverProvider;
    /** "The coin balance changed": the screens that show it redraw it. */
    public ActivityProvider<BalanceListener> balanceListener;
    /** "Wallet changed, fetch it again". */
    public ActivityProvider<UnusedHelper> adminCoinObserver;
    public ActivityProvider<BoostCountObservable> boostCountObservable;
    public ActivityProvider<ObservableHolder> observableHolder;
    public ActivityProvider<ObservableHolder> sessionStore;
    public ActivityProvider<NotificationHelper> notificationHelperProvider;
    public ActivityProvider<UserActionHolder> userActionHolder;
    /** The live broadcasts on show; the watch screen indexes it with the tab's grid position. */
    public ActivityProvider<ArrayList<BroadcastUser>> broadcastUserListProvider;
    /** The slides of the plan picker. */
    public ActivityProvider<ArrayList<HomeItem>> optionList;

    public AppComponent(AppController application) {
        context = () -> application;
        utility = ScopedProvider.of(() -> new DataManager(application));
        preferenceTaskDataSource = ScopedProvider.of(() -> new PreferencesHelper(application));
        typeFaceManager = ScopedProvider.of(() -> new FontManager(application));
        languageRepository = ScopedProvider.of(() -> new Retrofit.Builder()
                .baseUrl(application.getString(R.string.api_base_url))
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService.class));
        adConfig = ScopedProvider.of(NetworkChecker::new);
        couchDbController = application::getDbController;
        coinBalanceHolder = ScopedProvider.of(CoinBalanceHolder::new);
        coinConfigWrapper = ScopedProvider.of(CoinConfigWrapper::new);
        deviceInfo = ScopedProvider.of(() -> new DeviceInfo(application));
        facebookManagerProvider = ScopedProvider.of(() -> new FacebookManager(application, application.getString(R.string.facebook_app_id)));
        mqttRxObserverProvider = ScopedProvider.of(MqttRxObserver::new);
        balanceListener = ScopedProvider.of(BalanceListener::new);
        adminCoinObserver = ScopedProvider.of(UnusedHelper::new);
        boostCountObservable = ScopedProvider.of(BoostCountObservable::new);
        observableHolder = ScopedProvider.of(ObservableHolder::new);
        sessionStore = ScopedProvider.of(ObservableHolder::new);
        notificationHelperProvider = ScopedProvider.of(() -> new NotificationHelper(application));
        userActionHolder = ScopedProvider.of(() -> new UserActionHolder(preferenceTaskDataSource.get()));
        broadcastUserListProvider = ScopedProvider.of(ArrayList::new);
        optionList = ScopedProvider.of(ArrayList::new);
    }

    public void inject(AppController controller) {
        controller.androidInjector = androidInjector();
        controller.mqttRxObserver = mqttRxObserverProvider.get();
        controller.facebookManager = facebookManagerProvider.get();
    }

    /**
     * The injector factories of the app's screens, by screen class.
     */
    public Map<Class<?>, ActivityProvider<?>> activityInjectorFactories() {
        Map<Class<?>, ActivityProvider<?>> m = new HashMap<>();
        m.put(SplashActivity.class, splashInjectorFactory);
        m.put(LoginActivity.class, loginInjectorFactory);
        m.put(HomeActivity.class, homeInjectorFactory);
        return m;
    }

    /**
     * Builds a new map and injector on every call; the unmodifiable wrap keeps later callers from
     * adding or replacing injector factories.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DispatchingAndroidInjector<Object> androidInjector() {
        Map injectorFactories = Collections.unmodifiableMap(activityInjectorFactories());
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    public final class SplashActivityInjectorFactory implements SplashActivitySubcomponentBuilder {
        @Override
        public ActivityInjector create(Object instance) {
            SplashActivity splashActivity = (SplashActivity) instance;
            Objects.requireNonNull(splashActivity);
            return new SplashActivityInjector();
        }
    }

    /**
     * Gives the splash its presenter, wired to the activity as its view, and the session stores.
     */
    public final class SplashActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            SplashActivity target = (SplashActivity) instance;
            target.androidInjector = androidInjector();
            SplashPresenter presenter = new SplashPresenter();
            presenter.preferences = preferenceTaskDataSource.get();
            presenter.apiService = languageRepository.get();
            presenter.sessionManager = new CoinDataFactory(coinBalanceHolder, utility, coinConfigWrapper).get();
            presenter.networkChecker = adConfig.get();
            presenter.coinConfig = coinConfigWrapper.get();
            presenter.view = target;
            presenter.activity = target;
            target.presenter = presenter;
            target.preferenceDataSource = preferenceTaskDataSource.get();
            target.couchDbController = couchDbController.get();
        }
    }

    public final class LoginActivityInjectorFactory implements LoginActivityBuilderFactory {
        @Override
        public ActivityInjector create(Object instance) {
            LoginActivity loginActivity = (LoginActivity) instance;
            Objects.requireNonNull(loginActivity);
            return new LoginActivityInjector();
        }
    }

    /**
     * Gives the login screen its presenter, with the login model that stores the session.
     */
    public final class LoginActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            LoginActivity target = (LoginActivity) instance;
            target.androidInjector = androidInjector();
            FbRegistrationParams model = new FbRegistrationParams();
            model.appHelper = utility.get();
            model.preferenceTaskDataSource = preferenceTaskDataSource.get();
            model.passportLocationDataSource = (PassportLocationDataSource) preferenceTaskDataSource.get();
            model.loginRepository = deviceInfo.get();
            model.coinConfigWrapper = coinConfigWrapper.get();
            model.coinBalanceHolder = coinBalanceHolder.get();
            FbLoginPresenter presenter = new FbLoginPresenter();
            presenter.view = target;
            presenter.activity = target;
            presenter.loadingIndicator = new ProgressDialogHelper(target);
            presenter.deviceInfo = deviceInfo.get();
            presenter.model = model;
            presenter.preferences = preferenceTaskDataSource.get();
            presenter.authRepository = languageRepository.get();
            presenter.networkChecker = adConfig.get();
            presenter.facebookManager = facebookManagerProvider.get();
            target.presenter = presenter;
        }
    }

    public final class HomeActivityInjectorFactory implements HomeActivityBuilderFactory {
        @Override
        public ActivityInjector create(Object instance) {
            HomeActivity homeActivity = (HomeActivity) instance;
            Objects.requireNonNull(homeActivity);
            return new HomeActivitySubcomponentImpl(homeActivity);
        }
    }

    /**
     * Injects one HomeActivity and is the scope of its tabs: the objects below are made once per
     * home screen, and the fragment injectors of the home dispatcher give every tab the same ones.
     */
    public final class HomeActivitySubcomponentImpl implements ActivityInjector {
        public final HomeActivity activity;
        public final ArrayList<UserItemPojo> userItems = new ArrayList<>();
        public final LoadMoreStatus loadMoreStatus = new LoadMoreStatus();
        public final List<NativeAd> nativeAds = new ArrayList<>();
        public final List<UnifiedNativeAd> unifiedNativeAds = new ArrayList<>();
        public final HomeDataModel homeDataModel = new HomeDataModel();
        public final HomePresenterImpl homePresenter = new HomePresenterImpl();
        public final LocationService locationService;
        public final App_permission appPermission;
        public final UserCardPresenter discoveryAdapter = new UserCardPresenter();
        public final DiscoveryPresenterImpl discoveryPresenter = new DiscoveryPresenterImpl();
        public ActivityProvider<ActivityInjector.Factory<DiscoveryFrag>> discoveryFragInjectorFactory = () -> instance -> new DiscoveryFragInjector();
        public ActivityProvider<ActivityInjector.Factory<ListDataViewFrg>> listDataViewFrgInjectorFactory = () -> instance -> new ListDataViewFrgInjector();
        public ActivityProvider<ActivityInjector.Factory<ProspectsFrg>> prospectsFrgInjectorFactory = () -> instance -> new ProspectsFrgInjector();
        public ActivityProvider<ActivityInjector.Factory<LiveBroadcastsFrg>> liveBroadcastsFrgInjectorFactory = () -> instance -> new LiveBroadcastsFrgInjector();
        public ActivityProvider<ActivityInjector.Factory<ChatsFragment>> chatsFragmentInjectorFactory = () -> instance -> new ChatsFragmentInjector();
        public ActivityProvider<ActivityInjector.Factory<AppSettingFrag>> appSettingFragInjectorFactory = () -> instance -> new AppSettingFragInjector();

        public HomeActivitySubcomponentImpl(HomeActivity homeActivity) {
            activity = homeActivity;
            locationService = new LocationService(homeActivity);
            appPermission = new App_permission(homeActivity, typeFaceManager.get());
            HomeDataModel_MembersInjector.create(utility, ArrayList::new, coinBalanceHolder, preferenceTaskDataSource,
                    coinConfigWrapper, () -> userItems, ArrayList::new).injectMembers(homeDataModel);

            HomePresenterImpl presenter = homePresenter;
            // takeView keeps nothing, so the view is set here.
            presenter.view = homeActivity;
            presenter.activity = homeActivity;
            presenter.homeApi = languageRepository.get();
            presenter.connectivityChecker = adConfig.get();
            presenter.networkMonitor = adConfig.get();
            presenter.preferences = preferenceTaskDataSource.get();
            presenter.progressDialog = new ProgressDialogHelper(homeActivity);
            presenter.homeDataModel = homeDataModel;
            presenter.coinBalanceHolder = coinBalanceHolder.get();
            CoinPlanModel coinPlanModel = new CoinPlanModel();
            coinPlanModel.subsPlans = new ArrayList<SubsPlan>();
            coinPlanModel.coinPlans = new ArrayList<CoinPlan>();
            coinPlanModel.dataManager = utility.get();
            coinPlanModel.balanceHolder = coinBalanceHolder.get();
            coinPlanModel.preferences = preferenceTaskDataSource.get();
            presenter.coinPlanModel = coinPlanModel;
            presenter.walletObservable = adminCoinObserver.get();
            presenter.booleanSubject = balanceListener.get();
            presenter.userActionHolder = userActionHolder.get();
            presenter.chatNavigator = new ChatNavigator();
            presenter.jsonHelper = utility.get();
            presenter.homeItems = optionList.get();
            presenter.boostDialog = new BoostDialog(homeActivity, typeFaceManager.get(), preferenceTaskDataSource.get(), utility.get());

            UserItemList userItemList = new UserItemList();
            userItemList.items = userItems;
            userItemList.repository = utility.get();
            userItemList.preferenceSource = preferenceTaskDataSource.get();
            discoveryAdapter.dataRepository = userItemList;
            discoveryAdapter.userItems = userItems;
            discoveryAdapter.preferences = preferenceTaskDataSource.get();
            discoveryAdapter.indicateState = new ImageIndicatorState();
            discoveryAdapter.activity = homeActivity;

            discoveryPresenter.model = DiscoveryModel_Factory.create(() -> loadMoreStatus, utility, () -> userItems, coinBalanceHolder,
                    () -> (PassportLocationDataSource) preferenceTaskDataSource.get(), preferenceTaskDataSource,
                    () -> new Geocoder(homeActivity), coinConfigWrapper, () -> unifiedNativeAds, () -> nativeAds, () -> homeActivity).get();
            discoveryPresenter.locationService = locationService;
            discoveryPresenter.preferenceSource = preferenceTaskDataSource.get();
            discoveryPresenter.networkChecker = adConfig.get();
            discoveryPresenter.discoveryAdapter = discoveryAdapter;
            discoveryPresenter.permissionHelper = appPermission;
            discoveryPresenter.locationProvider = new LocationProvider(homeActivity);
            discoveryPresenter.userApi = languageRepository.get();
            discoveryPresenter.boostCountObservable = boostCountObservable.get();
            discoveryPresenter.boostStatusObservable = observableHolder.get();
            discoveryPresenter.loadMoreState = loadMoreStatus;
            discoveryPresenter.activity = homeActivity;
            discoveryPresenter.unifiedAds = unifiedNativeAds;
            discoveryPresenter.facebookAds = nativeAds;
        }

        /**
         * The app's screens plus the home tabs: the tabs are injected through their host activity.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public DispatchingAndroidInjector<Object> androidInjector() {
            Map<Class<?>, ActivityProvider<?>> m = activityInjectorFactories();
            m.put(DiscoveryFrag.class, discoveryFragInjectorFactory);
            m.put(ListDataViewFrg.class, listDataViewFrgInjectorFactory);
            m.put(ProspectsFrg.class, prospectsFrgInjectorFactory);
            m.put(LiveBroadcastsFrg.class, liveBroadcastsFrgInjectorFactory);
            m.put(ChatsFragment.class, chatsFragmentInjectorFactory);
            m.put(AppSettingFrag.class, appSettingFragInjectorFactory);
            Map injectorFactories = Collections.unmodifiableMap(m);
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
        }

        @Override
        public void inject(Object instance) {
            HomeActivity target = (HomeActivity) instance;
            target.androidInjector = androidInjector();
            target.activity = activity;
            target.fragmentManager = target.getSupportFragmentManager();
            target.preferences = preferenceTaskDataSource.get();
            target.presenter = homePresenter;
            target.boostDialog = new SpendCoinsDialog();
            target.promptDialog = new PromptDialog();
            target.discoveryFrag = new DiscoveryFrag();
            target.prospectsFrag = new ProspectsFrg();
            target.chatsFrag = new ChatsFragment();
            target.liveBroadcastsFrag = new LiveBroadcastsFrg();
            target.settingsFrag = new AppSettingFrag();
        }

        public final class DiscoveryFragInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                DiscoveryFrag frag = (DiscoveryFrag) instance;
                frag.androidInjector = androidInjector();
                frag.activity = activity;
                frag.presenter = homePresenter;
                frag.discoveryPresenter = discoveryPresenter;
                frag.preferenceDataSource = preferenceTaskDataSource.get();
                frag.typefaceProvider = typeFaceManager.get();
                frag.permissionHelper = appPermission;
                frag.emptyWalletDialog = new EmptyWalletDialog();
                frag.coinDialog = new SpendCoinsDialog();
                frag.googleApiManager = locationService;
                frag.boostedDialog = new BoostTimerBottomSheet();
            }
        }

        public final class ListDataViewFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                ListDataViewFrg frg = (ListDataViewFrg) instance;
                frg.androidInjector = androidInjector();
                frg.activity = activity;
                frg.resultHandler = discoveryAdapter;
                frg.chatManager = homePresenter;
                frg.actionController = discoveryPresenter;
                frg.adapter = new DiscoveryListAdapter(userItems);
                frg.items = userItems;
                frg.userGate = adConfig.get();
                frg.homeAnimation = new HomeAnimation(activity);
                frg.preferenceTaskDataSource = preferenceTaskDataSource.get();
                frg.dialog = new SpendCoinsDialog();
            }
        }

        public final class ProspectsFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                ProspectsFrg frg = (ProspectsFrg) instance;
                frg.androidInjector = androidInjector();
                frg.activity = activity;
                Interactor planStore = new Interactor();
                planStore.apiClient = utility.get();
                planStore.preferences = preferenceTaskDataSource.get();
                planStore.promotionPlans = new ArrayList<BoostPromotionPlan>();
                planStore.coinBalance = coinBalanceHolder.get();
                ActivityPresenter presenter = new ActivityPresenter();
                presenter.activity = activity;
                presenter.apiService = languageRepository.get();
                presenter.networkHelper = adConfig.get();
                presenter.preferences = preferenceTaskDataSource.get();
                presenter.planStore = planStore;
                presenter.boostStatusSubject = balanceListener.get();
                presenter.userData = new ProgressDialogHelper(activity);
                frg.presenter = presenter;
                frg.preferenceDataSource = preferenceTaskDataSource.get();
                frg.boostSpendDialog = new SpendCoinsDialog();
                frg.homeAnimation = new HomeAnimation(activity);
                frg.balancePresenter = homePresenter;
                frg.emptyWalletDialog = new EmptyWalletDialog();
                frg.boostProfileDialog = new BoostTimerBottomSheet();
            }
        }

        public final class LiveBroadcastsFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                LiveBroadcastsFrg frg = (LiveBroadcastsFrg) instance;
                frg.androidInjector = androidInjector();
                frg.activity = activity;
                LiveBroadcastsPresenter presenter = new LiveBroadcastsPresenter();
                presenter.apiService = languageRepository.get();
                presenter.preferences = preferenceTaskDataSource.get();
                presenter.coinBalanceHolder = coinBalanceHolder.get();
                presenter.networkChecker = adConfig.get();
                presenter.startBroadcastDialog = new ProgressDialogHelper(activity);
                LiveBroadcastsModel model = new LiveBroadcastsModel();
                model.broadcastUsers = broadcastUserListProvider.get();
                model.apiService = languageRepository.get();
                model.preferences = preferenceTaskDataSource.get();
                model.utility = utility.get();
                model.presenter = presenter;
                presenter.broadcastStore = model;
                frg.presenterView = presenter;
                frg.presenter = homePresenter;
                frg.preferenceDataSource = preferenceTaskDataSource.get();
                frg.emptyWalletDialog = new EmptyWalletDialog();
                frg.coinSpendDialog = new CoinSpendDialog(activity);
                frg.startBroadcastDialog = new StartLiveDialog(activity);
                frg.adapter = new BroadcastAdapter();
            }
        }

        public final class ChatsFragmentInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                ChatsFragment fragment = (ChatsFragment) instance;
                fragment.androidInjector = androidInjector();
                fragment.activity = activity;
                fragment.controller = homePresenter;
                fragment.preferenceDataSource = preferenceTaskDataSource.get();
                ArrayList<ChatListData> matchedList = new ArrayList<>();
                ArrayList<ChatListItem> chatList = new ArrayList<>();
                ChatListAdapter chatAdapter = new ChatListAdapter(activity, chatList, typeFaceManager.get());
                fragment.matchAdapter = new MatchListAdapter(activity, matchedList, typeFaceManager.get());
                fragment.chatAdapter = chatAdapter;
                ChatListPresenter presenter = new ChatListPresenter();
                // The model fills the lists the two adapters show.
                presenter.model = ChatListModel_Factory.create(() -> chatAdapter, () -> matchedList, () -> chatList, utility, couchDbController,
                        () -> activity, ArrayList::new, coinBalanceHolder, preferenceTaskDataSource, coinConfigWrapper).get();
                presenter.progressDialog = new ProgressDialogHelper(activity);
                presenter.networkChecker = adConfig.get();
                presenter.chatNetworkChecker = adConfig.get();
                presenter.chatApiService = languageRepository.get();
                presenter.reportDialog = new ReasonsPicker(activity, typeFaceManager.get(), utility.get());
                presenter.chatOptionDialog = new ChatOptionDialog(activity, typeFaceManager.get());
                presenter.preferenceDataSource = preferenceTaskDataSource.get();
                presenter.activity = activity;
                presenter.mqttObserver = mqttRxObserverProvider.get();
                fragment.presenter = presenter;
            }
        }

        /**
         * The settings tab shows the balance of this home screen's model.
         */
        public final class AppSettingFragInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                AppSettingFrag frag = (AppSettingFrag) instance;
                frag.androidInjector = androidInjector();
                frag.activity = activity;
                frag.homeDataModel = homeDataModel;
                frag.utility = utility.get();
                frag.typeFaceManager = typeFaceManager.get();
            }
        }
    }
}
