/*
 * Builds the app's objects by hand and injects them into screens and their fragments. The
 * constructor sets up app-wide providers, most of them through ScopedProvider.of; screen injectors
 * call get() on them and build presenters, models, adapters and dialogs with new and field
 * assignment. activityInjectorFactories maps each screen class to a factory provider, and
 * dispatchingInjector wraps such a map in Dagger's DispatchingAndroidInjector. A screen with
 * fragments copies that map and adds its fragments' factories, so its fragments reach objects the
 * screen's injector keeps. Home, verify, sign-up, preference and wallet injectors take the screen
 * in their constructor and hold the per-screen objects their fragment injectors share.
 */
package unnamed;

import android.content.Context;
import android.location.Geocoder;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.ForgotPassword.ForgotPasswordActivity;
import com.elvovel.livestory.MqttChat.Database.CouchDbController;
import com.elvovel.livestory.MqttChat.Giphy.SelectGIF;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.DrawActivity;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.SolidColorActivity;
import com.elvovel.livestory.MqttManager.MqttRxObserver;
import com.elvovel.livestory.MyProfile.ImageItem.ProfileImageItemFrg;
import com.elvovel.livestory.MyProfile.Model.ProfileMediaAdapter;
import com.elvovel.livestory.MyProfile.Model.ProfileMediaPojo;
import com.elvovel.livestory.MyProfile.Model.ProfileModel;
import com.elvovel.livestory.MyProfile.Model.ProfileModel_Factory;
import com.elvovel.livestory.MyProfile.Model.ProfileViewModel_Factory;
import com.elvovel.livestory.MyProfile.MyProfilePage;
import com.elvovel.livestory.MyProfile.MyProfilePagePresenter_Factory;
import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;
import com.elvovel.livestory.MyProfile.editAge.EditDobPresenter;
import com.elvovel.livestory.MyProfile.editEmail.EditEmailActivity;
import com.elvovel.livestory.MyProfile.editEmail.EditEmailPresenter;
import com.elvovel.livestory.MyProfile.editGender.EditGenderActivity;
import com.elvovel.livestory.MyProfile.editGender.EditGenderPresenter;
import com.elvovel.livestory.MyProfile.editName.EditNameActivity;
import com.elvovel.livestory.MyProfile.editName.EditNamePresenter_Factory;
import com.elvovel.livestory.MyProfile.editName.NameModel;
import com.elvovel.livestory.MyProfile.editPreference.EditAnimatorHandler;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefActivity;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefPresenter;
import com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag.NewUserInputFrg;
import com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag.NewUserInputModel;
import com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag.NewUserInputPresenter;
import com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag.NewListdataFrg;
import com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag.NewListdataFrgModel;
import com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag.NewListdataFrgPresenter;
import com.elvovel.livestory.MySearchPreference.MySearchPref;
import com.elvovel.livestory.R;
import com.elvovel.livestory.RandomChat.ChatActivity;
import com.elvovel.livestory.SetupAccount.SetupAccountActivity;
import com.elvovel.livestory.UserPreference.EditInputFrg.UserInputFrg;
import com.elvovel.livestory.UserPreference.MyPreferencePage;
import com.elvovel.livestory.UserPreference.PreviewMessage.PreviewFrg;
import com.elvovel.livestory.UserPreference.listScrollerFrg.ListdataFrg;
import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.boostDetail.model.BoostDetailModel;
import com.elvovel.livestory.boostDetail.model.CoinPlan;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.campaignScreen.CampaignActivity;
import com.elvovel.livestory.coinWallet.CoinWalletActivity;
import com.elvovel.livestory.coinWallet.allCoin.AllCoinFrag;
import com.elvovel.livestory.coinWallet.coinIn.InCoinFrag;
import com.elvovel.livestory.coinWallet.coinOut.OutCoinFrag;
import com.elvovel.livestory.data.local.PreferencesHelper;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.UserActionHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.editProfile.EditProfileActivity;
import com.elvovel.livestory.editProfile.EditProfilePresenter;
import com.elvovel.livestory.editProfile.Model.ProfilePicture;
import com.elvovel.livestory.fbRegister.FbRegisterPage;
import com.elvovel.livestory.fbRegister.registerFragment.FbDobFragment;
import com.elvovel.livestory.googleLocationSearch.GoogleLocSearchActivity;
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
import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;
import com.elvovel.livestory.home.Prospects.BoostPromotionPlan;
import com.elvovel.livestory.home.Prospects.LikesMe.LikesMeFrg;
import com.elvovel.livestory.home.Prospects.MyLikes.MyLikesFrg;
import com.elvovel.livestory.home.Prospects.MySuperlikes.MySuperlikesFrg;
import com.elvovel.livestory.home.Prospects.Online.Online_frg;
import com.elvovel.livestory.home.Prospects.Passed.PassedFrg;
import com.elvovel.livestory.home.Prospects.ProspectsFrg;
import com.elvovel.livestory.home.Prospects.RecentVisitors.RecentVisitorsFrg;
import com.elvovel.livestory.home.Prospects.SuperLikeMe.SuperLikeMeFrg;
import com.elvovel.livestory.home.RandomChat.RandomChatFrg;
import com.elvovel.livestory.home.RandomMatch.RandomMatchFrg;
import com.elvovel.livestory.locationMap.CustomLocActivity;
import com.elvovel.livestory.login.LoginActivity;
import com.elvovel.livestory.mobileverify.MobileVerifyActivity;
import com.elvovel.livestory.mobileverify.main.PhnoFragment;
import com.elvovel.livestory.mobileverify.otp.Otp_Fragment;
import com.elvovel.livestory.mobileverify.otpreceive_error.ResentOtpFragment;
import com.elvovel.livestory.mobileverify.result.ResultFragment;
import com.elvovel.livestory.mobileverify.result.ResultPresenter;
import com.elvovel.livestory.passportLocation.PassportActivity;
import com.elvovel.livestory.passportLocation.model.PassportLocation;
import com.elvovel.livestory.photoVidPreview.PhotoVidActivity;
import com.elvovel.livestory.register.Model.DobModel;
import com.elvovel.livestory.register.Model.EmailModel;
import com.elvovel.livestory.register.RegisterFragment.ProfilePicFrg;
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
import com.elvovel.livestory.util.App_permission;
import com.elvovel.livestory.util.BottomSheetDialogs.CountrySelectorDialog.CountrySelectorBottomFragmentDialog;
import com.elvovel.livestory.util.ImageData;
import com.elvovel.livestory.webPage.WebActivity;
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
import javax.inject.Provider;

/**
 * Root of the app's object graph. Each screen gets a factory that builds a per-screen injector;
 * that injector then fills the screen's fields from its own providers or from the app-wide
 * providers declared here.
 */
public final class AppComponent {
    /**
     * Screen injector factories. Each provider returns a factory, and the factory returns an
     * injector for the instance it is given. The first three are named classes that check the
     * instance; the rest are lambdas that do no null check and leave the cast to the injector, or
     * do it at once for injectors that keep the screen.
     */
    public Provider<SplashActivitySubcomponentBuilder> splashInjectorFactory = () -> new SplashActivityInjectorFactory();
    public Provider<LoginActivityBuilderFactory> loginInjectorFactory = () -> new LoginActivityInjectorFactory();
    public Provider<HomeActivityBuilderFactory> homeInjectorFactory = () -> new HomeActivityInjectorFactory();
    public Provider<SelectLanguageActivityBuilderFactory> selectLanguageInjectorFactory = () -> instance -> new SelectLanguageActivityInjector();
    /**
     * The cast runs when the factory is called, so the verify injector holds this screen from its
     * constructor on; an object of another class throws ClassCastException at that point.
     */
    public Provider<MobileVerifyActivityBuilderFactory> mobileVerifyInjectorFactory = () -> instance -> new MobileVerifyActivityInjector((MobileVerifyActivity) instance);
    public Provider<RegisterPageBuilderFactory> registerInjectorFactory = () -> instance -> new RegisterPageInjector((RegisterPage) instance);
    public Provider<FbRegisterPageBuilderFactory> fbRegisterInjectorFactory = () -> instance -> new FbRegisterPageInjector((FbRegisterPage) instance);
    public Provider<MyPreferencePageBuilderFactory> myPreferenceInjectorFactory = () -> instance -> new MyPreferencePageInjector((MyPreferencePage) instance);
    public Provider<MySearchPrefBuilderFactory> mySearchPrefInjectorFactory = () -> instance -> new MySearchPrefInjector();
    public Provider<UserProfileBuilderFactory> userProfileInjectorFactory = () -> instance -> new UserProfilePageInjector();
    public Provider<MyProfileListener> myProfileInjectorFactory = () -> instance -> new MyProfilePageInjector();
    public Provider<SettingsActivityBuilderFactory> settingsInjectorFactory = () -> instance -> new SettingsActivityInjector();
    public Provider<EditProfileActivityBuilderFactory> editProfileInjectorFactory = () -> instance -> new EditProfileActivityInjector();
    public Provider<EditPrefActivityBuilderFactory> editPrefInjectorFactory = () -> instance -> new EditPrefActivityInjector((EditPrefActivity) instance);
    public Provider<EditGenderActivityBuilderFactory> editGenderInjectorFactory = () -> instance -> new EditGenderActivityInjector();
    public Provider<EditDobActivityBuilderFactory> editDobInjectorFactory = () -> instance -> new EditDobActivityInjector();
    public Provider<EditEmailActivityBuilderFactory> editEmailInjectorFactory = () -> instance -> new EditEmailActivityInjector();
    public Provider<EditNameActivityBuilderFactory> editNameInjectorFactory = () -> instance -> new EditNameActivityInjector();
    public Provider<CustomLocActivityBuilderFactory> customLocInjectorFactory = () -> instance -> new CustomLocActivityInjector();
    public Provider<WebActivityBuilderFactory> webInjectorFactory = () -> instance -> new WebActivityInjector();
    public Provider<PassportActivityBuilderFactory> passportInjectorFactory = () -> instance -> new PassportActivityInjector();
    /** The search screen is a location screen: it is injected like one. */
    public Provider<GoogleLocSearchActivityBuilderFactory> googleLocSearchInjectorFactory = () -> instance -> new CustomLocActivityInjector();
    public Provider<AddCoinActivityBuilderFactory> addCoinInjectorFactory = () -> instance -> new AddCoinActivityInjector();
    public Provider<ChatActivityBuilderFactory> chatInjectorFactory = () -> instance -> new ChatActivityInjector();
    public Provider<SetupAccountActivityBuilderFactory> setupAccountInjectorFactory = () -> instance -> new SetupAccountActivityInjector();
    public Provider<ForgotPasswordCallback> forgotPasswordInjectorFactory = () -> instance -> new ForgotPasswordActivityInjector();
    public Provider<CoinWalletActivityBuilderFactory> coinWalletInjectorFactory = () -> instance -> new CoinWalletActivityInjector((CoinWalletActivity) instance);
    public Provider<GifSelectionListener> selectGifInjectorFactory = () -> instance -> new SelectGifInjector();
    public Provider<ChatMessageActivityBuilderFactory> chatMessageInjectorFactory = () -> instance -> new ChatMessageActivityInjector();
    /**
     * Campaign and shake-and-win both use ScreenInjector, which sets only the dispatching
     * injector.
     */
    public Provider<CampaignActivityListener> campaignInjectorFactory = () -> instance -> new ScreenInjector();
    public Provider<DrawActivityFactoryBinding> drawInjectorFactory = () -> instance -> new DrawActivityInjector();
    public Provider<SolidColorActivityBuilderFactory> solidColorInjectorFactory = () -> instance -> new SolidColorActivityInjector();
    public Provider<PhotoVidActivityBuilderFactory> photoVidInjectorFactory = () -> instance -> new PhotoVidActivityInjector();
    public Provider<ShakeAndWinBuilderFactory> shakeAndWinInjectorFactory = () -> instance -> new ScreenInjector();
    public Provider<LiveBroadcastActivityBuilderFactory> liveBroadcastInjectorFactory = () -> instance -> new LiveBroadcastActivityInjector();

    /**
     * App-wide providers, all assigned in the constructor. Several lambdas read other provider
     * fields when get() is called, not when they are built, so the order of assignment inside the
     * constructor does not break them.
     */
    public Provider<Context> context;
    public Provider<DataManager> utility;
    public Provider<PreferenceTaskDataSource> preferenceTaskDataSource;
    public Provider<FontManager> typeFaceManager;
    /**
     * languageRepository holds the Retrofit-built ApiService and adConfig holds the
     * NetworkChecker; both names are used as they stand throughout the injectors.
     */
    public Provider<ApiService> languageRepository;
    public Provider<NetworkChecker> adConfig;
    public Provider<CouchDbController> couchDbController;
    public Provider<CoinBalanceHolder> coinBalanceHolder;
    public Provider<CoinConfigWrapper> coinConfigWrapper;
    public Provider<DeviceInfo> deviceInfo;
    public Provider<FacebookManager> facebookManagerProvider;
    public Provider<MqttRxObserver> mqttRxObserverProvider;
    /** "The coin balance changed": the screens that show it redraw it. */
    public Provider<BalanceListener> balanceListener;
    /** "Wallet changed, fetch it again". */
    public Provider<UnusedHelper> adminCoinObserver;
    public Provider<BoostCountObservable> boostCountObservable;
    public Provider<ObservableHolder> observableHolder;
    /**
     * Same type as observableHolder but its own ScopedProvider, so it yields a separate
     * ObservableHolder.
     */
    public Provider<ObservableHolder> sessionStore;
    public Provider<NotificationHelper> notificationHelperProvider;
    public Provider<UserActionHolder> userActionHolder;
    /** The live broadcasts on show; the watch screen indexes it with the tab's grid position. */
    public Provider<ArrayList<BroadcastUser>> broadcastUserListProvider;
    /** The slides of the plan picker. */
    public Provider<ArrayList<HomeItem>> optionList;
    public Provider<PassportLocationDataSource> passportLocationDataSource;
    public Provider<ArrayList<SubsPlan>> subsPlans;
    /** "The passport location changed". */
    public Provider<LocationObserver> locationObserver;
    /** "The search settings changed". */
    public Provider<SettingsChangeObserver> settingsChangeObserver;
    /** "Another user's profile changed the chats" (unmatch, block). */
    public Provider<DataChangeNotifier> dataChangeNotifier;
    public Provider<CloudinaryUploader> cloudinaryUploader;
    public Provider<AppFileManager> appFileManager;
    public Provider<ChatEmitterHolder> chatEmitterHolder;
    /** The coin plans the home screen loads; the watch screen's discount offer picks from them. */
    public Provider<CoinPlanModel> coinPlanModel;
    /** The top spenders of the live broadcasts on show, three per broadcast. */
    public Provider<ArrayList<ParticipantProfile>> topSpenders;
    /** Match events for the prospect lists. */
    public Provider<RxBus> rxBus;

    /**
     * Assigns every provider field. Apart from the providers themselves, no object is made here;
     * each value is made inside its lambda when get() is called.
     */
    public AppComponent(AppController application) {
        // A plain lambda: each get() returns the application itself.
        context = () -> application;
        utility = ScopedProvider.of(() -> new DataManager(application));
        preferenceTaskDataSource = ScopedProvider.of(() -> new PreferencesHelper(application));
        typeFaceManager = ScopedProvider.of(() -> new FontManager(application));
        // One ApiService for the app. The base URL is read from a string resource and must end in
        // '/', or Retrofit's baseUrl throws IllegalArgumentException. Bodies are converted with
        // Gson, and service methods may return RxJava 3 types through the call adapter.
        languageRepository = ScopedProvider.of(() -> new Retrofit.Builder()
                .baseUrl(application.getString(R.string.api_base_url))
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService.class));
        adConfig = ScopedProvider.of(NetworkChecker::new);
        // Not scoped: each get() asks the application for its database controller again.
        couchDbController = application::getDbController;
        coinBalanceHolder = ScopedProvider.of(CoinBalanceHolder::new);
        coinConfigWrapper = ScopedProvider.of(CoinConfigWrapper::new);
        deviceInfo = ScopedProvider.of(() -> new DeviceInfo(application));
        // The Facebook app id is read from a string resource when the manager is first made.
        facebookManagerProvider = ScopedProvider.of(() -> new FacebookManager(application, application.getString(R.string.facebook_app_id)));
        mqttRxObserverProvider = ScopedProvider.of(MqttRxObserver::new);
        balanceListener = ScopedProvider.of(BalanceListener::new);
        adminCoinObserver = ScopedProvider.of(UnusedHelper::new);
        boostCountObservable = ScopedProvider.of(BoostCountObservable::new);
        observableHolder = ScopedProvider.of(ObservableHolder::new);
        // Kept apart from observableHolder even though it is built the same way.
        sessionStore = ScopedProvider.of(ObservableHolder::new);
        notificationHelperProvider = ScopedProvider.of(() -> new NotificationHelper(application));
        // The lambda reads preferenceTaskDataSource only when first asked, so the holder gets the
        // same PreferencesHelper the other injectors receive.
        userActionHolder = ScopedProvider.of(() -> new UserActionHolder(preferenceTaskDataSource.get()));
        broadcastUserListProvider = ScopedProvider.of(ArrayList::new);
        optionList = ScopedProvider.of(ArrayList::new);
        // Not scoped and not a new object: each get() casts the preference source.
        // PreferencesHelper must therefore implement PassportLocationDataSource, or every get()
        // throws ClassCastException.
        passportLocationDataSource = () -> (PassportLocationDataSource) preferenceTaskDataSource.get();
        subsPlans = ScopedProvider.of(ArrayList::new);
        locationObserver = ScopedProvider.of(LocationObserver::new);
        settingsChangeObserver = ScopedProvider.of(SettingsChangeObserver::new);
        dataChangeNotifier = ScopedProvider.of(DataChangeNotifier::new);
        // Made once, when first asked for: the upload library may be set up only once.
        cloudinaryUploader = ScopedProvider.of(() -> new CloudinaryUploader(application));
        appFileManager = ScopedProvider.of(() -> new AppFileManager(application));
        chatEmitterHolder = ScopedProvider.of(ChatEmitterHolder::new);
        // The model starts with two empty plan lists and takes the app-wide data manager, balance
        // holder and preferences. The home presenter and the watch screen both get it from this
        // one provider.
        coinPlanModel = ScopedProvider.of(() -> {
            CoinPlanModel model = new CoinPlanModel();
            model.subsPlans = new ArrayList<SubsPlan>();
            model.coinPlans = new ArrayList<CoinPlan>();
            model.dataManager = utility.get();
            model.balanceHolder = coinBalanceHolder.get();
            model.preferences = preferenceTaskDataSource.get();
            return model;
        });
        topSpenders = ScopedProvider.of(ArrayList::new);
        rxBus = ScopedProvider.of(RxBus::new);
    }

    /**
     * Sets the three application fields this component fills. androidInjector is a new dispatching
     * injector over the app's screen map.
     */
    public void inject(AppController controller) {
        controller.androidInjector = androidInjector();
        controller.mqttRxObserver = mqttRxObserverProvider.get();
        controller.facebookManager = facebookManagerProvider.get();
    }

    /**
     * The injector factories of the app's screens, by screen class.
     */
    public Map<Class<?>, Provider<?>> activityInjectorFactories() {
        // A new, mutable HashMap on each call, with 35 entries. A screen with fragments adds its
        // own entries to its copy without touching any other screen's map.
        Map<Class<?>, Provider<?>> m = new HashMap<>();
        m.put(SplashActivity.class, splashInjectorFactory);
        m.put(LoginActivity.class, loginInjectorFactory);
        m.put(HomeActivity.class, homeInjectorFactory);
        m.put(SelectLanguageActivity.class, selectLanguageInjectorFactory);
        m.put(MobileVerifyActivity.class, mobileVerifyInjectorFactory);
        m.put(RegisterPage.class, registerInjectorFactory);
        m.put(FbRegisterPage.class, fbRegisterInjectorFactory);
        m.put(MyPreferencePage.class, myPreferenceInjectorFactory);
        m.put(MySearchPref.class, mySearchPrefInjectorFactory);
        m.put(UserProfilePage.class, userProfileInjectorFactory);
        m.put(MyProfilePage.class, myProfileInjectorFactory);
        m.put(SettingsActivity.class, settingsInjectorFactory);
        m.put(EditProfileActivity.class, editProfileInjectorFactory);
        m.put(EditPrefActivity.class, editPrefInjectorFactory);
        m.put(EditGenderActivity.class, editGenderInjectorFactory);
        m.put(EditDobActivity.class, editDobInjectorFactory);
        m.put(EditEmailActivity.class, editEmailInjectorFactory);
        m.put(EditNameActivity.class, editNameInjectorFactory);
        m.put(CustomLocActivity.class, customLocInjectorFactory);
        m.put(WebActivity.class, webInjectorFactory);
        m.put(PassportActivity.class, passportInjectorFactory);
        m.put(GoogleLocSearchActivity.class, googleLocSearchInjectorFactory);
        m.put(AddCoinActivity.class, addCoinInjectorFactory);
        m.put(ChatActivity.class, chatInjectorFactory);
        m.put(SetupAccountActivity.class, setupAccountInjectorFactory);
        m.put(ForgotPasswordActivity.class, forgotPasswordInjectorFactory);
        m.put(CoinWalletActivity.class, coinWalletInjectorFactory);
        m.put(SelectGIF.class, selectGifInjectorFactory);
        m.put(ChatMessageActivity.class, chatMessageInjectorFactory);
        m.put(CampaignActivity.class, campaignInjectorFactory);
        m.put(DrawActivity.class, drawInjectorFactory);
        m.put(SolidColorActivity.class, solidColorInjectorFactory);
        m.put(PhotoVidActivity.class, photoVidInjectorFactory);
        m.put(ShakeAndWinActivity.class, shakeAndWinInjectorFactory);
        m.put(LiveBroadcastActivity.class, liveBroadcastInjectorFactory);
        return m;
    }

    /**
     * Builds a new map and injector on every call.
     */
    public DispatchingAndroidInjector<Object> androidInjector() {
        // Injectors nested directly in AppComponent call this. Injectors of screens with fragments
        // define their own androidInjector, and Java resolves calls in their nested classes to
        // that nearest method of the name.
        return dispatchingInjector(activityInjectorFactories());
    }

    /**
     * The dispatching injector over the given factories; a screen whose fragments are injected
     * passes the app's screens plus its fragments' factories. The unmodifiable wrap keeps later
     * callers from adding or replacing injector factories.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DispatchingAndroidInjector<Object> dispatchingInjector(Map<Class<?>, Provider<?>> factories) {
        Map injectorFactories = Collections.unmodifiableMap(factories);
        // The string-keyed factories are left empty, so Dagger's dispatching injector finds a
        // factory by the injected object's class. Its inject throws IllegalArgumentException for a
        // class with no entry.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    /**
     * Checks the instance, but the injector it returns keeps nothing: inject receives the splash
     * again and casts it.
     */
    public final class SplashActivityInjectorFactory implements SplashActivitySubcomponentBuilder {
        @Override
        public ActivityInjector create(Object instance) {
            // An object of another class fails this cast with ClassCastException; null passes the
            // cast and is stopped by requireNonNull.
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
            // A new presenter per injection. The splash is both its view and its activity.
            SplashPresenter presenter = new SplashPresenter();
            presenter.preferences = preferenceTaskDataSource.get();
            presenter.apiService = languageRepository.get();
            // The session manager comes from CoinDataFactory over the balance holder, utility and
            // coin config providers; get() is called once here, for this presenter.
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

    /**
     * Factory for the login screen, with the same cast-then-null-check order as the splash
     * factory.
     */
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
            // A new presenter per login screen. Its model is a fresh registrationParams(), a
            // separate instance from the one the Facebook sign-up screen gets.
            FbLoginPresenter presenter = new FbLoginPresenter();
            presenter.view = target;
            presenter.activity = target;
            // The loading indicator is built on this login screen, so it belongs to this screen
            // only.
            presenter.loadingIndicator = new ProgressDialogHelper(target);
            presenter.deviceInfo = deviceInfo.get();
            presenter.model = registrationParams();
            presenter.preferences = preferenceTaskDataSource.get();
            presenter.authRepository = languageRepository.get();
            presenter.networkChecker = adConfig.get();
            presenter.facebookManager = facebookManagerProvider.get();
            target.presenter = presenter;
        }
    }

    /**
     * The login model that stores the session; the login and the Facebook sign-up screens use it.
     */
    public FbRegistrationParams registrationParams() {
        // A new model on each call, filled from the app-wide providers. Two screens get two models
        // that share the app-wide stores.
        FbRegistrationParams model = new FbRegistrationParams();
        model.appHelper = utility.get();
        model.preferenceTaskDataSource = preferenceTaskDataSource.get();
        model.passportLocationDataSource = passportLocationDataSource.get();
        // loginRepository receives the DeviceInfo value.
        model.loginRepository = deviceInfo.get();
        model.coinConfigWrapper = coinConfigWrapper.get();
        model.coinBalanceHolder = coinBalanceHolder.get();
        return model;
    }

    /**
     * Unlike the lambda factories, this one passes the home screen to the subcomponent's
     * constructor, where the objects its tabs share are built.
     */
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
        /**
         * Per-home-screen state. userItems feeds the home data model, the discovery adapter, the
         * list tab and the discovery model; the two ad lists are shared by the discovery model and
         * the discovery presenter.
         */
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
        /**
         * Fragment factories for the home tabs. Each yields a new injector, an inner class that
         * reaches this subcomponent's state.
         */
        public Provider<ActivityInjector.Factory<DiscoveryFrag>> discoveryFragInjectorFactory = () -> instance -> new DiscoveryFragInjector();
        public Provider<ActivityInjector.Factory<ListDataViewFrg>> listDataViewFrgInjectorFactory = () -> instance -> new ListDataViewFrgInjector();
        public Provider<ActivityInjector.Factory<ProspectsFrg>> prospectsFrgInjectorFactory = () -> instance -> new ProspectsFrgInjector();
        public Provider<ActivityInjector.Factory<LiveBroadcastsFrg>> liveBroadcastsFrgInjectorFactory = () -> instance -> new LiveBroadcastsFrgInjector();
        public Provider<ActivityInjector.Factory<ChatsFragment>> chatsFragmentInjectorFactory = () -> instance -> new ChatsFragmentInjector();
        public Provider<ActivityInjector.Factory<AppSettingFrag>> appSettingFragInjectorFactory = () -> instance -> new AppSettingFragInjector();
        public Provider<ActivityInjector.Factory<LikesMeFrg>> likesMeFrgInjectorFactory = () -> instance -> new LikesMeFrgInjector();
        public Provider<ActivityInjector.Factory<MyLikesFrg>> myLikesFrgInjectorFactory = () -> instance -> new MyLikesFrgInjector();
        public Provider<ActivityInjector.Factory<SuperLikeMeFrg>> superLikeMeFrgInjectorFactory = () -> instance -> new SuperLikeMeFrgInjector();
        public Provider<ActivityInjector.Factory<PassedFrg>> passedFrgInjectorFactory = () -> instance -> new PassedFrgInjector();
        public Provider<ActivityInjector.Factory<MySuperlikesFrg>> mySuperlikesFrgInjectorFactory = () -> instance -> new MySuperlikesFrgInjector();
        public Provider<ActivityInjector.Factory<RecentVisitorsFrg>> recentVisitorsFrgInjectorFactory = () -> instance -> new RecentVisitorsFrgInjector();
        public Provider<ActivityInjector.Factory<Online_frg>> onlineFrgInjectorFactory = () -> instance -> new OnlineFrgInjector();
        public Provider<ActivityInjector.Factory<RandomMatchFrg>> randomMatchFrgInjectorFactory = () -> instance -> new RandomMatchFrgInjector();
        public Provider<ActivityInjector.Factory<RandomChatFrg>> randomChatFrgInjectorFactory = () -> instance -> new RandomChatFrgInjector();

        /**
         * Builds the shared objects in dependency order: location service and permission helper,
         * then the data model, the home presenter and the discovery adapter, and last the
         * discovery presenter, which takes several of them.
         */
        public HomeActivitySubcomponentImpl(HomeActivity homeActivity) {
            activity = homeActivity;
            // One location service per home screen; the discovery presenter and the discovery tab
            // both get it.
            locationService = new LocationService(homeActivity);
            appPermission = new App_permission(homeActivity, typeFaceManager.get());
            // The members injector fills homeDataModel. userItems goes in as a provider of this
            // screen's list, while the two ArrayList::new providers hand the model new empty
            // lists.
            HomeDataModel_MembersInjector.create(utility, ArrayList::new, coinBalanceHolder, preferenceTaskDataSource,
                    coinConfigWrapper, () -> userItems, ArrayList::new).injectMembers(homeDataModel);

            HomePresenterImpl presenter = homePresenter;
            // takeView keeps nothing, so the view is set here.
            presenter.view = homeActivity;
            presenter.activity = homeActivity;
            presenter.homeApi = languageRepository.get();
            presenter.connectivityChecker = adConfig.get();
            // Both connectivity fields get the same adConfig value.
            presenter.networkMonitor = adConfig.get();
            presenter.preferences = preferenceTaskDataSource.get();
            // The progress dialog is built on the home screen passed to this constructor.
            presenter.progressDialog = new ProgressDialogHelper(homeActivity);
            presenter.homeDataModel = homeDataModel;
            presenter.coinBalanceHolder = coinBalanceHolder.get();
            presenter.coinPlanModel = coinPlanModel.get();
            presenter.walletObservable = adminCoinObserver.get();
            presenter.booleanSubject = balanceListener.get();
            presenter.userActionHolder = userActionHolder.get();
            // A new chat navigator per home screen, held only by the home presenter.
            presenter.chatNavigator = new ChatNavigator();
            presenter.jsonHelper = utility.get();
            presenter.homeItems = optionList.get();
            presenter.boostDialog = new BoostDialog(homeActivity, typeFaceManager.get(), preferenceTaskDataSource.get(), utility.get());

            // The discovery adapter's data repository and its own field both point at userItems,
            // so both see the same list object.
            UserItemList userItemList = new UserItemList();
            userItemList.items = userItems;
            userItemList.repository = utility.get();
            userItemList.preferenceSource = preferenceTaskDataSource.get();
            discoveryAdapter.dataRepository = userItemList;
            discoveryAdapter.userItems = userItems;
            discoveryAdapter.preferences = preferenceTaskDataSource.get();
            discoveryAdapter.indicateState = new ImageIndicatorState();
            discoveryAdapter.activity = homeActivity;

            // The Geocoder provider makes a new Geocoder on each get(); the other lambdas hand
            // over this screen's own objects.
            discoveryPresenter.model = DiscoveryModel_Factory.create(() -> loadMoreStatus, utility, () -> userItems, coinBalanceHolder,
                    passportLocationDataSource, preferenceTaskDataSource,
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
            // The presenter receives the same ad lists the discovery model was given.
            discoveryPresenter.unifiedAds = unifiedNativeAds;
            discoveryPresenter.facebookAds = nativeAds;
        }

        /**
         * The app's screens plus the home tabs: the tabs are injected through their host activity.
         */
        public DispatchingAndroidInjector<Object> androidInjector() {
            // Starts from a fresh copy of the app map, so adding the 15 tab entries leaves other
            // screens' maps untouched. The tab injectors are inner classes here, so their
            // androidInjector() calls also land on this method and nested fragments see the same
            // tab factories.
            Map<Class<?>, Provider<?>> m = activityInjectorFactories();
            m.put(DiscoveryFrag.class, discoveryFragInjectorFactory);
            m.put(ListDataViewFrg.class, listDataViewFrgInjectorFactory);
            m.put(ProspectsFrg.class, prospectsFrgInjectorFactory);
            m.put(LiveBroadcastsFrg.class, liveBroadcastsFrgInjectorFactory);
            m.put(ChatsFragment.class, chatsFragmentInjectorFactory);
            m.put(AppSettingFrag.class, appSettingFragInjectorFactory);
            m.put(LikesMeFrg.class, likesMeFrgInjectorFactory);
            m.put(MyLikesFrg.class, myLikesFrgInjectorFactory);
            m.put(SuperLikeMeFrg.class, superLikeMeFrgInjectorFactory);
            m.put(PassedFrg.class, passedFrgInjectorFactory);
            m.put(MySuperlikesFrg.class, mySuperlikesFrgInjectorFactory);
            m.put(RecentVisitorsFrg.class, recentVisitorsFrgInjectorFactory);
            m.put(Online_frg.class, onlineFrgInjectorFactory);
            m.put(RandomMatchFrg.class, randomMatchFrgInjectorFactory);
            m.put(RandomChatFrg.class, randomChatFrgInjectorFactory);
            return dispatchingInjector(m);
        }

        /**
         * Uses the activity given at construction and the shared home presenter. The tab fragments
         * and dialogs are new objects on each call.
         */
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
            // Five tab fragments made here; the fragment injectors above fill them when they are
            // injected through the home dispatcher.
            target.discoveryFrag = new DiscoveryFrag();
            target.prospectsFrag = new ProspectsFrg();
            target.chatsFrag = new ChatsFragment();
            target.liveBroadcastsFrag = new LiveBroadcastsFrg();
            target.settingsFrag = new AppSettingFrag();
        }

        /**
         * The discovery tab shares this screen's home presenter, discovery presenter, permission
         * helper and location service; its three dialogs are new per injection.
         */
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

        /**
         * A new list adapter per injection, built over the shared userItems, so it shows the rows
         * the discovery adapter holds.
         */
        public final class ListDataViewFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                ListDataViewFrg frg = (ListDataViewFrg) instance;
                frg.androidInjector = androidInjector();
                frg.activity = activity;
                // resultHandler is the discovery adapter and actionController the discovery
                // presenter, both shared with the discovery tab.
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

        /**
         * Builds its own plan store and presenter per injection. From the screen's shared objects
         * it takes only the activity and the home presenter.
         */
        public final class ProspectsFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                ProspectsFrg frg = (ProspectsFrg) instance;
                frg.androidInjector = androidInjector();
                frg.activity = activity;
                Interactor planStore = new Interactor();
                planStore.apiClient = utility.get();
                planStore.preferences = preferenceTaskDataSource.get();
                // The plan store starts with an empty promotion plan list.
                planStore.promotionPlans = new ArrayList<BoostPromotionPlan>();
                planStore.coinBalance = coinBalanceHolder.get();
                ActivityPresenter presenter = new ActivityPresenter();
                presenter.activity = activity;
                presenter.apiService = languageRepository.get();
                presenter.networkHelper = adConfig.get();
                presenter.preferences = preferenceTaskDataSource.get();
                presenter.planStore = planStore;
                // boostStatusSubject is the app-wide balanceListener, the same one the home
                // presenter and coin shop receive.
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
                // A new presenter and model per injection of the live tab.
                LiveBroadcastsPresenter presenter = new LiveBroadcastsPresenter();
                presenter.apiService = languageRepository.get();
                presenter.preferences = preferenceTaskDataSource.get();
                presenter.coinBalanceHolder = coinBalanceHolder.get();
                presenter.networkChecker = adConfig.get();
                presenter.startBroadcastDialog = new ProgressDialogHelper(activity);
                // The model holds the app-wide broadcast and top spender lists, the same lists the
                // watch screen's injector hands out.
                LiveBroadcastsModel model = new LiveBroadcastsModel();
                model.broadcastUsers = broadcastUserListProvider.get();
                model.topSpenders = topSpenders.get();
                model.apiService = languageRepository.get();
                model.preferences = preferenceTaskDataSource.get();
                model.utility = utility.get();
                // Presenter and model point at each other, and both links are set before the
                // fragment receives the presenter.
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
                // Two new lists per injection: matchedList for the match adapter and chatList for
                // the chat adapter.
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
                // The report picker and the chat option dialog are built on the home activity with
                // the shared type faces.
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

        /**
         * A prospect list's presenter, with the list's model over the rows its adapter shows.
         */
        public <T extends MembersPresenter> T membersPresenter(T presenter, UserListAdapter2 adapter) {
            MembersListModel model = new MembersListModel();
            model.gsonProvider = utility.get();
            // The model's coins list is the adapter's users list object, so rows the model adds
            // are the rows the adapter shows. The adapter must already exist, because its users
            // list is read here.
            model.coins = adapter.users;
            model.adapter = adapter;
            presenter.adapter = model;
            presenter.apiService = languageRepository.get();
            presenter.preferences = preferenceTaskDataSource.get();
            presenter.rxBus = rxBus.get();
            presenter.activity = activity;
            presenter.networkUtils = adConfig.get();
            // Returns the presenter it was given, typed as T, so callers can pass a subclass such
            // as LikesPresenter and keep its type.
            return presenter;
        }

        /**
         * A new adapter over a new empty list on each call, so no two prospect lists share rows.
         */
        public UserListAdapter2 listAdapter() {
            return new UserListAdapter2(new ArrayList<MemberItem>(), typeFaceManager.get(), utility.get());
        }

        public final class LikesMeFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                LikesMeFrg frg = (LikesMeFrg) instance;
                frg.androidInjector = androidInjector();
                frg.activity = activity;
                frg.typefaces = typeFaceManager.get();
                frg.preferenceDataSource = preferenceTaskDataSource.get();
                frg.controller = homePresenter;
                frg.layoutManager = new LinearLayoutManager(activity);
                // The adapter is stored on the fragment before membersPresenter reads it, so the
                // fragment and the presenter's model hold the same adapter.
                frg.adapter = listAdapter();
                frg.presenter = membersPresenter(new MembersPresenter(), frg.adapter);
            }
        }

        public final class MyLikesFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                MyLikesFrg frg = (MyLikesFrg) instance;
                frg.androidInjector = androidInjector();
                frg.activity = activity;
                frg.fonts = typeFaceManager.get();
                frg.preferenceDataSource = preferenceTaskDataSource.get();
                frg.itemStore = homePresenter;
                frg.layoutManager = new LinearLayoutManager(activity);
                frg.likesAdapter = listAdapter();
                // Same linking as the likes-me list, with LikesPresenter as the presenter type.
                frg.presenter = membersPresenter(new LikesPresenter(), frg.likesAdapter);
            }
        }

        public final class SuperLikeMeFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                SuperLikeMeFrg frg = (SuperLikeMeFrg) instance;
                frg.androidInjector = androidInjector();
                frg.activity = activity;
                frg.typefaces = typeFaceManager.get();
                frg.preferences = preferenceTaskDataSource.get();
                frg.loader = homePresenter;
                frg.layoutManager = new LinearLayoutManager(activity);
                frg.adapter = listAdapter();
                // Same linking again, with SuperLikeMePresenter.
                frg.presenter = membersPresenter(new SuperLikeMePresenter(), frg.adapter);
            }
        }

        public final class PassedFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                PassedFrg frg = (PassedFrg) instance;
                frg.androidInjector = androidInjector();
                frg.activity = activity;
                frg.fontManager = typeFaceManager.get();
                frg.preferenceDataSource = preferenceTaskDataSource.get();
                frg.chatListController = homePresenter;
                frg.layoutManager = new LinearLayoutManager(activity);
                frg.adapter = listAdapter();
                // The passed list uses FeedListModel and FeedPresenter instead of
                // membersPresenter, but links model and adapter the same way, over the adapter's
                // own users list.
                FeedListModel model = new FeedListModel();
                model.clientFactory = utility.get();
                model.items = frg.adapter.users;
                model.adapter = frg.adapter;
                FeedPresenter presenter = new FeedPresenter();
                presenter.apiService = languageRepository.get();
                presenter.adapter = model;
                presenter.preferences = preferenceTaskDataSource.get();
                presenter.activity = activity;
                presenter.networkUtils = adConfig.get();
                presenter.rxBus = rxBus.get();
                frg.presenter = presenter;
            }
        }

        public final class MySuperlikesFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                MySuperlikesFrg frg = (MySuperlikesFrg) instance;
                frg.androidInjector = androidInjector();
                frg.activity = activity;
                frg.fonts = typeFaceManager.get();
                frg.preferenceDataSource = preferenceTaskDataSource.get();
                frg.itemStore = homePresenter;
                frg.layoutManager = new LinearLayoutManager(activity);
                frg.superlikesAdapter = listAdapter();
                // CoinPagingLoader over the adapter's users list, linked to the adapter as in
                // membersPresenter.
                CoinPagingLoader model = new CoinPagingLoader();
                model.gsonProvider = utility.get();
                model.coins = frg.superlikesAdapter.users;
                model.adapter = frg.superlikesAdapter;
                CoinListPresenter presenter = new CoinListPresenter();
                presenter.adapter = model;
                presenter.apiService = languageRepository.get();
                presenter.activity = activity;
                presenter.networkHelper = adConfig.get();
                presenter.eventSource = rxBus.get();
                presenter.preferences = preferenceTaskDataSource.get();
                frg.superlikesPresenter = presenter;
            }
        }

        public final class RecentVisitorsFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                RecentVisitorsFrg frg = (RecentVisitorsFrg) instance;
                frg.androidInjector = androidInjector();
                frg.activity = activity;
                frg.typefaces = typeFaceManager.get();
                frg.preferences = preferenceTaskDataSource.get();
                frg.loader = homePresenter;
                frg.layoutManager = new LinearLayoutManager(activity);
                frg.adapter = listAdapter();
                // ProfileFeedLoader over the adapter's users list; the presenter below takes it as
                // its adapter.
                ProfileFeedLoader model = new ProfileFeedLoader();
                model.app = utility.get();
                model.coins = frg.adapter.users;
                model.adapter = frg.adapter;
                MemberListPresenterImpl presenter = new MemberListPresenterImpl();
                presenter.preferences = preferenceTaskDataSource.get();
                presenter.memberRepository = languageRepository.get();
                presenter.networkMonitor = adConfig.get();
                presenter.activity = activity;
                presenter.eventSource = rxBus.get();
                presenter.adapter = model;
                frg.presenter = presenter;
            }
        }

        public final class OnlineFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                Online_frg frg = (Online_frg) instance;
                frg.androidInjector = androidInjector();
                frg.activity = activity;
                frg.fontManager = typeFaceManager.get();
                frg.preferenceDataSource = preferenceTaskDataSource.get();
                frg.chatListController = homePresenter;
                frg.layoutManager = new LinearLayoutManager(activity);
                frg.adapter = listAdapter();
                // ChatRepository over the adapter's users list. This presenter is given no RxBus,
                // unlike the other prospect lists.
                ChatRepository model = new ChatRepository();
                model.dataManager = utility.get();
                model.items = frg.adapter.users;
                model.recyclerAdapter = frg.adapter;
                MemberListPresenter presenter = new MemberListPresenter();
                presenter.adapter = model;
                presenter.preferences = preferenceTaskDataSource.get();
                presenter.activity = activity;
                presenter.api = languageRepository.get();
                presenter.connectivity = adConfig.get();
                frg.presenter = presenter;
            }
        }

        public final class RandomMatchFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                // permissionHelper is the home screen's shared App_permission, unlike the random
                // chat tab, which makes its own.
                RandomMatchFrg frg = (RandomMatchFrg) instance;
                frg.androidInjector = androidInjector();
                frg.activity = activity;
                frg.fontProvider = typeFaceManager.get();
                frg.preferenceDataSource = preferenceTaskDataSource.get();
                frg.permissionHelper = appPermission;
                RandomMatchPresenter presenter = new RandomMatchPresenter();
                presenter.activity = activity;
                presenter.gsonProvider = utility.get();
                presenter.preferences = preferenceTaskDataSource.get();
                presenter.passportLocationSource = passportLocationDataSource.get();
                // A new Geocoder per injection, on the home activity.
                presenter.geocoder = new Geocoder(activity);
                presenter.networkChecker = adConfig.get();
                presenter.apiService = languageRepository.get();
                presenter.imageParser = new ImageParser();
                presenter.alertHelper = new InfoDialogPresenter(activity, typeFaceManager.get(), utility.get());
                frg.presenter = presenter;
            }
        }

        /**
         * The random chat asks for permissions through one helper of its own, shared with its
         * presenter.
         */
        public final class RandomChatFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                RandomChatFrg frg = (RandomChatFrg) instance;
                frg.androidInjector = androidInjector();
                // A new permission helper for this tab, handed to both the presenter and the
                // fragment.
                App_permission permissionHelper = new App_permission(activity, typeFaceManager.get());
                RandomChatFilters chatStore = new RandomChatFilters();
                chatStore.appHelper = utility.get();
                chatStore.preferenceSource = preferenceTaskDataSource.get();
                chatStore.passportLocationSource = passportLocationDataSource.get();
                chatStore.coinBalanceHolder = coinBalanceHolder.get();
                chatStore.coinConfig = coinConfigWrapper.get();
                // The chat store and the presenter each get their own Geocoder.
                chatStore.geocoder = new Geocoder(activity);
                RandomChatPresenter presenter = new RandomChatPresenter();
                presenter.apiService = languageRepository.get();
                presenter.chatStore = chatStore;
                presenter.activity = activity;
                presenter.networkChecker = adConfig.get();
                presenter.gsonProvider = utility.get();
                presenter.preferences = preferenceTaskDataSource.get();
                presenter.passportLocationSource = passportLocationDataSource.get();
                presenter.geocoder = new Geocoder(activity);
                // A second kind of progress helper, built with the shared type faces.
                presenter.loadingDialog = new ProgressDialogHelper2(activity, typeFaceManager.get());
                presenter.sessionHelper = new InfoDialogPresenter(activity, typeFaceManager.get(), utility.get());
                presenter.permissionHelper = permissionHelper;
                presenter.geoLocationApi = new LocationProvider(activity);
                presenter.locationService = new LocationService(activity);
                presenter.coinBalanceHolder = coinBalanceHolder.get();
                presenter.coinConfig = coinConfigWrapper.get();
                presenter.coinUpdateListener = balanceListener.get();
                frg.presenter = presenter;
                frg.preferences = preferenceTaskDataSource.get();
                frg.permissionHelper = permissionHelper;
                frg.coordinateConverter = utility.get();
                frg.activity = activity;
                frg.host = homePresenter;
                frg.viewHelper = new ViewTextHelper();
                frg.countryDialog = new CountrySelectorBottomFragmentDialog();
                frg.coinDialog = new SpendCoinsDialog();
                frg.walletDialog = new EmptyWalletDialog();
                frg.infoDialog = new InfoDialog();
            }
        }
    }

    /**
     * For a screen that needs only the dispatching injector.
     */
    public final class ScreenInjector implements ActivityInjector {
        /**
         * Casts to BaseActivity, so every screen mapped to this injector must extend BaseActivity
         * or inject throws ClassCastException.
         */
        @Override
        public void inject(Object instance) {
            ((BaseActivity) instance).androidInjector = androidInjector();
        }
    }

    /**
     * The presenter and the adapter show one list: the app's languages.
     */
    public final class SelectLanguageActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            SelectLanguageActivity target = (SelectLanguageActivity) instance;
            target.androidInjector = androidInjector();
            // Pairs names and codes by index, with none selected at first. The codes array must be
            // at least as long as the names array, or codes[i] throws
            // ArrayIndexOutOfBoundsException. With three names and three codes, three items are
            // made in resource order.
            ArrayList<LanguageItem> languages = new ArrayList<>();
            String[] names = target.getResources().getStringArray(R.array.app_languages);
            String[] codes = target.getResources().getStringArray(R.array.app_language_code);
            for (int i = 0; i < names.length; i++) {
                languages.add(new LanguageItem(names[i], codes[i], false));
            }
            // The language list is built from the preference source and this list; the presenter
            // and the adapter get the same list object.
            LanguageList list = new LanguageListProvider(preferenceTaskDataSource, () -> languages).get();
            LanguagePresenter presenter = new LanguagePresenter();
            presenter.view = target;
            presenter.languageStore = list;
            target.presenter = presenter;
            target.languageAdapter = new LanguageAdapter(list);
            target.preferenceDataSource = preferenceTaskDataSource.get();
            target.activity = target;
        }
    }

    /**
     * Injects one verify screen and its steps; the OTP steps share the screen's timer presenter.
     */
    public final class MobileVerifyActivityInjector implements ActivityInjector {
        /**
         * The timer presenter is made once per verify screen; the screen and both OTP steps
         * receive it.
         */
        public final MobileVerifyActivity activity;
        public final OtpTimerPresenter otpTimerPresenter = new OtpTimerPresenter();
        public Provider<ActivityInjector.Factory<PhnoFragment>> phnoFragmentInjectorFactory = () -> instance -> new PhnoFragmentInjector();
        public Provider<ActivityInjector.Factory<ResultFragment>> resultFragmentInjectorFactory = () -> instance -> new ResultFragmentInjector();
        public Provider<ActivityInjector.Factory<Otp_Fragment>> otpFragmentInjectorFactory = () -> instance -> new OtpFragmentInjector();
        public Provider<ActivityInjector.Factory<ResentOtpFragment>> resentOtpFragmentInjectorFactory = () -> instance -> new ResentOtpFragmentInjector();

        public MobileVerifyActivityInjector(MobileVerifyActivity mobileVerifyActivity) {
            activity = mobileVerifyActivity;
            // The verify screen is set as the timer presenter's result view before any step is
            // injected.
            otpTimerPresenter.resultView = mobileVerifyActivity;
        }

        /**
         * The app map plus the four step fragments. The step injectors call this method too, so
         * their own fragments resolve here.
         */
        public DispatchingAndroidInjector<Object> androidInjector() {
            Map<Class<?>, Provider<?>> m = activityInjectorFactories();
            m.put(PhnoFragment.class, phnoFragmentInjectorFactory);
            m.put(ResultFragment.class, resultFragmentInjectorFactory);
            m.put(Otp_Fragment.class, otpFragmentInjectorFactory);
            m.put(ResentOtpFragment.class, resentOtpFragmentInjectorFactory);
            return dispatchingInjector(m);
        }

        @Override
        public void inject(Object instance) {
            MobileVerifyActivity target = (MobileVerifyActivity) instance;
            target.androidInjector = androidInjector();
            // hostActivity is the screen captured at construction.
            target.hostActivity = activity;
            target.fragmentManager = target.getSupportFragmentManager();
            target.presenter = otpTimerPresenter;
            // The phone number step is created at injection and kept on the screen.
            target.phnoFragment = new PhnoFragment();
        }

        public final class PhnoFragmentInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                PhnoFragment frg = (PhnoFragment) instance;
                frg.androidInjector = androidInjector();
                // The phone step's navigator is the verify screen itself.
                frg.navigator = activity;
            }
        }

        public final class ResultFragmentInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                ResultFragment frg = (ResultFragment) instance;
                frg.androidInjector = androidInjector();
                ResultPresenter presenter = new ResultPresenter();
                presenter.preferences = preferenceTaskDataSource.get();
                // The session config is built from app-wide providers plus a Geocoder for this
                // screen, whose provider makes a new Geocoder on each get().
                presenter.sessionConfig = new HomeDependenciesFactory(utility, context, preferenceTaskDataSource, passportLocationDataSource,
                        couchDbController, deviceInfo, () -> new Geocoder(activity), coinConfigWrapper, coinBalanceHolder).get();
                presenter.connectivity = adConfig.get();
                presenter.apiService = languageRepository.get();
                presenter.activity = activity;
                frg.presenter = presenter;
                frg.navigator = activity;
                frg.preferenceSource = preferenceTaskDataSource.get();
                frg.animations = new AnimationsProvider(activity);
                frg.activity = activity;
            }
        }

        public final class OtpFragmentInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                Otp_Fragment frg = (Otp_Fragment) instance;
                frg.androidInjector = androidInjector();
                // Same timer presenter as the screen.
                frg.presenter = otpTimerPresenter;
            }
        }

        public final class ResentOtpFragmentInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                ResentOtpFragment frg = (ResentOtpFragment) instance;
                frg.androidInjector = androidInjector();
                frg.presenter = otpTimerPresenter;
            }
        }
    }

    /**
     * Injects one sign-up screen and its photo step; both use the screen's presenter.
     */
    public final class RegisterPageInjector implements ActivityInjector {
        public final RegisterPage page;
        public final App_permission appPermission;
        public final LocationRegisterPresenter presenter = new LocationRegisterPresenter();
        public Provider<ActivityInjector.Factory<ProfilePicFrg>> profilePicFrgInjectorFactory = () -> instance -> new ProfilePicFrgInjector();

        /**
         * The presenter is filled once, when the factory creates this injector; inject and the
         * photo step only hand it out.
         */
        public RegisterPageInjector(RegisterPage registerPage) {
            page = registerPage;
            // One permission helper per sign-up screen, shared by the presenter and the screen.
            appPermission = new App_permission(registerPage, typeFaceManager.get());
            presenter.view = registerPage;
            presenter.activity = registerPage;
            presenter.gsonManager = utility.get();
            presenter.connectivity = adConfig.get();
            presenter.progressView = new ProgressDialogHelper(registerPage);
            // Request parameters are built once here from four app-wide providers.
            presenter.requestParams = new RequestParamsProvider(utility, deviceInfo, coinConfigWrapper, preferenceTaskDataSource).get();
            presenter.locationProvider = new LocationProvider(registerPage);
            presenter.locationTracker = new LocationService(registerPage);
            presenter.preferences = preferenceTaskDataSource.get();
            presenter.coinConfig = coinConfigWrapper.get();
            presenter.permissionHelper = appPermission;
            presenter.apiService = languageRepository.get();
        }

        public DispatchingAndroidInjector<Object> androidInjector() {
            Map<Class<?>, Provider<?>> m = activityInjectorFactories();
            m.put(ProfilePicFrg.class, profilePicFrgInjectorFactory);
            return dispatchingInjector(m);
        }

        @Override
        public void inject(Object instance) {
            RegisterPage target = (RegisterPage) instance;
            target.androidInjector = androidInjector();
            target.fragmentManager = target.getSupportFragmentManager();
            target.appPermission = appPermission;
            // activity is the page captured at construction.
            target.activity = page;
            target.presenter = presenter;
        }

        public final class ProfilePicFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                ProfilePicFrg frg = (ProfilePicFrg) instance;
                frg.androidInjector = androidInjector();
                ProfilePicPresenter picPresenter = new ProfilePicPresenter();
                picPresenter.activity = page;
                EmailModel emailModel = new EmailModel();
                emailModel.utility = utility.get();
                picPresenter.emailModel = emailModel;
                picPresenter.dobModel = new DobModel();
                picPresenter.apiService = languageRepository.get();
                picPresenter.networkChecker = adConfig.get();
                picPresenter.loader = new ProgressDialogHelper(page);
                picPresenter.fileManager = appFileManager.get();
                // The uploader is handed over as the provider, not as its value, so the upload
                // library is not set up here but when the presenter first calls get().
                picPresenter.uploader = cloudinaryUploader;
                frg.presenter = picPresenter;
                // registerPresenter is the page's presenter, so the photo step reports to the same
                // object as the page.
                frg.registerPresenter = presenter;
                frg.utility = utility.get();
            }
        }
    }

    /**
     * Injects one Facebook sign-up screen and its birthday step; both use the screen's presenter.
     */
    public final class FbRegisterPageInjector implements ActivityInjector {
        public final FbRegisterPresenter presenter = new FbRegisterPresenter();
        public Provider<ActivityInjector.Factory<FbDobFragment>> fbDobFragmentInjectorFactory = () -> instance -> new FbDobFragmentInjector();

        /**
         * Fills the presenter once per screen. Its model is a new registrationParams(), separate
         * from the login screen's.
         */
        public FbRegisterPageInjector(FbRegisterPage page) {
            presenter.view = page;
            presenter.activity = page;
            presenter.apiService = languageRepository.get();
            presenter.model = registrationParams();
            presenter.networkChecker = adConfig.get();
            presenter.loader = new ProgressDialogHelper(page);
        }

        public DispatchingAndroidInjector<Object> androidInjector() {
            Map<Class<?>, Provider<?>> m = activityInjectorFactories();
            m.put(FbDobFragment.class, fbDobFragmentInjectorFactory);
            return dispatchingInjector(m);
        }

        @Override
        public void inject(Object instance) {
            FbRegisterPage target = (FbRegisterPage) instance;
            target.androidInjector = androidInjector();
            // A new permission helper on each injection of the screen.
            target.appPermission = new App_permission(target, typeFaceManager.get());
            target.activity = target;
            target.fragmentManager = target.getSupportFragmentManager();
            target.presenter = presenter;
        }

        public final class FbDobFragmentInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                FbDobFragment frg = (FbDobFragment) instance;
                frg.androidInjector = androidInjector();
                // The birthday step uses the screen's presenter.
                frg.presenter = presenter;
                // A new DobModel per step.
                frg.dobModel = new DobModel();
            }
        }
    }

    /**
     * Injects one preference screen and its steps; the steps report to the screen's presenter.
     */
    public final class MyPreferencePageInjector implements ActivityInjector {
        public final MyPreferencePage page;
        public final PreferencePresenter presenter = new PreferencePresenter();
        public Provider<ActivityInjector.Factory<PreviewFrg>> previewFrgInjectorFactory = () -> instance -> new PreviewFrgInjector();
        public Provider<ActivityInjector.Factory<UserInputFrg>> userInputFrgInjectorFactory = () -> instance -> new UserInputFrgInjector();
        public Provider<ActivityInjector.Factory<ListdataFrg>> listdataFrgInjectorFactory = () -> instance -> new ListdataFrgInjector();

        public MyPreferencePageInjector(MyPreferencePage preferencePage) {
            page = preferencePage;
            presenter.view = preferencePage;
            presenter.activity = preferencePage;
            presenter.apiService = languageRepository.get();
            presenter.networkChecker = adConfig.get();
            presenter.preferenceDataSource = preferenceTaskDataSource.get();
            presenter.gsonProvider = utility.get();
            // A new BaseModel is used as the error parser for this presenter.
            presenter.errorParser = new BaseModel();
        }

        public DispatchingAndroidInjector<Object> androidInjector() {
            Map<Class<?>, Provider<?>> m = activityInjectorFactories();
            m.put(PreviewFrg.class, previewFrgInjectorFactory);
            m.put(UserInputFrg.class, userInputFrgInjectorFactory);
            m.put(ListdataFrg.class, listdataFrgInjectorFactory);
            return dispatchingInjector(m);
        }

        @Override
        public void inject(Object instance) {
            MyPreferencePage target = (MyPreferencePage) instance;
            target.androidInjector = androidInjector();
            target.presenter = presenter;
            target.activity = page;
            target.fragmentManager = target.getSupportFragmentManager();
            // A new animation helper per injection, built on the screen.
            target.animationHelper = new EditAnimatorHandler(target);
            target.fontHelper = typeFaceManager.get();
        }

        public final class PreviewFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                PreviewFrg frg = (PreviewFrg) instance;
                frg.androidInjector = androidInjector();
                frg.presenter = new PreviewPresenter();
                // navigator is the page's presenter, so the preview step reports to it.
                frg.navigator = presenter;
                frg.fontProvider = typeFaceManager.get();
            }
        }

        public final class UserInputFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                UserInputFrg frg = (UserInputFrg) instance;
                frg.androidInjector = androidInjector();
                frg.listener = presenter;
                // Each input step gets its own presenter and reports through listener to the
                // page's presenter.
                PreferencePresenter2 inputPresenter = new PreferencePresenter2();
                inputPresenter.apiService = languageRepository.get();
                inputPresenter.preferenceDataSource = preferenceTaskDataSource.get();
                inputPresenter.progressHelper = new ProgressDialogHelper2(page, typeFaceManager.get());
                inputPresenter.dataManager = utility.get();
                inputPresenter.helper = new BaseModel();
                frg.presenter = inputPresenter;
                frg.uiHelper = utility.get();
                frg.activity = page;
                frg.fontProvider = typeFaceManager.get();
            }
        }

        public final class ListdataFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                ListdataFrg frg = (ListdataFrg) instance;
                frg.androidInjector = androidInjector();
                frg.activity = page;
                frg.textHelper = utility.get();
                SelectionPresenter selectionPresenter = new SelectionPresenter();
                selectionPresenter.apiService = languageRepository.get();
                selectionPresenter.preferenceDataSource = preferenceTaskDataSource.get();
                selectionPresenter.progressHelper = new ProgressDialogHelper2(page, typeFaceManager.get());
                selectionPresenter.helper = new BaseModel();
                frg.selectionPresenter = selectionPresenter;
                frg.presenter = presenter;
                frg.animationHelper = new EditAnimatorHandler(page);
                frg.fontManager = typeFaceManager.get();
            }
        }
    }

    public final class MySearchPrefInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            MySearchPref target = (MySearchPref) instance;
            target.androidInjector = androidInjector();
            target.activity = target;
            // The passport view model gets app-wide stores plus a Geocoder for this screen; its
            // subscription plan list is the app-wide one.
            PassportViewModel prefManager = new PassportViewModel();
            prefManager.passportLocationDataSource = passportLocationDataSource.get();
            prefManager.preferenceDataSource = preferenceTaskDataSource.get();
            prefManager.gsonProvider = utility.get();
            // Geocoder on this screen.
            prefManager.geocoder = new Geocoder(target);
            prefManager.subsPlans = subsPlans.get();
            PreferencePresenter3 presenter = new PreferencePresenter3();
            presenter.view = target;
            presenter.preferenceSource = preferenceTaskDataSource.get();
            presenter.prefManager = prefManager;
            presenter.apiService = languageRepository.get();
            presenter.locationHolder = locationObserver.get();
            presenter.purchaseHelper = new BoostDialog(target, typeFaceManager.get(), preferenceTaskDataSource.get(), utility.get());
            presenter.progressHelper = new ProgressDialogHelper(target);
            presenter.networkHelper = adConfig.get();
            // pendingItems is the app-wide optionList, the same list the home presenter and coin
            // shop receive.
            presenter.pendingItems = optionList.get();
            presenter.activity = target;
            target.presenter = presenter;
            target.dataSource = preferenceTaskDataSource.get();
            target.animations = new EditAnimatorHandler(target);
            target.unitConverter = new UnitConverter();
        }
    }

    /**
     * Another user's profile: the page, its model and the pager share one media list and adapter.
     */
    public final class UserProfilePageInjector implements ActivityInjector {
        public Provider<ActivityInjector.Factory<ImageItemFrg>> imageItemFrgInjectorFactory = () -> instance -> new ImageItemFrgInjector();

        public DispatchingAndroidInjector<Object> androidInjector() {
            Map<Class<?>, Provider<?>> m = activityInjectorFactories();
            m.put(ImageItemFrg.class, imageItemFrgInjectorFactory);
            return dispatchingInjector(m);
        }

        @Override
        public void inject(Object instance) {
            UserProfilePage target = (UserProfilePage) instance;
            target.androidInjector = androidInjector();
            // One media list per injection; the adapter, the data model and the screen share it.
            ArrayList<MediaPojo> mediaList = new ArrayList<>();
            // The adapter pages with the screen's own support fragment manager.
            UserMediaAdapter mediaAdapter = new UserMediaAdapter(target.getSupportFragmentManager(), mediaList);
            DataModel dataModel = DataModel_Factory.create(ArrayList::new, () -> mediaList, () -> mediaAdapter, preferenceTaskDataSource, subsPlans,
                    () -> target, coinConfigWrapper, coinBalanceHolder, utility).get();
            // The screen fills two of the presenter's roles. The dialog providers make a new
            // dialog on each get().
            target.userProfilePresenter = new ProfilePresenterFactory(() -> target, () -> dataModel, () -> target, languageRepository,
                    preferenceTaskDataSource, utility, () -> new ReasonsPicker(target, typeFaceManager.get(), utility.get()),
                    () -> new ProgressDialogHelper(target), adConfig,
                    () -> new BoostDialog(target, typeFaceManager.get(), preferenceTaskDataSource.get(), utility.get()),
                    optionList, balanceListener, dataChangeNotifier).get();
            // The preference source is the app-wide one the data model also received.
            target.preferenceDataSource = preferenceTaskDataSource.get();
            target.activity = target;
            target.mediaAdapter = mediaAdapter;
            target.fontManager = typeFaceManager.get();
            target.coinDialog = new SpendCoinsDialog();
            target.walletDialog = new EmptyWalletDialog();
        }

        public final class ImageItemFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                ((ImageItemFrg) instance).androidInjector = androidInjector();
            }
        }
    }

    /**
     * My profile: the page, its presenter and model share one media list, adapter and loading
     * dialog.
     */
    public final class MyProfilePageInjector implements ActivityInjector {
        public Provider<ActivityInjector.Factory<ProfileImageItemFrg>> profileImageItemFrgInjectorFactory = () -> instance -> new ProfileImageItemFrgInjector();

        public DispatchingAndroidInjector<Object> androidInjector() {
            Map<Class<?>, Provider<?>> m = activityInjectorFactories();
            m.put(ProfileImageItemFrg.class, profileImageItemFrgInjectorFactory);
            return dispatchingInjector(m);
        }

        @Override
        public void inject(Object instance) {
            MyProfilePage target = (MyProfilePage) instance;
            target.androidInjector = androidInjector();
            ArrayList<ProfileMediaPojo> mediaList = new ArrayList<>();
            ProfileMediaAdapter adapter = new ProfileMediaAdapter(target.getSupportFragmentManager(), mediaList);
            // One loading dialog is given twice to the presenter and once to the screen, so all
            // three show and hide the same dialog.
            ProgressDialogHelper loadingProgress = new ProgressDialogHelper(target);
            // The view model factory's get is passed as a provider method reference, and
            // ArrayList::new gives the model a new empty list.
            ProfileModel model = ProfileModel_Factory.create(preferenceTaskDataSource, () -> mediaList, () -> adapter,
                    ProfileViewModel_Factory.create(() -> target, typeFaceManager, utility)::get, passportLocationDataSource, utility,
                    () -> target, subsPlans, deviceInfo, ArrayList::new).get();
            // The screen is passed as two presenter roles; the boost dialog provider makes a new
            // dialog on each get().
            target.presenter = MyProfilePagePresenter_Factory.create(() -> target, () -> target, languageRepository, preferenceTaskDataSource,
                    () -> model, utility, () -> loadingProgress, optionList,
                    () -> new BoostDialog(target, typeFaceManager.get(), preferenceTaskDataSource.get(), utility.get()),
                    adConfig, () -> loadingProgress, locationObserver, settingsChangeObserver).get();
            target.activity = target;
            target.typeFaceManager = typeFaceManager.get();
            target.adapter = adapter;
            target.utility = utility.get();
            target.loadingProgress = loadingProgress;
            target.dataSource = preferenceTaskDataSource.get();
        }

        public final class ProfileImageItemFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                ((ProfileImageItemFrg) instance).androidInjector = androidInjector();
            }
        }
    }

    public final class SettingsActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            SettingsActivity target = (SettingsActivity) instance;
            target.androidInjector = androidInjector();
            SettingsPresenter presenter = new SettingsPresenter();
            presenter.view = target;
            presenter.appInfo = utility.get();
            presenter.userData = preferenceTaskDataSource.get();
            // Both dialogs are built on this screen with the shared type faces.
            presenter.logoutDialog = new LogoutDialog(target, typeFaceManager.get());
            presenter.deleteAccountDialog = new DeleteAccountDialog(target, typeFaceManager.get());
            presenter.progressHelper = new ProgressDialogHelper(target);
            presenter.networkHelper = adConfig.get();
            presenter.apiService = languageRepository.get();
            target.presenter = presenter;
            target.preferenceDataSource = preferenceTaskDataSource.get();
        }
    }

    /**
     * The presenter's model, the picture helper and the adapter show one list of pictures; the
     * activity gives the model its adapter.
     */
    public final class EditProfileActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            EditProfileActivity target = (EditProfileActivity) instance;
            target.androidInjector = androidInjector();
            // The model and the profile helper share this list of pictures.
            ArrayList<ProfilePicture> pictures = new ArrayList<>();
            ProfileHelper profileHelper = new ProfileHelper(target, pictures);
            App_permission appPermission = new App_permission(target, typeFaceManager.get());
            EditProfileModel model = new EditProfileModel();
            model.profilePictures = pictures;
            model.profileHelper = profileHelper;
            model.dataSource = preferenceTaskDataSource.get();
            EditProfilePresenter presenter = new EditProfilePresenter();
            presenter.view = target;
            // The uploader is made here, when this screen is first injected, if it was not made
            // before.
            presenter.cloudinaryUploader = cloudinaryUploader.get();
            presenter.dataSource = preferenceTaskDataSource.get();
            presenter.mediaBottomSelector = new MediaBottomSelector(target, typeFaceManager.get());
            presenter.app_permission = appPermission;
            presenter.appFileManger = appFileManager.get();
            presenter.utility = utility.get();
            presenter.activity = target;
            presenter.model = model;
            presenter.networkStateHolder = adConfig.get();
            presenter.service = languageRepository.get();
            target.presenter = presenter;
            target.utility = utility.get();
            target.profileHelper = profileHelper;
            // Three columns of pictures.
            target.layoutManager = new GridLayoutManager(target, 3);
            // The adapter is built without the pictures list.
            target.profileAdapter = new ProfileAdapter(utility.get());
            target.appPermission = appPermission;
            target.activity = target;
        }
    }

    /**
     * Injects one preference editor and its two kinds of step; the steps report to its presenter.
     */
    public final class EditPrefActivityInjector implements ActivityInjector {
        public final EditPrefActivity activity;
        public final EditPrefPresenter presenter = new EditPrefPresenter();
        public Provider<ActivityInjector.Factory<NewUserInputFrg>> newUserInputFrgInjectorFactory = () -> instance -> new NewUserInputFrgInjector();
        public Provider<ActivityInjector.Factory<NewListdataFrg>> newListdataFrgInjectorFactory = () -> instance -> new NewListdataFrgInjector();

        /**
         * The presenter's view is set once, when the factory creates this injector.
         */
        public EditPrefActivityInjector(EditPrefActivity editPrefActivity) {
            activity = editPrefActivity;
            presenter.view = editPrefActivity;
        }

        public DispatchingAndroidInjector<Object> androidInjector() {
            Map<Class<?>, Provider<?>> m = activityInjectorFactories();
            m.put(NewUserInputFrg.class, newUserInputFrgInjectorFactory);
            m.put(NewListdataFrg.class, newListdataFrgInjectorFactory);
            return dispatchingInjector(m);
        }

        @Override
        public void inject(Object instance) {
            EditPrefActivity target = (EditPrefActivity) instance;
            target.androidInjector = androidInjector();
            target.presenter = presenter;
            target.typeFaceManager = typeFaceManager.get();
            target.activity = activity;
        }

        public final class NewUserInputFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                NewUserInputFrg frg = (NewUserInputFrg) instance;
                frg.androidInjector = androidInjector();
                NewUserInputPresenter inputPresenter = new NewUserInputPresenter();
                // A new progress helper per step, on the editor.
                inputPresenter.progressDialog = new ProgressDialogHelper2(activity, typeFaceManager.get());
                inputPresenter.model = new NewUserInputModel();
                inputPresenter.service = languageRepository.get();
                inputPresenter.dataSource = preferenceTaskDataSource.get();
                inputPresenter.utility = utility.get();
                frg.presenter = inputPresenter;
                // mainpresenter is the editor's presenter, shared by both step kinds.
                frg.mainpresenter = presenter;
                frg.utility = utility.get();
                frg.activity = activity;
                frg.typeFaceManager = typeFaceManager.get();
            }
        }

        public final class NewListdataFrgInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                NewListdataFrg frg = (NewListdataFrg) instance;
                frg.androidInjector = androidInjector();
                NewListdataFrgPresenter listPresenter = new NewListdataFrgPresenter();
                listPresenter.progressDialog = new ProgressDialogHelper2(activity, typeFaceManager.get());
                listPresenter.dataSource = preferenceTaskDataSource.get();
                listPresenter.model = new NewListdataFrgModel();
                listPresenter.service = languageRepository.get();
                listPresenter.utility = utility.get();
                frg.presenter = listPresenter;
                frg.animatorHandler = new EditAnimatorHandler(activity);
                frg.activity = activity;
                frg.mainpresenter = presenter;
                frg.typeFaceManager = typeFaceManager.get();
                frg.utility = utility.get();
            }
        }
    }

    public final class EditGenderActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            EditGenderActivity target = (EditGenderActivity) instance;
            target.androidInjector = androidInjector();
            EditGenderPresenter presenter = new EditGenderPresenter();
            presenter.view = target;
            target.presenter = presenter;
            target.animatorHandler = new EditAnimatorHandler(target);
            target.utility = utility.get();
            target.typeFaceManager = typeFaceManager.get();
            target.activity = target;
        }
    }

    public final class EditDobActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            EditDobActivity target = (EditDobActivity) instance;
            target.androidInjector = androidInjector();
            EditDobPresenter presenter = new EditDobPresenter();
            presenter.view = target;
            presenter.activity = target;
            presenter.dobModel = new DobModel();
            target.presenter = presenter;
            target.activity = target;
            target.utility = utility.get();
            target.typeFaceManager = typeFaceManager.get();
        }
    }

    public final class EditEmailActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            EditEmailActivity target = (EditEmailActivity) instance;
            target.androidInjector = androidInjector();
            EmailModel emailModel = new EmailModel();
            emailModel.utility = utility.get();
            EditEmailPresenter presenter = new EditEmailPresenter();
            presenter.view = target;
            presenter.utility = utility.get();
            presenter.progressDialog = new ProgressDialogHelper2(target, typeFaceManager.get());
            presenter.emailModel = emailModel;
            presenter.service = languageRepository.get();
            target.presenter = presenter;
            target.typeFaceManager = typeFaceManager.get();
            // The utility the screen receives is the same app-wide value given to the presenter.
            target.utility = utility.get();
            target.activity = target;
        }
    }

    public final class EditNameActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            EditNameActivity target = (EditNameActivity) instance;
            target.androidInjector = androidInjector();
            // The presenter factory gets the screen and a provider that makes a new NameModel.
            target.presenter = EditNamePresenter_Factory.create(() -> target, NameModel::new).get();
            target.activity = target;
            target.utility = utility.get();
            target.typeFaceManager = typeFaceManager.get();
        }
    }

    /**
     * Also injects the location search screen, which is a location screen.
     */
    public final class CustomLocActivityInjector implements ActivityInjector {
        /**
         * googleLocSearchInjectorFactory also maps to this injector, so GoogleLocSearchActivity
         * must extend CustomLocActivity or this cast throws ClassCastException.
         */
        @Override
        public void inject(Object instance) {
            CustomLocActivity target = (CustomLocActivity) instance;
            target.androidInjector = androidInjector();
            CustomLocPresenter presenter = new CustomLocPresenter();
            presenter.view = target;
            target.presenter = presenter;
            target.typeFaceManager = typeFaceManager.get();
            target.activity = target;
            // A new location helper per injection, on the screen.
            target.locationHelper = new CustomLocHelper(target);
        }
    }

    public final class WebActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            WebActivity target = (WebActivity) instance;
            target.androidInjector = androidInjector();
            target.typefaces = typeFaceManager.get();
        }
    }

    /**
     * The adapter and the presenter's location store show one list of locations, and the screen
     * and its presenter ask for permissions through one helper.
     */
    public final class PassportActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            PassportActivity target = (PassportActivity) instance;
            target.androidInjector = androidInjector();
            ArrayList<PassportLocation> locations = new ArrayList<>();
            // The adapter is built over locations, the same list the location store fills.
            PassportLocationAdapter adapter = new PassportLocationAdapter(target, locations, typeFaceManager.get());
            App_permission permission = new App_permission(target, typeFaceManager.get());
            PassportLocationHelper locationStore = new PassportLocationHelper();
            // preferenceStore is set to the adapter.
            locationStore.preferenceStore = adapter;
            locationStore.geocoder = new Geocoder(target);
            locationStore.gsonHolder = utility.get();
            locationStore.dataSource = passportLocationDataSource.get();
            locationStore.locations = locations;
            PassportLocationPresenter presenter = new PassportLocationPresenter();
            presenter.view = target;
            presenter.locationRepository = locationStore;
            // A new location provider and location service for this screen.
            presenter.apiLocationClient = new LocationProvider(target);
            presenter.locationProvider = new LocationService(target);
            presenter.locationDataSource = passportLocationDataSource.get();
            presenter.locationHolder = locationObserver.get();
            presenter.permissionHelper = permission;
            presenter.activity = target;
            target.layoutManager = new LinearLayoutManager(target);
            target.adapter = adapter;
            target.dataSource = passportLocationDataSource.get();
            target.permission = permission;
            target.presenter = presenter;
            target.activity = target;
        }
    }

    /**
     * The coin shop: the balance and the "balance changed" listener are the app's, so the home
     * screen shows what was bought here.
     */
    public final class AddCoinActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            AddCoinActivity target = (AddCoinActivity) instance;
            target.androidInjector = androidInjector();
            target.activity = target;
            target.helper = utility.get();
            target.subscriptionManager = preferenceTaskDataSource.get();
            target.dialogFragment = new ActivePlanBottomSheet();
            // A new plan repository per screen, with two empty plan lists.
            BoostDetailModel coinPlanRepository = new BoostDetailModel();
            coinPlanRepository.coinPlanList = new ArrayList<CoinPlan>();
            coinPlanRepository.subsPlanList = new ArrayList<SubsPlan>();
            coinPlanRepository.utility = utility.get();
            coinPlanRepository.coinBalanceHolder = coinBalanceHolder.get();
            coinPlanRepository.preferenceTaskDataSource = preferenceTaskDataSource.get();
            CoinPurchasePresenter presenter = new CoinPurchasePresenter();
            presenter.view = target;
            presenter.activity = target;
            // Both API fields get the one ApiService.
            presenter.apiService = languageRepository.get();
            presenter.subscriptionApiService = languageRepository.get();
            presenter.preferenceDataSource = preferenceTaskDataSource.get();
            presenter.coinPlanRepository = coinPlanRepository;
            presenter.networkHelper = adConfig.get();
            presenter.progressHelper = new ProgressDialogHelper(target);
            presenter.coinDialog = new CoinDialogHelper(target, typeFaceManager.get());
            // The app-wide balanceListener, the one the home presenter also receives.
            presenter.balanceListener = balanceListener.get();
            presenter.coinBalanceHolder = coinBalanceHolder.get();
            presenter.boostDialog = new BoostDialog(target, typeFaceManager.get(), preferenceTaskDataSource.get(), utility.get());
            presenter.optionList = optionList.get();
            target.presenter = presenter;
        }
    }

    /**
     * The random chat's talk screen.
     */
    public final class ChatActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            ChatActivity target = (ChatActivity) instance;
            target.androidInjector = androidInjector();
            // A new reasons model per screen, starting with an empty list of reasons.
            ChatMessageFactory reasonsModel = new ChatMessageFactory();
            reasonsModel.gsonHolder = utility.get();
            reasonsModel.coinBalanceHolder = coinBalanceHolder.get();
            reasonsModel.reasonsList = new ArrayList<String>();
            // The presenter uses the screen as its view and its activity.
            ChatPresenter presenter = new ChatPresenter();
            presenter.view = target;
            presenter.reasonsModel = reasonsModel;
            presenter.apiService = languageRepository.get();
            presenter.preferences = preferenceTaskDataSource.get();
            presenter.progressView = new ProgressDialogHelper(target);
            presenter.reasonsAdapter = new ReasonsPicker(target, typeFaceManager.get(), utility.get());
            presenter.balanceListener = balanceListener.get();
            presenter.connectivityChecker = adConfig.get();
            presenter.activity = target;
            target.chatController = presenter;
            target.preferenceDataSource = preferenceTaskDataSource.get();
            target.uiHelper = utility.get();
            target.sendUseCase = languageRepository.get();
        }
    }

    public final class SetupAccountActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            SetupAccountActivity target = (SetupAccountActivity) instance;
            target.androidInjector = androidInjector();
            target.preferenceDataSource = preferenceTaskDataSource.get();
            target.apiService = languageRepository.get();
            // The account model gets only the utility value.
            AccountData loginModel = new AccountData();
            loginModel.profile = utility.get();
            AccountPresenter presenter = new AccountPresenter();
            presenter.view = target;
            presenter.activity = target;
            presenter.apiService = languageRepository.get();
            // The model built above is handed to the presenter here.
            presenter.loginModel = loginModel;
            presenter.preferences = preferenceTaskDataSource.get();
            presenter.connectivity = adConfig.get();
            presenter.loader = new ProgressDialogHelper(target);
            target.presenter = presenter;
        }
    }

    public final class ForgotPasswordActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            ForgotPasswordActivity target = (ForgotPasswordActivity) instance;
            target.androidInjector = androidInjector();
            // The validator gets the utility value for its text checks.
            ForgotPasswordValidator validator = new ForgotPasswordValidator();
            validator.textUtils = utility.get();
            ForgotPasswordPresenter presenter = new ForgotPasswordPresenter();
            presenter.view = target;
            presenter.context = target;
            // The validator is used only by this presenter.
            presenter.validator = validator;
            presenter.networkChecker = adConfig.get();
            presenter.loader = new ProgressDialogHelper(target);
            presenter.apiService = languageRepository.get();
            target.presenter = presenter;
        }
    }

    /**
     * Injects one wallet screen and its three tabs; they share the wallet's presenter, which fills
     * the tabs' lists.
     */
    public final class CoinWalletActivityInjector implements ActivityInjector {
        /**
         * Three per-screen history lists that the presenter fills; the tab adapters are built over
         * them.
         */
        public final CoinWalletActivity activity;
        public final ArrayList<CoinHistoryItem> coinItems = new ArrayList<>();
        public final ArrayList<CoinHistoryItem> inCoinItems = new ArrayList<>();
        public final ArrayList<CoinHistoryItem> outCoinItems = new ArrayList<>();
        public final CoinWalletPresenter presenter = new CoinWalletPresenter();
        public Provider<ActivityInjector.Factory<AllCoinFrag>> allCoinFragInjectorFactory = () -> instance -> new AllCoinFragInjector();
        public Provider<ActivityInjector.Factory<InCoinFrag>> inCoinFragInjectorFactory = () -> instance -> new InCoinFragInjector();
        public Provider<ActivityInjector.Factory<OutCoinFrag>> outCoinFragInjectorFactory = () -> instance -> new OutCoinFragInjector();

        public CoinWalletActivityInjector(CoinWalletActivity coinWalletActivity) {
            activity = coinWalletActivity;
            // The presenter's view is the wallet screen passed to the factory.
            presenter.view = coinWalletActivity;
            presenter.activity = coinWalletActivity;
            presenter.service = languageRepository.get();
            presenter.dataSource = preferenceTaskDataSource.get();
            presenter.networkChecker = adConfig.get();
            presenter.utility = utility.get();
            presenter.coinItems = coinItems;
            presenter.inCoinItems = inCoinItems;
            presenter.outCoinItems = outCoinItems;
        }

        public DispatchingAndroidInjector<Object> androidInjector() {
            Map<Class<?>, Provider<?>> m = activityInjectorFactories();
            m.put(AllCoinFrag.class, allCoinFragInjectorFactory);
            m.put(InCoinFrag.class, inCoinFragInjectorFactory);
            m.put(OutCoinFrag.class, outCoinFragInjectorFactory);
            return dispatchingInjector(m);
        }

        @Override
        public void inject(Object instance) {
            CoinWalletActivity target = (CoinWalletActivity) instance;
            target.androidInjector = androidInjector();
            target.context = activity;
            target.fontManager = typeFaceManager.get();
            // A new fragment list; the pager adapter below is built over this same list object.
            target.fragments = new ArrayList<>();
            // The pager adapter pages with the screen's own support fragment manager.
            target.pagerAdapter = new CoinPagerAdapter(target.getSupportFragmentManager(), target.fragments);
            target.presenter = presenter;
        }

        public final class AllCoinFragInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                AllCoinFrag frag = (AllCoinFrag) instance;
                frag.androidInjector = androidInjector();
                CoinItemList coinData = new CoinItemList();
                // The tab's data and its adapter both use coinItems, the list the wallet presenter
                // fills.
                coinData.coinItemList = coinItems;
                frag.presenter = new AllCoinPresenter();
                frag.presenter.coinData = coinData;
                frag.adapter = new CoinHistoryAdapter(coinItems, typeFaceManager.get(), utility.get());
                frag.layoutManager = new LinearLayoutManager(activity);
                frag.fontProvider = typeFaceManager.get();
                // coinHistoryLoader is the wallet's presenter, shared by the three tabs.
                frag.coinHistoryLoader = presenter;
            }
        }

        public final class InCoinFragInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                InCoinFrag frag = (InCoinFrag) instance;
                frag.androidInjector = androidInjector();
                CoinItemList coinData = new CoinItemList();
                coinData.coinItemList = inCoinItems;
                frag.presenter = new InCoinPresenter();
                frag.presenter.coinData = coinData;
                // The adapter shows inCoinItems, the incoming list the presenter fills.
                frag.adapter = new CoinHistoryAdapter(inCoinItems, typeFaceManager.get(), utility.get());
                frag.layoutManager = new LinearLayoutManager(activity);
                frag.fontProvider = typeFaceManager.get();
                frag.coinHistoryLoader = presenter;
            }
        }

        public final class OutCoinFragInjector implements ActivityInjector {
            @Override
            public void inject(Object instance) {
                OutCoinFrag frag = (OutCoinFrag) instance;
                frag.androidInjector = androidInjector();
                CoinItemList coinHistory = new CoinItemList();
                coinHistory.coinItemList = outCoinItems;
                frag.presenter = new CoinOutPresenter();
                frag.presenter.coinHistory = coinHistory;
                frag.adapter = new CoinHistoryAdapter(outCoinItems, typeFaceManager.get(), utility.get());
                frag.layoutManager = new LinearLayoutManager(activity);
                frag.fontProvider = typeFaceManager.get();
                // Named coinHistoryController here, but it holds the same wallet presenter.
                frag.coinHistoryController = presenter;
            }
        }
    }

    public final class SelectGifInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            SelectGIF target = (SelectGIF) instance;
            target.androidInjector = androidInjector();
            target.typeFaceManager = typeFaceManager.get();
        }
    }

    public final class DrawActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            DrawActivity target = (DrawActivity) instance;
            target.androidInjector = androidInjector();
            target.typeFaceManager = typeFaceManager.get();
        }
    }

    public final class SolidColorActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            SolidColorActivity target = (SolidColorActivity) instance;
            target.androidInjector = androidInjector();
            target.typeFaceManager = typeFaceManager.get();
        }
    }

    /**
     * The chat screen builds its own helpers; it gets the app's services.
     */
    public final class ChatMessageActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            ChatMessageActivity target = (ChatMessageActivity) instance;
            // The screen receives app-wide services only; no presenter is built for it here.
            target.androidInjector = androidInjector();
            target.utility = utility.get();
            target.typeFaceManager = typeFaceManager.get();
            target.apiService = languageRepository.get();
            target.networkChecker = adConfig.get();
            target.preferenceDataSource = preferenceTaskDataSource.get();
            target.coinBalanceHolder = coinBalanceHolder.get();
            target.balanceListener = balanceListener.get();
        }
    }

    /**
     * The pager shows the screen's list of photos.
     */
    public final class PhotoVidActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            PhotoVidActivity target = (PhotoVidActivity) instance;
            target.androidInjector = androidInjector();
            // The screen's photo list and the pager adapter share this list.
            ArrayList<ImageData> photos = new ArrayList<>();
            PhotoVidPresenter presenter = new PhotoVidPresenter();
            presenter.view = target;
            target.photoVidPresenter = presenter;
            target.photoList = photos;
            // The pager adapter is built on the screen over the shared photo list.
            target.pagerAdapter = new PhotoPreviewAdapter(target, photos);
        }
    }

    /**
     * The watch screen indexes the broadcasts and top spenders the live tab loaded with the tab's
     * grid position, so both lists are the app's.
     */
    public final class LiveBroadcastActivityInjector implements ActivityInjector {
        @Override
        public void inject(Object instance) {
            LiveBroadcastActivity target = (LiveBroadcastActivity) instance;
            target.androidInjector = androidInjector();
            // A new purchase data manager per screen, with an empty subscription plan list.
            PurchaseDataManager purchaseDataManager = new PurchaseDataManager();
            purchaseDataManager.apiService = utility.get();
            purchaseDataManager.preferenceDataSource = preferenceTaskDataSource.get();
            purchaseDataManager.coinConfig = coinConfigWrapper.get();
            purchaseDataManager.coinBalance = coinBalanceHolder.get();
            purchaseDataManager.subsPlans = new ArrayList<SubsPlan>();
            LiveBroadcastPresenter presenter = new LiveBroadcastPresenter();
            presenter.networkChecker = adConfig.get();
            presenter.apiService = languageRepository.get();
            presenter.progressIndicator = new ProgressDialogHelper(target);
            presenter.coinBalanceHolder = coinBalanceHolder.get();
            presenter.purchaseDataManager = purchaseDataManager;
            // refreshSignal is the app-wide adminCoinObserver.
            presenter.refreshSignal = adminCoinObserver.get();
            presenter.planDataHelper = coinPlanModel.get();
            presenter.view = target;
            // broadcastItems, broadcastUsers and rankedUsers all come from
            // broadcastUserListProvider, the provider the live tab's model uses.
            presenter.broadcastItems = broadcastUserListProvider.get();
            presenter.chatUsers = optionList.get();
            presenter.coinBalanceSignal = balanceListener.get();
            presenter.preferenceDataSource = preferenceTaskDataSource.get();
            presenter.activity = target;
            presenter.purchaseCallbackHolder = new BoostDialog(target, typeFaceManager.get(), preferenceTaskDataSource.get(), utility.get());
            target.presenter = presenter;
            target.preferenceDataSource = preferenceTaskDataSource.get();
            // broadcastUsers and rankedUsers are read from the same provider.
            target.broadcastUsers = broadcastUserListProvider.get();
            target.rankedUsers = broadcastUserListProvider.get();
            target.topSpenders = topSpenders.get();
            target.ratingDialog = new RatingDialog(target);
            target.giftDialog = new GiftDialog(target);
            target.tipDialog = new TipDialog(target);
            target.inputDialog = new InputDialog(target);
            // The purchase dialog is the presenter's BoostDialog, not a second one.
            target.purchaseDialog = presenter.purchaseCallbackHolder;
            target.noticeDialog = new NoticeDialog(target);
            target.exitDialog = new ExitDialog();
            target.extraDialog = new ExtraDialog();
            target.messageDialog = new EmptyWalletDialog();
        }
    }
}
