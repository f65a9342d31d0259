/*
 * Builds the injectors that fill the fields of activities and home-screen fragments. Each
 * factory's create method casts the incoming object to its activity or fragment type, rejects
 * null, and returns an injector, most of them built around a fresh module instance. A
 * list-fragment injector's constructor wires a provider chain in dependency order: item list, then
 * adapter, then interactor or model, then presenter, with the layout manager alongside. Its inject
 * method then reads from that chain and from the providers of the enclosing home subcomponent and
 * outer component, and writes the results into the fragment. The outer component's providers
 * (preferences, typefaces, utility, event bus, language, network checking) are reached from the
 * nested injectors through AppComponentImpl.this.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.location.Geocoder;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telmevex.com.FacebookManager;
import com.elvovel.livestory.ForgotPassword.ForgotPasswordActivity;
import com.elvovel.livestory.MyProfile.editGender.EditGenderActivity;
import com.elvovel.livestory.MyProfile.editGender.EditGenderUtilModule;
import com.elvovel.livestory.RandomChat.ChatActivity;
import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.campaignScreen.CampaignActivity;
import com.elvovel.livestory.coinWallet.CoinWalletActivity;
import com.elvovel.livestory.data.model.DiscoverTabPositionHolder;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.editProfile.EditProfileActivity;
import com.elvovel.livestory.home.AppSetting.AppSettingFrag;
import com.elvovel.livestory.home.LiveBroadcasts.GridViewPart.LiveBroadcastsFrg;
import com.elvovel.livestory.home.Prospects.LikesMe.LikesMeFrg;
import com.elvovel.livestory.home.Prospects.MyLikes.MyLikesFrg;
import com.elvovel.livestory.home.Prospects.MySuperlikes.MySuperlikesFrg;
import com.elvovel.livestory.home.Prospects.Passed.PassedFrg;
import com.elvovel.livestory.home.Prospects.RecentVisitors.RecentVisitorsFrg;
import com.elvovel.livestory.home.Prospects.SuperLikeMe.SuperLikeMeFrg;
import com.elvovel.livestory.home.RandomMatch.RandomMatchFrg;
import com.elvovel.livestory.locationMap.CustomLocActivity;
import com.elvovel.livestory.util.App_permission;

import java.util.ArrayList;
import java.util.Objects;

// Dependency component: injector factories for the activities and the home screen's fragments,
// together with the providers they are wired from.
public final class AppComponentImpl implements ActivityComponentBase {
    /**
     * Each of these factory providers is built during field initialization with this component as
     * its only argument, so it is tied to this component instance and exists as soon as the
     * component does. The shared providers declared further down get no value in their
     * declarations.
     */
    public InstanceProvider<SplashActivityBuilderFactory> splashInjectorFactory = new SplashActivityBuilderFactoryProvider(this);
    public InstanceProvider<LoginActivityBuilderFactory> loginInjectorFactory = new LoginActivityBuilderFactoryProvider(this);
    public InstanceProvider<MobileVerifyActivityBuilderFactory> mobileVerifyInjectorFactory = new MobileVerifyActivityBuilderFactoryProvider(this);

    public InstanceProvider<RegisterPageBuilderFactory> registerInjectorFactory = new RegisterPageBuilderFactoryProvider(this);

    public InstanceProvider<FbRegisterPageBuilderFactory> fbRegisterInjectorFactory = new FbRegisterPageBuilderFactoryProvider(this);
    public InstanceProvider<HomeBuilderFactory> homeInjectorFactory = new HomeBuilderFactoryProvider(this);
    public InstanceProvider<ChatListBuilderFactory> chatListInjectorFactory = new ChatListBuilderFactoryProvider(this);
    public InstanceProvider<LiveBroadcastBuilderFactory> liveBroadcastInjectorFactory = new LiveBroadcastBuilderFactoryProvider(this);
    public InstanceProvider<DiscoveryBuilderFactory> discoveryInjectorFactory = new DiscoveryBuilderFactoryProvider(this);
    public InstanceProvider<EditNameActivityBuilderFactory> editNameInjectorFactory = new EditNameBuilderFactoryProvider(this);
    public InstanceProvider<ChatActivityBuilderFactory> chatActivityProvider = new ChatActivityBuilderFactoryProvider(this);

    /**
     * Typed by CampaignActivityListener, the same interface CampaignActivityInjectorFactory
     * implements, rather than by a builder-factory type like the providers above it.
     */
    public InstanceProvider<CampaignActivityListener> campaignFactoryProviderAlt = new CampaignActivityBuilderFactoryProvider(this);

    /**
     * The shared providers from here down stay null until assigned. The nested injectors copy
     * several of them into locals inside their constructors, so an injector keeps the provider
     * reference it saw when it was built, even if the field is reassigned later.
     */
    public InstanceProvider<Application> applicationProvider;

    /**
     * Passed as the utility dependency to every adapter factory and to every interactor or
     * feed-model factory in the fragment injectors below.
     */
    public InstanceProvider<DataManager> utilityProvider;

    /**
     * Used twice: captured by each presenter factory, and read directly in inject for the
     * fragment's preferences field.
     */
    public InstanceProvider<PreferenceTaskDataSource> preferenceTaskDataSourceProvider;

    /**
     * Given to every adapter factory, and also read directly in each fragment injection, including
     * the random-match fragment, for the typefaces field.
     */
    public InstanceProvider<TypeFaceManager> typeFaceManager;

    public InstanceProvider<LanguageRepository> languageRepositoryProvider;

    /**
     * The event bus goes only into the presenter factories, together with the language and
     * network-checking providers.
     */
    public InstanceProvider<RxBus> rxBusProvider;

    public InstanceProvider<FacebookManager> facebookManagerProvider;

    public InstanceProvider<AdConfig> adConfigProvider;

    public InstanceProvider<NetworkChecker> networkCheckerProvider;

    public InstanceProvider<AppClock> clockProvider;

    /**
     * Home-screen scope whose fields are read by the fragment injectors nested inside it through
     * HomeActivitySubcomponentImpl.this. Because these classes are inner classes, each fragment
     * injector belongs to one subcomponent instance and draws the activity, controller and
     * permission values from that instance alone.
     */
    public final class HomeActivitySubcomponentImpl implements ActivityInjector {
        public HomeModule homeModule;
        public InstanceProvider<DiscoveryFrgSubcomponentFactory> discoveryFactory;
        public InstanceProvider<ChatsFragmentBuilderFactory> chatsFragmentFactory;

        public InstanceProvider<OnlineFrgSubcomponentFactory> onlineFactory;

        public InstanceProvider<ProfileFragmentBuilderFactory> profileFactory;
        public InstanceProvider<LikesFragmentBuilderFactory> likesFactory;
        public InstanceProvider<MySuperlikesFragmentBuilderFactory> mySuperlikesFactory;
        public InstanceProvider<PassedFragmentBuilderFactory> passedFactory;
        public InstanceProvider<RecentVisitorsFragmentBuilderFactory> recentVisitorsFactory;
        public InstanceProvider<SuperLikeMeFragmentBuilderFactory> superLikeMeFactory;

        /**
         * Provides the activity that the layout-manager factories and presenter factories use. It
         * is also injected straight into every fragment's activity field.
         */
        public InstanceProvider<Activity> activity;

        public InstanceProvider<AppSettingFrag> appSettingFragProvider;

        public InstanceProvider<LiveBroadcastsFrg> liveBroadcastsFragmentProvider;

        /**
         * Read by two separate get calls for the dataHelper and loader fields. Whether the two
         * fields hold one object depends on what this provider returns per call.
         */
        public InstanceProvider<ChatListController> contextProvider;

        public InstanceProvider<LocationService> locationServiceProvider;

        /**
         * Read here only by the random-match fragment injector, for its appPermission field.
         */
        public InstanceProvider<App_permission> appPermissionProvider;

        public InstanceProvider<Geocoder> geocoderProvider;

        public InstanceProvider<ActivityPresenter> photoRepository;

        public InstanceProvider<DiscoverTabPositionHolder> discoverTabPositionHolderProvider;

        public InstanceProvider<HomeState> homeStateProvider;

        public InstanceProvider<ProspectsModel> prospectsModelProvider;

        public InstanceProvider<ProspectsPresenter> prospectsPresenterProvider;

        public InstanceProvider<ProspectsView> prospectsViewProvider;

        public final class AppSettingFragmentInjectorFactory implements AppSettingFragmentBuilderFactory {
            /**
             * The marker argument is ignored; callers in this class pass null for the equivalent
             * argument of the injector constructors.
             */
            public AppSettingFragmentInjectorFactory(AccessMarker marker) {
            }

            /**
             * A wrong type fails the cast with ClassCastException and null fails requireNonNull
             * with NullPointerException. Both happen before any injector exists, so a bad argument
             * never yields a half-built injector.
             */
            @Override
            public ActivityInjector create(Object preference) {
                AppSettingFrag instance = (AppSettingFrag) preference;
                Objects.requireNonNull(instance);
                // No module is created for this fragment, unlike the list fragments, whose
                // factories build a new module per call.
                return new AppSettingFragmentInjector(instance);
            }
        }

        /**
         * Builds no providers of its own. Its constructor discards the fragment, and inject reads
         * every value fresh from the enclosing scopes at call time.
         */
        public final class RandomMatchFragmentInjector implements ActivityInjector {
            public RandomMatchFragmentInjector(RandomMatchFrg instance) {
            }

            @Override
            public void inject(Object preference) {
                RandomMatchFrg randomMatchFrg = (RandomMatchFrg) preference;
                // Called once per injection, so the fragment gets whatever the subcomponent's
                // createAndroidInjector returns at that moment, not an object shared with earlier
                // injections.
                randomMatchFrg.androidInjector = HomeActivitySubcomponentImpl.this.createAndroidInjector();
                randomMatchFrg.preferences = AppComponentImpl.this.preferenceTaskDataSourceProvider.get();
                // The presenter comes from a provider on the subcomponent rather than one built
                // inside this injector, unlike the list fragments below, whose presenter chain is
                // built per injector.
                randomMatchFrg.presenter = HomeActivitySubcomponentImpl.this.randomMatchPresenterProvider.get();
                randomMatchFrg.typefaces = AppComponentImpl.this.typeFaceManager.get();
                randomMatchFrg.activity = HomeActivitySubcomponentImpl.this.activity.get();
                randomMatchFrg.appPermission = HomeActivitySubcomponentImpl.this.appPermissionProvider.get();
                randomMatchFrg.dataHelper = HomeActivitySubcomponentImpl.this.contextProvider.get();
            }
        }

        public final class RandomMatchFragmentInjectorFactory implements RandomMatchFragmentBuilderFactory {
            public RandomMatchFragmentInjectorFactory(AccessMarker marker) {
            }

            /**
             * Same pattern as the other factories: cast, reject null, then wrap the fragment in a
             * new injector without a module.
             */
            @Override
            public ActivityInjector create(Object preference) {
                RandomMatchFrg instance = (RandomMatchFrg) preference;
                Objects.requireNonNull(instance);
                return new RandomMatchFragmentInjector(instance);
            }
        }

        /**
         * Created once per fragment by its factory. Every provider it holds is built in the
         * constructor, so repeated inject calls on the same injector read from the same providers.
         */
        public final class MyLikesFragmentInjector implements ActivityInjector {
            /**
             * Holds the LikesAdapter provider; inject writes its value into the fragment's adapter
             * field.
             */
            public InstanceProvider<LikesAdapter> presenter;

            /**
             * Cached item list. The adapter and the interactor are given this same provider
             * object.
             */
            public InstanceProvider<ArrayList<ListItem>> likeItems;

            public InstanceProvider<LinearLayoutManager> layoutManager;

            public InstanceProvider<LikesInteractor> interactor;

            /**
             * Keeps the presenter factory unwrapped. The cached copy in viewPresenter is what
             * inject hands to the fragment, so a get through this field does not go through that
             * cache.
             */
            public InstanceProvider<MyLikesPresenter> viewModel;

            public InstanceProvider<LikesPresenter> viewPresenter;

            /**
             * The instance and marker arguments are not used. Only the module drives the wiring,
             * and the steps must run in this order because each factory takes providers built
             * before it.
             */
            public MyLikesFragmentInjector(ListModule listModuleParam, MyLikesFrg instance, AccessMarker marker) {
                // The item list comes first because the adapter factory needs its provider as an
                // argument.
                InstanceProvider itemsFactory = new ListModule_LikeItemsFactory(listModuleParam);
                Object noValue = CachedProvider.NO_VALUE;
                // each binding is wrapped so that it is created only once per injector
                if (!(itemsFactory instanceof CachedProvider)) {
                    // A factory that is already a CachedProvider is kept as is, and any other
                    // factory is wrapped, so a binding is never wrapped twice.
                    itemsFactory = new CachedProvider(itemsFactory);
                }
                likeItems = itemsFactory;
                AppComponentImpl component = AppComponentImpl.this;
                InstanceProvider<TypeFaceManager> typeFaces = component.typeFaceManager;
                InstanceProvider<DataManager> utility = component.utilityProvider;
                // Receives the already cached items provider, which is the same provider object
                // given to the interactor below, so both draw the list from one source.
                InstanceProvider<LikesAdapter> adapterFactory = new ListModule_PresenterFactory(listModuleParam, itemsFactory, typeFaces, utility);
                presenter = !(adapterFactory instanceof CachedProvider) ? new CachedProvider(adapterFactory) : adapterFactory;
                InstanceProvider<Activity> layoutActivity = HomeActivitySubcomponentImpl.this.activity;
                // Captures the subcomponent's activity provider, not an activity; the activity is
                // looked up only when the layout manager is first requested.
                InstanceProvider<LinearLayoutManager> layoutManagerFactory = new ListModule_LayoutManagerFactory(listModuleParam, layoutActivity);
                layoutManager = !(layoutManagerFactory instanceof CachedProvider) ? new CachedProvider(layoutManagerFactory) : layoutManagerFactory;
                AppComponentImpl appComponent = AppComponentImpl.this;
                InstanceProvider<DataManager> interactorUtility = appComponent.utilityProvider;
                InstanceProvider<ArrayList<ListItem>> items = likeItems;
                InstanceProvider<LikesAdapter> adapter = presenter;
                // Stores the interactor factory in its field and keeps a typed reference for the
                // presenter factory in one expression. It receives the cached adapter provider,
                // the one inject reads for the fragment's adapter.
                ListModule_InteractorFactory interactorFactory = (ListModule_InteractorFactory) (interactor = new ListModule_InteractorFactory(interactorUtility, items, adapter));
                InstanceProvider<RxBus> rxBus = appComponent.rxBusProvider;
                InstanceProvider<PreferenceTaskDataSource> preferences = appComponent.preferenceTaskDataSourceProvider;
                InstanceProvider<LanguageRepository> languageRepository = appComponent.languageRepositoryProvider;
                InstanceProvider<NetworkChecker> networkChecker = appComponent.networkCheckerProvider;
                InstanceProvider<Activity> presenterActivity = HomeActivitySubcomponentImpl.this.activity;
                // The argument order differs between modules; this one takes bus, interactor,
                // preferences, language, network checker and activity, and must match the
                // factory's constructor.
                InstanceProvider<MyLikesPresenter> presenterFactory = new ListModule_ViewModelFactory(rxBus, interactorFactory, preferences, languageRepository, networkChecker, presenterActivity);
                viewModel = presenterFactory;
                // the presenter implementation is handed out through its contract type
                viewPresenter = !(presenterFactory instanceof CachedProvider) ? new CachedProvider(presenterFactory) : (InstanceProvider<LikesPresenter>) (InstanceProvider) presenterFactory;
            }

            @Override
            public void inject(Object preference) {
                // The cast has no null check, so a null fragment throws NullPointerException at
                // the first field write, and any other type throws ClassCastException.
                MyLikesFrg myLikesFrg = (MyLikesFrg) preference;
                myLikesFrg.androidInjector = HomeActivitySubcomponentImpl.this.createAndroidInjector();
                // Comes from the cached adapter provider that the interactor also received, so the
                // fragment and its interactor work with what that one provider returns.
                myLikesFrg.adapter = this.presenter.get();
                myLikesFrg.typefaces = AppComponentImpl.this.typeFaceManager.get();
                myLikesFrg.layoutManager = this.layoutManager.get();
                // Read through the wrapped presenter provider, not through viewModel.
                myLikesFrg.presenter = this.viewPresenter.get();
                myLikesFrg.dataHelper = HomeActivitySubcomponentImpl.this.contextProvider.get();
                myLikesFrg.activity = HomeActivitySubcomponentImpl.this.activity.get();
                myLikesFrg.preferences = AppComponentImpl.this.preferenceTaskDataSourceProvider.get();
                // The same controller provider fills both dataHelper and loader, through separate
                // get calls.
                myLikesFrg.loader = HomeActivitySubcomponentImpl.this.contextProvider.get();
            }
        }

        public final class MyLikesFragmentInjectorFactory implements MyLikesFragmentBuilderFactory {
            public MyLikesFragmentInjectorFactory(AccessMarker marker) {
            }

            /**
             * Each call builds a new ListModule and passes a null marker. With two such fragments,
             * two injectors are built, each with its own cached item list, adapter and layout
             * manager.
             */
            @Override
            public ActivityInjector create(Object preference) {
                MyLikesFrg instance = (MyLikesFrg) preference;
                Objects.requireNonNull(instance);
                return new MyLikesFragmentInjector(new ListModule(), instance, null);
            }
        }



        /**
         * Variant without an interactor. A feed model built from the utility, adapter and item
         * providers sits between the adapter and the presenter.
         */
        public final class PassedFragmentInjector implements ActivityInjector {
            public InstanceProvider<FeedAdapter> adapter;

            public InstanceProvider<FeedListModel> feedModel;

            public InstanceProvider<FeedPresenter> presenter;

            public InstanceProvider<FeedContract> feedContract;

            public InstanceProvider<ArrayList<UserProfile>> passedItems;

            public InstanceProvider<LinearLayoutManager> layoutManager;

            /**
             * The layout manager is built first here. It depends only on the module and activity,
             * so its place in the order does not matter, while items must still come before the
             * adapter, the adapter before the feed model, and the feed model before the presenter.
             */
            public PassedFragmentInjector(PassedModule passedModuleParam, PassedFrg instance, AccessMarker marker) {
                InstanceProvider<Activity> layoutActivity = HomeActivitySubcomponentImpl.this.activity;
                InstanceProvider<LinearLayoutManager> layoutManagerFactory = new PassedModule_LayoutManagerFactory(passedModuleParam, layoutActivity);
                Object noValue = CachedProvider.NO_VALUE;
                // each binding is wrapped so that it is created only once per injector
                layoutManager = !(layoutManagerFactory instanceof CachedProvider) ? new CachedProvider(layoutManagerFactory) : layoutManagerFactory;
                // Raw provider type, so the cached wrapper can replace the factory in the same
                // variable.
                InstanceProvider itemsFactory = new PassedModule_PassedItemsFactory(passedModuleParam);
                if (!(itemsFactory instanceof CachedProvider)) {
                    itemsFactory = new CachedProvider(itemsFactory);
                }
                passedItems = itemsFactory;
                AppComponentImpl component = AppComponentImpl.this;
                InstanceProvider<TypeFaceManager> typeFaces = component.typeFaceManager;
                InstanceProvider<DataManager> utility = component.utilityProvider;
                // Built from the cached items provider; after wrapping, the same variable holds
                // the cached adapter that the feed model uses next.
                InstanceProvider adapterFactory = new PassedModule_AdapterFactory(passedModuleParam, itemsFactory, typeFaces, utility);
                if (!(adapterFactory instanceof CachedProvider)) {
                    adapterFactory = new CachedProvider(adapterFactory);
                }
                adapter = adapterFactory;
                AppComponentImpl appComponent = AppComponentImpl.this;
                InstanceProvider<DataManager> modelUtility = appComponent.utilityProvider;
                InstanceProvider<ArrayList<UserProfile>> items = passedItems;
                // Receives the cached adapter provider and the passed-items provider, then is
                // reused as the feed-model argument of the presenter factory.
                PassedModule_FeedModelFactory feedModelFactory = (PassedModule_FeedModelFactory) (feedModel = new PassedModule_FeedModelFactory(modelUtility, adapterFactory, items));
                InstanceProvider<LanguageRepository> languageRepository = appComponent.languageRepositoryProvider;
                InstanceProvider<PreferenceTaskDataSource> preferences = appComponent.preferenceTaskDataSourceProvider;
                InstanceProvider<NetworkChecker> networkChecker = appComponent.networkCheckerProvider;
                InstanceProvider<RxBus> rxBus = appComponent.rxBusProvider;
                InstanceProvider<Activity> presenterActivity = HomeActivitySubcomponentImpl.this.activity;
                // Argument order for this module is language, preferences, feed model, network
                // checker, bus and activity.
                InstanceProvider<FeedPresenter> presenterFactory = new PassedModule_PresenterFactory(languageRepository, preferences, feedModelFactory, networkChecker, rxBus, presenterActivity);
                presenter = presenterFactory;
                // the presenter implementation is handed out through its contract type
                feedContract = !(presenterFactory instanceof CachedProvider) ? new CachedProvider(presenterFactory) : (InstanceProvider<FeedContract>) (InstanceProvider) presenterFactory;
            }

            @Override
            public void inject(Object preference) {
                // Fills the same set of fields as the other list fragments; the presenter comes
                // from the feedContract provider.
                PassedFrg passedFrg = (PassedFrg) preference;
                passedFrg.androidInjector = HomeActivitySubcomponentImpl.this.createAndroidInjector();
                passedFrg.layoutManager = this.layoutManager.get();
                passedFrg.typefaces = AppComponentImpl.this.typeFaceManager.get();
                passedFrg.adapter = this.adapter.get();
                passedFrg.presenter = this.feedContract.get();
                // As in the other list injectors, dataHelper and loader each come from a separate
                // get on the controller provider.
                passedFrg.dataHelper = HomeActivitySubcomponentImpl.this.contextProvider.get();
                passedFrg.activity = HomeActivitySubcomponentImpl.this.activity.get();
                passedFrg.preferences = AppComponentImpl.this.preferenceTaskDataSourceProvider.get();
                passedFrg.loader = HomeActivitySubcomponentImpl.this.contextProvider.get();
            }
        }

        public final class PassedFragmentInjectorFactory implements PassedFragmentBuilderFactory {
            public PassedFragmentInjectorFactory(AccessMarker marker) {
            }

            /**
             * Builds a new PassedModule per call, so each passed-users fragment gets its own
             * cached list and adapter.
             */
            @Override
            public ActivityInjector create(Object preference) {
                PassedFrg instance = (PassedFrg) preference;
                Objects.requireNonNull(instance);
                return new PassedFragmentInjector(new PassedModule(), instance, null);
            }
        }


        /**
         * Same layout as the likes injector: cached visitor list, adapter, interactor and
         * presenter, plus a layout manager.
         */
        public final class RecentVisitorsFragmentInjector implements ActivityInjector {
            public InstanceProvider<RecentVisitorsAdapter> presenter;

            public InstanceProvider<ArrayList<RecentVisitorItem>> visitors;

            public InstanceProvider<LinearLayoutManager> layoutManager;

            public InstanceProvider<RecentVisitorsInteractor> interactor;

            public InstanceProvider<RecentVisitorsPresenter> viewModel;

            public InstanceProvider<RecentVisitorsView> viewPresenter;

            /**
             * The layout manager is built last here, after the presenter. Only the items, adapter,
             * interactor and presenter steps depend on one another.
             */
            public RecentVisitorsFragmentInjector(RecentVisitorsModule recentVisitorsModuleParam, RecentVisitorsFrg instance, AccessMarker marker) {
                InstanceProvider visitorsFactory = new RecentVisitorsModule_VisitorsFactory(recentVisitorsModuleParam);
                Object noValue = CachedProvider.NO_VALUE;
                // each binding is wrapped so that it is created only once per injector
                if (!(visitorsFactory instanceof CachedProvider)) {
                    visitorsFactory = new CachedProvider(visitorsFactory);
                }
                visitors = visitorsFactory;
                AppComponentImpl component = AppComponentImpl.this;
                InstanceProvider<TypeFaceManager> typeFaces = component.typeFaceManager;
                InstanceProvider<DataManager> utility = component.utilityProvider;
                // Raw-typed so the wrapped result can be stored back; the wrapped adapter is
                // stored in presenter and passed to the interactor.
                InstanceProvider adapterFactory = new RecentVisitorsModule_PresenterFactory(recentVisitorsModuleParam, visitorsFactory, typeFaces, utility);
                if (!(adapterFactory instanceof CachedProvider)) {
                    adapterFactory = new CachedProvider(adapterFactory);
                }
                presenter = adapterFactory;
                AppComponentImpl appComponent = AppComponentImpl.this;
                InstanceProvider<DataManager> interactorUtility = appComponent.utilityProvider;
                InstanceProvider<ArrayList<RecentVisitorItem>> items = visitors;
                // This interactor takes utility, adapter, then items, which is a different order
                // from the likes interactor. Each call must follow its own factory's constructor.
                RecentVisitorsModule_InteractorFactory interactorFactory = (RecentVisitorsModule_InteractorFactory) (interactor = new RecentVisitorsModule_InteractorFactory(interactorUtility, adapterFactory, items));
                InstanceProvider<PreferenceTaskDataSource> preferences = appComponent.preferenceTaskDataSourceProvider;
                InstanceProvider<NetworkChecker> networkChecker = appComponent.networkCheckerProvider;
                InstanceProvider<RxBus> rxBus = appComponent.rxBusProvider;
                InstanceProvider<LanguageRepository> languageRepository = appComponent.languageRepositoryProvider;
                InstanceProvider<Activity> presenterActivity = HomeActivitySubcomponentImpl.this.activity;
                // Takes the interactor factory first, then preferences, network checker, bus,
                // language and activity.
                InstanceProvider<RecentVisitorsPresenter> presenterFactory = new RecentVisitorsModule_ViewModelFactory(interactorFactory, preferences, networkChecker, rxBus, languageRepository, presenterActivity);
                viewModel = presenterFactory;
                // the presenter implementation is handed out through its contract type
                viewPresenter = !(presenterFactory instanceof CachedProvider) ? new CachedProvider(presenterFactory) : (InstanceProvider<RecentVisitorsView>) (InstanceProvider) presenterFactory;
                InstanceProvider<Activity> layoutActivity = HomeActivitySubcomponentImpl.this.activity;
                InstanceProvider<LinearLayoutManager> layoutManagerFactory = new RecentVisitorsModule_LayoutManagerFactory(recentVisitorsModuleParam, layoutActivity);
                layoutManager = !(layoutManagerFactory instanceof CachedProvider) ? new CachedProvider(layoutManagerFactory) : layoutManagerFactory;
            }

            @Override
            public void inject(Object preference) {
                // The adapter, presenter and layout manager come from this injector's cached
                // providers; the rest come from the enclosing scopes.
                RecentVisitorsFrg recentVisitorsFrg = (RecentVisitorsFrg) preference;
                recentVisitorsFrg.androidInjector = HomeActivitySubcomponentImpl.this.createAndroidInjector();
                recentVisitorsFrg.adapter = this.presenter.get();
                recentVisitorsFrg.typefaces = AppComponentImpl.this.typeFaceManager.get();
                recentVisitorsFrg.presenter = this.viewPresenter.get();
                recentVisitorsFrg.dataHelper = HomeActivitySubcomponentImpl.this.contextProvider.get();
                recentVisitorsFrg.layoutManager = this.layoutManager.get();
                recentVisitorsFrg.activity = HomeActivitySubcomponentImpl.this.activity.get();
                recentVisitorsFrg.preferences = AppComponentImpl.this.preferenceTaskDataSourceProvider.get();
                recentVisitorsFrg.loader = HomeActivitySubcomponentImpl.this.contextProvider.get();
            }
        }

        public final class RecentVisitorsFragmentInjectorFactory implements RecentVisitorsFragmentBuilderFactory {
            public RecentVisitorsFragmentInjectorFactory(AccessMarker marker) {
            }

            @Override
            public ActivityInjector create(Object preference) {
                // Uses a new RecentVisitorsModule per call and a null marker.
                RecentVisitorsFrg instance = (RecentVisitorsFrg) preference;
                Objects.requireNonNull(instance);
                return new RecentVisitorsFragmentInjector(new RecentVisitorsModule(), instance, null);
            }
        }


        /**
         * Same chain for the superlikes list. The presenter factory field keeps the bare factory,
         * and the contract-typed field holds the cached copy that inject uses.
         */
        public final class MySuperlikesFragmentInjector implements ActivityInjector {
            public InstanceProvider<SuperlikesAdapter> superlikesAdapterProvider;

            public InstanceProvider<ArrayList<SuperlikeItem>> superlikeItemsProvider;

            public InstanceProvider<SuperlikesInteractor> superlikesInteractorProvider;

            public InstanceProvider<MySuperlikesPresenter> mySuperlikesPresenterProvider;

            public InstanceProvider<SuperlikesPresenter> superlikesPresenterProvider;

            public InstanceProvider<LinearLayoutManager> layoutManagerProvider;

            /**
             * Order requirement: items, then adapter, then interactor, then presenter; the layout
             * manager comes last because nothing else needs it.
             */
            public MySuperlikesFragmentInjector(MySuperlikesModule mySuperlikesModuleParam, MySuperlikesFrg instance, AccessMarker marker) {
                InstanceProvider itemsFactory = new MySuperlikesModule_SuperlikeItemsFactory(mySuperlikesModuleParam);
                Object noValue = CachedProvider.NO_VALUE;
                // each binding is wrapped so that it is created only once per injector
                if (!(itemsFactory instanceof CachedProvider)) {
                    itemsFactory = new CachedProvider(itemsFactory);
                }
                superlikeItemsProvider = itemsFactory;
                AppComponentImpl component = AppComponentImpl.this;
                InstanceProvider<TypeFaceManager> typeFaces = component.typeFaceManager;
                InstanceProvider<DataManager> utility = component.utilityProvider;
                // The adapter factory takes the module, the cached items provider, typefaces and
                // utility.
                InstanceProvider adapterFactory = new MySuperlikesModule_SuperlikesAdapterFactory(mySuperlikesModuleParam, itemsFactory, typeFaces, utility);
                if (!(adapterFactory instanceof CachedProvider)) {
                    adapterFactory = new CachedProvider(adapterFactory);
                }
                superlikesAdapterProvider = adapterFactory;
                AppComponentImpl appComponent = AppComponentImpl.this;
                InstanceProvider<DataManager> interactorUtility = appComponent.utilityProvider;
                InstanceProvider<ArrayList<SuperlikeItem>> items = superlikeItemsProvider;
                // Argument order here is utility, items, adapter, matching the likes interactor
                // rather than the visitors one.
                MySuperlikesModule_SuperlikesInteractorFactory interactorFactory = (MySuperlikesModule_SuperlikesInteractorFactory) (superlikesInteractorProvider = new MySuperlikesModule_SuperlikesInteractorFactory(interactorUtility, items, adapterFactory));
                InstanceProvider<PreferenceTaskDataSource> preferences = appComponent.preferenceTaskDataSourceProvider;
                InstanceProvider<LanguageRepository> languageRepository = appComponent.languageRepositoryProvider;
                InstanceProvider<NetworkChecker> networkChecker = appComponent.networkCheckerProvider;
                InstanceProvider<RxBus> rxBus = appComponent.rxBusProvider;
                InstanceProvider<Activity> presenterActivity = HomeActivitySubcomponentImpl.this.activity;
                // Takes preferences and language before the interactor, then network checker, bus
                // and activity.
                InstanceProvider<MySuperlikesPresenter> presenterFactory = new MySuperlikesModule_MySuperlikesPresenterFactory(preferences, languageRepository, interactorFactory, networkChecker, rxBus, presenterActivity);
                mySuperlikesPresenterProvider = presenterFactory;
                // the presenter implementation is handed out through its contract type
                superlikesPresenterProvider = !(presenterFactory instanceof CachedProvider) ? new CachedProvider(presenterFactory) : (InstanceProvider<SuperlikesPresenter>) (InstanceProvider) presenterFactory;
                InstanceProvider<Activity> layoutActivity = HomeActivitySubcomponentImpl.this.activity;
                InstanceProvider<LinearLayoutManager> layoutManagerFactory = new MySuperlikesModule_LayoutManagerFactory(mySuperlikesModuleParam, layoutActivity);
                layoutManagerProvider = !(layoutManagerFactory instanceof CachedProvider) ? new CachedProvider(layoutManagerFactory) : layoutManagerFactory;
            }

            @Override
            public void inject(Object preference) {
                // Writes the same fields as the other list injectors, including loader.
                MySuperlikesFrg mySuperlikesFrg = (MySuperlikesFrg) preference;
                mySuperlikesFrg.androidInjector = HomeActivitySubcomponentImpl.this.createAndroidInjector();
                mySuperlikesFrg.adapter = this.superlikesAdapterProvider.get();
                mySuperlikesFrg.typefaces = AppComponentImpl.this.typeFaceManager.get();
                mySuperlikesFrg.presenter = this.superlikesPresenterProvider.get();
                mySuperlikesFrg.dataHelper = HomeActivitySubcomponentImpl.this.contextProvider.get();
                mySuperlikesFrg.activity = HomeActivitySubcomponentImpl.this.activity.get();
                mySuperlikesFrg.layoutManager = this.layoutManagerProvider.get();
                mySuperlikesFrg.preferences = AppComponentImpl.this.preferenceTaskDataSourceProvider.get();
                mySuperlikesFrg.loader = HomeActivitySubcomponentImpl.this.contextProvider.get();
            }
        }

        public final class MySuperlikesFragmentInjectorFactory implements MySuperlikesFragmentBuilderFactory {
            public MySuperlikesFragmentInjectorFactory(AccessMarker marker) {
            }

            @Override
            public ActivityInjector create(Object preference) {
                // A fresh MySuperlikesModule per call keeps each fragment's cached list and
                // adapter separate.
                MySuperlikesFrg instance = (MySuperlikesFrg) preference;
                Objects.requireNonNull(instance);
                return new MySuperlikesFragmentInjector(new MySuperlikesModule(), instance, null);
            }
        }


        /**
         * Same chain as the other list injectors. The adapter is held as a UserListAdapter
         * provider, and the presenter is exposed to the fragment through the SuperLikeMeView type.
         */
        public final class SuperLikeMeFragmentInjector implements ActivityInjector {
            public InstanceProvider<SuperLikeMeView> superLikeMeViewProvider;

            public InstanceProvider<UserListAdapter> superLikeMeAdapterProvider;

            public InstanceProvider<ArrayList<SuperLikeMeItem>> superLikeMeItemsProvider;

            public InstanceProvider<SuperLikeMePresenter> superLikeMePresenterProvider;

            public InstanceProvider<SuperLikeMeInteractor> superLikeMeInteractorProvider;
            public InstanceProvider<LinearLayoutManager> layoutManagerProvider;
            /**
             * The instance and marker arguments are not read. Construction order: items, adapter,
             * interactor, presenter, then layout manager.
             */
            public SuperLikeMeFragmentInjector(SuperLikeMeModule superLikeMeModuleParam, SuperLikeMeFrg instance, AccessMarker marker) {
                InstanceProvider itemsFactory = new SuperLikeMeModule_SuperLikeMeItemsFactory(superLikeMeModuleParam);
                Object noValue = CachedProvider.NO_VALUE;
                // each binding is wrapped so that it is created only once per injector
                if (!(itemsFactory instanceof CachedProvider)) {
                    itemsFactory = new CachedProvider(itemsFactory);
                }
                superLikeMeItemsProvider = itemsFactory;
                AppComponentImpl component = AppComponentImpl.this;
                InstanceProvider<TypeFaceManager> typeFaces = component.typeFaceManager;
                InstanceProvider<DataManager> utility = component.utilityProvider;
                // The adapter factory receives the cached items provider, which the interactor
                // receives as well.
                InstanceProvider adapterFactory = new SuperLikeMeModule_SuperLikeMeAdapterFactory(superLikeMeModuleParam, itemsFactory, typeFaces, utility);
                if (!(adapterFactory instanceof CachedProvider)) {
                    adapterFactory = new CachedProvider(adapterFactory);
                }
                superLikeMeAdapterProvider = adapterFactory;
                AppComponentImpl appComponent = AppComponentImpl.this;
                InstanceProvider<DataManager> interactorUtility = appComponent.utilityProvider;
                InstanceProvider<ArrayList<SuperLikeMeItem>> items = superLikeMeItemsProvider;
                // Argument order is utility, adapter, items.
                SuperLikeMeModule_SuperLikeMeInteractorFactory interactorFactory = (SuperLikeMeModule_SuperLikeMeInteractorFactory) (superLikeMeInteractorProvider = new SuperLikeMeModule_SuperLikeMeInteractorFactory(interactorUtility, adapterFactory, items));
                InstanceProvider<NetworkChecker> networkChecker = appComponent.networkCheckerProvider;
                InstanceProvider<RxBus> rxBus = appComponent.rxBusProvider;
                InstanceProvider<LanguageRepository> languageRepository = appComponent.languageRepositoryProvider;
                InstanceProvider<PreferenceTaskDataSource> preferences = appComponent.preferenceTaskDataSourceProvider;
                InstanceProvider<Activity> presenterActivity = HomeActivitySubcomponentImpl.this.activity;
                // Takes network checker and bus before the interactor, then language, preferences
                // and activity.
                InstanceProvider<SuperLikeMePresenter> presenterFactory = new SuperLikeMeModule_SuperLikeMePresenterFactory(networkChecker, rxBus, interactorFactory, languageRepository, preferences, presenterActivity);
                superLikeMePresenterProvider = presenterFactory;
                // the presenter implementation is handed out through its contract type
                superLikeMeViewProvider = !(presenterFactory instanceof CachedProvider) ? new CachedProvider(presenterFactory) : (InstanceProvider<SuperLikeMeView>) (InstanceProvider) presenterFactory;
                InstanceProvider<Activity> layoutActivity = HomeActivitySubcomponentImpl.this.activity;
                InstanceProvider<LinearLayoutManager> layoutManagerFactory = new SuperLikeMeModule_LayoutManagerFactory(superLikeMeModuleParam, layoutActivity);
                layoutManagerProvider = !(layoutManagerFactory instanceof CachedProvider) ? new CachedProvider(layoutManagerFactory) : layoutManagerFactory;
            }

            @Override
            public void inject(Object preference) {
                // The presenter field gets the value from the cached contract-typed provider.
                SuperLikeMeFrg superLikeMeFrg = (SuperLikeMeFrg) preference;
                superLikeMeFrg.androidInjector = HomeActivitySubcomponentImpl.this.createAndroidInjector();
                superLikeMeFrg.adapter = this.superLikeMeAdapterProvider.get();
                superLikeMeFrg.typefaces = AppComponentImpl.this.typeFaceManager.get();
                superLikeMeFrg.presenter = this.superLikeMeViewProvider.get();
                superLikeMeFrg.dataHelper = HomeActivitySubcomponentImpl.this.contextProvider.get();
                superLikeMeFrg.layoutManager = this.layoutManagerProvider.get();
                superLikeMeFrg.activity = HomeActivitySubcomponentImpl.this.activity.get();
                superLikeMeFrg.preferences = AppComponentImpl.this.preferenceTaskDataSourceProvider.get();
                superLikeMeFrg.loader = HomeActivitySubcomponentImpl.this.contextProvider.get();
            }
        }

        public final class SuperLikeMeFragmentInjectorFactory implements SuperLikeMeFragmentBuilderFactory {
            public SuperLikeMeFragmentInjectorFactory(AccessMarker marker) {
            }

            @Override
            public ActivityInjector create(Object preference) {
                // A new SuperLikeMeModule is created for each fragment and a null marker is
                // passed.
                SuperLikeMeFrg instance = (SuperLikeMeFrg) preference;
                Objects.requireNonNull(instance);
                return new SuperLikeMeFragmentInjector(new SuperLikeMeModule(), instance, null);
            }
        }

        /**
         * Same chain for the likes-me list, with a members adapter, a members list model as
         * interactor, and a presenter exposed through MembersContract.
         */
        public final class LikesMeFragmentInjector implements ActivityInjector {
            public InstanceProvider<MembersAdapter> presenter;

            public InstanceProvider<ArrayList<MemberItem>> likesMeItems;

            public InstanceProvider<LinearLayoutManager> layoutManager;

            public InstanceProvider<MembersListModel> interactor;

            public InstanceProvider<MembersPresenter> viewModel;

            public InstanceProvider<MembersContract> viewPresenter;

            /**
             * Items come first, then the adapter and layout manager, then the interactor from
             * utility, adapter and items, and last the presenter.
             */
            public LikesMeFragmentInjector(LikesMeModule likesMeModuleParam, LikesMeFrg instance, AccessMarker marker) {
                InstanceProvider itemsFactory = new LikesMeModule_LikesMeItemsFactory(likesMeModuleParam);
                Object noValue = CachedProvider.NO_VALUE;
                // each binding is wrapped so that it is created only once per injector
                if (!(itemsFactory instanceof CachedProvider)) {
                    itemsFactory = new CachedProvider(itemsFactory);
                }
                likesMeItems = itemsFactory;
                AppComponentImpl component = AppComponentImpl.this;
                InstanceProvider<TypeFaceManager> typeFaces = component.typeFaceManager;
                InstanceProvider<DataManager> utility = component.utilityProvider;
                // Typed provider here, so the cached version is stored in presenter with a
                // conditional rather than by reassigning this variable.
                InstanceProvider<MembersAdapter> adapterFactory = new LikesMeModule_PresenterFactory(likesMeModuleParam, itemsFactory, typeFaces, utility);
                presenter = !(adapterFactory instanceof CachedProvider) ? new CachedProvider(adapterFactory) : adapterFactory;
                InstanceProvider<Activity> layoutActivity = HomeActivitySubcomponentImpl.this.activity;
                InstanceProvider<LinearLayoutManager> layoutManagerFactory = new LikesMeModule_LayoutManagerFactory(likesMeModuleParam, layoutActivity);
                layoutManager = !(layoutManagerFactory instanceof CachedProvider) ? new CachedProvider(layoutManagerFactory) : layoutManagerFactory;
                AppComponentImpl appComponent = AppComponentImpl.this;
                InstanceProvider<DataManager> interactorUtility = appComponent.utilityProvider;
                InstanceProvider<MembersAdapter> adapter = presenter;
                InstanceProvider<ArrayList<MemberItem>> items = likesMeItems;
                // Receives the cached adapter provider read back from the presenter field, plus
                // the cached items.
                LikesMeModule_InteractorFactory interactorFactory = (LikesMeModule_InteractorFactory) (interactor = new LikesMeModule_InteractorFactory(interactorUtility, adapter, items));
                InstanceProvider<NetworkChecker> networkChecker = appComponent.networkCheckerProvider;
                InstanceProvider<RxBus> rxBus = appComponent.rxBusProvider;
                InstanceProvider<PreferenceTaskDataSource> preferences = appComponent.preferenceTaskDataSourceProvider;
                InstanceProvider<LanguageRepository> languageRepository = appComponent.languageRepositoryProvider;
                InstanceProvider<Activity> presenterActivity = HomeActivitySubcomponentImpl.this.activity;
                // Argument order is network checker, bus, preferences, interactor, language and
                // activity.
                InstanceProvider<MembersPresenter> presenterFactory = new LikesMeModule_ViewModelFactory(networkChecker, rxBus, preferences, interactorFactory, languageRepository, presenterActivity);
                viewModel = presenterFactory;
                // the presenter implementation is handed out through its contract type
                viewPresenter = !(presenterFactory instanceof CachedProvider) ? new CachedProvider(presenterFactory) : (InstanceProvider<MembersContract>) (InstanceProvider) presenterFactory;
            }

            @Override
            public void inject(Object preference) {
                // Sets dataHelper from the controller provider. Unlike the other list injectors in
                // this class, it writes no loader field.
                LikesMeFrg likesMeFrg = (LikesMeFrg) preference;
                likesMeFrg.androidInjector = HomeActivitySubcomponentImpl.this.createAndroidInjector();
                likesMeFrg.adapter = this.presenter.get();
                likesMeFrg.typefaces = AppComponentImpl.this.typeFaceManager.get();
                likesMeFrg.layoutManager = this.layoutManager.get();
                likesMeFrg.presenter = this.viewPresenter.get();
                likesMeFrg.activity = HomeActivitySubcomponentImpl.this.activity.get();
                likesMeFrg.preferences = AppComponentImpl.this.preferenceTaskDataSourceProvider.get();
                likesMeFrg.dataHelper = HomeActivitySubcomponentImpl.this.contextProvider.get();
            }
        }
    }

    /**
     * Outer-level factory. The activity injectors built here belong to the outer component, not
     * the home subcomponent, so they cannot reach the home subcomponent's providers.
     */
    public final class CoinWalletActivityInjectorFactory implements CoinWalletActivityBuilderFactory {
        public CoinWalletActivityInjectorFactory(AccessMarker marker) {
        }

        @Override
        public ActivityInjector create(Object preference) {
            // The same checks as the fragment factories run: cast, then requireNonNull. A new
            // CoinWalletModule is built per activity instance.
            CoinWalletActivity instance = (CoinWalletActivity) preference;
            Objects.requireNonNull(instance);
            return new CoinWalletActivityInjector(new CoinWalletModule(), instance, null);
        }
    }

    public final class ForgotPasswordInjectorFactory implements ForgotPasswordBuilderFactory {
        public ForgotPasswordInjectorFactory(AccessMarker marker) {
        }

        @Override
        public ActivityInjector create(Object preference) {
            // Builds a ForgotPasswordInjector around a new ForgotPasswordModule, with a null
            // marker.
            ForgotPasswordActivity instance = (ForgotPasswordActivity) preference;
            Objects.requireNonNull(instance);
            return new ForgotPasswordInjector(new ForgotPasswordModule(), instance, null);
        }
    }

    public final class CustomLocActivityInjectorFactory implements CustomLocActivityBuilderFactory {
        public CustomLocActivityInjectorFactory(AccessMarker marker) {
        }

        @Override
        public ActivityInjector create(Object preference) {
            // Builds a CustomLocActivityInjector around a new CustomLocModule for each
            // location-screen activity.
            CustomLocActivity instance = (CustomLocActivity) preference;
            Objects.requireNonNull(instance);
            return new CustomLocActivityInjector(new CustomLocModule(), instance, null);
        }
    }

    /**
     * Implements ChatActivityBuilderFactory, the type the chatActivityProvider field is declared
     * with.
     */
    public final class ChatActivityFactory implements ChatActivityBuilderFactory {
        public ChatActivityFactory(AccessMarker marker) {
        }

        @Override
        public ActivityInjector create(Object preference) {
            // Builds a ChatActivityInjector with a new ChatActivityModule per chat activity.
            ChatActivity instance = (ChatActivity) preference;
            Objects.requireNonNull(instance);
            return new ChatActivityInjector(new ChatActivityModule(), instance, null);
        }
    }

    public final class AddCoinActivityInjectorFactory implements AddCoinActivityBuilderFactory {
        public AddCoinActivityInjectorFactory(AccessMarker marker) {
        }

        @Override
        public ActivityInjector create(Object preference) {
            // Builds an AddCoinActivityInjector with a new AddCoinModule per activity.
            AddCoinActivity instance = (AddCoinActivity) preference;
            Objects.requireNonNull(instance);
            return new AddCoinActivityInjector(new AddCoinModule(), instance, null);
        }
    }

    public final class EditProfileActivityFactory implements EditProfileActivityBuilderFactory {
        public EditProfileActivityFactory(AccessMarker marker) {
        }

        @Override
        public ActivityInjector create(Object preference) {
            // Builds an EditProfileActivityInjector with a new EditProfileModule per activity.
            EditProfileActivity instance = (EditProfileActivity) preference;
            Objects.requireNonNull(instance);
            return new EditProfileActivityInjector(new EditProfileModule(), instance, null);
        }
    }

    public final class EditGenderActivityBuilder implements EditGenderActivityBuilderFactory {
        public EditGenderActivityBuilder(AccessMarker marker) {
        }

        @Override
        public ActivityInjector create(Object preference) {
            // Pairs the gender screen with EditGenderUtilModule and an
            // EditGenderActivityMembersInjector; no object is shared between calls.
            EditGenderActivity instance = (EditGenderActivity) preference;
            Objects.requireNonNull(instance);
            return new EditGenderActivityMembersInjector(new EditGenderUtilModule(), instance, null);
        }
    }


    /**
     * Sets only the activity's androidInjector. The constructor discards the activity it is given.
     */
    public final class CampaignActivityInjector implements ActivityInjector {
        public CampaignActivityInjector(CampaignActivity instance) {
        }

        @Override
        public void inject(Object input) {
            CampaignActivity instance=(CampaignActivity)input;
            // Taken from the outer component's androidInjector, not from a subcomponent's
            // createAndroidInjector as the fragment injectors do.
            instance.androidInjector = AppComponentImpl.this.androidInjector();
        }
    }


    /**
     * Implements CampaignActivityListener, the type of the campaignFactoryProviderAlt field,
     * instead of a builder-factory interface.
     */
    public final class CampaignActivityInjectorFactory implements CampaignActivityListener {
        public CampaignActivityInjectorFactory(AccessMarker marker) {
        }

        @Override
        public ActivityInjector create(Object preference) {
            // Cast and null check as elsewhere; no module is built because the injector needs
            // none.
            CampaignActivity instance = (CampaignActivity) preference;
            Objects.requireNonNull(instance);
            return new CampaignActivityInjector(instance);
        }
    }
}
