/*
 * Builds the objects that inject dependencies into the app's screens. Each Provider field held by
 * AppComponent yields a factory, and each factory's create casts the incoming object to one screen
 * type, rejects null and returns an ActivityInjector whose inject writes dependencies into that
 * screen. Shared providers such as context, utility, the data sources and the font manager are
 * fields of AppComponent that the inner injectors read through AppComponent.this at inject time.
 * SettingsInjector and MyProfileInjector build their own provider graphs in their constructors and
 * wrap most of them in ProviderCache, so each injector hands out one instance per dependency.
 * MyProfileInjector also builds a DispatchingAndroidInjector that maps 36 classes to factories,
 * one of which is a fragment factory it owns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.FragmentManager;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.ForgotPassword.ForgotPasswordActivity;
import com.elvovel.livestory.MqttChat.Giphy.SelectGIF;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.DrawActivity;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.DrawActivity_MembersInjector;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.SolidColorActivity;
import com.elvovel.livestory.MyProfile.ImageItem.ProfileImageItemFrg;
import com.elvovel.livestory.MyProfile.Model.ProfileMediaAdapter;
import com.elvovel.livestory.MyProfile.Model.ProfileMediaPojo;
import com.elvovel.livestory.MyProfile.Model.ProfileModel;
import com.elvovel.livestory.MyProfile.Model.ProfileModel_Factory;
import com.elvovel.livestory.MyProfile.Model.ProfileViewModel;
import com.elvovel.livestory.MyProfile.Model.ProfileViewModel_Factory;
import com.elvovel.livestory.MyProfile.MyProfileBuilder_ActivityFragmentManagerFactory;
import com.elvovel.livestory.MyProfile.MyProfileBuilder_GetProfileImageItemFrg;
import com.elvovel.livestory.MyProfile.MyProfilePage;
import com.elvovel.livestory.MyProfile.MyProfilePageContract;
import com.elvovel.livestory.MyProfile.MyProfilePagePresenter;
import com.elvovel.livestory.MyProfile.MyProfilePagePresenter_Factory;
import com.elvovel.livestory.MyProfile.MyProfilePage_MembersInjector;
import com.elvovel.livestory.MyProfile.ProfileUtil;
import com.elvovel.livestory.MyProfile.ProfileUtil_GetBootsDialogFactory;
import com.elvovel.livestory.MyProfile.ProfileUtil_GetInstaMediaListFactory;
import com.elvovel.livestory.MyProfile.ProfileUtil_GetLoadingProgressFactory;
import com.elvovel.livestory.MyProfile.ProfileUtil_GetMediaAdapterFactory;
import com.elvovel.livestory.MyProfile.ProfileUtil_GetMediaListFactory;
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
import com.elvovel.livestory.boostDetail.model.CoinPlan;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.campaignScreen.CampaignActivity;
import com.elvovel.livestory.coinWallet.CoinWalletActivity;
import com.elvovel.livestory.data.model.UserActionHolder;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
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
import com.elvovel.livestory.userProfile.UserProfilePage;
import com.elvovel.livestory.util.ImageData;
import com.elvovel.livestory.webPage.WebActivity;

import dagger.android.DispatchingAndroidInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;

// Dagger component wiring: the providers of every activity's injector factory and the
// subcomponents that inject activities and fragments.
public final class AppComponent //
        implements AppBuilderBase //
        {

    /**
     * These factory providers are created eagerly when AppComponent is constructed, each with a
     * reference to this component. getDispatchingAndroidInjector later registers each one as the
     * map value for its screen class, so a field renamed here must also be renamed there.
     */
    public Provider<SelectLanguageActivityBuilderFactory> selectLanguageActivityProvider = new SelectLanguageActivityProvider(this);
    public Provider<SplashActivityBuilderFactory> splashInjectorFactory = new SplashProvider(this);
    public Provider<LoginActivityBuilderFactory> loginInjectorFactory = new LoginProvider(this);
    public Provider<MobileVerifyActivityBuilderFactory> mobileVerifyInjectorFactory = new MobileVerifyProvider(this);
    public Provider<RegisterPageBuilderFactory> registerInjectorFactory = new RegisterProvider(this);
    public Provider<FbRegisterPageBuilderFactory> fbRegisterInjectorFactory = new FbRegisterProvider(this);
    public Provider<MyPreferencePageBuilderFactory> myPreferenceInjectorFactory = new MyPreferenceProvider(this);
    public Provider<HomeActivityBuilderFactory> homeInjectorFactory = new HomeProvider(this);
    public Provider<MySearchPrefBuilderFactory> mySearchPrefInjectorFactory = new MySearchPrefProvider(this);
    public Provider<LiveBroadcastActivityBuilderFactory> liveBroadcastInjectorFactory = new LiveBroadcastProvider(this);
    public Provider<UserProfileBuilderFactory> userProfileInjectorFactory = new UserProfileProvider(this);
    public Provider<MyProfileListener> myProfileInjectorFactory = new MyProfileProvider(this);
    public Provider<SettingsActivityBuilderFactory> settingsInjectorFactory = new SettingsProvider(this);
    public Provider<EditProfileActivityBuilderFactory> editProfileInjectorFactory = new EditProfileProvider(this);
    public Provider<EditPrefActivityBuilderFactory> editPrefInjectorFactory = new EditPrefProvider(this);
    public Provider<EditGenderActivityBuilderFactory> editGenderInjectorFactory = new EditGenderProvider(this);
    public Provider<EditDobActivityBuilderFactory> editDobInjectorFactory = new EditDobProvider(this);
    public Provider<EditEmailActivityBuilderFactory> editEmailInjectorFactory = new EditEmailProvider(this);
    public Provider<EditNameActivityBuilderFactory> editNameInjectorFactory = new EditNameProvider(this);
    public Provider<CustomLocActivityBuilderFactory> customLocInjectorFactory = new CustomLocProvider(this);
    public Provider<WebActivityBuilderFactory> webInjectorFactory = new WebProvider(this);
    public Provider<PassportActivityBuilderFactory> passportInjectorFactory = new PassportProvider(this);
    public Provider<GoogleLocSearchActivityBuilderFactory> googleLocSearchActivityProvider = new GoogleLocSearchProvider(this);
    public Provider<AddCoinActivityBuilderFactory> addCoinActivityProvider = new AddCoinProvider(this);
    public Provider<ChatActivityBuilderFactory> chatActivityProvider = new ChatProvider(this);
    public Provider<SetupAccountActivityBuilderFactory> setupAccountInjectorFactory = new SetupAccountProvider(this);
    public Provider<ForgotPasswordCallback> forgotPasswordInjectorFactory = new ForgotPasswordProvider(this);
    public Provider<CoinWalletActivityBuilderFactory> coinWalletActivityProvider = new CoinWalletProvider(this);
    public Provider<GifSelectionListener> selectGifProvider = new SelectGifProvider(this);
    public Provider<ChatMessageActivityBuilderFactory> chatMessageActivityProvider = new ChatMessageProvider(this);
    public Provider<CampaignActivityListener> campaignActivityProvider = new CampaignProvider(this);
    public Provider<DrawActivityFactoryBinding> drawActivityProvider = new DrawProvider(this);
    public Provider<SolidColorActivityBuilderFactory> solidColorActivityProvider = new SolidColorProvider(this);
    public Provider<PhotoVidActivityBuilderFactory> photoVidActivityProvider = new PhotoVidProvider(this);
    public Provider<ShakeAndWinFactoryBinding> shakeAndWinActivityProvider = new ShakeAndWinProvider(this);

    /**
     * These shared providers have no initializer and stay null until assigned. Every inject method
     * calls get() on them when it runs, so injecting a screen before they are set throws
     * NullPointerException rather than producing a half-filled screen.
     */
    public Provider<Context> context;
    public Provider<DataManager> utility;
    public Provider<PreferenceTaskDataSource> preferenceTaskDataSource;
    public Provider<FontManager> typeFaceManager;
    public Provider<ApiService> languageRepository;
    public Provider<NetworkChecker> adConfig;
    public Provider<ChatRepository> chatRepositoryProvider;
    public Provider<PassportLocationDataSource> passportLocationDataSourceProvider;
    public Provider<ArrayList<SubsPlan>> subsPlans;
    public Provider<ArrayList<HomeItem>> optionList;
    public Provider<UserActionHolder> userActionHolder;
    public Provider<ArrayList<CoinPlan>> coinPlans;
    public Provider<SettingsChangeObserver> eventSource;
    public Provider<LocationObserver> eventSink;

    /**
     * Keeps no state, because the constructor argument is not stored, so one factory can serve any
     * number of create calls.
     */
    public final class ShakeAndWinInjectorFactory //
            implements ShakeAndWinFactoryBinding {

        public ShakeAndWinInjectorFactory(SelectLanguageActivityProvider provider) {
        }

        @Override
        public ActivityInjector create(Object instance) {
            // A null reference passes the cast without error, so requireNonNull is the step that
            // turns a null instance into a NullPointerException; a screen of the wrong type fails
            // earlier with ClassCastException.
            ShakeAndWinActivity shakeAndWinActivity = (ShakeAndWinActivity) instance;
            Objects.requireNonNull(shakeAndWinActivity);
            return new ShakeAndWinInjector(shakeAndWinActivity);
        }
    }

    public final class DrawActivityInjector //
            implements ActivityInjector //
            {
        /**
         * The activity passed to the constructor is not kept; inject works on whatever instance it
         * receives, so the same injector could be applied to any DrawActivity.
         */
        public DrawActivityInjector( DrawActivity drawActivity ) {
        }

        @Override
        public void inject(Object instance ) {
            DrawActivity target = ( DrawActivity ) instance ;
            // Sets the activity's own dispatching injector first, so anything the activity injects
            // into its children later can find its factory.
            target.androidInjector = androidInjector();
            // Reads the font manager from the shared provider at the moment of injection rather
            // than caching it in this injector.
            DrawActivity_MembersInjector.injectTypeFaceManager(target, typeFaceManager.get());
        }
    }

    public final class CampaignActivityInjector //
            implements ActivityInjector //
            {
        /**
         * Like DrawActivityInjector, the constructor discards its argument and holds nothing.
         */
        public CampaignActivityInjector( CampaignActivity campaignActivity ) {
        }

        /**
         * CampaignActivity receives only its androidInjector; no other member is set by this
         * injector.
         */
        @Override
        public void inject(Object instance ) {
            ( ( CampaignActivity ) instance ).androidInjector = androidInjector();
        }
    }

    /**
     * Stateless factory: every create call returns a new CampaignActivityInjector for the cast and
     * null-checked activity.
     */
    public final class CampaignActivityInjectorFactory //
            implements CampaignActivityListener {

        public CampaignActivityInjectorFactory(SelectLanguageActivityProvider provider) {
        }

        @Override
        public ActivityInjector create(Object instance) {
            CampaignActivity campaignActivity = (CampaignActivity) instance;
            Objects.requireNonNull(campaignActivity);
            return new CampaignActivityInjector(campaignActivity);
        }
    }

    /**
     * Each create call builds a fresh ChatMessageModule, so module-provided objects are not shared
     * between two chat message screens. The third constructor argument is always passed as null.
     */
    public final class ChatMessageActivityInjectorFactory //
            implements ChatMessageActivityBuilderFactory {

        public ChatMessageActivityInjectorFactory(SelectLanguageActivityProvider provider) {
        }

        @Override
        public ActivityInjector create(Object instance) {
            ChatMessageActivity chatMessageActivity = (ChatMessageActivity) instance;
            Objects.requireNonNull(chatMessageActivity);
            return new ChatMessageActivityInjector(
                    new ChatMessageModule(), //
                    chatMessageActivity, //
                    null);
        }
    }

    /**
     * Same pattern as the chat message factory: a new CoinWalletModule per created injector, and
     * null as the last argument.
     */
    public final class CoinWalletActivityInjectorFactory //
            implements CoinWalletActivityBuilderFactory {

        public CoinWalletActivityInjectorFactory(SelectLanguageActivityProvider provider) {
        }

        @Override
        public ActivityInjector create(Object instance) {
            CoinWalletActivity coinWalletActivity = (CoinWalletActivity) instance;
            Objects.requireNonNull(coinWalletActivity);
            return new CoinWalletActivityInjector(
                    new CoinWalletModule(), //
                    coinWalletActivity, //
                    null);
        }
    }

    /**
     * Creates a new ForgotPasswordModule for each injector, so each forgot-password screen gets
     * its own module instance.
     */
    public final class ForgotPasswordInjectorFactory //
            implements ForgotPasswordCallback {

        public ForgotPasswordInjectorFactory(SelectLanguageActivityProvider provider) {
        }

        @Override
        public ActivityInjector create(Object instance) {
            ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) instance;
            Objects.requireNonNull(forgotPasswordActivity);
            return new ForgotPasswordInjector(
                    new ForgotPasswordModule(), //
                    forgotPasswordActivity, //
                    null);
        }
    }

    /**
     * Builds one ChatActivityInjector per call, each with its own ChatModule.
     */
    public final class ChatActivityFactory //
            implements ChatActivityBuilderFactory {

        public ChatActivityFactory(SelectLanguageActivityProvider provider) {
        }

        @Override
        public ActivityInjector create(Object instance) {
            ChatActivity chatActivity = (ChatActivity) instance;
            Objects.requireNonNull(chatActivity);
            return new ChatActivityInjector(
                    new ChatModule(), //
                    chatActivity, //
                    null);
        }
    }

    /**
     * Builds one AddCoinActivityInjector per call, each with its own AddCoinModule.
     */
    public final class AddCoinActivityInjectorFactory //
            implements AddCoinActivityBuilderFactory {

        public AddCoinActivityInjectorFactory(SelectLanguageActivityProvider provider) {
        }

        @Override
        public ActivityInjector create(Object instance) {
            AddCoinActivity addCoinActivity = (AddCoinActivity) instance;
            Objects.requireNonNull(addCoinActivity);
            return new AddCoinActivityInjector(
                    new AddCoinModule(), //
                    addCoinActivity, //
                    null);
        }
    }

    /**
     * Wires SettingsActivity by hand. The constructor prepares cached providers for the
     * activity-bound helpers, and inject assembles a presenter and router from them plus the
     * shared AppComponent providers.
     */
    public final class SettingsInjector //
            implements ActivityInjector //
            {
        /**
         * The view, the activity, the prefs, the navigator and the loader providers below all
         * trace back to this one activity instance.
         */
        public Provider<SettingsActivity> settingsActivityProvider;
        public Provider<SettingsView> settingsHelperProvider;
        public Provider<Activity> activityProvider;
        public Provider<SettingsPrefs> settingsPrefsProvider;
        public Provider<SettingsNavigator> settingsNavigatorProvider;
        public Provider<ProgressDialogHelper> settingsLoaderProvider;

        /**
         * The third parameter is never read here, which is why the factory can pass null.
         */
        public SettingsInjector(SettingsModule module, SettingsActivity settingsActivity, SelectLanguageActivityProvider provider) {
            // The raw Provider type lets one instance provider be stored both as
            // Provider<SettingsActivity> and, after wrapping, as Provider<SettingsView>, so the
            // activity itself serves as the presenter's view.
            Provider instanceProvider = new InstanceProvider(settingsActivity);
            this.settingsActivityProvider = instanceProvider;
            Object unset = ProviderCache.UNSET;
            // The instanceof check avoids wrapping a ProviderCache in a second ProviderCache. An
            // InstanceProvider is never one, so a cache is always added here.
            this.settingsHelperProvider = !(instanceProvider instanceof ProviderCache) ? new ProviderCache(instanceProvider) : instanceProvider;
            // activityProvider resolves to the same settings activity, typed as Activity, for the
            // module methods that need an Android activity.
            this.activityProvider = ProviderCache.cache(settingsActivityProvider);
            // Building from activityProvider and the shared font manager ties SettingsPrefs to
            // this activity. The ProviderCache wrap means every get() on settingsPrefsProvider
            // within this injector returns the same SettingsPrefs.
            Provider<SettingsPrefs> prefsFactory = new SettingsPrefsFactory(module, activityProvider, AppComponent.this.typeFaceManager);
            this.settingsPrefsProvider = !(prefsFactory instanceof ProviderCache) ? new ProviderCache(prefsFactory) : prefsFactory;
            // The navigator additionally depends on the shared utility provider, and it is cached
            // the same way, so one navigator serves this activity.
            Provider<SettingsNavigator> navigatorFactory = new SettingsNavigatorFactory(module, activityProvider, AppComponent.this.typeFaceManager, AppComponent.this.utility);
            this.settingsNavigatorProvider = !(navigatorFactory instanceof ProviderCache) ? new ProviderCache(navigatorFactory) : navigatorFactory;
            // The loader needs only the module and the activity, and it is cached so the presenter
            // and any later reader share one dialog helper.
            Provider<ProgressDialogHelper> loaderFactory = new SettingsLoadingProgressFactory(module, activityProvider);
            this.settingsLoaderProvider = !(loaderFactory instanceof ProviderCache) ? new ProviderCache(loaderFactory) : loaderFactory;
        }

        @Override
        public void inject(Object instance ) {
            // Each inject call creates a new presenter and router, while the prefs, navigator and
            // loader come from this injector's caches and are the same objects on every call.
            SettingsActivity target = ( SettingsActivity ) instance ;
            target.androidInjector = androidInjector();
            SettingsPresenter presenter = new SettingsPresenter();
            // The view is the activity itself, through the cached instance provider.
            presenter.view = settingsHelperProvider.get();
            // The data source, utility, repository and config are read from AppComponent's
            // providers at inject time, so their scoping is decided there, not here.
            presenter.dataSource = AppComponent.this.preferenceTaskDataSource.get();
            presenter.settingsPrefs = settingsPrefsProvider.get();
            presenter.navigator = settingsNavigatorProvider.get();
            Context context = AppComponent.this.context.get();
            // The router is built separately and takes its own reads of context, data source and
            // utility, then is attached to the presenter.
            SettingsRouter router = new SettingsRouter();
            router.context = AppComponent.this.context.get();
            router.dataSource = AppComponent.this.preferenceTaskDataSource.get();
            router.utility = AppComponent.this.utility.get();
            presenter.router = router;
            presenter.utility = AppComponent.this.utility.get();
            presenter.languageRepository = AppComponent.this.languageRepository.get();
            presenter.adConfig = AppComponent.this.adConfig.get();
            presenter.loadingProgress = settingsLoaderProvider.get();
            // The presenter is assigned to the activity only after all its fields are filled, so
            // the activity never sees a partly built presenter through this path.
            target.presenter = presenter;
            FontManager typeFaceManager = AppComponent.this.typeFaceManager.get();
            // The activity also receives the data source directly, in addition to the copy held by
            // its presenter.
            target.preferences = AppComponent.this.preferenceTaskDataSource.get();
        }
    }

    /**
     * One SettingsModule and one SettingsInjector per activity instance, so the cached prefs,
     * navigator and loader are per screen and not shared across two settings activities.
     */
    public final class SettingsInjectorFactory //
            implements SettingsActivityBuilderFactory {

        public SettingsInjectorFactory(SelectLanguageActivityProvider provider) {
        }

        @Override
        public ActivityInjector create(Object instance) {
            SettingsActivity settingsActivity = (SettingsActivity) instance;
            Objects.requireNonNull(settingsActivity);
            return new SettingsInjector(new SettingsModule(), settingsActivity, null);
        }
    }

    /**
     * Wires MyProfilePage through a provider graph built once in the constructor. It also serves
     * as the parent of the profile image fragment's injector, which reuses this injector's
     * dispatching map.
     */
    public final class MyProfileInjector //
            implements ActivityInjector //
            {
        /**
         * Passing this makes the fragment factory belong to this MyProfileInjector, so fragments
         * under one profile page are injected from that page's graph.
         */
        public Provider<MyProfileBuilder_GetProfileImageItemFrg.ProfileImageItemFrgSubcomponent.Factory> fragmentFactoryProvider = new ProfileImageItemFrgProvider(this);
        public Provider<MyProfilePage> myProfilePageProvider;
        public Provider<Activity> activityHolderProvider;
        public Provider<FragmentManager> fragmentManagerProvider;
        public Provider<ArrayList<ProfileMediaPojo>> mediaListProvider;
        public Provider<ProfileMediaAdapter> mediaAdapterProvider;
        public Provider<MyProfilePageContract.View> viewProvider;
        public Provider<ProfileViewModel> profileViewModelProvider;
        public Provider<ArrayList<ImageData>> instaMediaListProvider;
        public Provider<ProfileModel> profileModelProvider;
        public Provider<ProgressDialogHelper> loadingProgressProvider;
        public Provider<BoostDialog> bootsDialogProvider;
        public Provider<MyProfilePagePresenter> presenterProvider;
        public Provider<MyProfilePageContract.Presenter> presenterInterfaceProvider;

        /**
         * Order matters in this constructor: each provider is built from providers assigned on
         * earlier lines. For example, mediaAdapterProvider needs fragmentManagerProvider and
         * mediaListProvider already set, and moving it up would hand the factory null providers.
         * The third parameter is not read.
         */
        public MyProfileInjector(ProfileUtil module, MyProfilePage myProfilePage, SelectLanguageActivityProvider provider) {
            // The page is wrapped twice: myProfilePageProvider keeps the plain instance provider,
            // and activityHolderProvider gets a cached wrapper. Both return the same page object.
            Provider pageProvider = new InstanceProvider(myProfilePage);
            this.myProfilePageProvider = pageProvider;
            Object unset = ProviderCache.UNSET;
            if (!(pageProvider instanceof ProviderCache)) {
                pageProvider = new ProviderCache(pageProvider);
            }
            this.activityHolderProvider = pageProvider;
            // The fragment manager comes from the page, so the adapter built from it belongs to
            // this page's fragments.
            this.fragmentManagerProvider = ProviderCache.cache(   MyProfileBuilder_ActivityFragmentManagerFactory.create(pageProvider));
            // The media list and the Insta media list are cached, so the adapter and the profile
            // model built from them share the same list instances.
            this.mediaListProvider = ProviderCache.cache(                   ProfileUtil_GetMediaListFactory.create(module));
            this.mediaAdapterProvider = ProviderCache.cache(                   ProfileUtil_GetMediaAdapterFactory.create(module, fragmentManagerProvider, mediaListProvider));
            // The page itself is the MVP view, cached like the activity holder.
            this.viewProvider = ProviderCache.cache(                   myProfilePageProvider);
            // Unlike its neighbours, the view model provider is not wrapped in ProviderCache, so
            // whether get() reuses an instance depends on ProfileViewModel_Factory.
            this.profileViewModelProvider = ProfileViewModel_Factory.create(activityHolderProvider, AppComponent.this.typeFaceManager, AppComponent.this.utility);
            this.instaMediaListProvider = ProviderCache.cache(                   ProfileUtil_GetInstaMediaListFactory.create(module));
            // The profile model draws on ten providers, five of them shared AppComponent fields,
            // and it is also left uncached. Its inputs (lists, adapter, view model) must be
            // assigned above this line.
            this.profileModelProvider = ProfileModel_Factory.create(AppComponent.this.preferenceTaskDataSource, mediaListProvider, mediaAdapterProvider, profileViewModelProvider, AppComponent.this.passportLocationDataSourceProvider, AppComponent.this.utility, activityHolderProvider, AppComponent.this.subsPlans, AppComponent.this.chatRepositoryProvider, instaMediaListProvider);
            // The loading helper and the boost dialog both depend on activityHolderProvider and
            // are cached per page.
            this.loadingProgressProvider = ProviderCache.cache(                   ProfileUtil_GetLoadingProgressFactory.create(module, activityHolderProvider));
            this.bootsDialogProvider = ProviderCache.cache(                   ProfileUtil_GetBootsDialogFactory.create(module, activityHolderProvider, AppComponent.this.typeFaceManager, AppComponent.this.preferenceTaskDataSource, AppComponent.this.utility));
            // presenterProvider is assigned inside the argument, then wrapped as the cached
            // interface provider. inject reads the interface provider, so the page always gets one
            // presenter per injector.
            this.presenterInterfaceProvider = ProviderCache.cache( this.presenterProvider = MyProfilePagePresenter_Factory.create(activityHolderProvider, viewProvider, AppComponent.this.languageRepository, AppComponent.this.preferenceTaskDataSource, profileModelProvider, AppComponent.this.utility, loadingProgressProvider, AppComponent.this.optionList, bootsDialogProvider, AppComponent.this.adConfig, loadingProgressProvider, AppComponent.this.eventSink, AppComponent.this.eventSource));
        }

        /**
         * Builds a new map and a new DispatchingAndroidInjector on every call. The map holds 36
         * entries, matching the expected size: 35 factory providers from AppComponent plus this
         * injector's own fragment factory. The dispatching injector chooses a factory by the
         * runtime class of the object it is asked to inject.
         */
        public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
            Map m = CollectionHelper.Maps.withExpectedSize(36);
            m.put(SelectLanguageActivity.class, AppComponent.this.selectLanguageActivityProvider);
            m.put(SplashActivity.class, AppComponent.this.splashInjectorFactory);
            m.put(LoginActivity.class, AppComponent.this.loginInjectorFactory);
            m.put(MobileVerifyActivity.class, AppComponent.this.mobileVerifyInjectorFactory);
            m.put(RegisterPage.class, AppComponent.this.registerInjectorFactory);
            m.put(FbRegisterPage.class, AppComponent.this.fbRegisterInjectorFactory);
            m.put(MyPreferencePage.class, AppComponent.this.myPreferenceInjectorFactory);
            m.put(HomeActivity.class, AppComponent.this.homeInjectorFactory);
            m.put(MySearchPref.class, AppComponent.this.mySearchPrefInjectorFactory);
            m.put(LiveBroadcastActivity.class, AppComponent.this.liveBroadcastInjectorFactory);
            m.put(UserProfilePage.class, AppComponent.this.userProfileInjectorFactory);
            m.put(MyProfilePage.class, AppComponent.this.myProfileInjectorFactory);
            m.put(SettingsActivity.class, AppComponent.this.settingsInjectorFactory);
            m.put(EditProfileActivity.class, AppComponent.this.editProfileInjectorFactory);
            m.put(EditPrefActivity.class, AppComponent.this.editPrefInjectorFactory);
            m.put(EditGenderActivity.class, AppComponent.this.editGenderInjectorFactory);
            m.put(EditDobActivity.class, AppComponent.this.editDobInjectorFactory);
            m.put(EditEmailActivity.class, AppComponent.this.editEmailInjectorFactory);
            m.put(EditNameActivity.class, AppComponent.this.editNameInjectorFactory);
            m.put(CustomLocActivity.class, AppComponent.this.customLocInjectorFactory);
            m.put(WebActivity.class, AppComponent.this.webInjectorFactory);
            m.put(PassportActivity.class, AppComponent.this.passportInjectorFactory);
            m.put(GoogleLocSearchActivity.class, AppComponent.this.googleLocSearchActivityProvider);
            m.put(AddCoinActivity.class, AppComponent.this.addCoinActivityProvider);
            m.put(ChatActivity.class, AppComponent.this.chatActivityProvider);
            m.put(SetupAccountActivity.class, AppComponent.this.setupAccountInjectorFactory);
            m.put(ForgotPasswordActivity.class, AppComponent.this.forgotPasswordInjectorFactory);
            m.put(CoinWalletActivity.class, AppComponent.this.coinWalletActivityProvider);
            m.put(SelectGIF.class, AppComponent.this.selectGifProvider);
            m.put(ChatMessageActivity.class, AppComponent.this.chatMessageActivityProvider);
            m.put(CampaignActivity.class, AppComponent.this.campaignActivityProvider);
            m.put(DrawActivity.class, AppComponent.this.drawActivityProvider);
            m.put(SolidColorActivity.class, AppComponent.this.solidColorActivityProvider);
            m.put(PhotoVidActivity.class, AppComponent.this.photoVidActivityProvider);
            m.put(ShakeAndWinActivity.class, AppComponent.this.shakeAndWinActivityProvider);
            // This entry is the only one not taken from AppComponent; it makes ProfileImageItemFrg
            // injectable only through a dispatching injector built here.
            m.put(ProfileImageItemFrg.class, fragmentFactoryProvider);
            // The map is wrapped as unmodifiable before being handed over, so the injector cannot
            // alter the registrations.
            Map injectorFactories = m.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(m);
            // No factories are registered by class-name string, so lookups rely only on the
            // class-keyed map.
            Map stringKeyedFactories = Collections.emptyMap();
            return new DispatchingAndroidInjector<>(injectorFactories, stringKeyedFactories);
        }

        @Override
        public void inject(Object instance ) {
            // Each inject call sets a freshly built dispatching injector, while the activity
            // holder, adapter, presenter and loading helper come from the constructor's caches and
            // are the same objects on every call.
            MyProfilePage target = ( MyProfilePage ) instance ;
            target.androidInjector = getDispatchingAndroidInjector();
            // The injected activity is the page itself, through the cached activity holder.
            MyProfilePage_MembersInjector.injectActivity( target, activityHolderProvider.get());
            MyProfilePage_MembersInjector.injectTypeFaceManager( target, AppComponent.this.typeFaceManager.get() );
            MyProfilePage_MembersInjector.injectAdapter( target, mediaAdapterProvider.get() );
            // The page receives the cached presenter through its interface type, the same instance
            // presenterProvider fed into the cache.
            MyProfilePage_MembersInjector.injectPresenter( target, presenterInterfaceProvider.get() );
            MyProfilePage_MembersInjector.injectUtility( target, AppComponent.this.utility.get() );
            MyProfilePage_MembersInjector.injectLoadingProgress( target, loadingProgressProvider.get() );
            // The font manager, utility and data source are read from AppComponent's shared
            // providers, not from this injector.
            MyProfilePage_MembersInjector.injectDataSource( target, AppComponent.this.preferenceTaskDataSource.get() );
        }

        /**
         * Nested injector for the profile image fragment. It exists only inside a
         * MyProfileInjector, so it can reach that page's graph through MyProfileInjector.this.
         */
        public final class ProfileImageItemInjector implements
                MyProfileBuilder_GetProfileImageItemFrg.ProfileImageItemFrgSubcomponent {

            /**
             * The fragment passed here is not stored; inject acts on whichever instance it
             * receives.
             */
            public ProfileImageItemInjector( ProfileImageItemFrg profileImageItemFrg ) {
            }

            /**
             * The fragment gets a dispatching injector built from the enclosing page injector. Its
             * own children can therefore be injected from the same 36 entries, including another
             * ProfileImageItemFrg.
             */
            @Override
            public void inject( Object instance ) {
                ( ( ProfileImageItemFrg ) instance ).androidInjector = MyProfileInjector.this.getDispatchingAndroidInjector();
            }
        }

        /**
         * Stateless factory for the fragment injector; the constructor argument is not stored.
         */
        public final class ProfileImageItemInjectorFactory implements
                MyProfileBuilder_GetProfileImageItemFrg.ProfileImageItemFrgSubcomponent.Factory {
            public ProfileImageItemInjectorFactory(SelectLanguageActivityProvider provider) {
            }

            @Override
            public ActivityInjector create( Object instance ) {
                // As with the activity factories, the cast lets null through and requireNonNull
                // rejects it, while a wrong type fails with ClassCastException.
                ProfileImageItemFrg profileImageItemFrg = ( ProfileImageItemFrg ) instance;
                Objects.requireNonNull(profileImageItemFrg);
                return new ProfileImageItemInjector(profileImageItemFrg);
            }
        }
    }

    /**
     * Builds one MyProfileInjector per page, each with a new ProfileUtil module. The cached lists,
     * adapter, dialogs and presenter are therefore per page, and two open profile pages do not
     * share them.
     */
    public final class MyProfileInjectorFactory //
            implements MyProfileListener {

        public MyProfileInjectorFactory(SelectLanguageActivityProvider provider) {
        }

        @Override
        public ActivityInjector create(Object instance) {
            // The same cast and null check as the other factories guard the MyProfileInjector
            // constructor, which would otherwise wrap a null page in its providers.
            MyProfilePage myProfilePage = (MyProfilePage) instance;
            Objects.requireNonNull(myProfilePage);
            return new MyProfileInjector(
                    new ProfileUtil(), //
                    myProfilePage, //
                    null);
        }
    }

}
