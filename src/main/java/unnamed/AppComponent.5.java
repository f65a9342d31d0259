/*
 * Fills the fields of the app's activities and fragments by hand, using Dagger's Android injection
 * types. Each screen class is paired with a factory whose create method takes the screen instance
 * and returns an ActivityInjector, and that injector's inject method fills the screen's fields.
 * AppComponent holds one InstanceProvider of such a factory per activity, plus app-wide providers
 * such as utility and typeFaceManager. HomeActivitySubcomponentImpl is a nested scope for the home
 * screen: it adds home-level providers and the home fragment factories. Its androidInjector builds
 * a DispatchingAndroidInjector over both sets of factories. Fragment injectors read home values
 * through HomeActivitySubcomponentImpl.this and app-wide values through AppComponent.this, so both
 * levels must be populated before any inner inject runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Geocoder;
import androidx.fragment.app.FragmentManager;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.ForgotPassword.ForgotPasswordActivity;
import com.elvovel.livestory.MqttChat.Giphy.SelectGIF;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.DrawActivity;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.DrawActivity_MembersInjector;
import com.elvovel.livestory.MqttChat.Wallpapers.Activities.SolidColorActivity;
import com.elvovel.livestory.MyProfile.MyProfilePage;
import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;
import com.elvovel.livestory.MyProfile.editEmail.EditEmailActivity;
import com.elvovel.livestory.MyProfile.editGender.EditGenderActivity;
import com.elvovel.livestory.MyProfile.editGender.EditGenderUtilModule;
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
import com.elvovel.livestory.editProfile.EditProfileActivity;
import com.elvovel.livestory.fbRegister.FbRegisterPage;
import com.elvovel.livestory.googleLocationSearch.GoogleLocSearchActivity;
import com.elvovel.livestory.home.AppSetting.AppSettingFrag;
import com.elvovel.livestory.home.Chats.ChatsFragment;
import com.elvovel.livestory.home.Chats.Model.ChatListModel;
import com.elvovel.livestory.home.Chats.Model.ChatListModel_Factory;
import com.elvovel.livestory.home.Chats.Model.ChatListModel_MembersInjector;
import com.elvovel.livestory.home.Discover.DiscoveryFrag;
import com.elvovel.livestory.home.Discover.ListFrg.ListDataViewFrg;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.home.HomeModel.HomeDataModel;
import com.elvovel.livestory.home.HomeModel.HomeDataModel_Factory;
import com.elvovel.livestory.home.HomeModel.HomeDataModel_MembersInjector;
import com.elvovel.livestory.home.HomeModel.ProspectCountDataPojo;
import com.elvovel.livestory.home.LiveBroadcasts.GridViewPart.LiveBroadcastsFrg;
import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;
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
import java.util.Map;
import java.util.Objects;

/**
 * Every factory provider below is created with this component as its argument, and Java runs field
 * initializers in declaration order before any constructor body, so all of them exist as soon as
 * the component is constructed.
 */
public final class AppComponent implements ActivityComponentBase {
    public InstanceProvider<SelectLanguageActivityInjectorFactory> selectLanguageActivityProvider = new SelectLanguageFactoryProvider(this);
    public InstanceProvider<SplashActivityInjectorFactory> splashInjectorFactory = new SplashFactoryProvider(this);
    public InstanceProvider<LoginActivityInjectorFactory> loginInjectorFactory = new LoginFactoryProvider(this);
    public InstanceProvider<MobileVerifyActivityInjectorFactory> mobileVerifyInjectorFactory = new MobileVerifyFactoryProvider(this);
    public InstanceProvider<RegisterPageBuilderFactory> registerPageInjectorFactory = new RegisterPageFactoryProvider(this);
    public InstanceProvider<FbRegisterPageFactory> fbRegisterInjectorFactory = new FbRegisterFactoryProvider(this);
    public InstanceProvider<MyPreferencePageFactory> myPreferenceInjectorFactory = new MyPreferenceFactoryProvider(this);
    public InstanceProvider<HomeActivityFactory> homeInjectorFactory = new HomeFactoryProvider(this);
    public InstanceProvider<MySearchPrefFactory> mySearchPrefInjectorFactory = new MySearchPrefFactoryProvider(this);
    public InstanceProvider<LiveBroadcastActivityFactory> liveBroadcastInjectorFactory = new LiveBroadcastFactoryProvider(this);
    public InstanceProvider<UserProfileFactory> userProfileInjectorFactory = new UserProfileFactoryProvider(this);
    public InstanceProvider<MyProfileFactory> myProfileInjectorFactory = new MyProfileFactoryProvider(this);
    public InstanceProvider<SettingsActivityFactory> settingsInjectorFactory = new SettingsFactoryProvider(this);
    public InstanceProvider<EditProfileActivityFactory> editProfileInjectorFactory = new EditProfileFactoryProvider(this);
    public InstanceProvider<EditPrefActivityFactory> editPrefInjectorFactory = new EditPrefFactoryProvider(this);
    public InstanceProvider<EditGenderActivityBuilderFactory> editGenderInjectorFactory = new EditGenderFactoryProvider(this);
    public InstanceProvider<EditDobActivityBuilderFactory> editDobInjectorFactory = new EditDobFactoryProvider(this);
    public InstanceProvider<EditEmailActivityBuilderFactory> editEmailInjectorFactory = new EditEmailFactoryProvider(this);
    public InstanceProvider<EditNameActivityBuilderFactory> editNameInjectorFactory = new EditNameFactoryProvider(this);
    public InstanceProvider<CustomLocActivityBuilderFactory> customLocInjectorFactory = new CustomLocFactoryProvider(this);
    public InstanceProvider<WebActivityBuilderFactory> webInjectorFactory = new WebFactoryProvider(this);
    public InstanceProvider<PassportActivityBuilderFactory> passportInjectorFactory = new PassportFactoryProvider(this);
    public InstanceProvider<GoogleLocSearchFactory> googleLocSearchActivityProvider = new GoogleLocSearchFactoryProvider(this);
    public InstanceProvider<AddCoinActivityBuilderFactory> addCoinActivityProvider = new AddCoinFactoryProvider(this);
    public InstanceProvider<ChatActivityBuilderFactory> chatActivityProvider = new ChatActivityFactoryProvider(this);
    public InstanceProvider<SetupAccountActivityFactory> setupAccountInjectorFactory = new SetupAccountFactoryProvider(this);
    public InstanceProvider<ForgotPasswordFactory> forgotPasswordInjectorFactory = new ForgotPasswordFactoryProvider(this);
    public InstanceProvider<CoinWalletActivityBuilderFactory> coinWalletActivityProvider = new CoinWalletFactoryProvider(this);
    public InstanceProvider<SelectGifFactory> selectGifProvider = new SelectGifFactoryProvider(this);
    public InstanceProvider<ChatMessageActivityBuilderFactory> chatMessageActivityProvider = new ChatMessageFactoryProvider(this);
    public InstanceProvider<CampaignActivityFactory> campaignActivityProvider = new CampaignFactoryProvider(this);
    public InstanceProvider<DrawActivityFactoryBinding> drawActivityProvider = new DrawFactoryProvider(this);
    public InstanceProvider<SolidColorFactory> solidColorActivityProvider = new SolidColorFactoryProvider(this);
    public InstanceProvider<PhotoVidFactory> photoVidActivityProvider = new PhotoVidFactoryProvider(this);
    public InstanceProvider<ShakeAndWinFactoryBinding> shakeAndWinActivityProvider = new ShakeAndWinFactoryProvider(this);
    /**
     * Unlike the factory providers above, these four fields have no initializer, so they are null
     * until assigned. An injector that calls get on one of them before then throws
     * NullPointerException; the Draw and home-scope injectors read typeFaceManager and utility
     * this way.
     */
    public InstanceProvider<Application> application;
    public InstanceProvider<Context> context;
    public InstanceProvider<Utility> utility;
    public InstanceProvider<FontManager> typeFaceManager;

    /**
     * One half of a factory and injector pair: create narrows the untyped argument to the screen
     * class and wraps it in a new injector.
     */
    public final class ShakeAndWinActivitySubcomponentFactory implements ShakeAndWinFactoryBinding {
        /**
         * The provider argument is not stored, so any value, null included, is accepted.
         */
        public ShakeAndWinActivitySubcomponentFactory(SelectLanguageFactoryProvider provider) {}

        @Override
        public ActivityInjector create(Object instance) {
            // A non-ShakeAndWinActivity argument makes this cast throw ClassCastException; the
            // dispatch map keys this factory by ShakeAndWinActivity.class, which matches the cast
            // when lookups go through that map.
            ShakeAndWinActivity activity = (ShakeAndWinActivity) instance;
            // Rejects a null screen with NullPointerException here, before an injector is built,
            // rather than later inside inject.
            Objects.requireNonNull(activity);
            return new ShakeAndWinActivitySubcomponentImpl(activity);
        }
    }

    public final class DrawActivitySubcomponentImpl implements ActivityInjector {
        /**
         * The activity argument is not kept; inject receives its target again as a parameter.
         */
        public DrawActivitySubcomponentImpl(DrawActivity activity) {}

        @Override
        public void inject(Object instance) {
            DrawActivity activity = (DrawActivity) instance;
            // The drawing screen's own injector comes from the enclosing AppComponent, not from
            // the home scope's androidInjector.
            activity.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            // Goes through the members-injector helper instead of a direct field write;
            // typeFaceManager must already be assigned or get throws NullPointerException.
            DrawActivity_MembersInjector.injectTypeFaceManager(activity, AppComponent.this.typeFaceManager.get());
        }
    }

    public final class AddCoinActivitySubcomponentFactory implements AddCoinActivityBuilderFactory {
        public AddCoinActivitySubcomponentFactory(SelectLanguageFactoryProvider provider) {}

        @Override
        public ActivityInjector create(Object instance) {
            AddCoinActivity activity = (AddCoinActivity) instance;
            Objects.requireNonNull(activity);
            // A new AddCoinModule is made on every create call, so two AddCoinActivity injections
            // never share one module object; the third argument is passed as null.
            return new AddCoinActivitySubcomponentImpl(new AddCoinModule(), activity, null);
        }
    }

    public final class EditGenderActivitySubcomponentFactory implements EditGenderActivityBuilderFactory {
        /**
         * The provider argument is ignored, as in the other factories.
         */
        public EditGenderActivitySubcomponentFactory(SelectLanguageFactoryProvider provider) {}

        @Override
        public ActivityInjector create(Object instance) {
            EditGenderActivity activity = (EditGenderActivity) instance;
            Objects.requireNonNull(activity);
            // Same shape as the AddCoin factory: a fresh EditGenderUtilModule per call and null as
            // the third argument.
            return new EditGenderActivitySubcomponentImpl(new EditGenderUtilModule(), activity, null);
        }
    }

    /**
     * Home-screen scope nested in AppComponent. It owns providers tied to one HomeActivity, such
     * as its activity, fragment manager, fragments, helpers and lists, along with the factories
     * for the home fragments. Each fragment injector inside it reads both these fields and the
     * outer component's providers.
     */
    public final class HomeActivitySubcomponentImpl implements ActivityInjector {
        /**
         * Within this scope, read by createCoinBalanceHolder, which requires it to be non-null but
         * does not pass it on.
         */
        public HomeActivityModule homeModule;
        /**
         * Each fragment factory provider from here through appSettingFragInjectorFactory becomes
         * one value in androidInjector's map, keyed by the fragment class it builds injectors for.
         */
        public InstanceProvider<DiscoveryFragInjectorFactory> discoveryFragInjectorFactory;
        public InstanceProvider<ListDataViewFrgInjectorFactory> listDataViewFrgInjectorFactory;
        public InstanceProvider<ProspectsFrgInjectorFactory> prospectsFrgInjectorFactory;
        public InstanceProvider<OnlineFrgInjectorFactory> onlineFrgInjectorFactory;
        public InstanceProvider<LikesMeFrgInjectorFactory> likesMeFrgInjectorFactory;
        public InstanceProvider<MyLikesFrgInjectorFactory> myLikesFrgInjectorFactory;
        public InstanceProvider<MySuperlikesFrgInjectorFactory> mySuperlikesFrgInjectorFactory;
        public InstanceProvider<PassedFragmentInjectorFactory> passedFrgInjectorFactory;
        public InstanceProvider<RecentVisitorsFrgInjectorFactory> recentVisitorsFrgInjectorFactory;
        public InstanceProvider<SuperLikeMeFrgInjectorFactory> superLikeMeFrgInjectorFactory;
        public InstanceProvider<RandomMatchFrgInjectorFactory> randomMatchFrgInjectorFactory;
        public InstanceProvider<RandomChatFrgInjectorFactory> randomChatFrgInjectorFactory;
        public InstanceProvider<LiveBroadcastsFragmentFactory> liveBroadcastsFrgInjectorFactory;
        public InstanceProvider<ChatsFragmentInjectorFactory> chatsFragmentInjectorFactory;
        public InstanceProvider<AppSettingFragmentFactory> appSettingFragInjectorFactory;
        /**
         * Home-scoped value providers. Whether two fields or two screens end up with the same
         * object depends on what a provider returns on repeated get calls.
         */
        public InstanceProvider<HomeActivityHelper> homeActivityHelper;
        public InstanceProvider<HomeActivity> homeActivity;
        public InstanceProvider<Activity> activity;
        public InstanceProvider<FragmentManager> fragmentManager;
        /**
         * Providers for the fragment instances themselves, which inject hands to HomeActivity. The
         * factory providers above are what later fill those fragments' fields.
         */
        public InstanceProvider<DiscoveryFrag> discoveryFragProvider;
        public InstanceProvider<ProspectsFrg> prospectsFrgProvider;
        public InstanceProvider<RandomChatFrg> randomChatFrgProvider;
        public InstanceProvider<ChatsFragment> chatsFragmentProvider;
        public InstanceProvider<AppSettingFrag> appSettingFragProvider;
        public InstanceProvider<LiveBroadcastsFrg> liveBroadcastsFragment;
        public InstanceProvider<ProgressHelper> progressHelper;
        public InstanceProvider<HomeViewModel> homeViewModel;
        /**
         * The user list and prospect counts provided here feed HomeDataModel in the settings
         * fragment injector.
         */
        public InstanceProvider<ArrayList<UserItemPojo>> userItemsProvider;
        public InstanceProvider<ArrayList<ProspectCountDataPojo>> prospectCountsProvider;
        public InstanceProvider<HomeDataModel> homeDataModel;
        public InstanceProvider<PurchaseHelper> purchaseHelper;
        public InstanceProvider<SubscriptionHelper> subscriptionHelper;
        public InstanceProvider<AdManager> adManager;
        public InstanceProvider<HomeNavigator> homeNavigator;
        public InstanceProvider<ChatLocationHelper> chatLocationHelper;
        public InstanceProvider<Geocoder> geocoder;

        /**
         * Builds a fresh PassedFrgModule for every created injector and passes null as the third
         * argument, as the activity-level factories do.
         */
        public final class PassedFrgSubcomponentFactory implements PassedFragmentInjectorFactory {
            public PassedFrgSubcomponentFactory(SelectLanguageFactoryProvider provider) {}

            @Override
            public ActivityInjector create(Object instance) {
                PassedFrg frg = (PassedFrg) instance;
                Objects.requireNonNull(frg);
                // The cast and null check above guarantee the injector is built only for a
                // non-null PassedFrg.
                return new PassedFrgSubcomponentImpl(new PassedFrgModule(), frg, null);
            }
        }

        // Builds a coin balance holder bound to this home screen's activity.
        public static CoinBalanceHolder createCoinBalanceHolder(HomeActivitySubcomponentImpl component) {
            // All three constructor values are fetched before the module check, so a null
            // homeModule still triggers the activity, font and utility get calls before the
            // NullPointerException.
            HomeActivityModule module = component.homeModule;
            Activity activity = component.activity.get();
            // The method is static, so it reaches the enclosing AppComponent through the passed
            // component's outerComponent instead of AppComponent.this.
            FontManager fontManager = component.outerComponent().typeFaceManager.get();
            Utility utility = component.outerComponent().utility.get();
            // The module only has to be non-null; it takes no part in building the holder.
            Objects.requireNonNull(module);
            // A new holder is returned on every call, separate from the app-wide coinBalanceHolder
            // provider; RandomChatFrgSubcomponentImpl stores it as the presenter's
            // localCoinBalanceHolder.
            return new CoinBalanceHolder(activity, fontManager, utility);
        }

        /**
         * Builds a new dispatcher on every call instead of caching one, so HomeActivity and each
         * home fragment injected receive their own DispatchingAndroidInjector over the same
         * factory providers.
         */
        public final DispatchingAndroidInjector<Object> androidInjector() {
            // The expected size of 50 matches the puts below: 35 activity classes taken from the
            // outer component plus 15 home fragment classes from this scope.
            Map map = unnamed.CollectionUtils.Maps.newLinkedHashMapWithExpectedSize(50);
            // Keys are classes, so a repeated key would replace the earlier factory; each class
            // below appears once.
            map.put(SelectLanguageActivity.class, AppComponent.this.selectLanguageActivityProvider);
            map.put(SplashActivity.class, AppComponent.this.splashInjectorFactory);
            map.put(LoginActivity.class, AppComponent.this.loginInjectorFactory);
            map.put(MobileVerifyActivity.class, AppComponent.this.mobileVerifyInjectorFactory);
            map.put(RegisterPage.class, AppComponent.this.registerPageInjectorFactory);
            map.put(FbRegisterPage.class, AppComponent.this.fbRegisterInjectorFactory);
            map.put(MyPreferencePage.class, AppComponent.this.myPreferenceInjectorFactory);
            map.put(HomeActivity.class, AppComponent.this.homeInjectorFactory);
            map.put(MySearchPref.class, AppComponent.this.mySearchPrefInjectorFactory);
            map.put(LiveBroadcastActivity.class, AppComponent.this.liveBroadcastInjectorFactory);
            map.put(UserProfilePage.class, AppComponent.this.userProfileInjectorFactory);
            map.put(MyProfilePage.class, AppComponent.this.myProfileInjectorFactory);
            map.put(SettingsActivity.class, AppComponent.this.settingsInjectorFactory);
            map.put(EditProfileActivity.class, AppComponent.this.editProfileInjectorFactory);
            map.put(EditPrefActivity.class, AppComponent.this.editPrefInjectorFactory);
            map.put(EditGenderActivity.class, AppComponent.this.editGenderInjectorFactory);
            map.put(EditDobActivity.class, AppComponent.this.editDobInjectorFactory);
            map.put(EditEmailActivity.class, AppComponent.this.editEmailInjectorFactory);
            map.put(EditNameActivity.class, AppComponent.this.editNameInjectorFactory);
            map.put(CustomLocActivity.class, AppComponent.this.customLocInjectorFactory);
            map.put(WebActivity.class, AppComponent.this.webInjectorFactory);
            map.put(PassportActivity.class, AppComponent.this.passportInjectorFactory);
            map.put(GoogleLocSearchActivity.class, AppComponent.this.googleLocSearchActivityProvider);
            map.put(AddCoinActivity.class, AppComponent.this.addCoinActivityProvider);
            map.put(ChatActivity.class, AppComponent.this.chatActivityProvider);
            map.put(SetupAccountActivity.class, AppComponent.this.setupAccountInjectorFactory);
            map.put(ForgotPasswordActivity.class, AppComponent.this.forgotPasswordInjectorFactory);
            map.put(CoinWalletActivity.class, AppComponent.this.coinWalletActivityProvider);
            map.put(SelectGIF.class, AppComponent.this.selectGifProvider);
            map.put(ChatMessageActivity.class, AppComponent.this.chatMessageActivityProvider);
            map.put(CampaignActivity.class, AppComponent.this.campaignActivityProvider);
            map.put(DrawActivity.class, AppComponent.this.drawActivityProvider);
            map.put(SolidColorActivity.class, AppComponent.this.solidColorActivityProvider);
            map.put(PhotoVidActivity.class, AppComponent.this.photoVidActivityProvider);
            map.put(ShakeAndWinActivity.class, AppComponent.this.shakeAndWinActivityProvider);
            // The fragment factories are fields of this scope, not of AppComponent, so these
            // fragment classes resolve only through a dispatcher built here.
            map.put(DiscoveryFrag.class, discoveryFragInjectorFactory);
            map.put(ListDataViewFrg.class, listDataViewFrgInjectorFactory);
            map.put(ProspectsFrg.class, prospectsFrgInjectorFactory);
            map.put(Online_frg.class, onlineFrgInjectorFactory);
            map.put(LikesMeFrg.class, likesMeFrgInjectorFactory);
            map.put(MyLikesFrg.class, myLikesFrgInjectorFactory);
            map.put(MySuperlikesFrg.class, mySuperlikesFrgInjectorFactory);
            map.put(PassedFrg.class, passedFrgInjectorFactory);
            map.put(RecentVisitorsFrg.class, recentVisitorsFrgInjectorFactory);
            map.put(SuperLikeMeFrg.class, superLikeMeFrgInjectorFactory);
            map.put(RandomMatchFrg.class, randomMatchFrgInjectorFactory);
            map.put(RandomChatFrg.class, randomChatFrgInjectorFactory);
            map.put(LiveBroadcastsFrg.class, liveBroadcastsFrgInjectorFactory);
            map.put(ChatsFragment.class, chatsFragmentInjectorFactory);
            map.put(AppSettingFrag.class, appSettingFragInjectorFactory);
            // With 50 entries the map is never empty, so the unmodifiable branch is taken and the
            // dispatcher receives a view that rejects changes.
            Map injectorFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            // No string-keyed factories are registered, so lookup depends on the target's class
            // alone.
            Map stringKeyedFactories = Collections.emptyMap();
            return new DispatchingAndroidInjector<>(injectorFactories, stringKeyedFactories);
        }

        @Override
        public void inject(Object instance) {
            // The HomeActivity.class entry in the dispatch map is what routes a HomeActivity here;
            // any other type makes the cast throw ClassCastException.
            HomeActivity homeActivity = (HomeActivity) instance;
            // The home activity gets a freshly built dispatcher that covers the home fragment
            // classes as well as every activity class.
            homeActivity.androidInjector = androidInjector();
            homeActivity.homeActivityHelper = homeActivityHelper.get();
            homeActivity.activity = activity.get();
            // appPermission comes from the app-wide component, while the helpers around it come
            // from this home scope.
            homeActivity.appPermission = AppComponent.this.appPermission.get();
            // Only the fragment instances are handed over here; each fragment's own fields are
            // filled later by its matching injector, not by this method.
            homeActivity.discoveryFrag = discoveryFragProvider.get();
            homeActivity.prospectsFrg = prospectsFrgProvider.get();
            RandomChatFrg randomChatFrg = randomChatFrgProvider.get();
            homeActivity.chatsFragment = chatsFragmentProvider.get();
            homeActivity.appSettingFrag = appSettingFragProvider.get();
            homeActivity.liveBroadcastsFrg = liveBroadcastsFragment.get();
            homeActivity.fragmentManager = fragmentManager.get();
            homeActivity.homeDialogHelper = homeDialogHelper.get();
            ArrayList<UserItemPojo> userItems = userItemsProvider.get();
            homeActivity.alertHelper = alertHelper.get();
        }

        /**
         * Lets the static createCoinBalanceHolder reach the enclosing AppComponent from a
         * component reference.
         */
        private AppComponent outerComponent() {
            return AppComponent.this;
        }

        /**
         * Settings fragment injector: fills the fragment's fields, then builds a presenter and a
         * HomeDataModel by hand and attaches both.
         */
        public final class AppSettingFragSubcomponentImpl implements ActivityInjector {
            public AppSettingFragSubcomponentImpl(AppSettingFrag frag) {}

            @Override
            public void inject(Object instance) {
                AppSettingFrag frag = (AppSettingFrag) instance;
                // Every fragment injection calls androidInjector again, so this fragment receives
                // a new dispatcher, not the one stored on HomeActivity.
                frag.androidInjector = HomeActivitySubcomponentImpl.this.androidInjector();
                frag.activity = HomeActivitySubcomponentImpl.this.activity.get();
                frag.homeDialogHelper = HomeActivitySubcomponentImpl.this.homeDialogHelper.get();
                frag.typeFaceManager = AppComponent.this.typeFaceManager.get();
                frag.appPermission = AppComponent.this.appPermission.get();
                // The presenter is created with new and filled field by field, so it belongs to
                // this one fragment and comes from no provider.
                AppSettingPresenter presenter = new AppSettingPresenter();
                presenter.appPermission = AppComponent.this.appPermission.get();
                presenter.logoutDialog = HomeActivitySubcomponentImpl.this.logoutDialog.get();
                presenter.apiHelper = AppComponent.this.apiHelper.get();
                presenter.activity = HomeActivitySubcomponentImpl.this.activity.get();
                MessageHelper messageHelper = AppComponent.this.messageHelper.get();
                presenter.appSettingHelper = AppComponent.this.appSettingHelper.get();
                // The presenter is attached only after all of its fields are set.
                frag.presenter = presenter;
                frag.utility = AppComponent.this.utility.get();
                HomeActivitySubcomponentImpl component = HomeActivitySubcomponentImpl.this;
                Objects.requireNonNull(component);
                // The model is created by its factory and then filled through members-injector
                // calls. The user list and prospect counts come from this home scope, and
                // everything else comes from the outer component via outerComponent.
                HomeDataModel model = HomeDataModel_Factory.newInstance();
                HomeDataModel_MembersInjector.injectUtility(model, component.outerComponent().utility.get());
                HomeDataModel_MembersInjector.injectSubsPlanList(model, component.outerComponent().subsPlanList.get());
                HomeDataModel_MembersInjector.injectCoinBalanceHolder(model, component.outerComponent().coinBalanceHolder.get());
                // The data-source slot is filled from the appPermission provider, the same source
                // used for the fragment and presenter above.
                HomeDataModel_MembersInjector.injectDataSource(model, component.outerComponent().appPermission.get());
                HomeDataModel_MembersInjector.injectCoinConfigWrapper(model, component.outerComponent().coinConfigWrapper.get());
                HomeDataModel_MembersInjector.injectUserList(model, component.userItemsProvider.get());
                HomeDataModel_MembersInjector.injectProspectCount(model, component.prospectCountsProvider.get());
                // The model is attached last, so every injector call above has already run on it.
                frag.homeDataModel = model;
            }
        }

        /**
         * The provider argument is ignored; create checks the fragment and wraps it in a new
         * settings injector.
         */
        public final class AppSettingFragSubcomponentFactory implements AppSettingFragmentFactory {
            public AppSettingFragSubcomponentFactory(SelectLanguageFactoryProvider provider) {}

            @Override
            public ActivityInjector create(Object instance) {
                AppSettingFrag frag = (AppSettingFrag) instance;
                Objects.requireNonNull(frag);
                return new AppSettingFragSubcomponentImpl(frag);
            }
        }

        /**
         * Builds a ChatListModel, wraps it in a new ChatsPresenter and fills the fragment, mixing
         * home-scoped lists, adapters and dialogs with app-wide helpers.
         */
        public final class ChatsFragmentSubcomponentImpl implements ActivityInjector {
            public ChatsFragmentSubcomponentImpl(ChatsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ChatsFragment fragment = (ChatsFragment) instance;
                fragment.androidInjector = HomeActivitySubcomponentImpl.this.androidInjector();
                fragment.matchListAdapter = HomeActivitySubcomponentImpl.this.matchListAdapter.get();
                ChatsPresenter presenter = new ChatsPresenter();
                // The model is completed before it is assigned to presenter.chatListModel, so the
                // presenter never receives it half-filled from this method.
                ChatListModel model = ChatListModel_Factory.newInstance();
                // chatListAdapter is fetched again for the fragment further down; model and
                // fragment hold the same adapter only if that provider returns one instance on
                // repeated calls.
                ChatListModel_MembersInjector.injectChatListAdapter(model, HomeActivitySubcomponentImpl.this.chatListAdapter.get());
                ChatListModel_MembersInjector.injectMatchedList(model, HomeActivitySubcomponentImpl.this.matchedList.get());
                ChatListModel_MembersInjector.injectChatList(model, HomeActivitySubcomponentImpl.this.chatList.get());
                ChatListModel_MembersInjector.injectUtility(model, AppComponent.this.utility.get());
                ChatListModel_MembersInjector.injectCouchDbController(model, AppComponent.this.couchDbController.get());
                // The context slot receives the home Activity, tying the model to that activity
                // rather than to an application-level context.
                ChatListModel_MembersInjector.injectContext(model, HomeActivitySubcomponentImpl.this.activity.get());
                ChatListModel_MembersInjector.injectReportReasonList(model, HomeActivitySubcomponentImpl.this.reportReasonList.get());
                ChatListModel_MembersInjector.injectCoinBalanceHolder(model, AppComponent.this.coinBalanceHolder.get());
                // As in the settings injector, the data source is the appPermission provider's
                // value.
                ChatListModel_MembersInjector.injectDataSource(model, AppComponent.this.appPermission.get());
                ChatListModel_MembersInjector.injectCoinConfigWrapper(model, AppComponent.this.coinConfigWrapper.get());
                presenter.chatListModel = model;
                presenter.apiHelper = AppComponent.this.apiHelper.get();
                presenter.messageHelper = AppComponent.this.messageHelper.get();
                presenter.appPermission = AppComponent.this.appPermission.get();
                presenter.activity = HomeActivitySubcomponentImpl.this.activity.get();
                presenter.chatOptionsDialog = HomeActivitySubcomponentImpl.this.chatOptionsDialog.get();
                presenter.purchaseHelper = HomeActivitySubcomponentImpl.this.purchaseHelper.get();
                // messageHelper and chatMessageHelper are both filled from the one messageHelper
                // provider.
                presenter.chatMessageHelper = AppComponent.this.messageHelper.get();
                presenter.deleteChatDialog = HomeActivitySubcomponentImpl.this.deleteChatDialog.get();
                MatchHelper matchHelper = AppComponent.this.matchHelper.get();
                Utility utility = AppComponent.this.utility.get();
                presenter.chatHelper = AppComponent.this.chatHelper.get();
                CoinConfigWrapper wrapper = AppComponent.this.coinConfigWrapper.get();
                // The presenter is attached before the remaining fragment fields are set.
                fragment.presenter = presenter;
                fragment.homeDialogHelper = HomeActivitySubcomponentImpl.this.homeDialogHelper.get();
                FontManager fontManager = AppComponent.this.typeFaceManager.get();
                fragment.chatListAdapter = HomeActivitySubcomponentImpl.this.chatListAdapter.get();
                fragment.activity = HomeActivitySubcomponentImpl.this.activity.get();
                fragment.appPermission = AppComponent.this.appPermission.get();
            }
        }

        /**
         * The provider argument is ignored; create rejects a null or wrongly typed fragment before
         * building the chats injector.
         */
        public final class ChatsFragmentSubcomponentFactory implements ChatsFragmentInjectorFactory {
            public ChatsFragmentSubcomponentFactory(SelectLanguageFactoryProvider provider) {}

            @Override
            public ActivityInjector create(Object instance) {
                ChatsFragment fragment = (ChatsFragment) instance;
                Objects.requireNonNull(fragment);
                return new ChatsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Builds a LiveBroadcastsModel by direct field writes, puts it into a new presenter, then
         * fills the fragment's dialogs and helpers from the home scope.
         */
        public final class LiveBroadcastsFrgSubcomponentImpl implements ActivityInjector {
            public LiveBroadcastsFrgSubcomponentImpl(LiveBroadcastsFrg frg) {}

            @Override
            public void inject(Object instance) {
                LiveBroadcastsFrg frg = (LiveBroadcastsFrg) instance;
                frg.androidInjector = HomeActivitySubcomponentImpl.this.androidInjector();
                frg.homeDialogHelper = HomeActivitySubcomponentImpl.this.homeDialogHelper.get();
                LiveBroadcastsPresenter presenter = new LiveBroadcastsPresenter();
                presenter.apiHelper = AppComponent.this.apiHelper.get();
                presenter.messageHelper = AppComponent.this.messageHelper.get();
                Utility utility = AppComponent.this.utility.get();
                presenter.appPermission = AppComponent.this.appPermission.get();
                Activity activity = HomeActivitySubcomponentImpl.this.activity.get();
                MatchHelper matchHelper = AppComponent.this.matchHelper.get();
                CoinConfigWrapper wrapper = AppComponent.this.coinConfigWrapper.get();
                // The model receives coin, subscription and live-stream settings from the outer
                // component, and broadcastListHelper from this scope.
                LiveBroadcastsModel model = new LiveBroadcastsModel();
                model.activity = HomeActivitySubcomponentImpl.this.activity.get();
                model.utility = AppComponent.this.utility.get();
                model.coinConfigWrapper = AppComponent.this.coinConfigWrapper.get();
                model.coinBalanceHolder = AppComponent.this.coinBalanceHolder.get();
                model.subsPlanList = AppComponent.this.subsPlanList.get();
                // The fragment also receives broadcastListHelper from the same provider at the end
                // of inject.
                model.broadcastListHelper = HomeActivitySubcomponentImpl.this.broadcastListHelper.get();
                model.appPermission = AppComponent.this.appPermission.get();
                model.liveStreamConfig = AppComponent.this.liveStreamConfig.get();
                model.liveStreamHelper = AppComponent.this.liveStreamHelper.get();
                // The model is fully populated before the presenter takes it.
                presenter.model = model;
                presenter.purchaseHelper = HomeActivitySubcomponentImpl.this.purchaseHelper.get();
                // The presenter gets coinBalanceHolder directly, in addition to the one the model
                // received from the same provider.
                presenter.coinBalanceHolder = AppComponent.this.coinBalanceHolder.get();
                frg.presenter = presenter;
                frg.activity = HomeActivitySubcomponentImpl.this.activity.get();
                frg.appPermission = AppComponent.this.appPermission.get();
                FontManager fontManager = AppComponent.this.typeFaceManager.get();
                AlertHelper alertHelper = HomeActivitySubcomponentImpl.this.alertHelper.get();
                // The coin dialog, broadcast dialog and popup are all home-scoped, so they are
                // bound to this home screen's activity scope.
                frg.coinDialogHelper = HomeActivitySubcomponentImpl.this.coinDialogHelper.get();
                frg.broadcastDialog = HomeActivitySubcomponentImpl.this.broadcastDialog.get();
                frg.broadcastPopup = HomeActivitySubcomponentImpl.this.broadcastPopup.get();
                frg.broadcastListHelper = HomeActivitySubcomponentImpl.this.broadcastListHelper.get();
            }
        }

        /**
         * The provider argument is ignored; create only casts, null-checks and wraps the live
         * broadcasts fragment.
         */
        public final class LiveBroadcastsFrgSubcomponentFactory implements LiveBroadcastsFragmentFactory {
            public LiveBroadcastsFrgSubcomponentFactory(SelectLanguageFactoryProvider provider) {}

            @Override
            public ActivityInjector create(Object instance) {
                LiveBroadcastsFrg frg = (LiveBroadcastsFrg) instance;
                Objects.requireNonNull(frg);
                return new LiveBroadcastsFrgSubcomponentImpl(frg);
            }
        }

        /**
         * The largest fragment injector here. A RandomChatModel and a RandomChatPresenter share
         * geocoder, chatConfig, coin and permission values, and the fragment also receives
         * dialogs, a session and permission helpers.
         */
        public final class RandomChatFrgSubcomponentImpl implements ActivityInjector {
            public RandomChatFrgSubcomponentImpl(RandomChatFrg frg) {}

            @Override
            public void inject(Object instance) {
                RandomChatFrg frg = (RandomChatFrg) instance;
                frg.androidInjector = HomeActivitySubcomponentImpl.this.androidInjector();
                frg.appPermission = AppComponent.this.appPermission.get();
                RandomChatPresenter presenter = new RandomChatPresenter();
                presenter.apiHelper = AppComponent.this.apiHelper.get();
                presenter.messageHelper = AppComponent.this.messageHelper.get();
                // The model is built and filled before it becomes presenter.model.
                RandomChatModel model = new RandomChatModel();
                model.appPermission = AppComponent.this.appPermission.get();
                model.utility = AppComponent.this.utility.get();
                model.chatConfig = AppComponent.this.chatConfig.get();
                // geocoder is home-scoped, and both model and presenter read it from this scope's
                // provider.
                model.geocoder = HomeActivitySubcomponentImpl.this.geocoder.get();
                model.coinBalanceHolder = AppComponent.this.coinBalanceHolder.get();
                model.coinConfigWrapper = AppComponent.this.coinConfigWrapper.get();
                presenter.model = model;
                presenter.appPermission = AppComponent.this.appPermission.get();
                presenter.coinBalanceHolder = AppComponent.this.coinBalanceHolder.get();
                presenter.activity = HomeActivitySubcomponentImpl.this.activity.get();
                presenter.matchHelper = AppComponent.this.matchHelper.get();
                presenter.coinConfigWrapper = AppComponent.this.coinConfigWrapper.get();
                presenter.utility = AppComponent.this.utility.get();
                // homePermission is home-scoped and is given to both the presenter and the
                // fragment.
                presenter.homePermission = HomeActivitySubcomponentImpl.this.homePermission.get();
                presenter.chatLocationHelper = HomeActivitySubcomponentImpl.this.chatLocationHelper.get();
                presenter.countrySelectorDialog = AppComponent.this.countrySelectorDialog.get();
                // Unlike the coinBalanceHolder set eight lines up, this holder is built fresh by
                // createCoinBalanceHolder on every inject and bound to this home activity; it
                // throws NullPointerException if homeModule is null.
                presenter.localCoinBalanceHolder = HomeActivitySubcomponentImpl.createCoinBalanceHolder(HomeActivitySubcomponentImpl.this);
                presenter.geocoder = HomeActivitySubcomponentImpl.this.geocoder.get();
                presenter.chatConfig = AppComponent.this.chatConfig.get();
                presenter.chatPopupHelper = HomeActivitySubcomponentImpl.this.chatPopupHelper.get();
                // The presenter is attached once all of its fields, including the local coin
                // holder, are in place.
                frg.presenter = presenter;
                frg.activity = HomeActivitySubcomponentImpl.this.activity.get();
                frg.homeDialogHelper = HomeActivitySubcomponentImpl.this.homeDialogHelper.get();
                frg.utility = AppComponent.this.utility.get();
                frg.coinDialogHelper = HomeActivitySubcomponentImpl.this.coinDialogHelper.get();
                frg.randomChatDialog = HomeActivitySubcomponentImpl.this.randomChatDialog.get();
                frg.filterDialog = HomeActivitySubcomponentImpl.this.filterDialog.get();
                // randomChatSession comes from the outer component, not from this home scope.
                frg.randomChatSession = AppComponent.this.randomChatSession.get();
                frg.homePermission = HomeActivitySubcomponentImpl.this.homePermission.get();
                frg.alertHelper = HomeActivitySubcomponentImpl.this.alertHelper.get();
            }
        }

        /**
         * The provider argument is ignored; create checks and wraps the random chat fragment.
         */
        public final class RandomChatFrgSubcomponentFactory implements RandomChatFrgInjectorFactory {
            public RandomChatFrgSubcomponentFactory(SelectLanguageFactoryProvider provider) {}

            @Override
            public ActivityInjector create(Object instance) {
                RandomChatFrg frg = (RandomChatFrg) instance;
                Objects.requireNonNull(frg);
                return new RandomChatFrgSubcomponentImpl(frg);
            }
        }

        /**
         * Random-match fragment injector: sets the fragment's fields directly and builds no
         * presenter or model.
         */
        public final class RandomMatchFrgSubcomponentImpl implements ActivityInjector {
            public RandomMatchFrgSubcomponentImpl(RandomMatchFrg frg) {}

            @Override
            public void inject(Object instance) {
                RandomMatchFrg frg = (RandomMatchFrg) instance;
                // As with the other home fragments, a new dispatcher is built for this fragment.
                frg.androidInjector = HomeActivitySubcomponentImpl.this.androidInjector();
                frg.appPermission = AppComponent.this.appPermission.get();
                // randomMatchHelper is home-scoped, while appPermission and typeFaceManager come
                // from the outer component.
                frg.randomMatchHelper = HomeActivitySubcomponentImpl.this.randomMatchHelper.get();
                frg.typeFaceManager = AppComponent.this.typeFaceManager.get();
                frg.activity = HomeActivitySubcomponentImpl.this.activity.get();
                frg.homePermission = HomeActivitySubcomponentImpl.this.homePermission.get();
                frg.homeDialogHelper = HomeActivitySubcomponentImpl.this.homeDialogHelper.get();
            }
        }
    }
}
