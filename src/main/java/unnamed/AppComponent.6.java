/*
 * Wires screens to their dependencies by hand. App-wide bindings and one injector-factory provider
 * per screen live as ValueProvider fields on AppComponent. When a screen needs injecting, its
 * factory casts the instance, rejects null and builds a ScreenInjector, whose inject method then
 * assigns the screen's fields from providers. RegisterPageInjector goes further: its constructor
 * builds a per-page graph of cached providers, and those providers are shared with the
 * ProfilePicFrg injector nested in it. That constructor copies the component's provider references
 * as they stand, so the app-wide fields must be assigned before any register page is injected.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.location.Geocoder;
import androidx.fragment.app.FragmentManager;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.ForgotPassword.ForgotPasswordActivity;
import com.elvovel.livestory.MqttChat.Database.CouchDbController;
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
import com.elvovel.livestory.campaignScreen.CampaignActivity;
import com.elvovel.livestory.coinWallet.CoinWalletActivity;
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
import com.elvovel.livestory.mobileverify.main.PhnoFragment;
import com.elvovel.livestory.passportLocation.PassportActivity;
import com.elvovel.livestory.photoVidPreview.PhotoVidActivity;
import com.elvovel.livestory.register.Model.DobModel_Factory;
import com.elvovel.livestory.register.Model.EmailModel;
import com.elvovel.livestory.register.Model.EmailModel_Factory;
import com.elvovel.livestory.register.RegisterFragment.ProfilePicFrg;
import com.elvovel.livestory.register.RegisterPage;
import com.elvovel.livestory.selectLanguage.SelectLanguageActivity;
import com.elvovel.livestory.settings.SettingsActivity;
import com.elvovel.livestory.shakeandwin.ShakeAndWinActivity;
import com.elvovel.livestory.splash.SplashActivity;
import com.elvovel.livestory.userProfile.UserProfilePage;
import com.elvovel.livestory.util.App_permission;
import com.elvovel.livestory.webPage.WebActivity;

import dagger.android.DispatchingAndroidInjector;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Holds two kinds of state: the per-screen factory providers, which are created with the
 * component, and the app-wide bindings, which have no initializer. Every inner injector and
 * factory reaches these through AppComponent.this, so they all read the same provider objects.
 */
public final class AppComponent implements ApplicationGraph {
    /**
     * Each of these 35 factory providers gets this component, which lets a provider build a
     * factory bound to it. The same fields are the values of the class-keyed map built in
     * registerPageAndroidInjector, so each screen class resolves to its own entry here.
     */
    public ValueProvider<SelectLanguageInjectorFactory> selectLanguageFactoryProvider = new SelectLanguageFactoryProvider(this);
    public ValueProvider<SplashInjectorFactory> splashFactoryProvider = new SplashFactoryProvider(this);
    public ValueProvider<LoginInjectorFactory> loginFactoryProvider = new LoginFactoryProvider(this);
    public ValueProvider<MobileVerifyInjectorFactory> mobileVerifyFactoryProvider = new MobileVerifyFactoryProvider(this);
    public ValueProvider<RegisterPageInjectorFactory> registerPageFactoryProvider = new RegisterPageFactoryProvider(this);
    public ValueProvider<FbRegisterInjectorFactory> fbRegisterFactoryProvider = new FbRegisterFactoryProvider(this);
    public ValueProvider<MyPreferenceInjectorFactory> myPreferenceFactoryProvider = new MyPreferenceFactoryProvider(this);
    public ValueProvider<HomeInjectorFactory> homeFactoryProvider = new HomeFactoryProvider(this);
    public ValueProvider<MySearchPrefInjectorFactory> mySearchPrefFactoryProvider = new MySearchPrefFactoryProvider(this);
    public ValueProvider<LiveBroadcastInjectorFactory> liveBroadcastFactoryProvider = new LiveBroadcastFactoryProvider(this);
    public ValueProvider<UserProfileInjectorFactory> userProfileFactoryProvider = new UserProfileFactoryProvider(this);
    public ValueProvider<MyProfileInjectorFactory> myProfileFactoryProvider = new MyProfileFactoryProvider(this);
    public ValueProvider<SettingsInjectorFactory> settingsFactoryProvider = new SettingsFactoryProvider(this);
    public ValueProvider<EditProfileInjectorFactory> editProfileFactoryProvider = new EditProfileFactoryProvider(this);
    public ValueProvider<EditPrefInjectorFactory> editPrefFactoryProvider = new EditPrefFactoryProvider(this);
    public ValueProvider<EditGenderInjectorFactory> editGenderFactoryProvider = new EditGenderFactoryProvider(this);
    public ValueProvider<EditDobInjectorFactory> editDobFactoryProvider = new EditDobFactoryProvider(this);
    public ValueProvider<EditEmailInjectorFactory> editEmailFactoryProvider = new EditEmailFactoryProvider(this);
    public ValueProvider<EditNameInjectorFactory> editNameFactoryProvider = new EditNameFactoryProvider(this);
    public ValueProvider<CustomLocInjectorFactory> customLocFactoryProvider = new CustomLocFactoryProvider(this);
    public ValueProvider<WebInjectorFactory> webFactoryProvider = new WebFactoryProvider(this);
    public ValueProvider<PassportInjectorFactory> passportFactoryProvider = new PassportFactoryProvider(this);
    public ValueProvider<GoogleLocSearchInjectorFactory> googleLocSearchFactoryProvider = new GoogleLocSearchFactoryProvider(this);
    public ValueProvider<AddCoinInjectorFactory> addCoinFactoryProvider = new AddCoinFactoryProvider(this);
    public ValueProvider<ChatInjectorFactory> chatFactoryProvider = new ChatFactoryProvider(this);
    public ValueProvider<SetupAccountInjectorFactory> setupAccountFactoryProvider = new SetupAccountFactoryProvider(this);
    public ValueProvider<ForgotPasswordInjectorFactory> forgotPasswordFactoryProvider = new ForgotPasswordFactoryProvider(this);
    public ValueProvider<CoinWalletInjectorFactory> coinWalletFactoryProvider = new CoinWalletFactoryProvider(this);
    public ValueProvider<SelectGifInjectorFactory> selectGifFactoryProvider = new SelectGifFactoryProvider(this);
    public ValueProvider<ChatMessageInjectorFactory> chatMessageFactoryProvider = new ChatMessageFactoryProvider(this);
    public ValueProvider<CampaignInjectorFactory> campaignFactoryProvider = new CampaignFactoryProvider(this);
    public ValueProvider<DrawInjectorFactory> drawFactoryProvider = new DrawFactoryProvider(this);
    public ValueProvider<SolidColorInjectorFactory> solidColorFactoryProvider = new SolidColorFactoryProvider(this);
    public ValueProvider<PhotoVidInjectorFactory> photoVidFactoryProvider = new PhotoVidFactoryProvider(this);
    public ValueProvider<ShakeAndWinInjectorFactory> shakeAndWinFactoryProvider = new ShakeAndWinFactoryProvider(this);
    /**
     * These app-wide providers start out null. Injector constructors copy the reference they find
     * at that moment, and inject methods call get() on them, so an unassigned one becomes a
     * NullPointerException when a screen is built or injected.
     */
    public ValueProvider<Context> contextProvider;
    public ValueProvider<SessionManager> sessionManagerProvider;
    public ValueProvider<PreferenceTaskDataSource> preferenceTaskDataSourceProvider;
    public ValueProvider<TypeFaceManager> typeFaceManagerProvider;
    public ValueProvider<NetworkStatus> networkStatusProvider;
    public ValueProvider<ApiService> apiServiceProvider;
    public ValueProvider<UploadApiService> uploadApiServiceProvider;
    public ValueProvider<CoinConfigWrapper> coinConfigWrapperProvider;
    public ValueProvider<CouchDbController> couchDbControllerProvider;
    public ValueProvider<PurchaseManager> purchaseManagerProvider;
    public ValueProvider<LocationService> locationServiceProvider;
    public ValueProvider<ImageUploader> imageUploaderProvider;
    public ValueProvider<MessageRepository> messageRepositoryProvider;

    // The marker parameters are never read; callers pass null.
    public final class ShakeAndWinFactory implements ShakeAndWinInjectorFactory {
        /**
         * The constructor keeps no state. Every create call produces a new injector.
         */
        public ShakeAndWinFactory(SelectLanguageFactoryProvider marker) {}

        @Override
        public ScreenInjector create(Object instance) {
            // A null instance survives the cast, so requireNonNull is what rejects it. An instance
            // of any other class fails earlier, at the cast, with ClassCastException.
            ShakeAndWinActivity activity = (ShakeAndWinActivity) instance;
            Objects.requireNonNull(activity);
            return new ShakeAndWinInjector(activity);
        }
    }

    /**
     * The activity is not stored. All work happens in inject, which writes straight into the
     * activity's fields.
     */
    public final class DrawInjector implements ScreenInjector {
        public DrawInjector(DrawActivity activity) {}

        @Override
        public void inject(Object instance) {
            DrawActivity activity = (DrawActivity) instance;
            // The dispatching injector comes from the component, so fragments hosted by this
            // activity resolve against the component-wide class map.
            activity.androidInjector = AppComponent.this.androidInjector();
            // The type face manager is fetched from the shared app-wide provider on every inject,
            // and is handed over through the generated members-injector helper rather than a
            // direct field write.
            DrawActivity_MembersInjector.injectTypeFaceManager(activity, AppComponent.this.typeFaceManagerProvider.get());
        }
    }

    /**
     * This follows the same pattern as the other factories: cast, null check, then a new
     * DrawInjector each time.
     */
    public final class DrawFactory implements DrawInjectorFactory {
        public DrawFactory(SelectLanguageFactoryProvider marker) {}

        @Override
        public ScreenInjector create(Object instance) {
            DrawActivity activity = (DrawActivity) instance;
            Objects.requireNonNull(activity);
            return new DrawInjector(activity);
        }
    }

    /**
     * Only the dispatching injector is supplied here. The campaign activity gets no other bindings
     * from this injector.
     */
    public final class CampaignInjector implements ScreenInjector {
        public CampaignInjector(CampaignActivity activity) {}

        @Override
        public void inject(Object instance) {
            ((CampaignActivity) instance).injector = AppComponent.this.androidInjector();
        }
    }

    /**
     * Returns a fresh CampaignInjector for each non-null CampaignActivity.
     */
    public final class CampaignFactory implements CampaignInjectorFactory {
        public CampaignFactory(SelectLanguageFactoryProvider marker) {}

        @Override
        public ScreenInjector create(Object instance) {
            CampaignActivity activity = (CampaignActivity) instance;
            Objects.requireNonNull(activity);
            return new CampaignInjector(activity);
        }
    }

    /**
     * The injectors built from here on take a module, which is created anew for each create call.
     * As a result, module-provided objects are not shared between two instances of the same
     * screen.
     */
    public final class ChatMessageFactory implements ChatMessageInjectorFactory {
        public ChatMessageFactory(SelectLanguageFactoryProvider marker) {}

        @Override
        public ScreenInjector create(Object instance) {
            ChatMessageActivity activity = (ChatMessageActivity) instance;
            Objects.requireNonNull(activity);
            // The trailing null fills the unused marker slot of the injector constructor.
            return new ChatMessageInjector(new ChatMessageModule(), activity, null);
        }
    }

    /**
     * Same construction as ChatMessageFactory, using a fresh CoinWalletModule for each wallet
     * activity instance.
     */
    public final class CoinWalletFactory implements CoinWalletInjectorFactory {
        public CoinWalletFactory(SelectLanguageFactoryProvider marker) {}

        @Override
        public ScreenInjector create(Object instance) {
            CoinWalletActivity activity = (CoinWalletActivity) instance;
            Objects.requireNonNull(activity);
            return new CoinWalletInjector(new CoinWalletModule(), activity, null);
        }
    }

    /**
     * Builds a ForgotPasswordInjector with its own ForgotPasswordModule for each activity instance
     * passed in.
     */
    public final class ForgotPasswordFactory implements ForgotPasswordInjectorFactory {
        public ForgotPasswordFactory(SelectLanguageFactoryProvider marker) {}

        @Override
        public ScreenInjector create(Object instance) {
            ForgotPasswordActivity activity = (ForgotPasswordActivity) instance;
            Objects.requireNonNull(activity);
            return new ForgotPasswordInjector(new ForgotPasswordModule(), activity, null);
        }
    }

    /**
     * Each ChatActivity gets its own ChatInjector, backed by a fresh ChatModule.
     */
    public final class ChatFactory implements ChatInjectorFactory {
        public ChatFactory(SelectLanguageFactoryProvider marker) {}

        @Override
        public ScreenInjector create(Object instance) {
            ChatActivity activity = (ChatActivity) instance;
            Objects.requireNonNull(activity);
            return new ChatInjector(new ChatModule(), activity, null);
        }
    }

    /**
     * Each AddCoinActivity gets its own AddCoinInjector, backed by a fresh AddCoinModule.
     */
    public final class AddCoinFactory implements AddCoinInjectorFactory {
        public AddCoinFactory(SelectLanguageFactoryProvider marker) {}

        @Override
        public ScreenInjector create(Object instance) {
            AddCoinActivity activity = (AddCoinActivity) instance;
            Objects.requireNonNull(activity);
            return new AddCoinInjector(new AddCoinModule(), activity, null);
        }
    }

    /**
     * Builds a provider graph scoped to one RegisterPage. Bindings made here, such as the
     * activity, dialog helpers, permission helper and presenter, are shared with the ProfilePicFrg
     * injector nested inside this class.
     */
    public final class RegisterPageInjector implements ScreenInjector {
        /**
         * This provider receives this register-page injector rather than the component, so
         * fragment injectors it creates can read this page's providers.
         */
        public ValueProvider<ProfilePicInjectorFactory> profilePicFactoryProvider = new ProfilePicFactoryProvider(this);
        /**
         * This field holds the raw instance provider for the page, without any wrapper. The view
         * binding is built on top of it.
         */
        public ValueProvider<RegisterPage> registerPageProvider;
        public ValueProvider<Activity> activityProvider;
        public ValueProvider<FragmentManager> fragmentManagerProvider;
        public ValueProvider<App_permission> appPermissionProvider;
        public ValueProvider<DialogHelper> dialogHelperProvider;
        /**
         * Unlike most bindings here, the model provider is not wrapped. Both the presenter factory
         * and any caller of get() go straight to RegisterModelFactory.
         */
        public ValueProvider registerModelProvider;
        public ValueProvider<RegisterView> registerViewProvider;
        public ValueProvider<LocationHelper> locationHelperProvider;
        public ValueProvider<RegisterPresenterImpl> registerPresenterImplProvider;
        public ValueProvider<RegisterPresenter> registerPresenterProvider;
        public ValueProvider<ProgressDialogHelper> progressDialogHelperProvider;
        public ValueProvider<ImagePicker> imagePickerProvider;

        // Bindings are wrapped in a caching provider unless they already are one.
        public RegisterPageInjector(RegisterModule module, RegisterPage page, SelectLanguageFactoryProvider marker) {
            // The page itself is the root of the graph. Every activity-based binding below derives
            // from this provider.
            ValueProvider provider = new InstanceProvider(page);
            registerPageProvider = provider;
            Object empty = CachedProvider.EMPTY;
            if (!(provider instanceof CachedProvider)) {
                provider = new CachedProvider(provider);
            }
            // activityProvider is the wrapped form of the page provider, so asking for the
            // Activity returns this same RegisterPage.
            activityProvider = provider;
            // The fragment manager is derived from the cached activity provider, which means it
            // comes from the page being injected.
            ValueProvider<FragmentManager> fragmentManagerFactory = new FragmentManagerFactory(provider);
            fragmentManagerProvider = !(fragmentManagerFactory instanceof CachedProvider) ? new CachedProvider(fragmentManagerFactory) : fragmentManagerFactory;
            ValueProvider<Activity> permissionActivity = activityProvider;
            ValueProvider<TypeFaceManager> permissionTypeFace = AppComponent.this.typeFaceManagerProvider;
            // The permission helper combines the module with the activity and the app-wide type
            // face manager.
            ValueProvider<App_permission> appPermissionFactory = new AppPermissionFactory(module, permissionActivity, permissionTypeFace);
            appPermissionProvider = !(appPermissionFactory instanceof CachedProvider) ? new CachedProvider(appPermissionFactory) : appPermissionFactory;
            ValueProvider<Activity> dialogActivity = activityProvider;
            ValueProvider<TypeFaceManager> dialogTypeFace = AppComponent.this.typeFaceManagerProvider;
            // The dialog helper must be assigned before the presenter block below, because the
            // presenter factory copies the dialogHelperProvider reference. Moving this later would
            // pass null to the presenter.
            ValueProvider<DialogHelper> dialogHelperFactory = new DialogHelperFactory(module, dialogActivity, dialogTypeFace);
            dialogHelperProvider = !(dialogHelperFactory instanceof CachedProvider) ? new CachedProvider(dialogHelperFactory) : dialogHelperFactory;
            ValueProvider<SessionManager> modelSession = AppComponent.this.sessionManagerProvider;
            ValueProvider<PurchaseManager> modelPurchases = AppComponent.this.purchaseManagerProvider;
            ValueProvider<CoinConfigWrapper> modelCoinConfig = AppComponent.this.coinConfigWrapperProvider;
            ValueProvider<PreferenceTaskDataSource> modelPreferences = AppComponent.this.preferenceTaskDataSourceProvider;
            // The model factory takes only app-wide providers, so it depends on nothing in this
            // page graph.
            registerModelProvider = new RegisterModelFactory(modelSession, modelPurchases, modelCoinConfig, modelPreferences);
            // The view binding wraps the page's own provider, so the presenter's view is the
            // RegisterPage being injected.
            registerViewProvider = CachedProvider.wrap(registerPageProvider);
            ValueProvider<Activity> locationActivity = activityProvider;
            // The location helper is built from the module and the cached activity, and is wrapped
            // in the same way as the other bindings.
            LocationHelperFactory locationHelperFactory = new LocationHelperFactory(module, locationActivity);
            ValueProvider locationHelper;
            if ((Object) locationHelperFactory instanceof CachedProvider) {
                locationHelper = locationHelperFactory;
            } else {
                locationHelper = new CachedProvider(locationHelperFactory);
            }
            // The presenter factory below takes the local locationHelper, which is the same object
            // stored in this field.
            locationHelperProvider = locationHelper;
            ValueProvider<ApiService> apiService = AppComponent.this.apiServiceProvider;
            ValueProvider<UploadApiService> uploadApiService = AppComponent.this.uploadApiServiceProvider;
            ValueProvider<SessionManager> sessionManager = AppComponent.this.sessionManagerProvider;
            ValueProvider<PreferenceTaskDataSource> preferences = AppComponent.this.preferenceTaskDataSourceProvider;
            ValueProvider<DialogHelper> dialogHelper = dialogHelperProvider;
            ValueProvider registerModel = registerModelProvider;
            ValueProvider<NetworkStatus> networkStatus = AppComponent.this.networkStatusProvider;
            ValueProvider<RegisterView> registerView = registerViewProvider;
            ValueProvider<LocationService> locationService = AppComponent.this.locationServiceProvider;
            ValueProvider<App_permission> appPermission = appPermissionProvider;
            ValueProvider<Activity> activity = activityProvider;
            ValueProvider<CouchDbController> couchDbController = AppComponent.this.couchDbControllerProvider;
            ValueProvider<CoinConfigWrapper> coinConfig = AppComponent.this.coinConfigWrapperProvider;
            // The fourteen providers are passed by position, so their order must match
            // RegisterPresenterFactory's parameters. Every page-scoped provider it uses has
            // already been assigned by this point.
            ValueProvider<RegisterPresenterImpl> presenterFactory = new RegisterPresenterFactory(apiService, uploadApiService, sessionManager, preferences, dialogHelper, registerModel, networkStatus, registerView, locationService, locationHelper, appPermission, activity, couchDbController, coinConfig);
            // registerPresenterImplProvider keeps the unwrapped factory, while
            // registerPresenterProvider holds the wrapped one. Both inject methods read the
            // wrapped field, so the page and its ProfilePicFrg share one presenter.
            registerPresenterImplProvider = presenterFactory;
            registerPresenterProvider = !(presenterFactory instanceof CachedProvider) ? new CachedProvider(presenterFactory) : (ValueProvider<RegisterPresenter>) (ValueProvider) presenterFactory;
            ValueProvider<Activity> progressActivity = activityProvider;
            ValueProvider<TypeFaceManager> progressTypeFace = AppComponent.this.typeFaceManagerProvider;
            // The progress dialog helper and the image picker are not used by the register
            // presenter. ProfilePicInjector reads them, so they only need to exist before that
            // injector is constructed.
            ValueProvider<ProgressDialogHelper> progressDialogHelperFactory = new ProgressDialogHelperFactory(module, progressActivity, progressTypeFace);
            progressDialogHelperProvider = !(progressDialogHelperFactory instanceof CachedProvider) ? new CachedProvider(progressDialogHelperFactory) : progressDialogHelperFactory;
            ValueProvider<Activity> pickerActivity = activityProvider;
            ValueProvider<ImagePicker> imagePickerFactory = new ImagePickerFactory(module, pickerActivity);
            imagePickerProvider = !(imagePickerFactory instanceof CachedProvider) ? new CachedProvider(imagePickerFactory) : imagePickerFactory;
        }

        /**
         * A new map and a new DispatchingAndroidInjector are built on every call. The map holds 36
         * entries: the 35 app-wide screen factories plus this page's ProfilePicFrg factory, which
         * matches the requested capacity.
         */
        public final DispatchingAndroidInjector<Object> registerPageAndroidInjector() {
            Map map = CollectionUtil.Maps.newMapWithCapacity(36);
            map.put(SelectLanguageActivity.class, AppComponent.this.selectLanguageFactoryProvider);
            map.put(SplashActivity.class, AppComponent.this.splashFactoryProvider);
            map.put(LoginActivity.class, AppComponent.this.loginFactoryProvider);
            map.put(MobileVerifyActivity.class, AppComponent.this.mobileVerifyFactoryProvider);
            map.put(RegisterPage.class, AppComponent.this.registerPageFactoryProvider);
            map.put(FbRegisterPage.class, AppComponent.this.fbRegisterFactoryProvider);
            map.put(MyPreferencePage.class, AppComponent.this.myPreferenceFactoryProvider);
            map.put(HomeActivity.class, AppComponent.this.homeFactoryProvider);
            map.put(MySearchPref.class, AppComponent.this.mySearchPrefFactoryProvider);
            map.put(LiveBroadcastActivity.class, AppComponent.this.liveBroadcastFactoryProvider);
            map.put(UserProfilePage.class, AppComponent.this.userProfileFactoryProvider);
            map.put(MyProfilePage.class, AppComponent.this.myProfileFactoryProvider);
            map.put(SettingsActivity.class, AppComponent.this.settingsFactoryProvider);
            map.put(EditProfileActivity.class, AppComponent.this.editProfileFactoryProvider);
            map.put(EditPrefActivity.class, AppComponent.this.editPrefFactoryProvider);
            map.put(EditGenderActivity.class, AppComponent.this.editGenderFactoryProvider);
            map.put(EditDobActivity.class, AppComponent.this.editDobFactoryProvider);
            map.put(EditEmailActivity.class, AppComponent.this.editEmailFactoryProvider);
            map.put(EditNameActivity.class, AppComponent.this.editNameFactoryProvider);
            map.put(CustomLocActivity.class, AppComponent.this.customLocFactoryProvider);
            map.put(WebActivity.class, AppComponent.this.webFactoryProvider);
            map.put(PassportActivity.class, AppComponent.this.passportFactoryProvider);
            map.put(GoogleLocSearchActivity.class, AppComponent.this.googleLocSearchFactoryProvider);
            map.put(AddCoinActivity.class, AppComponent.this.addCoinFactoryProvider);
            map.put(ChatActivity.class, AppComponent.this.chatFactoryProvider);
            map.put(SetupAccountActivity.class, AppComponent.this.setupAccountFactoryProvider);
            map.put(ForgotPasswordActivity.class, AppComponent.this.forgotPasswordFactoryProvider);
            map.put(CoinWalletActivity.class, AppComponent.this.coinWalletFactoryProvider);
            map.put(SelectGIF.class, AppComponent.this.selectGifFactoryProvider);
            map.put(ChatMessageActivity.class, AppComponent.this.chatMessageFactoryProvider);
            map.put(CampaignActivity.class, AppComponent.this.campaignFactoryProvider);
            map.put(DrawActivity.class, AppComponent.this.drawFactoryProvider);
            map.put(SolidColorActivity.class, AppComponent.this.solidColorFactoryProvider);
            map.put(PhotoVidActivity.class, AppComponent.this.photoVidFactoryProvider);
            map.put(ShakeAndWinActivity.class, AppComponent.this.shakeAndWinFactoryProvider);
            // The fragment entry points at this injector's own provider, so a ProfilePicFrg is
            // injected against this page's graph and not a fresh one.
            map.put(ProfilePicFrg.class, profilePicFactoryProvider);
            // The class-keyed map is passed on as an unmodifiable view, so the dispatcher cannot
            // alter it. No string-keyed factories are registered.
            Map injectorFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            Map stringKeyedFactories = Collections.emptyMap();
            return new DispatchingAndroidInjector<>(injectorFactories, stringKeyedFactories);
        }

        @Override
        public void inject(Object instance) {
            // A cast to RegisterPage is required here. Any other instance type throws
            // ClassCastException before any field is set.
            RegisterPage page = (RegisterPage) instance;
            page.androidInjector = registerPageAndroidInjector();
            page.fragmentManager = fragmentManagerProvider.get();
            page.appPermission = appPermissionProvider.get();
            // Calling get() on the wrapped presenter provider triggers the presenter factory,
            // which pulls every dependency wired in the constructor.
            page.presenter = registerPresenterProvider.get();
            page.activity = activityProvider.get();
        }

        /**
         * This injector reads providers from both the enclosing page graph and the component, so a
         * fragment shares the page's cached activity, dialog helper, permission helper and image
         * picker.
         */
        public final class ProfilePicInjector implements ScreenInjector {
            public ValueProvider<EmailModel> emailModelProvider;
            public ValueProvider<ProfilePicPresenterImpl> profilePicPresenterImplProvider;
            public ValueProvider<ProfilePicPresenter> profilePicPresenterProvider;

            public ProfilePicInjector(ProfilePicFrg fragment, SelectLanguageFactoryProvider marker) {
                // The email model provider is the bare factory from the session manager, with no
                // wrapper. It is cast to its concrete factory type so it can be handed to the
                // presenter factory.
                EmailModel_Factory emailModelFactory = (EmailModel_Factory) (emailModelProvider = EmailModel_Factory.create(AppComponent.this.sessionManagerProvider));
                ValueProvider<Activity> activity = RegisterPageInjector.this.activityProvider;
                ValueProvider<DialogHelper> dialogHelper = RegisterPageInjector.this.dialogHelperProvider;
                AppComponent component = AppComponent.this;
                ValueProvider<ApiService> apiService = component.apiServiceProvider;
                ValueProvider<NetworkStatus> networkStatus = component.networkStatusProvider;
                // The DOB model factory takes no dependencies and is created anew for each
                // fragment injector.
                DobModel_Factory dobModelFactory = DobModel_Factory.create();
                ValueProvider<ProgressDialogHelper> progressDialogHelper = RegisterPageInjector.this.progressDialogHelperProvider;
                ValueProvider<App_permission> appPermission = RegisterPageInjector.this.appPermissionProvider;
                AppComponent sameComponent = AppComponent.this;
                ValueProvider<SessionManager> sessionManager = sameComponent.sessionManagerProvider;
                ValueProvider<ImagePicker> imagePicker = RegisterPageInjector.this.imagePickerProvider;
                ValueProvider<Context> context = sameComponent.contextProvider;
                ValueProvider<ApiService> uploadApiService = sameComponent.apiServiceProvider;
                ValueProvider<PreferenceTaskDataSource> preferences = sameComponent.preferenceTaskDataSourceProvider;
                ValueProvider<ImageUploader> imageUploader = sameComponent.imageUploaderProvider;
                // The presenter provider is wrapped, so repeated inject calls on this injector
                // return one presenter. profilePicPresenterImplProvider keeps the raw factory,
                // which is what get() would call directly.
                profilePicPresenterProvider = CachedProvider.wrap(profilePicPresenterImplProvider = new ProfilePicPresenterFactory(activity, emailModelFactory, dialogHelper, apiService, networkStatus, dobModelFactory, progressDialogHelper, appPermission, sessionManager, imagePicker, context, uploadApiService, preferences, imageUploader));
            }

            @Override
            public void inject(Object instance) {
                ProfilePicFrg fragment = (ProfilePicFrg) instance;
                // The fragment receives a newly built dispatcher from the enclosing page. As a
                // result, its own children resolve against the same 36-entry map.
                fragment.androidInjector = RegisterPageInjector.this.registerPageAndroidInjector();
                fragment.appPermission = RegisterPageInjector.this.appPermissionProvider.get();
                fragment.activity = RegisterPageInjector.this.activityProvider.get();
                fragment.sessionManager = AppComponent.this.sessionManagerProvider.get();
                fragment.presenter = profilePicPresenterProvider.get();
                // This is the same wrapped register presenter the page got in inject, so the
                // fragment and the page talk to one presenter instance.
                fragment.registerPresenter = RegisterPageInjector.this.registerPresenterProvider.get();
                TypeFaceManager typeFaceManager = AppComponent.this.typeFaceManagerProvider.get();
            }
        }

        /**
         * This factory is an inner class of RegisterPageInjector, so each injector it creates is
         * tied to the register graph that owns it.
         */
        public final class ProfilePicFactory implements ProfilePicInjectorFactory {
            public ProfilePicFactory(SelectLanguageFactoryProvider marker) {}

            @Override
            public ScreenInjector create(Object instance) {
                ProfilePicFrg fragment = (ProfilePicFrg) instance;
                Objects.requireNonNull(fragment);
                // The marker is passed as null. The new injector reads everything it needs from
                // the enclosing RegisterPageInjector.
                return new ProfilePicInjector(fragment, null);
            }
        }
    }

    /**
     * Every create call builds a new RegisterModule and a new RegisterPageInjector. Each register
     * page instance therefore gets its own graph and its own cached presenter.
     */
    public final class RegisterPageFactory implements RegisterPageInjectorFactory {
        public RegisterPageFactory(SelectLanguageFactoryProvider marker) {}

        @Override
        public ScreenInjector create(Object instance) {
            RegisterPage page = (RegisterPage) instance;
            Objects.requireNonNull(page);
            // The page is checked for null before the injector constructor runs, because that
            // constructor wraps the page in an InstanceProvider.
            return new RegisterPageInjector(new RegisterModule(), page, null);
        }
    }

    /**
     * Like RegisterPageInjector, this holds providers scoped to one MobileVerifyActivity. The five
     * child factory providers below receive this injector, so the fragments they handle can reach
     * its bindings.
     */
    public final class MobileVerifyInjector implements ScreenInjector {
        /**
         * These factory providers are created along with the injector. The fields that follow have
         * no initializer and stay null until assigned.
         */
        public ValueProvider<PhoneEntryInjectorFactory> phoneEntryFactoryProvider = new PhoneEntryFactoryProvider(this);
        public ValueProvider<CountryListInjectorFactory> countryListFactoryProvider = new CountryListFactoryProvider(this);
        public ValueProvider<OtpInjectorFactory> otpFactoryProvider = new OtpFactoryProvider(this);
        public ValueProvider<EmailEntryInjectorFactory> emailEntryFactoryProvider = new EmailEntryFactoryProvider(this);
        public ValueProvider<NameEntryInjectorFactory> nameEntryFactoryProvider = new NameEntryFactoryProvider(this);
        public ValueProvider<MobileVerifyActivity> mobileVerifyActivityProvider;
        public ValueProvider<Activity> activityProvider;
        public ValueProvider<FragmentManager> fragmentManagerProvider;
        public ValueProvider<MobileVerifyModel> mobileVerifyModelProvider;
        public ValueProvider<MobileVerifyPresenterImpl> mobileVerifyPresenterImplProvider;
        public ValueProvider<MobileVerifyPresenter> mobileVerifyPresenterProvider;
        /**
         * This binding maps a screen class to its injector-factory provider, the same shape as the
         * map built in registerPageAndroidInjector.
         */
        public ValueProvider<Map<Class<?>, ValueProvider<ScreenInjector.Factory<?>>>> injectorFactoriesProvider;
        public ValueProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
        public ValueProvider<PhoneFormatter> phoneFormatterProvider;
        public ValueProvider<PhnoFragment> phnoFragmentProvider;
        public ValueProvider<PhoneNumberPresenter> phoneNumberPresenterProvider;
        public ValueProvider<Geocoder> geocoderProvider;
        /**
         * Unlike the typed fields around it, the geocoder model provider is declared with a raw
         * type.
         */
        public ValueProvider geocoderModelProvider;
    }
}
