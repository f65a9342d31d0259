/*
 * Builds per-screen injectors that fill the fields of activities and fragments from one shared set
 * of providers held by this component. Each factory's create casts the incoming object to its
 * screen class, rejects null and returns a new injector built with fresh module objects. The
 * injector's constructor turns those modules into providers and wraps each in ScopedProvider; its
 * inject method then builds presenters and helpers with new and assigns them onto the screen.
 * Shared providers such as utility, preferenceTaskDataSource and typeFaceManager are reached
 * through AppComponent.this, so every injector draws on the same sources. The wallet injector
 * nests three fragment injectors that read its activity and coin list providers, and those
 * fragment injectors can only be created through a wallet injector instance.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.ForgotPassword.ForgotPasswordActivity;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.DrawActivity;
import com.elvovel.livestory.RandomChat.ChatActivity;
import com.elvovel.livestory.SetupAccount.SetupAccountActivity;
import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.boostDetail.model.CoinPlan;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.campaignScreen.CampaignActivity;
import com.elvovel.livestory.coinWallet.CoinWalletActivity;
import com.elvovel.livestory.coinWallet.allCoin.AllCoinFrag;
import com.elvovel.livestory.coinWallet.coinIn.InCoinFrag;
import com.elvovel.livestory.coinWallet.coinOut.OutCoinFrag;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.googleLocationSearch.GoogleLocSearchActivity;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.util.App_permission;

import java.util.ArrayList;
import java.util.Objects;
import javax.inject.Provider;

// Dependency component: the factories that create activity and fragment injectors, and the
// injectors that wire each screen's members from the shared providers.
public final class AppComponent implements ActivityComponentBase {
    /**
     * Each of these thirteen injector factory providers is built during field initialization and
     * receives this component before the constructor body runs. The shared provider fields
     * declared below have no initializer, so they are still null at that moment and must not be
     * read then.
     */
    public Provider<SplashActivityBuilderFactory> splashInjectorFactory = new SplashInjectorFactoryProvider(this);
    public Provider<LoginActivityBuilderFactory> loginInjectorFactory = new LoginInjectorFactoryProvider(this);
    public Provider<MobileVerifyActivityBuilderFactory> mobileVerifyInjectorFactory = new MobileVerifyInjectorFactoryProvider(this);
    public Provider<RegisterPageBuilderFactory> registerInjectorFactory = new RegisterInjectorFactoryProvider(this);
    public Provider<FbRegisterBuilderFactory> fbRegisterInjectorFactory = new FbRegisterInjectorFactoryProvider(this);
    public Provider<MyPreferenceBuilderFactory> myPreferenceInjectorFactory = new MyPreferenceInjectorFactoryProvider(this);
    public Provider<HomeBuilderFactory> homeInjectorFactory = new HomeInjectorFactoryProvider(this);
    public Provider<ChatsBuilderFactory> chatsInjectorFactory = new ChatsInjectorFactoryProvider(this);
    public Provider<LiveBroadcastBuilderFactory> liveBroadcastInjectorFactory = new LiveBroadcastInjectorFactoryProvider(this);
    public Provider<ShakeAndWinBuilderFactory> shakeAndWinInjectorFactory = new ShakeAndWinInjectorFactoryProvider(this);
    public Provider<RandomMatchBuilderFactory> randomMatchInjectorFactory = new RandomMatchInjectorFactoryProvider(this);
    public Provider<DiscoveryBuilderFactory> discoveryInjectorProvider = new DiscoveryInjectorFactoryProvider(this);
    public Provider<UserProfileBuilderFactory> userProfileInjectorFactory = new UserProfileInjectorFactoryProvider(this);
    /**
     * None of the shared providers below is assigned in its declaration. Every inject method calls
     * get on them directly, so each must hold a provider before any screen is injected; a null
     * field makes inject throw NullPointerException partway through, after some of the screen's
     * fields have already been set.
     */
    public Provider<DataManager> utility;
    public Provider<PreferenceTaskDataSource> preferenceTaskDataSource;
    public Provider<FontManager> typeFaceManager;
    /**
     * Typed for ApiService. Injectors assign its value to apiService fields, and the coin
     * presenter also receives it as languageRepository, so both of those presenter fields are read
     * from this one provider.
     */
    public Provider<ApiService> languageRepository;
    /**
     * Typed for UnusedHelper; only the coin presenter's adminCoinObserver field is filled from it.
     */
    public Provider<UnusedHelper> adminCoinObserver;
    /**
     * Typed for NetworkChecker. Every presenter or view state that has a networkChecker field is
     * filled from this provider.
     */
    public Provider<NetworkChecker> adConfig;
    public Provider<AppVersionHelper> appVersionHelper;
    public Provider<ObservableHolder> observableHolder;
    /**
     * Read by the coin presenter, by its plan model and by the chat message helper, so all three
     * depend on whatever this single provider yields.
     */
    public Provider<CoinBalanceHolder> coinBalanceHolder;
    /**
     * Supplies the subscription plan list given to CoinPlanModel. The coin plan list further down
     * is a separate provider, and the model needs both of them.
     */
    public Provider<ArrayList<SubsPlan>> subsPlans;
    /**
     * Supplies the option list given to the coin presenter.
     */
    public Provider<ArrayList<HomeItem>> optionList;
    public Provider<BalanceListener> balanceListener;
    public Provider<ArrayList<CoinPlan>> coinPlans;

    /**
     * Factory for the coin purchase screen. Each create call builds a new AddCoinModule, so no
     * module state carries over from one activity instance to the next.
     */
    public final class AddCoinInjectorFactory implements AddCoinActivityBuilderFactory {
        public AddCoinInjectorFactory(ModuleMarker moduleMarker) {
        }

        @Override
        public ActivityInjector create(Object obj) {
            // The cast runs before the null check. A null argument passes the cast and then makes
            // requireNonNull throw NullPointerException, while an object of another class throws
            // ClassCastException at the cast.
            AddCoinActivity addCoinActivity = (AddCoinActivity) obj;
            Objects.requireNonNull(addCoinActivity);
            // The injector is constructed with null as its module marker.
            return new AddCoinInjector(new AddCoinModule(), addCoinActivity, null);
        }
    }

    /**
     * Per-activity injector. The constructor turns the module into providers once, and inject
     * combines them with the component's shared providers to assemble the presenter and set the
     * activity's fields.
     */
    public final class AddCoinInjector implements ActivityInjector {
        public Provider<AddCoinActivity> addCoinActivityProvider;
        public Provider<CoinPurchaseView> viewProvider;
        public Provider<Activity> activityProvider;
        public Provider<ProgressDialogHelper> progressDialogHelperProvider;
        public Provider<CoinDialogHelper> coinDialogHelperProvider;
        public Provider<BoostDialog> boostDialogProvider;
        public Provider<AddCoinHelper> addCoinHelperProvider;

        public AddCoinInjector(AddCoinModule addCoinModule, AddCoinActivity addCoinActivity, ModuleMarker moduleMarker) {
            // The activity passed to create becomes the source of both the activity provider and
            // the view provider, so the presenter's view is drawn from that same activity.
            Provider instanceFactory = new InstanceFactory(addCoinActivity);
            this.addCoinActivityProvider = instanceFactory;
            Object obj = ScopedProvider.UNINITIALIZED;
            // viewProvider is declared for CoinPurchaseView but holds the raw activity factory.
            // Reading it in inject therefore casts the activity to CoinPurchaseView, so the
            // activity must implement that type or the read throws ClassCastException.
            this.viewProvider = instanceFactory;
            // The wrap is skipped when the provider already is a ScopedProvider, so no provider
            // ends up wrapped twice. Every module provider below goes through the same guard.
            if (!(instanceFactory instanceof ScopedProvider)) {
                this.viewProvider = new ScopedProvider(instanceFactory);
            }
            // activityProvider has to be set before the module providers below, because they take
            // it as a constructor argument. Moving this line later would hand them null instead.
            this.activityProvider = ScopedProvider.lazy(this.addCoinActivityProvider);
            // The progress dialog helper provider depends only on the module and this screen's
            // activity provider.
            Provider<ProgressDialogHelper> addCoinProgressModule = new AddCoinProgressModule(addCoinModule, this.activityProvider);
            this.progressDialogHelperProvider = addCoinProgressModule;
            if (!(addCoinProgressModule instanceof ScopedProvider)) {
                this.progressDialogHelperProvider = new ScopedProvider(addCoinProgressModule);
            }
            Provider<Activity> activityProvider = this.activityProvider;
            Provider<FontManager> activityProvider2 = AppComponent.this.typeFaceManager;
            // The coin dialog helper combines this screen's activity with the component's shared
            // font provider.
            Provider<CoinDialogHelper> coinDialogModule = new CoinDialogModule(addCoinModule, activityProvider, activityProvider2);
            this.coinDialogHelperProvider = coinDialogModule;
            if (!(coinDialogModule instanceof ScopedProvider)) {
                this.coinDialogHelperProvider = new ScopedProvider(coinDialogModule);
            }
            Provider<Activity> activityProvider3 = this.activityProvider;
            Provider<FontManager> activityProvider4 = AppComponent.this.typeFaceManager;
            Provider<PreferenceTaskDataSource> activityProvider5 = AppComponent.this.preferenceTaskDataSource;
            Provider<DataManager> activityProvider6 = AppComponent.this.utility;
            // The boost dialog provider takes four providers besides the module: this screen's
            // activity and the component's font, preference and utility providers.
            Provider<BoostDialog> boostDialogModule = new BoostDialogModule(addCoinModule, activityProvider3, activityProvider4, activityProvider5, activityProvider6);
            this.boostDialogProvider = boostDialogModule;
            if (!(boostDialogModule instanceof ScopedProvider)) {
                this.boostDialogProvider = new ScopedProvider(boostDialogModule);
            }
            // Built from the module alone. inject assigns its value to the activity's
            // addCoinHelper.
            Provider<AddCoinHelper> addCoinViewModule = new AddCoinViewModule(addCoinModule);
            this.addCoinHelperProvider = addCoinViewModule;
            if (!(addCoinViewModule instanceof ScopedProvider)) {
                this.addCoinHelperProvider = new ScopedProvider(addCoinViewModule);
            }
        }

        @Override
        public void inject(Object obj) {
            // Each call builds a new CoinPurchasePresenter and CoinPlanModel with new, while their
            // collaborators come from providers. Calling inject twice on one activity therefore
            // replaces its presenter with a fresh one that reads the same providers.
            AddCoinActivity addCoinActivity = (AddCoinActivity) obj;
            // The activity's androidInjector comes from the component's androidInjector(), not
            // from this injector.
            addCoinActivity.androidInjector = AppComponent.this.androidInjector();
            CoinPurchasePresenter coinPurchasePresenter = new CoinPurchasePresenter();
            coinPurchasePresenter.view = this.viewProvider.get();
            coinPurchasePresenter.apiService = AppComponent.this.languageRepository.get();
            coinPurchasePresenter.preferenceTaskDataSource = AppComponent.this.preferenceTaskDataSource.get();
            // The plan model collects both plan lists, the utility data, the balance holder and
            // the preference source before it is attached to the presenter.
            CoinPlanModel coinPlanModel = new CoinPlanModel();
            coinPlanModel.subsPlans = AppComponent.this.subsPlans.get();
            coinPlanModel.coinPlans = AppComponent.this.coinPlans.get();
            coinPlanModel.dataManager = AppComponent.this.utility.get();
            coinPlanModel.coinBalanceHolder = AppComponent.this.coinBalanceHolder.get();
            coinPlanModel.preferenceTaskDataSource = AppComponent.this.preferenceTaskDataSource.get();
            coinPurchasePresenter.coinPlanModel = coinPlanModel;
            coinPurchasePresenter.networkChecker = AppComponent.this.adConfig.get();
            // Both the presenter and the activity read activityProvider, which is the
            // ScopedProvider.lazy wrapper around the activity passed to create.
            coinPurchasePresenter.activity = this.activityProvider.get();
            coinPurchasePresenter.progressDialogHelper = this.progressDialogHelperProvider.get();
            coinPurchasePresenter.balanceListener = AppComponent.this.balanceListener.get();
            coinPurchasePresenter.coinBalanceHolder = AppComponent.this.coinBalanceHolder.get();
            coinPurchasePresenter.coinDialogHelper = this.coinDialogHelperProvider.get();
            coinPurchasePresenter.adminCoinObserver = AppComponent.this.adminCoinObserver.get();
            coinPurchasePresenter.languageRepository = AppComponent.this.languageRepository.get();
            coinPurchasePresenter.boostDialog = this.boostDialogProvider.get();
            coinPurchasePresenter.optionList = AppComponent.this.optionList.get();
            // The presenter is attached to the activity only after every one of its fields has
            // been set.
            addCoinActivity.presenter = coinPurchasePresenter;
            addCoinActivity.activity = this.activityProvider.get();
            addCoinActivity.dataManager = AppComponent.this.utility.get();
            addCoinActivity.preferenceTaskDataSource = AppComponent.this.preferenceTaskDataSource.get();
            addCoinActivity.addCoinHelper = this.addCoinHelperProvider.get();
        }
    }

    /**
     * Injector for the campaign screen. inject sets only the androidInjector, taken from the
     * component, so this screen receives no presenter from here.
     */
    public final class CampaignInjector implements ActivityInjector {
        public CampaignInjector(CampaignActivity campaignActivity) {
        }

        @Override
        public void inject(Object obj) {
            ((CampaignActivity) obj).androidInjector = AppComponent.this.androidInjector();
        }
    }

    /**
     * Follows the same construction pattern as the coin injector, with a single module-built
     * provider: a ProgressDialogHelper2 that also takes the shared font provider.
     */
    public final class ForgotPasswordInjector implements ActivityInjector {
        public Provider<ForgotPasswordActivity> forgotPasswordActivityProvider;
        /**
         * This is a raw Provider built on the activity factory. inject casts its value to
         * ForgotPasswordPresenter, so the activity must be of that type or inject throws
         * ClassCastException.
         */
        public Provider viewProvider;
        public Provider<Activity> activityProvider;
        public Provider<ProgressDialogHelper2> progressDialogHelperProvider;

        public ForgotPasswordInjector(ForgotPasswordModule forgotPasswordModule, ForgotPasswordActivity forgotPasswordActivity, ModuleMarker moduleMarker) {
            Provider instanceFactory = new InstanceFactory(forgotPasswordActivity);
            this.forgotPasswordActivityProvider = instanceFactory;
            Object obj = ScopedProvider.UNINITIALIZED;
            this.viewProvider = instanceFactory;
            if (!(instanceFactory instanceof ScopedProvider)) {
                this.viewProvider = new ScopedProvider(instanceFactory);
            }
            this.activityProvider = ScopedProvider.lazy(this.forgotPasswordActivityProvider);
            // The module takes activityProvider, so it is created after the lazy activity wrapper
            // above.
            Provider<ProgressDialogHelper2> forgotPasswordPresenterModule = new ForgotPasswordPresenterModule(forgotPasswordModule, this.activityProvider, AppComponent.this.typeFaceManager);
            this.progressDialogHelperProvider = forgotPasswordPresenterModule;
            if (!(forgotPasswordPresenterModule instanceof ScopedProvider)) {
                this.progressDialogHelperProvider = new ScopedProvider(forgotPasswordPresenterModule);
            }
        }

        @Override
        public void inject(Object obj) {
            ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) obj;
            forgotPasswordActivity.androidInjector = AppComponent.this.androidInjector();
            // A new view state is built on each call. It receives the view, the API and network
            // services, the activity, the dialog helper and the preference source.
            ForgotPasswordViewState forgotPasswordViewState = new ForgotPasswordViewState();
            forgotPasswordViewState.view = (ForgotPasswordPresenter) this.viewProvider.get();
            forgotPasswordViewState.apiService = AppComponent.this.languageRepository.get();
            forgotPasswordViewState.networkChecker = AppComponent.this.adConfig.get();
            forgotPasswordViewState.activity = this.activityProvider.get();
            forgotPasswordViewState.progressDialogHelper = this.progressDialogHelperProvider.get();
            forgotPasswordViewState.preferenceTaskDataSource = AppComponent.this.preferenceTaskDataSource.get();
            // The data holder carries only the shared utility data and is attached to the view
            // state once it has been filled.
            ForgotPasswordDataHolder forgotPasswordDataHolder = new ForgotPasswordDataHolder();
            forgotPasswordDataHolder.dataManager = AppComponent.this.utility.get();
            forgotPasswordViewState.dataHolder = forgotPasswordDataHolder;
            // The screen's viewState field receives the fully assembled object as the last step.
            forgotPasswordActivity.viewState = forgotPasswordViewState;
        }
    }

    /**
     * create casts the object, rejects null and returns a ForgotPasswordInjector built with a
     * fresh ForgotPasswordModule.
     */
    public final class ForgotPasswordInjectorFactory implements ForgotPasswordCallback {
        public ForgotPasswordInjectorFactory(ModuleMarker moduleMarker) {
        }

        @Override
        public ActivityInjector create(Object obj) {
            ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) obj;
            Objects.requireNonNull(forgotPasswordActivity);
            return new ForgotPasswordInjector(new ForgotPasswordModule(), forgotPasswordActivity, null);
        }
    }

    /**
     * Chat screen factory. It casts and null-checks the object as the other factories do, then
     * pairs the activity with a new ChatModule.
     */
    public final class ChatInjectorFactory implements ChatActivityBuilderFactory {
        public ChatInjectorFactory(ModuleMarker moduleMarker) {
        }

        @Override
        public ActivityInjector create(Object obj) {
            ChatActivity chatActivity = (ChatActivity) obj;
            Objects.requireNonNull(chatActivity);
            return new ChatInjector(new ChatModule(), chatActivity, null);
        }
    }

    /**
     * Builds four module-backed providers: the string list, the progress dialog, the GIF selection
     * listener and the media helper. It also keeps the activity and view providers, both built
     * from the activity passed to create.
     */
    public final class ChatInjector implements ActivityInjector {
        public Provider<ChatActivity> chatActivityProvider;
        public Provider<ChatView> viewProvider;
        public Provider<ArrayList<String>> stringListProvider;
        public Provider<Activity> activityProvider;
        public Provider<ProgressDialogHelper> progressDialogHelperProvider;
        public Provider<GifSelectionListener> gifSelectionListenerProvider;
        public Provider<ChatMediaHelper> chatMediaHelperProvider;

        public ChatInjector(ChatModule chatModule, ChatActivity chatActivity, ModuleMarker moduleMarker) {
            Provider instanceFactory = new InstanceFactory(chatActivity);
            this.chatActivityProvider = instanceFactory;
            Object obj = ScopedProvider.UNINITIALIZED;
            this.viewProvider = instanceFactory;
            if (!(instanceFactory instanceof ScopedProvider)) {
                this.viewProvider = new ScopedProvider(instanceFactory);
            }
            // ChatGifModule takes only the module, so the string list provider can be created
            // before activityProvider. The providers further down that need the activity come
            // after the lazy wrapper.
            Provider<ArrayList<String>> chatGifModule = new ChatGifModule(chatModule);
            this.stringListProvider = chatGifModule;
            if (!(chatGifModule instanceof ScopedProvider)) {
                this.stringListProvider = new ScopedProvider(chatGifModule);
            }
            this.activityProvider = ScopedProvider.lazy(this.chatActivityProvider);
            Provider<ProgressDialogHelper> chatProgressModule = new ChatProgressModule(chatModule, this.activityProvider);
            this.progressDialogHelperProvider = chatProgressModule;
            if (!(chatProgressModule instanceof ScopedProvider)) {
                this.progressDialogHelperProvider = new ScopedProvider(chatProgressModule);
            }
            // The selection listener provider combines this screen's activity with the component's
            // font and utility providers.
            Provider<GifSelectionListener> chatSelectionModule = new ChatSelectionModule(chatModule, this.activityProvider, AppComponent.this.typeFaceManager, AppComponent.this.utility);
            this.gifSelectionListenerProvider = chatSelectionModule;
            if (!(chatSelectionModule instanceof ScopedProvider)) {
                this.gifSelectionListenerProvider = new ScopedProvider(chatSelectionModule);
            }
            // Supplies the media helper that inject sets on the activity as its last assignment.
            Provider<ChatMediaHelper> chatLocationModule = new ChatLocationModule(chatModule);
            this.chatMediaHelperProvider = chatLocationModule;
            if (!(chatLocationModule instanceof ScopedProvider)) {
                this.chatMediaHelperProvider = new ScopedProvider(chatLocationModule);
            }
        }

        @Override
        public void inject(Object obj) {
            // The activity receives the API and preference services directly, and the presenter
            // receives them as well, all from the same component providers.
            ChatActivity chatActivity = (ChatActivity) obj;
            chatActivity.androidInjector = AppComponent.this.androidInjector();
            chatActivity.apiService = AppComponent.this.languageRepository.get();
            chatActivity.preferenceTaskDataSource = AppComponent.this.preferenceTaskDataSource.get();
            ChatPresenter chatPresenter = new ChatPresenter();
            chatPresenter.view = this.viewProvider.get();
            // The message helper holds the string list from this injector together with the shared
            // utility data and coin balance holder.
            ChatMessageHelper chatMessageHelper = new ChatMessageHelper();
            chatMessageHelper.stringList = this.stringListProvider.get();
            chatMessageHelper.dataManager = AppComponent.this.utility.get();
            chatMessageHelper.coinBalanceHolder = AppComponent.this.coinBalanceHolder.get();
            chatPresenter.messageHelper = chatMessageHelper;
            chatPresenter.networkChecker = AppComponent.this.adConfig.get();
            chatPresenter.apiService = AppComponent.this.languageRepository.get();
            chatPresenter.preferenceTaskDataSource = AppComponent.this.preferenceTaskDataSource.get();
            chatPresenter.activity = this.activityProvider.get();
            chatPresenter.balanceListener = AppComponent.this.balanceListener.get();
            chatPresenter.progressDialogHelper = this.progressDialogHelperProvider.get();
            chatPresenter.gifSelectionListener = this.gifSelectionListenerProvider.get();
            chatActivity.presenter = chatPresenter;
            chatActivity.dataManager = AppComponent.this.utility.get();
            this.progressDialogHelperProvider.get();
            chatActivity.chatMediaHelper = this.chatMediaHelperProvider.get();
        }
    }

    /**
     * Builds seven module-backed providers for the location search screen. The adapter provider
     * depends on the location item provider, so the order of steps in the constructor matters.
     */
    public final class GoogleLocSearchInjector implements ActivityInjector {
        public Provider<GoogleLocSearchActivity> googleLocSearchActivityProvider;
        /**
         * Typed for LocationPresenter but built on the activity factory, so the activity must be a
         * LocationPresenter or the view assignment in inject throws ClassCastException.
         */
        public Provider<LocationPresenter> viewProvider;
        public Provider<Activity> activityProvider;
        public Provider<App_permission> appPermissionProvider;
        public Provider<LocationServiceHelper> locationServiceHelperProvider;
        public Provider<ArrayList<LocationItem>> locationItemsProvider;
        public Provider<ArrayList<String>> locationNamesProvider;
        public Provider<LocationAdapter> locationAdapterProvider;
        public Provider<LinearLayoutManager> layoutManagerProvider;
        public Provider<LocationPayload> locationPayloadProvider;

        public GoogleLocSearchInjector(GoogleLocSearchModule googleLocSearchModule, GoogleLocSearchActivity googleLocSearchActivity, ModuleMarker moduleMarker) {
            Provider instanceFactory = new InstanceFactory(googleLocSearchActivity);
            this.googleLocSearchActivityProvider = instanceFactory;
            Object obj = ScopedProvider.UNINITIALIZED;
            this.viewProvider = instanceFactory;
            if (!(instanceFactory instanceof ScopedProvider)) {
                this.viewProvider = new ScopedProvider(instanceFactory);
            }
            this.activityProvider = ScopedProvider.lazy(this.googleLocSearchActivityProvider);
            // The permission provider takes the activity and shared font providers. Its value goes
            // to both the presenter and the activity.
            Provider<App_permission> googleLocPresenterModule = new GoogleLocPresenterModule(googleLocSearchModule, this.activityProvider, AppComponent.this.typeFaceManager);
            this.appPermissionProvider = googleLocPresenterModule;
            if (!(googleLocPresenterModule instanceof ScopedProvider)) {
                this.appPermissionProvider = new ScopedProvider(googleLocPresenterModule);
            }
            Provider<Activity> activityProvider = this.activityProvider;
            // The location service helper provider depends only on the module and this screen's
            // activity provider.
            Provider<LocationServiceHelper> locationServiceModule = new LocationServiceModule(googleLocSearchModule, activityProvider);
            this.locationServiceHelperProvider = locationServiceModule;
            if (!(locationServiceModule instanceof ScopedProvider)) {
                this.locationServiceHelperProvider = new ScopedProvider(locationServiceModule);
            }
            Provider<ArrayList<LocationItem>> locationListModule = new LocationListModule(googleLocSearchModule);
            this.locationItemsProvider = locationListModule;
            if (!(locationListModule instanceof ScopedProvider)) {
                this.locationItemsProvider = new ScopedProvider(locationListModule);
            }
            Provider<ArrayList<String>> locationNamesModule = new LocationNamesModule(googleLocSearchModule);
            this.locationNamesProvider = locationNamesModule;
            if (!(locationNamesModule instanceof ScopedProvider)) {
                this.locationNamesProvider = new ScopedProvider(locationNamesModule);
            }
            // The adapter module receives the already wrapped locationItemsProvider, so the
            // adapter and the adapter helper's locationItems are read from the same provider. For
            // this reason locationItemsProvider must be set before this step.
            Provider<ArrayList<LocationItem>> activityProvider2 = this.locationItemsProvider;
            Provider<FontManager> activityProvider3 = AppComponent.this.typeFaceManager;
            Provider<LocationAdapter> locationAdapterModule = new LocationAdapterModule(googleLocSearchModule, activityProvider2, activityProvider3);
            this.locationAdapterProvider = locationAdapterModule;
            if (!(locationAdapterModule instanceof ScopedProvider)) {
                this.locationAdapterProvider = new ScopedProvider(locationAdapterModule);
            }
            Provider<Activity> activityProvider4 = this.activityProvider;
            // The layout manager provider needs the activity. inject assigns its value to the
            // activity's layoutManager.
            Provider<LinearLayoutManager> layoutModule = new LayoutModule(googleLocSearchModule, activityProvider4);
            this.layoutManagerProvider = layoutModule;
            if (!(layoutModule instanceof ScopedProvider)) {
                this.layoutManagerProvider = new ScopedProvider(layoutModule);
            }
            // Supplies the location payload that inject sets on both the presenter and the
            // activity.
            Provider<LocationPayload> locationPayloadModule = new LocationPayloadModule(googleLocSearchModule);
            this.locationPayloadProvider = locationPayloadModule;
            if (!(locationPayloadModule instanceof ScopedProvider)) {
                this.locationPayloadProvider = new ScopedProvider(locationPayloadModule);
            }
        }

        @Override
        public void inject(Object obj) {
            // Each call builds a new presenter and adapter helper and fills them from this
            // injector's providers and the component's shared ones.
            GoogleLocSearchActivity googleLocSearchActivity = (GoogleLocSearchActivity) obj;
            googleLocSearchActivity.androidInjector = AppComponent.this.androidInjector();
            LocationSearchPresenter locationSearchPresenter = new LocationSearchPresenter();
            locationSearchPresenter.view = this.viewProvider.get();
            locationSearchPresenter.appPermission = this.appPermissionProvider.get();
            locationSearchPresenter.activity = this.activityProvider.get();
            locationSearchPresenter.locationServiceHelper = this.locationServiceHelperProvider.get();
            // locationProvider is taken from the component, unlike the other location pieces,
            // which come from this injector's own providers.
            locationSearchPresenter.locationProvider = AppComponent.this.locationProvider.get();
            locationSearchPresenter.apiService = AppComponent.this.languageRepository.get();
            // The adapter helper gathers the item list, the name list and the adapter from this
            // injector, together with the shared utility data.
            LocationAdapterHelper locationAdapterHelper = new LocationAdapterHelper();
            locationAdapterHelper.locationItems = this.locationItemsProvider.get();
            locationAdapterHelper.locationNames = this.locationNamesProvider.get();
            locationAdapterHelper.locationAdapter = this.locationAdapterProvider.get();
            locationAdapterHelper.dataManager = AppComponent.this.utility.get();
            locationSearchPresenter.adapterHelper = locationAdapterHelper;
            LinearLayoutManager linearLayoutManager = this.layoutManagerProvider.get();
            locationSearchPresenter.locationPayload = this.locationPayloadProvider.get();
            locationSearchPresenter.networkChecker = AppComponent.this.adConfig.get();
            googleLocSearchActivity.presenter = locationSearchPresenter;
            // The activity receives its permission helper, adapter, layout manager and payload
            // from the same providers the presenter was filled from.
            googleLocSearchActivity.appPermission = this.appPermissionProvider.get();
            googleLocSearchActivity.fontManager = AppComponent.this.typeFaceManager.get();
            googleLocSearchActivity.dataManager = AppComponent.this.utility.get();
            googleLocSearchActivity.activity = this.activityProvider.get();
            googleLocSearchActivity.layoutManager = this.layoutManagerProvider.get();
            googleLocSearchActivity.locationAdapter = this.locationAdapterProvider.get();
            googleLocSearchActivity.locationPayload = this.locationPayloadProvider.get();
        }
    }

    /**
     * create casts the object, rejects null and returns a ChatMessageInjector built with a fresh
     * ChatMessageModule.
     */
    public final class ChatMessageInjectorFactory implements ChatMessageActivityBuilderFactory {
        public ChatMessageInjectorFactory(ModuleMarker moduleMarker) {
        }

        @Override
        public ActivityInjector create(Object obj) {
            ChatMessageActivity chatMessageActivity = (ChatMessageActivity) obj;
            Objects.requireNonNull(chatMessageActivity);
            return new ChatMessageInjector(new ChatMessageModule(), chatMessageActivity, null);
        }
    }

    /**
     * Unlike the single-module factories, create builds six new module objects on each call and
     * passes them to HomeInjector together with the activity.
     */
    public final class HomeInjectorFactory implements HomeBuilderFactory {
        public HomeInjectorFactory(ModuleMarker moduleMarker) {
        }

        @Override
        public ActivityInjector create(Object obj) {
            HomeActivity homeActivity = (HomeActivity) obj;
            Objects.requireNonNull(homeActivity);
            return new HomeInjector(new HomeModule(), new HomeNavigationModule(), new HomePresenterModule(), new ChatListModule(), new HomeSettingsModule(), new HomeDataModule(), homeActivity, null);
        }
    }

    /**
     * Builds two dialog helper providers of different types. dialogHelperProvider comes from the
     * presenter module together with the font provider and feeds the presenter.
     */
    public final class SetupAccountInjector implements ActivityInjector {
        public Provider<SetupAccountActivity> setupAccountActivityProvider;
        public Provider<AccountView> viewProvider;
        public Provider<Activity> activityProvider;
        public Provider<ProgressDialogHelper2> dialogHelperProvider;
        public Provider<ProgressDialogHelper> progressDialogHelperProvider;

        public SetupAccountInjector(SetupAccountModule setupAccountModule, SetupAccountActivity setupAccountActivity, ModuleMarker moduleMarker) {
            Provider instanceFactory = new InstanceFactory(setupAccountActivity);
            this.setupAccountActivityProvider = instanceFactory;
            Object obj = ScopedProvider.UNINITIALIZED;
            this.viewProvider = instanceFactory;
            if (!(instanceFactory instanceof ScopedProvider)) {
                this.viewProvider = new ScopedProvider(instanceFactory);
            }
            // The lazy activity wrapper is created first because both module providers below take
            // it.
            this.activityProvider = ScopedProvider.lazy(this.setupAccountActivityProvider);
            Provider<ProgressDialogHelper2> setupAccountPresenterModule = new SetupAccountPresenterModule(setupAccountModule, this.activityProvider, AppComponent.this.typeFaceManager);
            this.dialogHelperProvider = setupAccountPresenterModule;
            if (!(setupAccountPresenterModule instanceof ScopedProvider)) {
                this.dialogHelperProvider = new ScopedProvider(setupAccountPresenterModule);
            }
            Provider<Activity> activityProvider = this.activityProvider;
            Provider<ProgressDialogHelper> setupAccountProgressModule = new SetupAccountProgressModule(setupAccountModule, activityProvider);
            this.progressDialogHelperProvider = setupAccountProgressModule;
            if (!(setupAccountProgressModule instanceof ScopedProvider)) {
                this.progressDialogHelperProvider = new ScopedProvider(setupAccountProgressModule);
            }
        }

        @Override
        public void inject(Object obj) {
            // The activity gets the API and preference services directly. The presenter gets them
            // too, along with an AccountData that carries the shared utility data.
            SetupAccountActivity setupAccountActivity = (SetupAccountActivity) obj;
            setupAccountActivity.androidInjector = AppComponent.this.androidInjector();
            setupAccountActivity.apiService = AppComponent.this.languageRepository.get();
            setupAccountActivity.preferenceTaskDataSource = AppComponent.this.preferenceTaskDataSource.get();
            AccountPresenter accountPresenter = new AccountPresenter();
            accountPresenter.view = this.viewProvider.get();
            AccountData accountData = new AccountData();
            accountData.dataManager = AppComponent.this.utility.get();
            accountPresenter.accountData = accountData;
            accountPresenter.networkChecker = AppComponent.this.adConfig.get();
            accountPresenter.apiService = AppComponent.this.languageRepository.get();
            accountPresenter.preferenceTaskDataSource = AppComponent.this.preferenceTaskDataSource.get();
            accountPresenter.activity = this.activityProvider.get();
            accountPresenter.dialogHelper = this.dialogHelperProvider.get();
            // The presenter is set on the activity after all of its fields have been filled.
            setupAccountActivity.presenter = accountPresenter;
            AppComponent.this.utility.get();
            ProgressDialogHelper progressDialogHelper = this.progressDialogHelperProvider.get();
        }
    }

    /**
     * create casts the object, rejects null and returns a SetupAccountInjector built with a fresh
     * SetupAccountModule.
     */
    public final class SetupAccountInjectorFactory implements SetupAccountActivityBuilderFactory {
        public SetupAccountInjectorFactory(ModuleMarker moduleMarker) {
        }

        @Override
        public ActivityInjector create(Object obj) {
            SetupAccountActivity setupAccountActivity = (SetupAccountActivity) obj;
            Objects.requireNonNull(setupAccountActivity);
            return new SetupAccountInjector(new SetupAccountModule(), setupAccountActivity, null);
        }
    }

    /**
     * create casts the object, rejects null and returns a CoinWalletInjector built with a fresh
     * CoinWalletModule.
     */
    public final class CoinWalletInjectorFactory implements CoinWalletActivityBuilderFactory {
        public CoinWalletInjectorFactory(ModuleMarker moduleMarker) {
        }

        @Override
        public ActivityInjector create(Object obj) {
            CoinWalletActivity coinWalletActivity = (CoinWalletActivity) obj;
            Objects.requireNonNull(coinWalletActivity);
            return new CoinWalletInjector(new CoinWalletModule(), coinWalletActivity, null);
        }
    }

    /**
     * Activity-level injector for the wallet screen that also hosts the injectors for its three
     * fragments. Those inner classes read this injector's activity and coin list providers, so
     * every fragment injector is tied to one wallet injector instance.
     */
    public final class CoinWalletInjector implements ActivityInjector {
        public Provider<CoinWalletActivity> coinWalletActivityProvider;
        public Provider<Activity> activityProvider;
        /**
         * History list for the all-coin tab. inCoinsProvider and outCoinsProvider below feed the
         * in and out tabs in the same way.
         */
        public Provider<ArrayList<CoinHistoryItem>> allCoinsProvider;
        public Provider<CoinWalletHelperFactory> coinWalletHelperProvider;
        /**
         * The three fragment factory providers are created during field initialization and each
         * receives this wallet injector.
         */
        public Provider<AllCoinBuilderFactory> allCoinFactoryProvider = new AllCoinFactoryProvider(this);
        public Provider<InCoinBuilderFactory> inCoinFactoryProvider = new InCoinFactoryProvider(this);
        public Provider<OutCoinBuilderFactory> outCoinFactoryProvider = new OutCoinFactoryProvider(this);
        public Provider<ArrayList<Fragment>> fragmentsProvider;
        public Provider<ArrayList<CoinHistoryItem>> inCoinsProvider;
        public Provider<ArrayList<CoinHistoryItem>> outCoinsProvider;

        /**
         * create casts to AllCoinFrag, rejects null and returns an injector built with a fresh
         * AllCoinModule.
         */
        public final class AllCoinInjectorFactory implements AllCoinBuilderFactory {
            public AllCoinInjectorFactory(ModuleMarker moduleMarker) {
            }

            @Override
            public ActivityInjector create(Object obj) {
                AllCoinFrag allCoinFrag = (AllCoinFrag) obj;
                Objects.requireNonNull(allCoinFrag);
                return new AllCoinInjector(new AllCoinModule(), allCoinFrag, null);
            }
        }

        /**
         * Builds a history presenter provider from the wallet's all-coin list with the shared font
         * and utility providers, and a layout manager provider from the wallet's activity
         * provider.
         */
        public final class AllCoinInjector implements ActivityInjector {
            public Provider<CoinHistoryPresenter> allCoinPresenterProvider;
            public Provider<LinearLayoutManager> layoutManagerProvider;

            public AllCoinInjector(AllCoinModule allCoinModule, AllCoinFrag allCoinFrag, ModuleMarker moduleMarker) {
                // The module provider is stored in the field first and then wrapped in place. This
                // is the same single-wrap guard used elsewhere, applied to the field itself.
                this.allCoinPresenterProvider = new AllCoinPresenterModule(allCoinModule, CoinWalletInjector.this.allCoinsProvider, AppComponent.this.typeFaceManager, AppComponent.this.utility);
                Object obj = ScopedProvider.UNINITIALIZED;
                if (!(this.allCoinPresenterProvider instanceof ScopedProvider)) {
                    this.allCoinPresenterProvider = new ScopedProvider(this.allCoinPresenterProvider);
                }
                // Uses the wallet injector's activityProvider, so the fragment's layout manager is
                // built against the hosting activity rather than the fragment.
                Provider<LinearLayoutManager> allCoinLayoutModule = new AllCoinLayoutModule(allCoinModule, CoinWalletInjector.this.activityProvider);
                this.layoutManagerProvider = allCoinLayoutModule;
                if (!(allCoinLayoutModule instanceof ScopedProvider)) {
                    this.layoutManagerProvider = new ScopedProvider(allCoinLayoutModule);
                }
            }

            @Override
            public void inject(Object obj) {
                // The fragment's androidInjector comes from the wallet injector's
                // createAndroidInjector, not from the component.
                AllCoinFrag allCoinFrag = (AllCoinFrag) obj;
                allCoinFrag.androidInjector = CoinWalletInjector.this.createAndroidInjector();
                AllCoinPresenter allCoinPresenter = new AllCoinPresenter();
                // A new presenter and data holder are built on each call. The data holder reads
                // the same all-coin list provider that the history presenter module was given.
                AllCoinDataHolder allCoinDataHolder = new AllCoinDataHolder();
                allCoinDataHolder.coinList = CoinWalletInjector.this.allCoinsProvider.get();
                this.allCoinPresenterProvider.get();
                allCoinPresenter.dataHolder = allCoinDataHolder;
                allCoinFrag.presenter = allCoinPresenter;
                // coinHistoryPresenter is read from the wrapped module provider, while presenter
                // is the object built with new above.
                allCoinFrag.coinHistoryPresenter = this.allCoinPresenterProvider.get();
                allCoinFrag.layoutManager = this.layoutManagerProvider.get();
                allCoinFrag.fontManager = AppComponent.this.typeFaceManager.get();
                // coinWalletHelper is taken from the wallet injector's createCoinWalletHelper on
                // every inject call.
                allCoinFrag.coinWalletHelper = CoinWalletInjector.this.createCoinWalletHelper();
            }
        }

        /**
         * create casts to InCoinFrag, rejects null and returns an injector built with a fresh
         * InCoinModule.
         */
        public final class InCoinInjectorFactory implements InCoinBuilderFactory {
            public InCoinInjectorFactory(ModuleMarker moduleMarker) {
            }

            @Override
            public ActivityInjector create(Object obj) {
                InCoinFrag inCoinFrag = (InCoinFrag) obj;
                Objects.requireNonNull(inCoinFrag);
                return new InCoinInjector(new InCoinModule(), inCoinFrag, null);
            }
        }

        /**
         * Mirrors the all-coin injector but reads the wallet's inCoinsProvider for both the
         * presenter module and the data holder.
         */
        public final class InCoinInjector implements ActivityInjector {
            public Provider<CoinHistoryPresenter> inCoinPresenterProvider;
            public Provider<LinearLayoutManager> layoutManagerProvider;

            public InCoinInjector(InCoinModule inCoinModule, InCoinFrag inCoinFrag, ModuleMarker moduleMarker) {
                this.inCoinPresenterProvider = new InCoinPresenterModule(inCoinModule, CoinWalletInjector.this.inCoinsProvider, AppComponent.this.typeFaceManager, AppComponent.this.utility);
                Object obj = ScopedProvider.UNINITIALIZED;
                if (!(this.inCoinPresenterProvider instanceof ScopedProvider)) {
                    this.inCoinPresenterProvider = new ScopedProvider(this.inCoinPresenterProvider);
                }
                Provider<LinearLayoutManager> inCoinLayoutModule = new InCoinLayoutModule(inCoinModule, CoinWalletInjector.this.activityProvider);
                this.layoutManagerProvider = inCoinLayoutModule;
                if (!(inCoinLayoutModule instanceof ScopedProvider)) {
                    this.layoutManagerProvider = new ScopedProvider(inCoinLayoutModule);
                }
            }

            @Override
            public void inject(Object obj) {
                InCoinFrag inCoinFrag = (InCoinFrag) obj;
                // As with the all-coin tab, the androidInjector and the wallet helper come from
                // the enclosing wallet injector.
                inCoinFrag.androidInjector = CoinWalletInjector.this.createAndroidInjector();
                InCoinPresenter inCoinPresenter = new InCoinPresenter();
                InCoinDataHolder inCoinDataHolder = new InCoinDataHolder();
                inCoinDataHolder.coinList = CoinWalletInjector.this.inCoinsProvider.get();
                this.inCoinPresenterProvider.get();
                inCoinPresenter.dataHolder = inCoinDataHolder;
                inCoinFrag.presenter = inCoinPresenter;
                inCoinFrag.coinHistoryPresenter = this.inCoinPresenterProvider.get();
                inCoinFrag.layoutManager = this.layoutManagerProvider.get();
                inCoinFrag.fontManager = AppComponent.this.typeFaceManager.get();
                inCoinFrag.coinWalletHelper = CoinWalletInjector.this.createCoinWalletHelper();
            }
        }

        /**
         * create casts to OutCoinFrag, rejects null and returns an injector built with a fresh
         * OutCoinModule.
         */
        public final class OutCoinInjectorFactory implements OutCoinBuilderFactory {
            public OutCoinInjectorFactory(ModuleMarker moduleMarker) {
            }

            @Override
            public ActivityInjector create(Object obj) {
                OutCoinFrag outCoinFrag = (OutCoinFrag) obj;
                Objects.requireNonNull(outCoinFrag);
                return new OutCoinInjector(new OutCoinModule(), outCoinFrag, null);
            }
        }

        /**
         * Mirrors the all-coin injector but reads the wallet's outCoinsProvider for both the
         * presenter module and the data holder.
         */
        public final class OutCoinInjector implements ActivityInjector {
            public Provider<CoinHistoryPresenter> outCoinPresenterProvider;
            public Provider<LinearLayoutManager> layoutManagerProvider;

            public OutCoinInjector(OutCoinModule outCoinModule, OutCoinFrag outCoinFrag, ModuleMarker moduleMarker) {
                this.outCoinPresenterProvider = new OutCoinPresenterModule(outCoinModule, CoinWalletInjector.this.outCoinsProvider, AppComponent.this.typeFaceManager, AppComponent.this.utility);
                Object obj = ScopedProvider.UNINITIALIZED;
                if (!(this.outCoinPresenterProvider instanceof ScopedProvider)) {
                    this.outCoinPresenterProvider = new ScopedProvider(this.outCoinPresenterProvider);
                }
                Provider<LinearLayoutManager> outCoinLayoutModule = new OutCoinLayoutModule(outCoinModule, CoinWalletInjector.this.activityProvider);
                this.layoutManagerProvider = outCoinLayoutModule;
                if (!(outCoinLayoutModule instanceof ScopedProvider)) {
                    this.layoutManagerProvider = new ScopedProvider(outCoinLayoutModule);
                }
            }

            @Override
            public void inject(Object obj) {
                OutCoinFrag outCoinFrag = (OutCoinFrag) obj;
                // As with the other tabs, the androidInjector and the wallet helper come from the
                // enclosing wallet injector.
                outCoinFrag.androidInjector = CoinWalletInjector.this.createAndroidInjector();
                OutCoinPresenter outCoinPresenter = new OutCoinPresenter();
                OutCoinDataHolder outCoinDataHolder = new OutCoinDataHolder();
                outCoinDataHolder.coinList = CoinWalletInjector.this.outCoinsProvider.get();
                this.outCoinPresenterProvider.get();
                outCoinPresenter.dataHolder = outCoinDataHolder;
                outCoinFrag.presenter = outCoinPresenter;
                outCoinFrag.coinHistoryPresenter = this.outCoinPresenterProvider.get();
                outCoinFrag.layoutManager = this.layoutManagerProvider.get();
                outCoinFrag.fontManager = AppComponent.this.typeFaceManager.get();
                outCoinFrag.coinWalletHelper = CoinWalletInjector.this.createCoinWalletHelper();
            }
        }
    }

    /**
     * create passes only the activity to DrawInjector; no module object is built for this screen.
     */
    public final class DrawInjectorFactory implements DrawActivityFactoryBinding {
        public DrawInjectorFactory(ModuleMarker moduleMarker) {
        }

        @Override
        public ActivityInjector create(Object obj) {
            DrawActivity drawActivity = (DrawActivity) obj;
            Objects.requireNonNull(drawActivity);
            return new DrawInjector(drawActivity);
        }
    }

    /**
     * create casts the object, rejects null and passes the activity to CampaignInjector without
     * building any module.
     */
    public final class CampaignInjectorFactory implements CampaignActivityListener {
        public CampaignInjectorFactory(ModuleMarker moduleMarker) {
        }

        @Override
        public ActivityInjector create(Object obj) {
            CampaignActivity campaignActivity = (CampaignActivity) obj;
            Objects.requireNonNull(campaignActivity);
            return new CampaignInjector(campaignActivity);
        }
    }

    /**
     * create casts the object, rejects null and returns a GoogleLocSearchInjector built with a
     * fresh GoogleLocSearchModule.
     */
    public final class GoogleLocSearchInjectorFactory implements GoogleLocSearchBuilderFactory {
        public GoogleLocSearchInjectorFactory(ModuleMarker moduleMarker) {
        }

        @Override
        public ActivityInjector create(Object obj) {
            GoogleLocSearchActivity googleLocSearchActivity = (GoogleLocSearchActivity) obj;
            Objects.requireNonNull(googleLocSearchActivity);
            return new GoogleLocSearchInjector(new GoogleLocSearchModule(), googleLocSearchActivity, null);
        }
    }
}
