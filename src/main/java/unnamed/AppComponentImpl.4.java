/*
 * Builds the dependency graph for the app and, nested inside it, for the home screen. The outer
 * component creates one provider per injector factory during field initialization and exposes
 * app-wide providers as public fields. The home subcomponent builds a chain of providers in its
 * constructor, where each factory takes providers created earlier as arguments, so the statement
 * order follows the dependencies. Providers meant to be shared are wrapped in fv1 once and stored.
 * Several factories are left unwrapped and are passed straight into presenters and models.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Geocoder;
import androidx.fragment.app.FragmentManager;

import com.telmevex.com.FacebookManager;
import com.elvovel.livestory.MqttChat.Database.CouchDbController;
import com.elvovel.livestory.MqttManager.MqttRxObserver;
import com.elvovel.livestory.boostDetail.model.CoinPlan;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.ProUserModel;
import com.elvovel.livestory.data.model.UserActionHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.AppSetting.AppSettingFrag;
import com.elvovel.livestory.home.Chats.ChatsFragment;
import com.elvovel.livestory.home.Discover.DiscoveryFrag;
import com.elvovel.livestory.home.Discover.Model.DiscoveryModel_Factory;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.home.HomeModel.HomeAnimation;
import com.elvovel.livestory.home.HomeModel.HomeDataModel;
import com.elvovel.livestory.home.HomeModel.HomeDataModel_Factory;
import com.elvovel.livestory.home.HomeModel.LoadMoreStatus;
import com.elvovel.livestory.home.HomeModel.ProspectCountDataPojo;
import com.elvovel.livestory.home.LiveBroadcasts.GridViewPart.LiveBroadcastsFrg;
import com.elvovel.livestory.home.Prospects.BoostPromotionPlan;
import com.elvovel.livestory.home.Prospects.ProspectsFrg;
import com.elvovel.livestory.home.RandomChat.RandomChatFrg;
import com.elvovel.livestory.util.App_permission;

import java.util.ArrayList;

import retrofit2.Retrofit;

/**
 * Exposes its providers only as public bw1 fields and declares no methods of its own.
 */
public final class AppComponentImpl implements ActivityComponentBase {
    /**
     * This group of 34 fields is built eagerly by field initializers as part of constructing the
     * component. Each provider receives this component instance.
     */
    public bw1<AppSettingInjectorFactory> appSettingInjectorFactoryProvider = new AppSettingInjectorFactoryProvider(this);
    public bw1<LoginInjectorFactory> loginInjectorFactory = new LoginInjectorFactoryProvider(this);
    public bw1<MobileVerifyInjectorFactory> mobileVerifyInjectorFactory = new MobileVerifyInjectorFactoryProvider(this);
    public bw1<SplashInjectorFactory> splashInjectorFactoryProvider = new SplashInjectorFactoryProvider(this);
    public bw1<FbRegisterInjectorFactory> fbRegisterInjectorFactory = new FbRegisterInjectorFactoryProvider(this);
    public bw1<MyPreferenceInjectorFactory> myPreferenceInjectorFactory = new MyPreferenceInjectorFactoryProvider(this);
    public bw1<HomeInjectorFactory> homeInjectorFactory = new HomeInjectorFactoryProvider(this);
    public bw1<ProfileInjectorFactory> profileInjectorFactoryProvider = new ProfileInjectorFactoryProvider(this);
    public bw1<LiveBroadcastInjectorFactory> liveBroadcastInjectorFactory = new LiveBroadcastInjectorFactoryProvider(this);
    public bw1<EditProfileInjectorFactory> editProfileInjectorFactoryProvider = new EditProfileInjectorFactoryProvider(this);
    public bw1<SettingsInjectorFactory> settingsInjectorFactoryProvider = new SettingsInjectorFactoryProvider(this);
    public bw1<HomeFragmentInjectorFactory> homeFragmentInjectorProvider = new HomeFragmentInjectorFactoryProvider(this);
    public bw1<DiscoveryInjectorFactory> discoveryInjectorProvider = new DiscoveryInjectorFactoryProvider(this);
    public bw1<EditNameInjectorFactory> editNameInjectorFactoryProvider = new EditNameInjectorFactoryProvider(this);
    public bw1<EditGenderInjectorFactory> editGenderInjectorFactoryProvider = new EditGenderInjectorFactoryProvider(this);
    public bw1<EditDobInjectorFactory> editDobInjectorFactory = new EditDobInjectorFactoryProvider(this);
    public bw1<EditEmailInjectorFactory> editEmailInjectorFactoryProvider = new EditEmailInjectorFactoryProvider(this);
    public bw1<EditPhoneInjectorFactory> editPhoneInjectorFactoryProvider = new EditPhoneInjectorFactoryProvider(this);
    public bw1<BoostInjectorFactory> boostInjectorFactoryProvider = new BoostInjectorFactoryProvider(this);
    public bw1<UserProfileInjectorFactory> userProfileInjectorFactoryProvider = new UserProfileInjectorFactoryProvider(this);
    public bw1<SubscriptionInjectorFactory> subscriptionInjectorFactoryProvider = new SubscriptionInjectorFactoryProvider(this);
    public bw1<GoogleLocSearchInjectorFactory> googleLocSearchActivityProvider = new GoogleLocSearchInjectorFactoryProvider(this);
    public bw1<AddCoinInjectorFactory> addCoinActivityProvider = new AddCoinInjectorFactoryProvider(this);
    public bw1<ChatInjectorFactory> chatActivityProvider = new ChatInjectorFactoryProvider(this);
    public bw1<CampaignInjectorFactory> campaignFactoryProviderAlt = new CampaignInjectorFactoryProvider(this);
    public bw1<PhotoInjectorFactory> photoInjectorFactoryProvider = new PhotoInjectorFactoryProvider(this);
    public bw1<ReportInjectorFactory> reportInjectorFactoryProvider = new ReportInjectorFactoryProvider(this);
    public bw1<VideoCallInjectorFactory> videoCallInjectorFactoryProvider = new VideoCallInjectorFactoryProvider(this);
    public bw1<BlockedUsersInjectorFactory> blockedUsersInjectorFactoryProvider = new BlockedUsersInjectorFactoryProvider(this);
    public bw1<PassportInjectorFactory> passportInjectorFactoryProvider = new PassportInjectorFactoryProvider(this);
    public bw1<CoinHistoryInjectorFactory> coinHistoryInjectorFactoryProvider = new CoinHistoryInjectorFactoryProvider(this);
    public bw1<NotificationInjectorFactory> notificationInjectorFactoryProvider = new NotificationInjectorFactoryProvider(this);
    public bw1<WebViewInjectorFactory> webViewInjectorFactoryProvider = new WebViewInjectorFactoryProvider(this);
    public bw1<ChatServiceInjectorFactory> chatServiceInjectorFactoryProvider = new ChatServiceInjectorFactoryProvider(this);
    /**
     * Fields from here on have no initializer, so they stay null until something assigns them. The
     * home subcomponent reads many of them, such as utility, typeFaceManager and
     * preferenceTaskDataSource, and hands their current references to its factories. They must
     * therefore be assigned before a HomeActivitySubcomponentImpl is created, because a later
     * assignment would not reach factories that were already built.
     */
    public bw1<Application> application;
    public bw1<Context> context;
    public bw1<Utility> utility;
    public bw1<PreferenceTaskDataSource> preferenceTaskDataSource;
    public bw1<NetworkMonitor> networkMonitor;
    public bw1<LikeRepository> likeRepository;
    public bw1<DeviceInfoRepository> deviceInfoRepository;
    public bw1<ImageLoader> imageLoader;
    public bw1<ProUserModel> proUserModel;
    public bw1<TypeFaceManager> typeFaceManager;
    public bw1<ApiService> apiService;
    public bw1<MatchAlert> matchAlert;
    public bw1<Retrofit> retrofit;
    public bw1<LanguageRepository> languageRepository;
    public bw1<MqttRxObserver> mqttRxObserver;
    public bw1<MqttConnectionManager> mqttConnectionManager;
    public bw1<AdminCoinObserver> adminCoinObserver;
    public bw1<FacebookManager> facebookManager;
    public bw1<ReportRepository> reportRepository;
    public bw1<AdConfig> adConfig;
    public bw1<BillingManager> billingManager;
    public bw1<BlockRepository> blockRepository;
    public bw1<ProfileRepository> profileRepository;
    public bw1<CoinBalanceHolder> coinBalanceHolder;
    public bw1<CoinConfigWrapper> coinConfigProvider;
    public bw1<CouchDbController> couchDbControllerProvider;
    public bw1<ChatRepository> chatRepository;
    public bw1<PassportLocationDataSource> passportLocationDataSourceProvider;
    public bw1<LocationRepository> locationRepository;
    public bw1<SessionManager> sessionManager;
    /**
     * subsPlans and coinPlans are read by the subcomponent through AppComponentImpl.this. That
     * names the same fields that the unqualified references elsewhere in the subcomponent resolve
     * to, because the inner class declares no fields with those names.
     */
    public bw1<ArrayList<SubsPlan>> subsPlans;
    public bw1<ArrayList<OptionItem>> optionList;
    public bw1<MatchRepository> matchRepository;
    public bw1<UserActionHolder> userActionHolder;
    public bw1<ArrayList<CoinPlan>> coinPlans;
    public bw1<HomeAnimation> homeAnimationProvider;
    public bw1<ArrayList<BoostPromotionPlan>> boostPlanProvider;
    public bw1<OnlineStatusRepository> onlineStatusRepository;
    public bw1<ArrayList<FilterOption>> filterOptions;
    public bw1<ArrayList<LanguageItem>> languageItems;

    /**
     * This is a non-static inner class, so each instance is tied to one AppComponentImpl and reads
     * that component's fields implicitly. Every provider for the home screen is built once in the
     * constructor and then referenced from this instance's fields.
     */
    public final class HomeActivitySubcomponentImpl implements vu1 {
        public final HomeModule homeModule;
        public bw1<AppSettingFragInjectorFactory> appSettingInjectorFactoryProvider;
        public bw1<DiscoveryFragInjectorFactory> discoveryFragInjectorFactoryProvider;
        public bw1<ProspectsFrgInjectorFactory> prospectsFrgInjectorFactoryProvider;
        public bw1<RandomChatFrgInjectorFactory> randomChatFrgInjectorFactoryProvider;
        public bw1<ChatsFragmentInjectorFactory> chatsFragmentInjectorFactoryProvider;
        public bw1<LiveBroadcastsFrgInjectorFactory> liveBroadcastsFrgInjectorFactoryProvider;
        public bw1<MatchListFragInjectorFactory> matchListFragInjectorFactoryProvider;
        public bw1<ChatListFragInjectorFactory> chatListFragInjectorFactoryProvider;
        public bw1<BoostFragInjectorFactory> boostFragInjectorFactoryProvider;
        public bw1<PassportFragInjectorFactory> passportFragInjectorFactoryProvider;
        public bw1<FilterFragInjectorFactory> filterFragInjectorFactoryProvider;
        public bw1<CountrySelectorFragInjectorFactory> countrySelectorFragInjectorFactoryProvider;
        public bw1<ProfileFragInjectorFactory> profileFragInjectorFactoryProvider;
        public bw1<CoinFragInjectorFactory> coinFragInjectorFactoryProvider;
        public bw1<OnlineUsersFragInjectorFactory> onlineUsersFragInjectorFactoryProvider;
        public bw1<HomeTabManager> homeTabManager;
        public bw1<HomeActivity> homeActivityProvider;
        public bw1<Activity> activity;
        public bw1<FragmentManager> fragmentManagerProvider;
        public bw1<DiscoveryFrag> discoveryFragProvider;
        public bw1<ProspectsFrg> prospectsFrgProvider;
        public bw1<RandomChatFrg> randomChatFrgProvider;
        public bw1<ChatsFragment> chatsFragmentProvider;
        public bw1<AppSettingFrag> appSettingFragProvider;
        public bw1<LiveBroadcastsFrg> liveBroadcastsFragment;
        public bw1<AppRatingDialog> appRatingDialog;
        public bw1<HomeView> homeView;
        public bw1<ArrayList<UserItemPojo>> userItemsProvider;
        public bw1<ArrayList<ProspectCountDataPojo>> prospectCountsProvider;
        public bw1<HomeDataModel> homeDataModelProvider;
        public bw1<LoadingDialog> loadingDialog;
        public bw1<ReportDialog> reportDialog;
        public bw1<PlanHelper> planHelper;
        public bw1<HomePresenter> homePresenterFactory;
        public bw1<HomeContractPresenter> homePresenter;
        public bw1<AlertDialogHelper> alertDialogHelper;
        public bw1<LocationHelper> locationHelper;
        public bw1<App_permission> appPermissionProvider;
        public bw1<LoadMoreStatus> loadMoreStatusProvider;
        public bw1<DiscoveryItemBinder> discoveryItemBinder;
        public bw1<CardAnimationHelper> cardAnimationHelper;
        public bw1<DiscoveryAdapter> discoveryAdapterFactory;
        public bw1<DiscoveryAdapterContract> discoveryAdapterProvider;
        public bw1<Geocoder> geocoderProvider;
        public bw1<DiscoveryPresenter> discoveryPresenterFactory;
        /**
         * These fields are declared as raw bw1, so nothing checks the type of the value each
         * provider yields. They are filled in the same way as the typed fields above.
         */
        public bw1 unifiedNativeAdsProvider;
        public bw1 nativeAdsProvider;
        public bw1 discoveryModelProvider;
        public bw1 discoveryPresenter;
        public bw1 discoverTabPositionHolder;
        public bw1 boostPromotionHelper;
        public bw1 passportLocationAdapter;
        public bw1 boostModel;
        public bw1 boostPresenterFactory;
        public bw1 boostPresenter;
        public bw1 coinBalanceModel;
        public bw1 locationModel;
        public bw1 locationPermissionDialog;
        public bw1 passportPresenterFactory;
        public bw1 passportPresenter;
        public bw1 passportDialogHelper;
        public bw1 passportLocationPresenter;
        public bw1 countrySelectorDialog;
        public bw1 filterOptionAdapter;
        public bw1 ageRangeDialog;
        public bw1 distanceDialog;
        public bw1 matchListData;
        public bw1 matchListAdapter;
        public bw1 chatListData;
        public bw1 chatListAdapter;
        public bw1 selectedChatIds;
        public bw1 chatDeleteDialog;
        public bw1 unmatchDialog;
        public bw1 updateAppDialog;

        // Scoped providers are wrapped in fv1 unless they already are one.
        public HomeActivitySubcomponentImpl(HomeModule homeModule, DiscoveryModule discoveryModule,
                BoostModule boostModule, ChatListModule chatListModule, PassportModule passportModule,
                FilterModule filterModule, HomeActivity homeActivity, ActivityBuilderModule activityBuilderModule) {
            // Only homeModule is kept in a field. The discovery, boost, chat list, passport and
            // filter modules are used only inside this constructor to build their factories.
            this.homeModule = homeModule;
            // The fifteen fragment injector-factory providers each receive this subcomponent. They
            // are created first and take no provider that is built later in the constructor.
            appSettingInjectorFactoryProvider = new AppSettingFragInjectorFactoryProvider(this);
            discoveryFragInjectorFactoryProvider = new DiscoveryFragInjectorFactoryProvider(this);
            prospectsFrgInjectorFactoryProvider = new ProspectsFrgInjectorFactoryProvider(this);
            randomChatFrgInjectorFactoryProvider = new RandomChatFrgInjectorFactoryProvider(this);
            chatsFragmentInjectorFactoryProvider = new ChatsFragmentInjectorFactoryProvider(this);
            liveBroadcastsFrgInjectorFactoryProvider = new LiveBroadcastsFrgInjectorFactoryProvider(this);
            matchListFragInjectorFactoryProvider = new MatchListFragInjectorFactoryProvider(this);
            chatListFragInjectorFactoryProvider = new ChatListFragInjectorFactoryProvider(this);
            boostFragInjectorFactoryProvider = new BoostFragInjectorFactoryProvider(this);
            passportFragInjectorFactoryProvider = new PassportFragInjectorFactoryProvider(this);
            filterFragInjectorFactoryProvider = new FilterFragInjectorFactoryProvider(this);
            countrySelectorFragInjectorFactoryProvider = new CountrySelectorFragInjectorFactoryProvider(this);
            profileFragInjectorFactoryProvider = new ProfileFragInjectorFactoryProvider(this);
            coinFragInjectorFactoryProvider = new CoinFragInjectorFactoryProvider(this);
            onlineUsersFragInjectorFactoryProvider = new OnlineUsersFragInjectorFactoryProvider(this);

            Object uninitialized = fv1.c;
            // provider is a raw bw1 reused as a scratch variable for every step. Because it is
            // raw, it can be assigned to each typed field with only an unchecked conversion. Each
            // step builds a factory, applies the conditional fv1 wrap and then stores the result.
            bw1 provider = new HomeTabManagerFactory(homeModule);

            homeTabManager = !(provider instanceof fv1) ? new fv1(provider) : provider;

            // homeActivity goes into hv1 and is stored unwrapped in homeActivityProvider. The
            // fv1-wrapped copy becomes activity, which the dialog, helper and adapter factories
            // below receive.
            provider = new hv1(homeActivity);
            homeActivityProvider = provider;

            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;

            activity = provider;
            // FragmentManagerFactory takes the wrapped activity. Its wrapped result is
            // fragmentManagerProvider, which every home fragment factory after it needs, so this
            // step must come before all of them.
            provider = new FragmentManagerFactory(homeModule, provider);

            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;

            fragmentManagerProvider = provider;
            // At this point provider still holds the wrapped fragment manager, the same object as
            // fragmentManagerProvider. The following fragment factories name that field explicitly
            // instead.
            provider = new DiscoveryFragFactory(homeModule, provider);

            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;
            discoveryFragProvider = provider;

            provider = new ProspectsFrgFactory(homeModule, fragmentManagerProvider);

            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;
            prospectsFrgProvider = provider;

            provider = new RandomChatFrgFactory(homeModule, fragmentManagerProvider);

            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;
            randomChatFrgProvider = provider;

            provider = new ChatsFragmentFactory(homeModule, fragmentManagerProvider);

            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;
            chatsFragmentProvider = provider;

            provider = new AppSettingFragFactory(homeModule, fragmentManagerProvider);

            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;
            appSettingFragProvider = provider;

            provider = new LiveBroadcastsFrgFactory(homeModule, fragmentManagerProvider);

            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;
            liveBroadcastsFragment = provider;

            // This is the first place the constructor reads outer-component fields.
            // typeFaceManager, preferenceTaskDataSource and utility are taken from
            // AppComponentImpl at this moment.
            provider = new AppRatingDialogFactory(homeModule, activity, typeFaceManager, preferenceTaskDataSource, utility);

            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;
            appRatingDialog = provider;
            // homeView comes from fv1.a applied to the unwrapped homeActivityProvider, not from
            // the conditional wrap used for the other providers.
            provider = fv1.a(homeActivityProvider);

            homeView = provider;
            // discoveryModule is used only here, to supply the user item list. The data model,
            // item binder, adapter and discovery model all receive this one wrapped provider
            // object.
            provider = new UserItemListFactory(discoveryModule);

            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;
            userItemsProvider = provider;

            provider = new ProspectCountListFactory(homeModule);

            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;
            prospectCountsProvider = provider;

            // The last argument is provider, which at this point is the wrapped prospect count
            // list, the same object as prospectCountsProvider. homeDataModelProvider itself stays
            // unwrapped and must be assigned before HomePresenterFactory reads it.
            homeDataModelProvider =
                    HomeDataModel_Factory.create(
                            utility,
                            AppComponentImpl.this.subsPlans,
                            coinBalanceHolder,
                            preferenceTaskDataSource,
                            coinConfigProvider,
                            userItemsProvider,
                            provider);

            // loadingDialog is passed later to the home, discovery and boost presenter factories,
            // so all three receive the same wrapped provider object.
            provider = new LoadingDialogFactory(homeModule, activity);

            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;
            loadingDialog = provider;

            provider = new ReportDialogFactory(homeModule, activity, typeFaceManager, utility, preferenceTaskDataSource);

            reportDialog = !(provider instanceof fv1) ? new fv1(provider) : provider;

            // PlanHelperFactory is not wrapped. The same factory object is stored in planHelper
            // and passed straight to HomePresenterFactory as its last argument.
            PlanHelperFactory planHelperFactory = new PlanHelperFactory(AppComponentImpl.this.subsPlans, AppComponentImpl.this.coinPlans, utility, coinBalanceHolder, preferenceTaskDataSource);

            planHelper = planHelperFactory;

            // HomePresenterFactory takes 21 arguments from both components. These include
            // appRatingDialog, homeDataModelProvider, loadingDialog, reportDialog and
            // appSettingFragProvider, which is why all of them are built above this line.
            provider = new HomePresenterFactory(appRatingDialog, billingManager, activity, homeView, homeDataModelProvider, adConfig, languageRepository, preferenceTaskDataSource, optionList, adConfig, loadingDialog, matchRepository, utility, matchAlert, coinBalanceHolder, coinConfigProvider, reportDialog, adminCoinObserver, userActionHolder, appSettingFragProvider, planHelperFactory
            );

            // homePresenterFactory keeps the unwrapped factory, while homePresenter holds the
            // fv1-wrapped one. PassportPresenterFactory, further down, is given
            // homePresenterFactory.
            homePresenterFactory = provider;

            homePresenter = !(provider instanceof fv1) ? new fv1(provider) : provider;

            provider = new AlertDialogHelperFactory(homeModule);

            alertDialogHelper = !(provider instanceof fv1) ? new fv1(provider) : provider;

            provider = new LocationHelperFactory(homeModule, activity);

            locationHelper = !(provider instanceof fv1) ? new fv1(provider) : provider;

            provider = new AppPermissionFactory(homeModule, activity, typeFaceManager);

            appPermissionProvider = !(provider instanceof fv1) ? new fv1(provider) : provider;

            provider = new LoadMoreStatusFactory(homeModule);

            loadMoreStatusProvider = !(provider instanceof fv1) ? new fv1(provider) : provider;

            // The item binder takes loadMoreStatusProvider, so the status factory must be wrapped
            // and assigned first. The binder itself stays unwrapped and goes directly into
            // DiscoveryAdapterFactory, together with the card animation helper factory.
            DiscoveryItemBinderFactory itemBinderFactory = new DiscoveryItemBinderFactory(loadMoreStatusProvider, utility, userItemsProvider, coinBalanceHolder, coinConfigProvider, preferenceTaskDataSource);

            discoveryItemBinder = itemBinderFactory;

            CardAnimationHelperFactory cardAnimationHelperFactory = new CardAnimationHelperFactory(homeModule);

            cardAnimationHelper = cardAnimationHelperFactory;

            // discoveryAdapterFactory holds the unwrapped adapter factory and
            // discoveryAdapterProvider holds the wrapped one. Only the wrapped one is handed to
            // DiscoveryPresenterFactory.
            provider = new DiscoveryAdapterFactory(itemBinderFactory, coinConfigProvider, activity, cardAnimationHelperFactory, userItemsProvider, alertDialogHelper, preferenceTaskDataSource);

            discoveryAdapterFactory = provider;

            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;

            discoveryAdapterProvider = provider;

            provider = new GeocoderFactory(homeModule, activity);

            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;
            geocoderProvider = provider;

            // The unified and native ad list providers are each wrapped once. Both are then passed
            // to DiscoveryModel_Factory and to DiscoveryPresenterFactory, so the model and the
            // presenter share the same list providers.
            provider = new UnifiedNativeAdListFactory(homeModule);
            unifiedNativeAdsProvider = !(provider instanceof fv1) ? new fv1(provider) : provider;

            provider = new NativeAdListFactory(homeModule);
            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;

            nativeAdsProvider = provider;

            DiscoveryModel_Factory discoveryModelFactory;
            // The tenth argument, provider, is the wrapped native ad list just stored in
            // nativeAdsProvider. The discovery model is left unwrapped, and the local
            // discoveryModelFactory carries it into the presenter factory with its concrete type.
            discoveryModelProvider = discoveryModelFactory =
                    DiscoveryModel_Factory.create(
                            loadMoreStatusProvider,
                            utility,
                            userItemsProvider,
                            coinBalanceHolder,
                            passportLocationDataSourceProvider,
                            preferenceTaskDataSource,
                            geocoderProvider,
                            coinConfigProvider,
                            unifiedNativeAdsProvider,
                            provider,
                            activity);

            // The discovery presenter takes repositories from the outer component and helpers from
            // this one. locationHelper, appPermissionProvider, discoveryAdapterProvider and
            // loadingDialog must already be wrapped and assigned, which is why they are all built
            // before this step.
            provider = new DiscoveryPresenterFactory(loadMoreStatusProvider,
                    adConfig,
                    discoveryAdapterProvider,
                    discoveryModelFactory,
                    preferenceTaskDataSource,
                    languageRepository,
                    locationRepository,
                    locationHelper,
                    appPermissionProvider,
                    activity,
                    adConfig, loadingDialog, likeRepository, profileRepository,
                    userActionHolder,
                    unifiedNativeAdsProvider,
                    nativeAdsProvider);

            discoveryPresenterFactory = provider;

            discoveryPresenter = !(provider instanceof fv1) ? new fv1(provider) : provider;

            // homeModule also supplies the discover tab position holder. boostModule is used only
            // for the promotion helper. passportModule feeds the location adapter, dialog helper,
            // location presenter and country selector.
            provider = new DiscoverTabPositionHolderFactory(homeModule);

            discoverTabPositionHolder = !(provider instanceof fv1) ? new fv1(provider) : provider;

            provider = new BoostPromotionHelperFactory(boostModule);

            boostPromotionHelper = !(provider instanceof fv1) ? new fv1(provider) : provider;

            provider = new PassportLocationAdapterFactory(passportModule);

            passportLocationAdapter = !(provider instanceof fv1) ? new fv1(provider) : provider;

            // BoostModelFactory reads boostPlanProvider from the outer component. The unwrapped
            // model factory goes into BoostPresenterFactory, whose wrapped result becomes
            // boostPresenter.
            BoostModelFactory boostModelFactory = new BoostModelFactory(utility, coinBalanceHolder, preferenceTaskDataSource, boostPlanProvider);
            boostModel = boostModelFactory;

            provider = new BoostPresenterFactory(boostModelFactory, languageRepository, adConfig, preferenceTaskDataSource, activity, loadingDialog, matchRepository);
            boostPresenterFactory = provider;

            boostPresenter = !(provider instanceof fv1) ? new fv1(provider) : provider;

            // The coin balance model, location model and location permission dialog factories are
            // not wrapped. Their fields hold the same objects that are passed directly into
            // PassportPresenterFactory.
            CoinBalanceModelFactory coinBalanceModelFactory = new CoinBalanceModelFactory(coinBalanceHolder);
            coinBalanceModel = coinBalanceModelFactory;
            LocationModelFactory locationModelFactory = new LocationModelFactory(
                    utility);
            locationModel = locationModelFactory;
            LocationPermissionDialogFactory locationPermissionDialogFactory = new LocationPermissionDialogFactory(homeModule, activity,
                    typeFaceManager,
                    utility
            );
            locationPermissionDialog = locationPermissionDialogFactory;

            // PassportPresenterFactory receives homePresenterFactory, the unwrapped home presenter
            // provider. It also gets the wrapped geocoderProvider and the outer passport location
            // data source.
            provider = new PassportPresenterFactory(
                    homePresenterFactory, languageRepository,
                    preferenceTaskDataSource, coinBalanceModelFactory, locationModelFactory, adConfig, activity,
                    utility, geocoderProvider,
                    passportLocationDataSourceProvider,
                    locationPermissionDialogFactory);

            passportPresenterFactory = provider;

            passportPresenter = !(provider instanceof fv1) ? new fv1(provider) : provider;
            provider = new PassportDialogHelperFactory(passportModule, activity,
                    typeFaceManager);

            passportDialogHelper = !(provider instanceof fv1) ? new fv1(provider) : provider;
            // PassportLocationPresenterFactory takes the outer context provider rather than this
            // subcomponent's activity.
            provider = new PassportLocationPresenterFactory(passportModule, context);

            passportLocationPresenter = !(provider instanceof fv1) ? new fv1(provider) : provider;

            provider = new CountrySelectorDialogFactory(passportModule);

            countrySelectorDialog = !(provider instanceof fv1) ? new fv1(provider) : provider;

            // filterModule feeds the filter option adapter and the age range and distance dialogs.
            // The adapter also takes the outer context and the filterOptions list.
            provider = new FilterOptionAdapterFactory(filterModule, activity, context, filterOptions);
            filterOptionAdapter = !(provider instanceof fv1) ? new fv1(provider) : provider;

            provider = new AgeRangeDialogFactory(filterModule, activity);

            ageRangeDialog = !(provider instanceof fv1) ? new fv1(provider) : provider;

            provider =
                    new DistanceDialogFactory(
                            filterModule, activity);

            distanceDialog = !(provider instanceof fv1) ? new fv1(provider) : provider;

            // matchListData is wrapped before MatchListAdapterFactory reads it, so the adapter
            // receives the single shared list provider. The chat list data and chat list adapter
            // below follow the same order.
            provider = new MatchListDataFactory(chatListModule);

            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;

            matchListData = provider;

            provider = new MatchListAdapterFactory(chatListModule,
                    activity,
                    matchListData, typeFaceManager
            );

            matchListAdapter = !(provider instanceof fv1) ? new fv1(provider) : provider;

            provider = new ChatListDataFactory(chatListModule);
            provider = !(provider instanceof fv1) ? new fv1(provider) : provider;
            chatListData = provider;
            provider = new ChatListAdapterFactory(
                    chatListModule, activity, chatListData, typeFaceManager
            );

            chatListAdapter = !(provider instanceof fv1) ? new fv1(provider) : provider;

            // chatListModule also supplies the selected chat id holder and the delete and unmatch
            // dialogs. Each of these is wrapped once.
            provider = new SelectedChatIdsFactory(chatListModule);

            selectedChatIds = !(provider instanceof fv1) ? new fv1(provider) : provider;

            provider = new ChatDeleteDialogFactory(
                    chatListModule,
                    activity,
                    typeFaceManager,
                    utility);

            chatDeleteDialog = !(provider instanceof fv1) ? new fv1(provider) : provider;

            provider = new UnmatchDialogFactory(chatListModule, activity, typeFaceManager, utility);

            unmatchDialog = !(provider instanceof fv1) ? new fv1(provider) : provider;

            // This is the last step. The update dialog uses homeModule together with activity and
            // three outer fields, and nothing else in the constructor takes it as an argument.
            provider = new UpdateAppDialogFactory(homeModule, activity, typeFaceManager, utility, preferenceTaskDataSource);

            updateAppDialog = !(provider instanceof fv1) ? new fv1(provider) : provider;
        }
    }
}
