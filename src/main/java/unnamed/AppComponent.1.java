/*
 * Wires the app's objects into its Android screens and, for the coin wallet, into that screen's
 * fragments. For each screen, a factory class casts the object it is handed, rejects null and
 * returns an injector; that injector's inject method later fills the screen's fields. App-wide
 * values come from the ValueProvider fields of AppComponent, which the inner injectors read
 * through AppComponent.this. Per-screen values are chained together in an injector's constructor,
 * often wrapped in CachedProvider, and are read only when inject runs. So the order is create,
 * then inject. The coin wallet injector builds a dispatching injector whose class map adds the
 * wallet's three fragment factories to the screen factories.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.telmevex.com.FacebookManager;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.ForgotPassword.ForgotPasswordActivity;
import com.elvovel.livestory.MqttChat.Giphy.SelectGIF;
import com.elvovel.livestory.MqttChat.Giphy.SelectGIF_MembersInjector;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.DrawActivity;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.DrawActivity_MembersInjector;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.SolidColorActivity;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.SolidColorActivity_MembersInjector;
import com.elvovel.livestory.MqttManager.MqttRxObserver;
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
import com.elvovel.livestory.coinWallet.allCoin.AllCoinFrag;
import com.elvovel.livestory.coinWallet.coinIn.InCoinFrag;
import com.elvovel.livestory.coinWallet.coinOut.OutCoinFrag;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.ProUserModel;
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
import com.elvovel.livestory.userProfile.UserProfilePage;
import com.elvovel.livestory.util.ImageData;
import com.elvovel.livestory.webPage.WebActivity;

import dagger.android.DispatchingAndroidInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class AppComponent implements ApplicationInjector {
    /**
     * One provider per screen injector factory, each built with this component so the factory it
     * yields can reach the app-wide providers. fragmentDispatchingInjector puts these providers in
     * its class-keyed map under the matching screen class.
     */
    public ValueProvider<SelectLanguageInjectorFactory> selectLanguageInjectorFactoryProvider = new SelectLanguageInjectorFactoryProvider(this);
    public ValueProvider<SplashInjectorFactory> splashInjectorFactoryProvider = new SplashInjectorFactoryProvider(this);
    public ValueProvider<LoginInjectorFactory> loginInjectorFactoryProvider = new LoginInjectorFactoryProvider(this);
    public ValueProvider<MobileVerifyInjectorFactory> mobileVerifyInjectorFactoryProvider = new MobileVerifyInjectorFactoryProvider(this);
    public ValueProvider<RegisterInjectorFactory> registerInjectorFactoryProvider = new RegisterInjectorFactoryProvider(this);
    public ValueProvider<FbRegisterInjectorFactory> fbRegisterInjectorFactoryProvider = new FbRegisterInjectorFactoryProvider(this);
    public ValueProvider<MyPreferenceInjectorFactory> myPreferenceInjectorFactoryProvider = new MyPreferenceInjectorFactoryProvider(this);
    public ValueProvider<HomeInjectorFactory> homeInjectorFactoryProvider = new HomeInjectorFactoryProvider(this);
    public ValueProvider<MySearchPrefInjectorFactory> mySearchPrefInjectorFactoryProvider = new MySearchPrefInjectorFactoryProvider(this);
    public ValueProvider<LiveBroadcastInjectorFactory> liveBroadcastInjectorFactoryProvider = new LiveBroadcastInjectorFactoryProvider(this);
    public ValueProvider<UserProfileInjectorFactory> userProfileInjectorFactoryProvider = new UserProfileInjectorFactoryProvider(this);
    public ValueProvider<MyProfileInjectorFactory> myProfileInjectorFactoryProvider = new MyProfileInjectorFactoryProvider(this);
    public ValueProvider<SettingsInjectorFactory> settingsInjectorFactoryProvider = new SettingsInjectorFactoryProvider(this);
    public ValueProvider<EditProfileInjectorFactory> editProfileInjectorFactoryProvider = new EditProfileInjectorFactoryProvider(this);
    /**
     * App-wide providers, read through AppComponent.this by the injectors below. A per-screen
     * injector's constructor copies some of these references into local chains (the chat message
     * injector copies several), so they must be assigned before such an injector is created. A
     * field still null at that point would be captured as null and fail only later, when get() is
     * called during inject.
     */
    public ValueProvider<Context> contextProvider;
    public ValueProvider<AppUtility> utilityProvider;
    public ValueProvider<PreferenceTaskDataSource> dataSourceProvider;
    public ValueProvider<MatchedUserModel> matchedModelProvider;
    public ValueProvider<ActivateLifeListener> activateLifeListenerProvider;
    public ValueProvider<ProUserModel> proUserModelProvider;
    public ValueProvider<TypeFaceManager> typeFaceManagerProvider;
    public ValueProvider<MatchAlert> matchAlertProvider;
    public ValueProvider<AppService> serviceProvider;
    public ValueProvider<MqttRxObserver> mqttRxObserverProvider;
    public ValueProvider<MatchAlertObserver> matchAlertObserverProvider;
    public ValueProvider<AdminCoinObserver> adminCoinObserverProvider;
    public ValueProvider<FacebookManager> facebookManagerProvider;
    public ValueProvider<DatumDataChangeObserver> datumDataChangeObserverProvider;
    public ValueProvider<SessionManager> sessionManagerProvider;
    public ValueProvider<ServiceHelper> serviceHelperProvider;
    public ValueProvider<ChatStateObserver> chatStateObserverProvider;
    public ValueProvider<CoinEventObserver> coinEventObserverProvider;
    public ValueProvider<CoinBalanceHolder> coinBalanceHolderProvider;
    public ValueProvider<CoinConfigWrapper> coinConfigWrapperProvider;
    public ValueProvider<WalletObserver> walletObserverProvider;
    public ValueProvider<ArrayList<FeedItem>> feedItemsProvider;
    public ValueProvider<ProfileUpdateObserver> profileUpdateObserverProvider;

    /**
     * Factory for the forgot-password screen. Each create call returns a new injector with a new
     * ForgotPasswordModule, so two screen objects never share module state.
     */
    public final class ForgotPasswordInjectorFactoryImpl implements ForgotPasswordInjectorFactory {
        public ForgotPasswordInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

        @Override
        public ObjectInjector create(Object target) {
            // The cast runs before the null check. A target of another class throws
            // ClassCastException here, while a null target passes the cast and is stopped by
            // requireNonNull with a NullPointerException.
            ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
            Objects.requireNonNull(activity);
            return new ForgotPasswordInjectorImpl(new ForgotPasswordModule(), activity, null);
        }
    }

    /**
     * Factory for the random chat screen; the same cast, null check and new module per call as the
     * forgot-password factory.
     */
    public final class ChatInjectorFactoryImpl implements ChatInjectorFactory {
        public ChatInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

        @Override
        public ObjectInjector create(Object target) {
            ChatActivity activity = (ChatActivity) target;
            Objects.requireNonNull(activity);
            return new ChatInjectorImpl(new ChatModule(), activity, null);
        }
    }

    /**
     * Factory for the add-coin screen, built the same way: cast, null check, then a new injector
     * over a new AddCoinModule.
     */
    public final class AddCoinInjectorFactoryImpl implements AddCoinInjectorFactory {
        public AddCoinInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

        @Override
        public ObjectInjector create(Object target) {
            AddCoinActivity activity = (AddCoinActivity) target;
            Objects.requireNonNull(activity);
            return new AddCoinInjectorImpl(new AddCoinModule(), activity, null);
        }
    }

    /**
     * Factory for the location search screen, with a new GoogleLocSearchModule for each screen
     * object.
     */
    public final class GoogleLocSearchInjectorFactoryImpl implements GoogleLocSearchInjectorFactory {
        public GoogleLocSearchInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

        @Override
        public ObjectInjector create(Object target) {
            GoogleLocSearchActivity activity = (GoogleLocSearchActivity) target;
            Objects.requireNonNull(activity);
            return new GoogleLocSearchInjectorImpl(new GoogleLocSearchModule(), activity, null);
        }
    }

    /**
     * Factory for the home screen, the one shown here that builds several modules per call.
     */
    public final class HomeInjectorFactoryImpl implements HomeInjectorFactory {
        public HomeInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

        @Override
        public ObjectInjector create(Object target) {
            HomeActivity activity = (HomeActivity) target;
            Objects.requireNonNull(activity);
            // Six new modules per home screen, one for the screen itself and five for its tabs and
            // parts; none of them is shared between two home screens.
            return new HomeInjectorImpl(new HomeModule(), new HomeTabsModule(), new HomeChatsModule(), new HomeMatchesModule(), new HomeProfileModule(), new HomeLiveModule(), activity, null);
        }
    }

    /**
     * Factory for the Facebook sign-up page; the cast is to FbRegisterPage, so another class fails
     * here before any module is made.
     */
    public final class FbRegisterInjectorFactoryImpl implements FbRegisterInjectorFactory {
        public FbRegisterInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

        @Override
        public ObjectInjector create(Object target) {
            FbRegisterPage page = (FbRegisterPage) target;
            Objects.requireNonNull(page);
            return new FbRegisterInjectorImpl(new FbRegisterModule(), page, null);
        }
    }

    /**
     * Fills the application object from the app-wide providers, one get() per field. The
     * dispatching injector comes first and is built by dispatchingInjector(); the other values
     * follow in a fixed order, so a provider whose get() fails stops the later fields from being
     * set.
     */
    @Override
    public void inject(AppController controller) {
        controller.androidInjector = dispatchingInjector();
        controller.utility = utilityProvider.get();
        controller.dataSource = dataSourceProvider.get();
        controller.matchedModel = matchedModelProvider.get();
        controller.proUserModel = proUserModelProvider.get();
        controller.match_alert = matchAlertProvider.get();
        controller.activateLifeListener = activateLifeListenerProvider.get();
        controller.service = serviceProvider.get();
        controller.mqttRxObserver = mqttRxObserverProvider.get();
        controller.matchAlertObserver = matchAlertObserverProvider.get();
        controller.adminCoinObserver = adminCoinObserverProvider.get();
        controller.facebookManager = facebookManagerProvider.get();
        controller.datumDataChangeObserver = datumDataChangeObserverProvider.get();
    }

    /**
     * The shake-and-win screen needs only the dispatching injector. The activity passed to the
     * constructor is not kept, because inject receives it again and casts it there.
     */
    public final class ShakeAndWinInjectorImpl implements ObjectInjector {
        public ShakeAndWinInjectorImpl(ShakeAndWinActivity activity) {}

        @Override
        public void inject(Object target) {
            ((ShakeAndWinActivity) target).androidInjector = AppComponent.this.dispatchingInjector();
        }
    }

    /**
     * Factory for shake-and-win; no module is made, only the bare injector.
     */
    public final class ShakeAndWinInjectorFactoryImpl implements ShakeAndWinInjectorFactory {
        public ShakeAndWinInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

        @Override
        public ObjectInjector create(Object target) {
            ShakeAndWinActivity activity = (ShakeAndWinActivity) target;
            Objects.requireNonNull(activity);
            return new ShakeAndWinInjectorImpl(activity);
        }
    }

    /**
     * Provider chain for one photo and video preview screen. It is built in the constructor, and
     * inject reads the presenter, adapter and image list from it.
     */
    public final class PhotoVidInjectorImpl implements ObjectInjector {
        public ValueProvider<PhotoVidActivity> photoVidActivityProvider;
        public ValueProvider<PhotoVidView> viewProvider;
        public ValueProvider<PhotoVidPresenterImpl> presenterImplProvider;
        public ValueProvider<PhotoVidPresenter> presenterProvider;
        public ValueProvider<Activity> activityProvider;
        public ValueProvider<ArrayList<ImageData>> imageListProvider;
        public ValueProvider<PhotoVidAdapter> adapterProvider;

        /**
         * Builds the chain in dependency order. The activity provider comes first because the
         * view, presenter and host-activity providers are made from it, and the image list must
         * exist before the adapter factory that takes it.
         */
        public PhotoVidInjectorImpl(PhotoVidModule module, PhotoVidActivity activity, SelectLanguageInjectorFactoryProvider tag) {
            // InstanceProvider over this one activity; photoVidActivityProvider keeps the
            // unwrapped form, and later links wrap it.
            ValueProvider instance = new InstanceProvider(activity);
            photoVidActivityProvider = instance;
            Object uninitialized = CachedProvider.UNINITIALIZED;
            // The wrap is skipped when the provider already is a CachedProvider, so it is never
            // wrapped twice; the same test recurs for each link below.
            if (!(instance instanceof CachedProvider)) {
                instance = new CachedProvider(instance);
            }
            // The view is the activity itself, reached through the wrapped instance provider.
            viewProvider = instance;
            // The presenter factory gets the wrapped activity provider as its view source, so the
            // presenter's view is this same activity.
            ValueProvider<PhotoVidPresenterImpl> presenterImpl = new PhotoVidPresenterImplFactory(instance);
            presenterImplProvider = presenterImpl;
            // Exposes the implementation under the PhotoVidPresenter type. The raw double cast is
            // used only when presenterImpl is already a CachedProvider; otherwise a new wrapper is
            // made around it.
            presenterProvider = !(presenterImpl instanceof CachedProvider) ? new CachedProvider(presenterImpl) : (ValueProvider<PhotoVidPresenter>) (ValueProvider) presenterImpl;
            // Host activity for the adapter, taken from the unwrapped instance provider and
            // wrapped by CachedProvider.wrap.
            activityProvider = CachedProvider.wrap(photoVidActivityProvider);
            // The image list comes from the module and is wrapped before the adapter factory is
            // built. The adapter factory and inject's activity.imageList therefore read through
            // the same wrapped provider.
            ValueProvider imageList = new PhotoVidModuleImageListFactory(module);
            if (!(imageList instanceof CachedProvider)) {
                imageList = new CachedProvider(imageList);
            }
            imageListProvider = imageList;
            ValueProvider<Activity> hostActivity = activityProvider;
            // The adapter is made from the module, the host activity and the wrapped image list
            // provider.
            ValueProvider<PhotoVidAdapter> adapter = new PhotoVidModuleAdapterFactory(module, hostActivity, imageList);
            adapterProvider = !(adapter instanceof CachedProvider) ? new CachedProvider(adapter) : adapter;
        }

        /**
         * Sets the fields in a fixed order: the dispatching injector, then the presenter, the
         * adapter and the image list, each taken from the providers built in the constructor.
         */
        @Override
        public void inject(Object target) {
            PhotoVidActivity activity = (PhotoVidActivity) target;
            activity.androidInjector = AppComponent.this.dispatchingInjector();
            activity.presenter = presenterProvider.get();
            activity.adapter = adapterProvider.get();
            TypeFaceManager typeFaceManager = AppComponent.this.typeFaceManagerProvider.get();
            activity.imageList = imageListProvider.get();
        }
    }

    /**
     * Factory for the photo preview screen; a new PhotoVidModule and a new provider chain for each
     * screen object.
     */
    public final class PhotoVidInjectorFactoryImpl implements PhotoVidInjectorFactory {
        public PhotoVidInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

        @Override
        public ObjectInjector create(Object target) {
            PhotoVidActivity activity = (PhotoVidActivity) target;
            Objects.requireNonNull(activity);
            return new PhotoVidInjectorImpl(new PhotoVidModule(), activity, null);
        }
    }

    /**
     * The solid-color wallpaper screen gets the dispatching injector and a type face manager. The
     * manager is set through the SolidColorActivity_MembersInjector helper rather than by
     * assigning a field.
     */
    public final class SolidColorInjectorImpl implements ObjectInjector {
        public SolidColorInjectorImpl(SolidColorActivity activity) {}

        @Override
        public void inject(Object target) {
            SolidColorActivity activity = (SolidColorActivity) target;
            activity.androidInjector = AppComponent.this.dispatchingInjector();
            SolidColorActivity_MembersInjector.injectTypeFaceManager(activity, AppComponent.this.typeFaceManagerProvider.get());
        }
    }

    /**
     * Factory for the solid-color screen; cast, null check, then a bare injector.
     */
    public final class SolidColorInjectorFactoryImpl implements SolidColorInjectorFactory {
        public SolidColorInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

        @Override
        public ObjectInjector create(Object target) {
            SolidColorActivity activity = (SolidColorActivity) target;
            Objects.requireNonNull(activity);
            return new SolidColorInjectorImpl(activity);
        }
    }

    /**
     * Injects the drawing screen the same way as the solid-color screen: the dispatching injector,
     * then the type face manager through its members injector.
     */
    public final class DrawInjectorImpl implements ObjectInjector {
        public DrawInjectorImpl(DrawActivity activity) {}

        @Override
        public void inject(Object target) {
            DrawActivity activity = (DrawActivity) target;
            activity.androidInjector = AppComponent.this.dispatchingInjector();
            DrawActivity_MembersInjector.injectTypeFaceManager(activity, AppComponent.this.typeFaceManagerProvider.get());
        }
    }

    /**
     * Factory for the drawing screen; no module, only the cast, the null check and a new injector.
     */
    public final class DrawInjectorFactoryImpl implements DrawInjectorFactory {
        public DrawInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

        @Override
        public ObjectInjector create(Object target) {
            DrawActivity activity = (DrawActivity) target;
            Objects.requireNonNull(activity);
            return new DrawInjectorImpl(activity);
        }
    }

    /**
     * The campaign screen gets only the dispatching injector.
     */
    public final class CampaignInjectorImpl implements ObjectInjector {
        public CampaignInjectorImpl(CampaignActivity activity) {}

        @Override
        public void inject(Object target) {
            ((CampaignActivity) target).androidInjector = AppComponent.this.dispatchingInjector();
        }
    }

    /**
     * Factory for the campaign screen, following the same cast-then-null-check order.
     */
    public final class CampaignInjectorFactoryImpl implements CampaignInjectorFactory {
        public CampaignInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

        @Override
        public ObjectInjector create(Object target) {
            CampaignActivity activity = (CampaignActivity) target;
            Objects.requireNonNull(activity);
            return new CampaignInjectorImpl(activity);
        }
    }

    /**
     * Provider chain for one chat message screen. The presenter built here draws on both this
     * chain and the app-wide providers.
     */
    public final class ChatMessageInjectorImpl implements ObjectInjector {
        public ValueProvider<ChatMessageActivity> chatMessageActivityProvider;
        public ValueProvider<ChatMessageView> viewProvider;
        public ValueProvider<ChatCoinManager> coinManagerProvider;
        public ValueProvider<Activity> activityProvider;
        public ValueProvider<ChatUiHelper> uiHelperProvider;
        public ValueProvider<ChatMessagePresenterImpl> presenterImplProvider;
        public ValueProvider<ChatMessagePresenter> presenterProvider;
        public ValueProvider<ChatMessageHelper> messageHelperProvider;

        /**
         * Links the activity, view, coin manager, UI helper, presenter and message helper in that
         * order, because each later link takes earlier ones as arguments.
         */
        public ChatMessageInjectorImpl(ChatMessageModule module, ChatMessageActivity activity, SelectLanguageInjectorFactoryProvider tag) {
            ValueProvider instance = new InstanceProvider(activity);
            chatMessageActivityProvider = instance;
            Object uninitialized = CachedProvider.UNINITIALIZED;
            // The view is the activity, reached through a wrapped provider.
            viewProvider = !(instance instanceof CachedProvider) ? new CachedProvider(instance) : instance;
            // The coin manager factory is made from four app-wide providers. coinManagerProvider
            // holds the bare factory, and that factory is what the presenter factory receives
            // below.
            ValueProvider<CoinBalanceHolder> coinBalanceHolder = AppComponent.this.coinBalanceHolderProvider;
            ValueProvider<CoinConfigWrapper> coinConfigWrapper = AppComponent.this.coinConfigWrapperProvider;
            ValueProvider<AppUtility> utility = AppComponent.this.utilityProvider;
            ValueProvider<PreferenceTaskDataSource> dataSource = AppComponent.this.dataSourceProvider;
            coinManagerProvider = new ChatCoinManagerFactory(coinBalanceHolder, coinConfigWrapper, utility, dataSource);
            // activityProvider is assigned and copied into hostActivity in one step; both the UI
            // helper and the presenter take this provider.
            ValueProvider hostActivity = activityProvider = CachedProvider.wrap(chatMessageActivityProvider);
            ValueProvider<TypeFaceManager> typeFaceManager = AppComponent.this.typeFaceManagerProvider;
            ValueProvider<AppUtility> utility2 = AppComponent.this.utilityProvider;
            ValueProvider<PreferenceTaskDataSource> dataSource2 = AppComponent.this.dataSourceProvider;
            // The UI helper is built from the module, the host activity and three app-wide
            // providers: type faces, utility and data source.
            ChatMessageModuleUiHelperFactory uiHelperFactory = new ChatMessageModuleUiHelperFactory(module, hostActivity, typeFaceManager, utility2, dataSource2);
            ValueProvider uiHelper;
            // The same wrap-unless-already-cached rule, written as an if/else. The resulting
            // uiHelper provider is the one handed to the presenter factory.
            if ((Object) uiHelperFactory instanceof CachedProvider) {
                uiHelper = uiHelperFactory;
            } else {
                uiHelper = new CachedProvider(uiHelperFactory);
            }
            uiHelperProvider = uiHelper;
            // Arguments for the presenter factory, gathered in the order its constructor takes
            // them. hostActivity2 and uiHelper are the same providers this chain built above.
            ValueProvider<ChatMessageView> view = viewProvider;
            ValueProvider<WalletObserver> walletObserver = AppComponent.this.walletObserverProvider;
            ValueProvider<ChatCoinManager> coinManager = coinManagerProvider;
            ValueProvider<AppUtility> utility3 = AppComponent.this.utilityProvider;
            ValueProvider<SessionManager> sessionManager = AppComponent.this.sessionManagerProvider;
            ValueProvider<AppService> service = AppComponent.this.serviceProvider;
            ValueProvider<PreferenceTaskDataSource> dataSource3 = AppComponent.this.dataSourceProvider;
            ValueProvider<Activity> hostActivity2 = activityProvider;
            ValueProvider<MqttRxObserver> mqttRxObserver = AppComponent.this.mqttRxObserverProvider;
            ValueProvider<DatumDataChangeObserver> datumDataChangeObserver = AppComponent.this.datumDataChangeObserverProvider;
            // The presenter gets eleven providers. It therefore shares this chain's view, coin
            // manager, host activity and UI helper, and the app-wide wallet, session, service,
            // data source and observer providers.
            ValueProvider<ChatMessagePresenterImpl> presenterImpl = new ChatMessagePresenterImplFactory(view, walletObserver, coinManager, utility3, sessionManager, service, dataSource3, hostActivity2, uiHelper, mqttRxObserver, datumDataChangeObserver);
            presenterImplProvider = presenterImpl;
            presenterProvider = !(presenterImpl instanceof CachedProvider) ? new CachedProvider(presenterImpl) : (ValueProvider<ChatMessagePresenter>) (ValueProvider) presenterImpl;
            // The message helper depends only on the module.
            ValueProvider<ChatMessageHelper> messageHelper = new ChatMessageModuleHelperFactory(module);
            messageHelperProvider = !(messageHelper instanceof CachedProvider) ? new CachedProvider(messageHelper) : messageHelper;
        }

        /**
         * The presenter and message helper come from this chain. The remaining fields come
         * straight from the app-wide providers, the same ones whose references the presenter chain
         * was given.
         */
        @Override
        public void inject(Object target) {
            ChatMessageActivity activity = (ChatMessageActivity) target;
            activity.androidInjector = AppComponent.this.dispatchingInjector();
            activity.presenter = presenterProvider.get();
            ActivateLifeListener activateLifeListener = AppComponent.this.activateLifeListenerProvider.get();
            activity.messageHelper = messageHelperProvider.get();
            activity.service = AppComponent.this.serviceProvider.get();
            activity.coinBalanceHolder = AppComponent.this.coinBalanceHolderProvider.get();
            activity.walletObserver = AppComponent.this.walletObserverProvider.get();
            activity.sessionManager = AppComponent.this.sessionManagerProvider.get();
            activity.dataSource = AppComponent.this.dataSourceProvider.get();
            activity.coinConfigWrapper = AppComponent.this.coinConfigWrapperProvider.get();
            activity.typeFaceManager = AppComponent.this.typeFaceManagerProvider.get();
            activity.utility = AppComponent.this.utilityProvider.get();
        }
    }

    /**
     * Factory for the chat message screen; a new ChatMessageModule and a new chain per screen
     * object.
     */
    public final class ChatMessageInjectorFactoryImpl implements ChatMessageInjectorFactory {
        public ChatMessageInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

        @Override
        public ObjectInjector create(Object target) {
            ChatMessageActivity activity = (ChatMessageActivity) target;
            Objects.requireNonNull(activity);
            return new ChatMessageInjectorImpl(new ChatMessageModule(), activity, null);
        }
    }

    /**
     * The GIF picker gets the dispatching injector and its type face manager through
     * SelectGIF_MembersInjector.
     */
    public final class SelectGifInjectorImpl implements ObjectInjector {
        public SelectGifInjectorImpl(SelectGIF gif) {}

        @Override
        public void inject(Object target) {
            SelectGIF gif = (SelectGIF) target;
            gif.androidInjector = AppComponent.this.dispatchingInjector();
            SelectGIF_MembersInjector.injectTypeFaceManager(gif, AppComponent.this.typeFaceManagerProvider.get());
        }
    }

    /**
     * Factory for the GIF picker, with the usual cast and null check.
     */
    public final class SelectGifInjectorFactoryImpl implements SelectGifInjectorFactory {
        public SelectGifInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

        @Override
        public ObjectInjector create(Object target) {
            SelectGIF gif = (SelectGIF) target;
            Objects.requireNonNull(gif);
            return new SelectGifInjectorImpl(gif);
        }
    }

    // Injects the coin wallet screen and the three coin list fragments it hosts.
    public final class CoinWalletInjectorImpl implements ObjectInjector {

        /**
         * Factories for the wallet's three history fragments. Because they are nested in the
         * wallet injector, they are reached through this injector's fragmentDispatchingInjector
         * map.
         */
        public final class OutCoinFragInjectorFactoryImpl implements OutCoinInjectorFactory {
            public OutCoinFragInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

            @Override
            public ObjectInjector create(Object target) {
                // A target of another class fails the cast; a null target passes it and is stopped
                // by requireNonNull.
                OutCoinFrag frag = (OutCoinFrag) target;
                Objects.requireNonNull(frag);
                return new OutCoinFragInjectorImpl(new OutCoinModule(), frag, null);
            }
        }

        /**
         * Factory for the incoming-coin fragment, with a new InCoinModule per fragment.
         */
        public final class InCoinFragInjectorFactoryImpl implements InCoinInjectorFactory {
            public InCoinFragInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

            @Override
            public ObjectInjector create(Object target) {
                InCoinFrag frag = (InCoinFrag) target;
                Objects.requireNonNull(frag);
                return new InCoinFragInjectorImpl(new InCoinModule(), frag, null);
            }
        }

        /**
         * Factory for the all-coin fragment, with a new AllCoinModule per fragment.
         */
        public final class AllCoinFragInjectorFactoryImpl implements AllCoinInjectorFactory {
            public AllCoinFragInjectorFactoryImpl(SelectLanguageInjectorFactoryProvider tag) {}

            @Override
            public ObjectInjector create(Object target) {
                AllCoinFrag frag = (AllCoinFrag) target;
                Objects.requireNonNull(frag);
                return new AllCoinFragInjectorImpl(new AllCoinModule(), frag, null);
            }
        }
        /**
         * Providers of the three fragment factories, each built with this wallet injector.
         * fragmentDispatchingInjector maps AllCoinFrag, InCoinFrag and OutCoinFrag to them.
         */
        public ValueProvider<AllCoinInjectorFactory> allCoinInjectorFactoryProvider = new AllCoinInjectorFactoryProvider(this);
        public ValueProvider<InCoinInjectorFactory> inCoinInjectorFactoryProvider = new InCoinInjectorFactoryProvider(this);
        public ValueProvider<OutCoinInjectorFactory> outCoinInjectorFactoryProvider = new OutCoinInjectorFactoryProvider(this);
        public ValueProvider<CoinWalletActivity> coinWalletActivityProvider;
        public ValueProvider<CoinWalletView> viewProvider;
        public ValueProvider<Activity> activityProvider;
        public ValueProvider<ArrayList<CoinHistoryItem>> allCoinListProvider;
        public ValueProvider<ArrayList<CoinHistoryItem>> inCoinListProvider;
        public ValueProvider<ArrayList<CoinHistoryItem>> outCoinListProvider;
        public ValueProvider<ArrayList<Fragment>> fragmentListProvider;
        public ValueProvider<FragmentManager> fragmentManagerProvider;
        public ValueProvider<CoinPagerAdapter> pagerAdapterProvider;

        /**
         * Same wrap-unless-cached rule for each link. The three history lists, the fragment list
         * and the fragment manager are all in place before the pager adapter factory is built from
         * them.
         */
        public CoinWalletInjectorImpl(CoinWalletModule module, CoinWalletActivity activity, SelectLanguageInjectorFactoryProvider tag) {
            ValueProvider instance = new InstanceProvider(activity);
            coinWalletActivityProvider = instance;
            Object uninitialized = CachedProvider.UNINITIALIZED;
            viewProvider = !(instance instanceof CachedProvider) ? new CachedProvider(instance) : instance;
            // Host activity, wrapped from the unwrapped instance provider; the fragment manager
            // factory takes it below.
            activityProvider = CachedProvider.wrap(coinWalletActivityProvider);
            // Three separate history lists, for all, incoming and outgoing coins, each from its
            // own module factory and its own wrapper.
            ValueProvider<ArrayList<CoinHistoryItem>> allCoinList = new CoinWalletModuleAllCoinListFactory(module);
            allCoinListProvider = !(allCoinList instanceof CachedProvider) ? new CachedProvider(allCoinList) : allCoinList;
            ValueProvider<ArrayList<CoinHistoryItem>> inCoinList = new CoinWalletModuleInCoinListFactory(module);
            inCoinListProvider = !(inCoinList instanceof CachedProvider) ? new CachedProvider(inCoinList) : inCoinList;
            ValueProvider<ArrayList<CoinHistoryItem>> outCoinList = new CoinWalletModuleOutCoinListFactory(module);
            outCoinListProvider = !(outCoinList instanceof CachedProvider) ? new CachedProvider(outCoinList) : outCoinList;
            ValueProvider<ArrayList<Fragment>> fragmentList = new CoinWalletModuleFragmentListFactory(module);
            fragmentListProvider = !(fragmentList instanceof CachedProvider) ? new CachedProvider(fragmentList) : fragmentList;
            ValueProvider<Activity> hostActivity = activityProvider;
            // The fragment manager comes from the module and the host activity. It is wrapped in
            // place before being handed to the pager adapter factory.
            ValueProvider fragmentManager = new CoinWalletModuleFragmentManagerFactory(module, hostActivity);
            if (!(fragmentManager instanceof CachedProvider)) {
                fragmentManager = new CachedProvider(fragmentManager);
            }
            fragmentManagerProvider = fragmentManager;
            ValueProvider<ArrayList<Fragment>> fragments = fragmentListProvider;
            ValueProvider<Context> context = AppComponent.this.contextProvider;
            // The pager adapter gets the fragment list provider, the fragment manager provider and
            // the app-wide context provider. inject reads the same fragment list provider for
            // activity.fragments.
            ValueProvider<CoinPagerAdapter> pagerAdapter = new CoinWalletModulePagerAdapterFactory(module, fragments, fragmentManager, context);
            pagerAdapterProvider = !(pagerAdapter instanceof CachedProvider) ? new CachedProvider(pagerAdapter) : pagerAdapter;
        }

        /**
         * Builds a new presenter on each call by plain field assignment. inject calls it once per
         * wallet screen, so each injected screen gets its own presenter and its own model object.
         */
        public final CoinWalletPresenter coinWalletPresenter() {
            CoinWalletPresenter presenter = new CoinWalletPresenter();
            presenter.view = viewProvider.get();
            presenter.sessionManager = AppComponent.this.sessionManagerProvider.get();
            presenter.dataSource = AppComponent.this.dataSourceProvider.get();
            presenter.service = AppComponent.this.serviceProvider.get();
            presenter.activity = activityProvider.get();
            // The model is filled first: utility and balance holder from app-wide providers, and
            // the three history lists from this injector's wrapped providers. Only then is it set
            // on the presenter.
            CoinWalletModel model = new CoinWalletModel();
            model.utility = AppComponent.this.utilityProvider.get();
            model.coinBalanceHolder = AppComponent.this.coinBalanceHolderProvider.get();
            model.allCoinList = allCoinListProvider.get();
            model.inCoinList = inCoinListProvider.get();
            model.outCoinList = outCoinListProvider.get();
            presenter.model = model;
            presenter.walletObserver = AppComponent.this.walletObserverProvider.get();
            CoinBalanceHolder holder = AppComponent.this.coinBalanceHolderProvider.get();
            return presenter;
        }

        /**
         * Builds a new map and a new dispatching injector on each call, holding the screen
         * factories plus this wallet's three fragment factories. A wallet fragment is then matched
         * by its class to the nested factories above.
         */
        public final DispatchingAndroidInjector<Object> fragmentDispatchingInjector() {
            // The expected size of 38 matches the puts below: 35 screen classes and 3 fragment
            // classes.
            Map map = MapHelpers.Sized.newMapWithExpectedSize(38);
            map.put(SelectLanguageActivity.class, AppComponent.this.selectLanguageInjectorFactoryProvider);
            map.put(SplashActivity.class, AppComponent.this.splashInjectorFactoryProvider);
            map.put(LoginActivity.class, AppComponent.this.loginInjectorFactoryProvider);
            map.put(MobileVerifyActivity.class, AppComponent.this.mobileVerifyInjectorFactoryProvider);
            map.put(RegisterPage.class, AppComponent.this.registerInjectorFactoryProvider);
            map.put(FbRegisterPage.class, AppComponent.this.fbRegisterInjectorFactoryProvider);
            map.put(MyPreferencePage.class, AppComponent.this.myPreferenceInjectorFactoryProvider);
            map.put(HomeActivity.class, AppComponent.this.homeInjectorFactoryProvider);
            map.put(MySearchPref.class, AppComponent.this.mySearchPrefInjectorFactoryProvider);
            map.put(LiveBroadcastActivity.class, AppComponent.this.liveBroadcastInjectorFactoryProvider);
            map.put(UserProfilePage.class, AppComponent.this.userProfileInjectorFactoryProvider);
            map.put(MyProfilePage.class, AppComponent.this.myProfileInjectorFactoryProvider);
            map.put(SettingsActivity.class, AppComponent.this.settingsInjectorFactoryProvider);
            map.put(EditProfileActivity.class, AppComponent.this.editProfileInjectorFactoryProvider);
            map.put(EditPrefActivity.class, AppComponent.this.editPrefInjectorFactoryProvider);
            map.put(EditGenderActivity.class, AppComponent.this.editGenderInjectorFactoryProvider);
            map.put(EditDobActivity.class, AppComponent.this.editDobInjectorFactoryProvider);
            map.put(EditEmailActivity.class, AppComponent.this.editEmailInjectorFactoryProvider);
            map.put(EditNameActivity.class, AppComponent.this.editNameInjectorFactoryProvider);
            map.put(CustomLocActivity.class, AppComponent.this.customLocInjectorFactoryProvider);
            map.put(WebActivity.class, AppComponent.this.webInjectorFactoryProvider);
            map.put(PassportActivity.class, AppComponent.this.passportInjectorFactoryProvider);
            map.put(GoogleLocSearchActivity.class, AppComponent.this.googleLocSearchInjectorFactoryProvider);
            map.put(AddCoinActivity.class, AppComponent.this.addCoinInjectorFactoryProvider);
            map.put(ChatActivity.class, AppComponent.this.chatInjectorFactoryProvider);
            map.put(SetupAccountActivity.class, AppComponent.this.setupAccountInjectorFactoryProvider);
            map.put(ForgotPasswordActivity.class, AppComponent.this.forgotPasswordInjectorFactoryProvider);
            map.put(CoinWalletActivity.class, AppComponent.this.coinWalletInjectorFactoryProvider);
            map.put(SelectGIF.class, AppComponent.this.selectGifInjectorFactoryProvider);
            map.put(ChatMessageActivity.class, AppComponent.this.chatMessageInjectorFactoryProvider);
            map.put(CampaignActivity.class, AppComponent.this.campaignInjectorFactoryProvider);
            map.put(DrawActivity.class, AppComponent.this.drawInjectorFactoryProvider);
            map.put(SolidColorActivity.class, AppComponent.this.solidColorInjectorFactoryProvider);
            map.put(PhotoVidActivity.class, AppComponent.this.photoVidInjectorFactoryProvider);
            map.put(ShakeAndWinActivity.class, AppComponent.this.shakeAndWinInjectorFactoryProvider);
            map.put(AllCoinFrag.class, allCoinInjectorFactoryProvider);
            map.put(InCoinFrag.class, inCoinInjectorFactoryProvider);
            map.put(OutCoinFrag.class, outCoinInjectorFactoryProvider);
            // The map handed to Dagger's DispatchingAndroidInjector is an unmodifiable view, so no
            // holder of it can add or replace factories through it.
            Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            // Only the class-keyed map has entries, so lookup goes by the injected object's class.
            Map stringKeyedFactories = Collections.emptyMap();
            return new DispatchingAndroidInjector<>(classKeyedFactories, stringKeyedFactories);
        }

        /**
         * The wallet screen gets the fragment-aware dispatching injector rather than the app one,
         * and a presenter from coinWalletPresenter(). Its pager adapter was built over the
         * fragment list provider that also fills activity.fragments.
         */
        @Override
        public void inject(Object target) {
            CoinWalletActivity activity = (CoinWalletActivity) target;
            activity.androidInjector = fragmentDispatchingInjector();
            activity.presenter = coinWalletPresenter();
            activity.typeFaceManager = AppComponent.this.typeFaceManagerProvider.get();
            activity.pagerAdapter = pagerAdapterProvider.get();
            activity.fragments = fragmentListProvider.get();
            activity.activity = activityProvider.get();
            CoinBalanceHolder holder = AppComponent.this.coinBalanceHolderProvider.get();
        }
    }
}
