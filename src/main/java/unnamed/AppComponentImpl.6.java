/*
 * Wires dependency injection for the app's screens with dagger.android. AppComponentImpl holds one
 * Provider of an injector factory for each activity type, plus shared application-level providers.
 * The nested factories turn a target object into an injector whose inject() fills that object's
 * fields. MobileVerifyActivityInjector builds a per-activity graph in its constructor: the
 * activity, its FragmentManager, the verify presenter, shared state, the phone fragment, the
 * session store, the geocoder and the data manager. It also keys all 35 app-level factories and
 * its own five fragment factories by class, which backs a DispatchingAndroidInjector. The
 * constructor must finish before inject() runs, because inject() reads the providers it assigns.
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
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.campaignScreen.CampaignActivity;
import com.elvovel.livestory.coinWallet.CoinWalletActivity;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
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
import com.elvovel.livestory.mobileverify.main.PhnoFragment;
import com.elvovel.livestory.mobileverify.otp.Otp_Fragment;
import com.elvovel.livestory.mobileverify.otpreceive_error.ResentOtpFragment;
import com.elvovel.livestory.mobileverify.result.ResultFragment;
import com.elvovel.livestory.passportLocation.PassportActivity;
import com.elvovel.livestory.photoVidPreview.PhotoVidActivity;
import com.elvovel.livestory.register.RegisterPage;
import com.elvovel.livestory.selectLanguage.SelectLanguageActivity;
import com.elvovel.livestory.settings.SettingsActivity;
import com.elvovel.livestory.shakeandwin.ShakeAndWinActivity;
import com.elvovel.livestory.splash.SplashActivity;
import com.elvovel.livestory.userProfile.UserProfilePage;
import com.elvovel.livestory.webPage.WebActivity;

import dagger.android.DispatchingAndroidInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Holds the application-scoped graph. The 35 factory providers below are created with the
 * component, and each is given this component. MobileVerifyActivityInjector later keys them by
 * class in two separate map-building blocks, so renaming, adding or removing one means changing
 * both blocks.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Field initializers run in declaration order before any constructor body. These 35 providers
     * are therefore non-null by the time a nested injector reads them through
     * AppComponentImpl.this.
     */
    public Provider<SelectLanguageInjectorFactory> selectLanguageActivityProvider = new SelectLanguageFactoryProvider(this);
    public Provider<SplashInjectorFactory> splashInjectorFactory = new SplashFactoryProvider(this);
    public Provider<LoginInjectorFactory> loginInjectorFactory = new LoginFactoryProvider(this);
    public Provider<MobileVerifyInjectorFactory> mobileVerifyInjectorFactory = new MobileVerifyFactoryProvider(this);
    public Provider<RegisterPageInjectorFactory> registerPageProvider = new RegisterPageFactoryProvider(this);
    public Provider<FbRegisterInjectorFactory> fbRegisterInjectorFactory = new FbRegisterFactoryProvider(this);
    public Provider<MyPreferenceInjectorFactory> myPreferenceInjectorFactory = new MyPreferenceFactoryProvider(this);
    public Provider<HomeInjectorFactory> homeInjectorFactory = new HomeFactoryProvider(this);
    public Provider<MySearchPrefInjectorFactory> mySearchPrefProvider = new MySearchPrefFactoryProvider(this);
    public Provider<LiveBroadcastInjectorFactory> liveBroadcastInjectorFactory = new LiveBroadcastFactoryProvider(this);
    public Provider<UserProfileInjectorFactory> userProfileProvider = new UserProfileFactoryProvider(this);
    public Provider<MyProfileInjectorFactory> myProfileProvider = new MyProfileFactoryProvider(this);
    /**
     * This field holds the Settings factory, and the maps below key it by SettingsActivity.
     */
    public Provider<SettingsInjectorFactory> homeFragmentInjectorProvider = new SettingsFactoryProvider(this);
    /**
     * This field holds the EditProfile factory, and the maps below key it by EditProfileActivity.
     */
    public Provider<EditProfileInjectorFactory> discoveryInjectorProvider = new EditProfileFactoryProvider(this);
    public Provider<EditPrefInjectorFactory> editPrefProvider = new EditPrefFactoryProvider(this);
    public Provider<EditGenderInjectorFactory> editGenderProvider = new EditGenderFactoryProvider(this);
    public Provider<EditDobInjectorFactory> editDobInjectorFactory = new EditDobFactoryProvider(this);
    public Provider<EditEmailInjectorFactory> editEmailProvider = new EditEmailFactoryProvider(this);
    public Provider<EditNameInjectorFactory> editNameProvider = new EditNameFactoryProvider(this);
    public Provider<CustomLocInjectorFactory> customLocProvider = new CustomLocFactoryProvider(this);
    public Provider<WebInjectorFactory> webProvider = new WebFactoryProvider(this);
    public Provider<PassportInjectorFactory> passportProvider = new PassportFactoryProvider(this);
    public Provider<GoogleLocSearchInjectorFactory> googleLocSearchActivityProvider = new GoogleLocSearchFactoryProvider(this);
    public Provider<AddCoinInjectorFactory> addCoinActivityProvider = new AddCoinFactoryProvider(this);
    public Provider<ChatInjectorFactory> chatActivityProvider = new ChatFactoryProvider(this);
    /**
     * This field holds the SetupAccount factory and is keyed by SetupAccountActivity. The campaign
     * factory is campaignActivityProvider.
     */
    public Provider<SetupAccountInjectorFactory> campaignFactoryProviderAlt = new SetupAccountFactoryProvider(this);
    public Provider<ForgotPasswordInjectorFactory> forgotPasswordProvider = new ForgotPasswordFactoryProvider(this);
    public Provider<CoinWalletActivityBuilderFactory> coinWalletActivityProvider = new CoinWalletFactoryProvider(this);
    public Provider<SelectGifInjectorFactory> selectGifProvider = new SelectGifFactoryProvider(this);
    public Provider<ChatMessageActivityBuilderFactory> chatMessageActivityProvider = new ChatMessageFactoryProvider(this);
    public Provider<CampaignActivityListener> campaignActivityProvider = new CampaignFactoryProvider(this);
    public Provider<DrawActivityFactoryBinding> drawActivityProvider = new DrawFactoryProvider(this);
    public Provider<SolidColorInjectorFactory> solidColorActivityProvider = new SolidColorFactoryProvider(this);
    public Provider<PhotoVidInjectorFactory> photoVidActivityProvider = new PhotoVidFactoryProvider(this);
    public Provider<ShakeAndWinFactoryBinding> shakeAndWinActivityProvider = new ShakeAndWinFactoryProvider(this);
    /**
     * Application-level providers that the nested injectors read. For example, typeFaceManager
     * goes into DrawActivity and the fragments, context goes into SharedState and SessionStore,
     * and the coin, ad and database providers go into DataManagerFactory.
     */
    public Provider<Context> context;
    public Provider<Utility> utility;
    public Provider<PreferenceTaskDataSource> preferenceTaskDataSource;
    public Provider<TypeFaceManager> typeFaceManager;
    public Provider<VerifyApi> verifyApi;
    public Provider<VerifyRepository> verifyRepository;
    public Provider<CoinBalanceHolder> coinBalanceHolder;
    public Provider<CoinConfigWrapper> coinConfigProvider;
    public Provider<CouchDbController> couchDbController;
    public Provider<AdPlacementConfig> adPlacementConfig;
    public Provider<PassportLocationDataSource> passportLocationDataSource;
    public Provider<ArrayList<SubsPlan>> subsPlansProvider;

    /**
     * Turns a target object into a ShakeAndWinInjector, after confirming it is a non-null
     * ShakeAndWinActivity.
     */
    public final class ShakeAndWinInjectorFactory implements ShakeAndWinFactoryBinding {
        public ShakeAndWinInjectorFactory(SelectLanguageFactoryProvider marker) {}

        @Override
        public ActivityInjector create(Object target) {
            // The cast throws ClassCastException for any other type. A null target passes the
            // cast, so the next line is the check that rejects null, with a NullPointerException.
            ShakeAndWinActivity activity = (ShakeAndWinActivity) target;
            Objects.requireNonNull(activity);
            return new ShakeAndWinInjector(activity);
        }
    }

    /**
     * Injects a DrawActivity in two steps: first its androidInjector from the component, then the
     * shared TypeFaceManager. The constructor keeps nothing, so the activity handled is whatever
     * object inject() receives.
     */
    public final class DrawActivityInjector implements ActivityInjector {
        public DrawActivityInjector(DrawActivity activity) {}

        @Override
        public void inject(Object target) {
            DrawActivity activity = (DrawActivity) target;
            // Takes the component's own androidInjector(), not an activity-scoped map like the one
            // MobileVerifyActivity gets from createInjector().
            activity.androidInjector = AppComponentImpl.this.androidInjector();
            // Writes through DrawActivity_MembersInjector rather than by direct field assignment.
            // Each inject() call asks the typeFaceManager provider again.
            DrawActivity_MembersInjector.injectTypeFaceManager(activity, AppComponentImpl.this.typeFaceManager.get());
        }
    }

    /**
     * Creates a DrawActivityInjector for a DrawActivity target, using the same
     * cast-then-null-check sequence as the other factories.
     */
    public final class DrawActivityInjectorBuilder implements DrawActivityFactoryBinding {
        public DrawActivityInjectorBuilder(SelectLanguageFactoryProvider marker) {}

        @Override
        public ActivityInjector create(Object target) {
            DrawActivity activity = (DrawActivity) target;
            Objects.requireNonNull(activity);
            return new DrawActivityInjector(activity);
        }
    }

    /**
     * Sets only the dispatching injector; this component supplies CampaignActivity with no other
     * dependency.
     */
    public final class CampaignActivityInjector implements ActivityInjector {
        public CampaignActivityInjector(CampaignActivity activity) {}

        /**
         * The cast fails for anything other than a CampaignActivity. A null target would fail at
         * the field write.
         */
        @Override
        public void inject(Object target) {
            ((CampaignActivity) target).androidInjector = AppComponentImpl.this.androidInjector();
        }
    }

    /**
     * Produces a CampaignActivityInjector for a non-null CampaignActivity. A non-CampaignActivity
     * target fails at the cast.
     */
    public final class CampaignActivityInjectorFactory implements CampaignActivityListener {
        public CampaignActivityInjectorFactory(SelectLanguageFactoryProvider marker) {}

        @Override
        public ActivityInjector create(Object target) {
            CampaignActivity activity = (CampaignActivity) target;
            Objects.requireNonNull(activity);
            return new CampaignActivityInjector(activity);
        }
    }

    /**
     * Unlike the campaign and draw factories, builds its injector with a new ChatMessageModule on
     * each create() and passes null as the third argument. Two ChatMessageActivity instances
     * therefore never share a module object.
     */
    public final class ChatMessageActivityInjectorFactory implements ChatMessageActivityBuilderFactory {
        public ChatMessageActivityInjectorFactory(SelectLanguageFactoryProvider marker) {}

        @Override
        public ActivityInjector create(Object target) {
            ChatMessageActivity activity = (ChatMessageActivity) target;
            Objects.requireNonNull(activity);
            return new ChatMessageActivityInjector(new ChatMessageModule(), activity, null);
        }
    }

    /**
     * Follows the same pattern as the chat-message factory: a fresh CoinWalletModule on each
     * create(), with null as the third argument.
     */
    public final class CoinWalletActivityInjectorFactory implements CoinWalletActivityBuilderFactory {
        public CoinWalletActivityInjectorFactory(SelectLanguageFactoryProvider marker) {}

        @Override
        public ActivityInjector create(Object target) {
            CoinWalletActivity activity = (CoinWalletActivity) target;
            Objects.requireNonNull(activity);
            return new CoinWalletActivityInjector(new CoinWalletModule(), activity, null);
        }
    }

    /**
     * Activity-scoped injector for MobileVerifyActivity. It owns the providers for the
     * verification flow and the factories for its five fragment types. Those fragment injectors
     * reach back into this instance through MobileVerifyActivityInjector.this.
     */
    public final class MobileVerifyActivityInjector implements ActivityInjector {
        /**
         * These five fragment-factory providers are field-initialized with this injector. Field
         * initializers run before the constructor body, so all five exist when the constructor
         * copies them into the class map.
         */
        public Provider<PhnoFragmentInjectorFactory> phnoFragmentInjectorFactory = new PhnoFragmentFactoryProvider(this);
        public Provider<SharedStateInjectorFactory> sharedStateInjectorFactory = new SharedStateFactoryProvider(this);
        public Provider<ResultFragmentInjectorFactory> resultFragmentInjectorFactory = new ResultFragmentFactoryProvider(this);
        public Provider<OtpFragmentInjectorFactory> otpFragmentFactoryProvider = new OtpFragmentFactoryProvider(this);
        public Provider<ResentOtpFragmentFactoryBinding> resentOtpFragmentInjectorFactory = new ResentOtpFragmentFactoryProvider(this);
        /**
         * The unwrapped FixedProvider around the activity. activityProvider holds the
         * MemoizingProvider-wrapped form of the same provider.
         */
        public Provider<MobileVerifyActivity> mobileVerifyActivityProvider;
        public Provider<Activity> activityProvider;
        public Provider<FragmentManager> fragmentManagerProvider;
        public Provider<VerifyView> verifyViewProvider;
        public Provider<VerifyPresenterImpl> verifyPresenterImplProvider;
        public Provider<VerifyPresenter> verifyPresenterProvider;
        /**
         * Both are assigned in the constructor. inject() and the fragment injectors instead call
         * createInjector() to get a new dispatching injector.
         */
        public Provider<Map<Class<?>, Provider<ActivityInjector.Factory<?>>>> injectorFactoriesProvider;
        public Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;
        public Provider<SharedState> sharedStateProvider;
        public Provider<PhnoFragment> phnoFragmentProvider;
        public Provider<SessionStore> sessionStoreProvider;
        public Provider<Geocoder> geocoderProvider;
        /**
         * Declared as a raw Provider; the constructor fills it with the DataManager provider.
         */
        public Provider dataManagerProvider;

        /**
         * Builds the graph in dependency order. It starts with the activity, then what is built
         * from it (FragmentManager, view, presenter), then the class map and dispatching injector.
         * Last come the phone-fragment, session, geocoder and data-manager providers, which take
         * earlier ones as inputs. Moving a step ahead of one of its inputs would hand that factory
         * a null field.
         */
        public MobileVerifyActivityInjector(MobileVerifyModule module, MobileVerifyActivity activity, SelectLanguageFactoryProvider marker) {
            Provider instanceProvider = new FixedProvider(activity);
            mobileVerifyActivityProvider = instanceProvider;
            Object uninitialized = MemoizingProvider.UNINITIALIZED;
            // Wraps only when the provider is not already a MemoizingProvider, so the wrappers
            // never nest. The same check appears for each provider below.
            if (!(instanceProvider instanceof MemoizingProvider)) {
                instanceProvider = new MemoizingProvider(instanceProvider);
            }
            activityProvider = instanceProvider;
            // Built from the wrapped activity provider, so the FragmentManager is derived from the
            // activity being injected.
            Provider<FragmentManager> fragmentManagerFactory = new FragmentManagerFactory(instanceProvider);
            fragmentManagerProvider = !(fragmentManagerFactory instanceof MemoizingProvider) ? new MemoizingProvider(fragmentManagerFactory) : fragmentManagerFactory;
            // The view provider comes from the unwrapped activity provider and is stored both in
            // the field and in a local variable for the presenter factory.
            Provider viewProvider = verifyViewProvider = MemoizingProvider.provider(mobileVerifyActivityProvider);
            Provider<VerifyApi> verifyApi = AppComponentImpl.this.verifyApi;
            Provider<VerifyRepository> verifyRepository = AppComponentImpl.this.verifyRepository;
            VerifyStateFactory stateFactory = VerifyStateFactory.InstanceHolder.INSTANCE;
            // Combines the app-wide VerifyApi and VerifyRepository with this activity's view
            // provider and the singleton state factory.
            Provider<VerifyPresenterImpl> presenterFactory = new VerifyPresenterFactory(verifyApi, verifyRepository, viewProvider, stateFactory);
            verifyPresenterImplProvider = presenterFactory;
            // When the factory is already memoizing, the raw double cast reuses it as a
            // Provider<VerifyPresenter>; otherwise the wrapper is stored.
            // verifyPresenterImplProvider keeps the unwrapped factory.
            verifyPresenterProvider = !(presenterFactory instanceof MemoizingProvider) ? new MemoizingProvider(presenterFactory) : (Provider<VerifyPresenter>) (Provider) presenterFactory;
            // Sized for 40 entries: the 35 app-level factories plus this injector's 5 fragment
            // factories. LinkedHashMap keeps insertion order. A repeated key would replace the
            // earlier provider, but no key repeats here.
            LinkedHashMap map = CollectionUtils.MapHelper.newLinkedHashMapWithExpectedSize(40);
            Provider<SelectLanguageInjectorFactory> selectLanguage = AppComponentImpl.this.selectLanguageActivityProvider;
            // Each requireNonNull, with the message provider, fails construction if a factory
            // field is null, instead of failing at the first lookup for that class.
            Objects.requireNonNull(selectLanguage, "provider");
            map.put(SelectLanguageActivity.class, selectLanguage);
            Provider<SplashInjectorFactory> splash = AppComponentImpl.this.splashInjectorFactory;
            Objects.requireNonNull(splash, "provider");
            map.put(SplashActivity.class, splash);
            Provider<LoginInjectorFactory> login = AppComponentImpl.this.loginInjectorFactory;
            Objects.requireNonNull(login, "provider");
            map.put(LoginActivity.class, login);
            Provider<MobileVerifyInjectorFactory> mobileVerify = AppComponentImpl.this.mobileVerifyInjectorFactory;
            Objects.requireNonNull(mobileVerify, "provider");
            map.put(MobileVerifyActivity.class, mobileVerify);
            Provider<RegisterPageInjectorFactory> registerPage = AppComponentImpl.this.registerPageProvider;
            Objects.requireNonNull(registerPage, "provider");
            map.put(RegisterPage.class, registerPage);
            Provider<FbRegisterInjectorFactory> fbRegister = AppComponentImpl.this.fbRegisterInjectorFactory;
            Objects.requireNonNull(fbRegister, "provider");
            map.put(FbRegisterPage.class, fbRegister);
            Provider<MyPreferenceInjectorFactory> myPreference = AppComponentImpl.this.myPreferenceInjectorFactory;
            Objects.requireNonNull(myPreference, "provider");
            map.put(MyPreferencePage.class, myPreference);
            Provider<HomeInjectorFactory> home = AppComponentImpl.this.homeInjectorFactory;
            Objects.requireNonNull(home, "provider");
            map.put(HomeActivity.class, home);
            Provider<MySearchPrefInjectorFactory> mySearchPref = AppComponentImpl.this.mySearchPrefProvider;
            Objects.requireNonNull(mySearchPref, "provider");
            map.put(MySearchPref.class, mySearchPref);
            Provider<LiveBroadcastInjectorFactory> liveBroadcast = AppComponentImpl.this.liveBroadcastInjectorFactory;
            Objects.requireNonNull(liveBroadcast, "provider");
            map.put(LiveBroadcastActivity.class, liveBroadcast);
            Provider<UserProfileInjectorFactory> userProfile = AppComponentImpl.this.userProfileProvider;
            Objects.requireNonNull(userProfile, "provider");
            map.put(UserProfilePage.class, userProfile);
            Provider<MyProfileInjectorFactory> myProfile = AppComponentImpl.this.myProfileProvider;
            Objects.requireNonNull(myProfile, "provider");
            map.put(MyProfilePage.class, myProfile);
            Provider<SettingsInjectorFactory> settings = AppComponentImpl.this.homeFragmentInjectorProvider;
            Objects.requireNonNull(settings, "provider");
            map.put(SettingsActivity.class, settings);
            Provider<EditProfileInjectorFactory> editProfile = AppComponentImpl.this.discoveryInjectorProvider;
            Objects.requireNonNull(editProfile, "provider");
            map.put(EditProfileActivity.class, editProfile);
            Provider<EditPrefInjectorFactory> editPref = AppComponentImpl.this.editPrefProvider;
            Objects.requireNonNull(editPref, "provider");
            map.put(EditPrefActivity.class, editPref);
            Provider<EditGenderInjectorFactory> editGender = AppComponentImpl.this.editGenderProvider;
            Objects.requireNonNull(editGender, "provider");
            map.put(EditGenderActivity.class, editGender);
            Provider<EditDobInjectorFactory> editDob = AppComponentImpl.this.editDobInjectorFactory;
            Objects.requireNonNull(editDob, "provider");
            map.put(EditDobActivity.class, editDob);
            Provider<EditEmailInjectorFactory> editEmail = AppComponentImpl.this.editEmailProvider;
            Objects.requireNonNull(editEmail, "provider");
            map.put(EditEmailActivity.class, editEmail);
            Provider<EditNameInjectorFactory> editName = AppComponentImpl.this.editNameProvider;
            Objects.requireNonNull(editName, "provider");
            map.put(EditNameActivity.class, editName);
            Provider<CustomLocInjectorFactory> customLoc = AppComponentImpl.this.customLocProvider;
            Objects.requireNonNull(customLoc, "provider");
            map.put(CustomLocActivity.class, customLoc);
            Provider<WebInjectorFactory> web = AppComponentImpl.this.webProvider;
            Objects.requireNonNull(web, "provider");
            map.put(WebActivity.class, web);
            Provider<PassportInjectorFactory> passport = AppComponentImpl.this.passportProvider;
            Objects.requireNonNull(passport, "provider");
            map.put(PassportActivity.class, passport);
            Provider<GoogleLocSearchInjectorFactory> googleLocSearch = AppComponentImpl.this.googleLocSearchActivityProvider;
            Objects.requireNonNull(googleLocSearch, "provider");
            map.put(GoogleLocSearchActivity.class, googleLocSearch);
            Provider<AddCoinInjectorFactory> addCoin = AppComponentImpl.this.addCoinActivityProvider;
            Objects.requireNonNull(addCoin, "provider");
            map.put(AddCoinActivity.class, addCoin);
            Provider<ChatInjectorFactory> chat = AppComponentImpl.this.chatActivityProvider;
            Objects.requireNonNull(chat, "provider");
            map.put(ChatActivity.class, chat);
            Provider<SetupAccountInjectorFactory> setupAccount = AppComponentImpl.this.campaignFactoryProviderAlt;
            Objects.requireNonNull(setupAccount, "provider");
            map.put(SetupAccountActivity.class, setupAccount);
            Provider<ForgotPasswordInjectorFactory> forgotPassword = AppComponentImpl.this.forgotPasswordProvider;
            Objects.requireNonNull(forgotPassword, "provider");
            map.put(ForgotPasswordActivity.class, forgotPassword);
            Provider<CoinWalletActivityBuilderFactory> coinWallet = AppComponentImpl.this.coinWalletActivityProvider;
            Objects.requireNonNull(coinWallet, "provider");
            map.put(CoinWalletActivity.class, coinWallet);
            Provider<SelectGifInjectorFactory> selectGif = AppComponentImpl.this.selectGifProvider;
            Objects.requireNonNull(selectGif, "provider");
            map.put(SelectGIF.class, selectGif);
            Provider<ChatMessageActivityBuilderFactory> chatMessage = AppComponentImpl.this.chatMessageActivityProvider;
            Objects.requireNonNull(chatMessage, "provider");
            map.put(ChatMessageActivity.class, chatMessage);
            Provider<CampaignActivityListener> campaign = AppComponentImpl.this.campaignActivityProvider;
            Objects.requireNonNull(campaign, "provider");
            map.put(CampaignActivity.class, campaign);
            Provider<DrawActivityFactoryBinding> draw = AppComponentImpl.this.drawActivityProvider;
            Objects.requireNonNull(draw, "provider");
            map.put(DrawActivity.class, draw);
            Provider<SolidColorInjectorFactory> solidColor = AppComponentImpl.this.solidColorActivityProvider;
            Objects.requireNonNull(solidColor, "provider");
            map.put(SolidColorActivity.class, solidColor);
            Provider<PhotoVidInjectorFactory> photoVid = AppComponentImpl.this.photoVidActivityProvider;
            Objects.requireNonNull(photoVid, "provider");
            map.put(PhotoVidActivity.class, photoVid);
            Provider<ShakeAndWinFactoryBinding> shakeAndWin = AppComponentImpl.this.shakeAndWinActivityProvider;
            Objects.requireNonNull(shakeAndWin, "provider");
            map.put(ShakeAndWinActivity.class, shakeAndWin);
            // The fragment entries read this injector's own fields rather than the component's, so
            // lookups for these five classes resolve within this activity's graph.
            Provider<PhnoFragmentInjectorFactory> phnoInjectors = this.phnoFragmentInjectorFactory;
            Objects.requireNonNull(phnoInjectors, "provider");
            map.put(PhnoFragment.class, phnoInjectors);
            Provider<SharedStateInjectorFactory> sharedStateInjectors = sharedStateInjectorFactory;
            Objects.requireNonNull(sharedStateInjectors, "provider");
            map.put(SharedState.class, sharedStateInjectors);
            Provider<ResultFragmentInjectorFactory> resultInjectors = resultFragmentInjectorFactory;
            Objects.requireNonNull(resultInjectors, "provider");
            map.put(ResultFragment.class, resultInjectors);
            Provider<OtpFragmentInjectorFactory> otpInjectors = otpFragmentFactoryProvider;
            Objects.requireNonNull(otpInjectors, "provider");
            map.put(Otp_Fragment.class, otpInjectors);
            Provider<ResentOtpFragmentFactoryBinding> resentOtpInjectors = resentOtpFragmentInjectorFactory;
            Objects.requireNonNull(resentOtpInjectors, "provider");
            map.put(ResentOtpFragment.class, resentOtpInjectors);
            // Passes the map to ProviderMapFactory with null as the second argument. The same
            // object is stored as injectorFactoriesProvider and kept in a local variable typed for
            // the next line.
            ProviderMapFactory mapFactory = (ProviderMapFactory) (injectorFactoriesProvider = new ProviderMapFactory(map, null));
            Provider emptyMap = EmptyMapFactory.EMPTY;
            // EmptyMapFactory.EMPTY fills the second map slot, just as createInjector() passes
            // Collections.emptyMap() for string keys. Only the class keys above can resolve.
            this.dispatchingInjectorProvider = new DispatchingInjectorFactory<>(mapFactory, emptyMap);
            Provider<TypeFaceManager> typeFaces = AppComponentImpl.this.typeFaceManager;
            Provider<Context> appContext = AppComponentImpl.this.context;
            // Shared state is built from app-level typefaces and context only, with no
            // activity-scoped input.
            SharedStateFactory sharedStateFactory = new SharedStateFactory(typeFaces, appContext);
            Provider sharedState;
            // The Object cast lets this instanceof compile whatever SharedStateFactory's declared
            // type is. The branch then either reuses the factory or wraps it, as above.
            if ((Object) sharedStateFactory instanceof MemoizingProvider) {
                sharedState = sharedStateFactory;
            } else {
                sharedState = new MemoizingProvider(sharedStateFactory);
            }
            sharedStateProvider = sharedState;
            Provider<DispatchingAndroidInjector<Object>> dispatchingInjector = this.dispatchingInjectorProvider;
            Provider<Utility> utility = AppComponentImpl.this.utility;
            Provider<FragmentManager> fragmentManager = fragmentManagerProvider;
            Provider<Activity> hostActivity = activityProvider;
            Provider<VerifyPresenter> presenter = verifyPresenterProvider;
            PhoneStateFactory phoneStateFactory = PhoneStateFactory.InstanceHolder.INSTANCE;
            Provider<PreferenceTaskDataSource> preferences = AppComponentImpl.this.preferenceTaskDataSource;
            Provider<TypeFaceManager> fragmentTypeFaces = AppComponentImpl.this.typeFaceManager;
            // Takes nine inputs. The dispatching injector, shared state, FragmentManager, activity
            // and presenter providers come from this injector, and all were assigned above. The
            // dispatching injector given here is the one built in the constructor, not one from
            // createInjector().
            Provider<PhnoFragment> phnoFragmentFactory = new PhnoFragmentFactory(dispatchingInjector, utility, sharedState, fragmentManager, hostActivity, presenter, phoneStateFactory, preferences, fragmentTypeFaces);
            phnoFragmentProvider = !(phnoFragmentFactory instanceof MemoizingProvider) ? new MemoizingProvider(phnoFragmentFactory) : phnoFragmentFactory;
            Provider<Context> sessionContext = AppComponentImpl.this.context;
            // Pairs the MobileVerifyModule passed to the constructor with the app context.
            Provider<SessionStore> sessionStoreFactory = new SessionStoreModuleFactory(module, sessionContext);
            sessionStoreProvider = !(sessionStoreFactory instanceof MemoizingProvider) ? new MemoizingProvider(sessionStoreFactory) : sessionStoreFactory;
            Provider<Activity> geocoderActivity = activityProvider;
            // The geocoder is built from the module and the activity provider rather than the app
            // context, so the same instanceof-then-wrap step follows.
            GeocoderModuleFactory geocoderFactory = new GeocoderModuleFactory(module, geocoderActivity);
            Provider geocoder;
            if ((Object) geocoderFactory instanceof MemoizingProvider) {
                geocoder = geocoderFactory;
            } else {
                geocoder = new MemoizingProvider(geocoderFactory);
            }
            geocoderProvider = geocoder;
            Provider<Utility> dataUtility = AppComponentImpl.this.utility;
            Provider<Context> dataContext = AppComponentImpl.this.context;
            Provider<PreferenceTaskDataSource> dataPreferences = AppComponentImpl.this.preferenceTaskDataSource;
            Provider<PassportLocationDataSource> passportLocations = AppComponentImpl.this.passportLocationDataSource;
            Provider<CouchDbController> couchDb = AppComponentImpl.this.couchDbController;
            Provider<AdPlacementConfig> adPlacement = AppComponentImpl.this.adPlacementConfig;
            Provider<CoinConfigWrapper> coinConfig = AppComponentImpl.this.coinConfigProvider;
            Provider<CoinBalanceHolder> coinBalance = AppComponentImpl.this.coinBalanceHolder;
            // Mixes eight app-level providers with the activity-scoped geocoder from above. The
            // data manager therefore depends on this injector's graph, not just the application's.
            Provider<DataManager> dataManagerFactory = new DataManagerFactory(dataUtility, dataContext, dataPreferences, passportLocations, couchDb, adPlacement, geocoder, coinConfig, coinBalance);
            dataManagerProvider = !(dataManagerFactory instanceof MemoizingProvider) ? new MemoizingProvider(dataManagerFactory) : dataManagerFactory;
        }

        /**
         * Builds a new DispatchingAndroidInjector on each call from a freshly filled 40-entry map,
         * with the same keys and providers as the constructor's map but without the requireNonNull
         * checks. Two calls return two distinct injectors over equal maps;
         * ResentOtpFragmentInjector makes two such calls in one inject().
         */
        public final DispatchingAndroidInjector<Object> createInjector() {
            Map map = CollectionUtils.MapHelper.newLinkedHashMapWithExpectedSize(40);
            map.put(SelectLanguageActivity.class, AppComponentImpl.this.selectLanguageActivityProvider);
            map.put(SplashActivity.class, AppComponentImpl.this.splashInjectorFactory);
            map.put(LoginActivity.class, AppComponentImpl.this.loginInjectorFactory);
            map.put(MobileVerifyActivity.class, AppComponentImpl.this.mobileVerifyInjectorFactory);
            map.put(RegisterPage.class, AppComponentImpl.this.registerPageProvider);
            map.put(FbRegisterPage.class, AppComponentImpl.this.fbRegisterInjectorFactory);
            map.put(MyPreferencePage.class, AppComponentImpl.this.myPreferenceInjectorFactory);
            map.put(HomeActivity.class, AppComponentImpl.this.homeInjectorFactory);
            map.put(MySearchPref.class, AppComponentImpl.this.mySearchPrefProvider);
            map.put(LiveBroadcastActivity.class, AppComponentImpl.this.liveBroadcastInjectorFactory);
            map.put(UserProfilePage.class, AppComponentImpl.this.userProfileProvider);
            map.put(MyProfilePage.class, AppComponentImpl.this.myProfileProvider);
            map.put(SettingsActivity.class, AppComponentImpl.this.homeFragmentInjectorProvider);
            map.put(EditProfileActivity.class, AppComponentImpl.this.discoveryInjectorProvider);
            map.put(EditPrefActivity.class, AppComponentImpl.this.editPrefProvider);
            map.put(EditGenderActivity.class, AppComponentImpl.this.editGenderProvider);
            map.put(EditDobActivity.class, AppComponentImpl.this.editDobInjectorFactory);
            map.put(EditEmailActivity.class, AppComponentImpl.this.editEmailProvider);
            map.put(EditNameActivity.class, AppComponentImpl.this.editNameProvider);
            map.put(CustomLocActivity.class, AppComponentImpl.this.customLocProvider);
            map.put(WebActivity.class, AppComponentImpl.this.webProvider);
            map.put(PassportActivity.class, AppComponentImpl.this.passportProvider);
            map.put(GoogleLocSearchActivity.class, AppComponentImpl.this.googleLocSearchActivityProvider);
            map.put(AddCoinActivity.class, AppComponentImpl.this.addCoinActivityProvider);
            map.put(ChatActivity.class, AppComponentImpl.this.chatActivityProvider);
            map.put(SetupAccountActivity.class, AppComponentImpl.this.campaignFactoryProviderAlt);
            map.put(ForgotPasswordActivity.class, AppComponentImpl.this.forgotPasswordProvider);
            map.put(CoinWalletActivity.class, AppComponentImpl.this.coinWalletActivityProvider);
            map.put(SelectGIF.class, AppComponentImpl.this.selectGifProvider);
            map.put(ChatMessageActivity.class, AppComponentImpl.this.chatMessageActivityProvider);
            map.put(CampaignActivity.class, AppComponentImpl.this.campaignActivityProvider);
            map.put(DrawActivity.class, AppComponentImpl.this.drawActivityProvider);
            map.put(SolidColorActivity.class, AppComponentImpl.this.solidColorActivityProvider);
            map.put(PhotoVidActivity.class, AppComponentImpl.this.photoVidActivityProvider);
            map.put(ShakeAndWinActivity.class, AppComponentImpl.this.shakeAndWinActivityProvider);
            // The same five fragment factories from this injector, keyed by fragment class.
            map.put(PhnoFragment.class, phnoFragmentInjectorFactory);
            map.put(SharedState.class, sharedStateInjectorFactory);
            map.put(ResultFragment.class, resultFragmentInjectorFactory);
            map.put(Otp_Fragment.class, otpFragmentFactoryProvider);
            map.put(ResentOtpFragment.class, resentOtpFragmentInjectorFactory);
            // After 40 puts with distinct keys the map is never empty here, so the unmodifiable
            // view is the branch taken. No other code holds the local map, so the view's contents
            // cannot change.
            Map injectorFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            // No string-keyed factories exist, so lookups go only through the class-keyed map.
            Map stringKeyFactories = Collections.emptyMap();
            return new DispatchingAndroidInjector<>(injectorFactories, stringKeyFactories);
        }

        /**
         * Requires a MobileVerifyActivity; any other type fails at the cast. It sets
         * androidInjector from a new createInjector() call, then pulls the host activity,
         * FragmentManager, presenter and phone fragment from the providers the constructor built.
         */
        @Override
        public void inject(Object target) {
            MobileVerifyActivity activity = (MobileVerifyActivity) target;
            activity.androidInjector = createInjector();
            activity.hostActivity = activityProvider.get();
            activity.fragmentManager = fragmentManagerProvider.get();
            activity.presenter = verifyPresenterProvider.get();
            // The factory behind this provider was given the shared-state, FragmentManager,
            // activity and presenter providers at construction, so those must already be assigned,
            // and they are.
            activity.phnoFragment = phnoFragmentProvider.get();
        }

        /**
         * Fills a ResentOtpFragment from this activity's graph (session store, activity,
         * presenter) and from the application component (utility, typefaces).
         */
        public final class ResentOtpFragmentInjector implements ActivityInjector {
            public ResentOtpFragmentInjector(ResentOtpFragment fragment) {}

            @Override
            public void inject(Object target) {
                ResentOtpFragment fragment = (ResentOtpFragment) target;
                // A fresh dispatching injector built over this activity's class map, separate from
                // the one MobileVerifyActivity received.
                fragment.androidInjector = MobileVerifyActivityInjector.this.createInjector();
                fragment.sessionStore = MobileVerifyActivityInjector.this.sessionStoreProvider.get();
                fragment.hostActivity = MobileVerifyActivityInjector.this.activityProvider.get();
                fragment.utility = AppComponentImpl.this.utility.get();
                fragment.typeFaceManager = AppComponentImpl.this.typeFaceManager.get();
                // Created with new rather than through a provider, so each inject() makes its own
                // helper. Its presenter is set by hand before the helper is handed to the
                // fragment.
                ResendOtpHelper resendOtpHelper = new ResendOtpHelper();
                resendOtpHelper.presenter = MobileVerifyActivityInjector.this.verifyPresenterProvider.get();
                fragment.resendOtpHelper = resendOtpHelper;
                // Asks the presenter provider again, in a separate get() call from the helper's.
                fragment.presenter = MobileVerifyActivityInjector.this.verifyPresenterProvider.get();
                // An Otp_Fragment is built and injected here but not kept.
                Otp_Fragment otpFragment = new Otp_Fragment();
                // Receives its own createInjector() result, a second injector distinct from the
                // one given to the ResentOtpFragment above.
                otpFragment.androidInjector = MobileVerifyActivityInjector.this.createInjector();
                otpFragment.hostActivity = MobileVerifyActivityInjector.this.activityProvider.get();
                // Like the resend helper, the form helper is created directly, once per inject()
                // call.
                otpFragment.formHelper = new OtpFormHelper();
                otpFragment.preferenceTaskDataSource = AppComponentImpl.this.preferenceTaskDataSource.get();
                otpFragment.presenter = MobileVerifyActivityInjector.this.verifyPresenterProvider.get();
                otpFragment.typeFaceManager = AppComponentImpl.this.typeFaceManager.get();
                otpFragment.utility = AppComponentImpl.this.utility.get();
            }
        }

        /**
         * Creates a ResentOtpFragmentInjector for a ResentOtpFragment, using the same
         * cast-then-null-check sequence as the activity factories. As an inner class of
         * MobileVerifyActivityInjector, the injector it returns reads that activity's providers.
         */
        public final class ResentOtpFragmentInjectorFactoryBinding implements ResentOtpFragmentFactoryBinding {
            public ResentOtpFragmentInjectorFactoryBinding(SelectLanguageFactoryProvider marker) {}

            @Override
            public ActivityInjector create(Object target) {
                // A wrong fragment type fails here with ClassCastException. A null target passes
                // the cast and is rejected on the next line.
                ResentOtpFragment fragment = (ResentOtpFragment) target;
                Objects.requireNonNull(fragment);
                return new ResentOtpFragmentInjector(fragment);
            }
        }
    }
}
