/*
 * Builds the objects that fill in the dependency fields of the app's activities and of two
 * fragments used with the edit-preference activity. Per-screen factory classes cast the object
 * they are given to one screen type, reject null, and return an injector; calling inject on that
 * injector then writes services into the screen's fields. App-wide providers such as the font
 * manager, DataManager and data source are held on the component and read by the nested injectors
 * through AppComponentImpl.this. The edit-preference injector also builds a class-keyed dispatcher
 * that holds every screen provider plus its own two fragment entries. Fragment injectors created
 * through it share that activity injector's activity, view, progress-dialog and animator
 * providers.
 */
package unnamed;

import android.app.Activity;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.elvovel.livestory.MyProfile.editName.EditNameActivity;
import com.elvovel.livestory.MyProfile.editPreference.EditAnimatorHandler;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefActivity;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefActivity_MembersInjector;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefContract;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefModule_GetNewListdataFrg;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefModule_GetNewUserInputFrg;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefPresenter;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefPresenter_Factory;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefPresenter_MembersInjector;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefUtilModule;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefUtilModule_AnimatorHandlerFactory;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefUtilModule_DatumProgressDialogFactory;
import com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag.NewUserInputContract;
import com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag.NewUserInputFrg;
import com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag.NewUserInputFrg_MembersInjector;
import com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag.NewUserInputModel_Factory;
import com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag.NewUserInputPresenter_Factory;
import com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag.NewListdataFrg;
import com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag.NewListdataFrgContract;
import com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag.NewListdataFrgModel_Factory;
import com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag.NewListdataFrgPresenter;
import com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag.NewListdataFrgPresenter_Factory;
import com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag.NewListdataFrg_MembersInjector;
import com.elvovel.livestory.MySearchPreference.MySearchPref;
import com.elvovel.livestory.RandomChat.ChatActivity;
import com.elvovel.livestory.SetupAccount.SetupAccountActivity;
import com.elvovel.livestory.UserPreference.MyPreferencePage;
import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.campaignScreen.CampaignActivity;
import com.elvovel.livestory.coinWallet.CoinWalletActivity;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.editProfile.EditProfileActivity;
import com.elvovel.livestory.editProfile.EditProfilePresenter;
import com.elvovel.livestory.editProfile.Model.ProfilePicture;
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
import com.elvovel.livestory.util.App_permission;
import com.elvovel.livestory.webPage.WebActivity;

import dagger.android.DispatchingAndroidInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;

// App-wide component: wires the activity injector factories and the
// edit-profile and edit-preference injectors.
public final class AppComponentImpl implements AppComponent {

    /**
     * DataManager provider, read under the name utility. Injectors call get on it at injection
     * time rather than holding the value. The edit-profile injector also passes the provider
     * itself to the profile adapter factory.
     */
    public Provider<DataManager> utility;

    /**
     * Data source provider. The edit-profile presenter and its model each call get on it, and both
     * fragment presenter factories receive the provider itself.
     */
    public Provider<PreferenceTaskDataSource> preferenceTaskDataSourceProvider;

    /**
     * Font manager provider. It is read at injection time by the draw, edit-preference and
     * fragment injectors. The edit-preference progress dialog and the edit-profile selector and
     * permission factories also take it as a constructor argument.
     */
    public Provider<FontManager> typeFaceManagerProvider;

    /**
     * ApiService provider, despite its name. The edit-profile presenter receives its value as
     * service, and both fragment presenter factories take the provider as their last or fourth
     * argument.
     */
    public Provider<ApiService> languageRepositoryProvider;

    /**
     * NetworkChecker provider, despite its name. Its only use here is the edit-profile presenter's
     * networkStateHolder field.
     */
    public Provider<NetworkChecker> adConfigProvider;

    /**
     * Read only by the edit-profile injection in this file, for the presenter's cloudinaryUploader
     * field.
     */
    public Provider<CloudinaryUploader> cloudinaryUploaderProvider;

    /**
     * Read only by the edit-profile injection in this file, for the presenter's appFileManger
     * field.
     */
    public Provider<AppFileManager> appFileManagerProvider;


    /**
     * Each per-screen provider from here down is built with this component as part of constructing
     * it. EditPrefActivityInjector.androidInjector puts every one of them into its class-keyed
     * map, so a provider left out there cannot be reached through that dispatcher.
     */
    public Provider<SelectLanguageActivityBuilderFactory> selectLanguageActivityProvider
            = new SelectLanguageFactoryProvider(this);
    public Provider<SplashActivityBuilderFactory> splashInjectorFactoryProvider
            = new SplashFactoryProvider(this);
    public Provider<LoginActivityBuilderFactory> loginInjectorFactoryProvider
            = new LoginFactoryProvider(this);
    public Provider<MobileVerifyActivityBuilderFactory> mobileVerifyInjectorFactoryProvider
            = new MobileVerifyFactoryProvider(this);
    public Provider<RegisterPageBuilderFactory> registerPageInjectorFactoryProvider
            = new RegisterPageFactoryProvider(this);
    public Provider<FbRegisterPageBuilderFactory> fbRegisterInjectorFactoryProvider
            = new FbRegisterPageFactoryProvider(this);
    public Provider<MyPreferencePageBuilderFactory> myPreferenceInjectorFactoryProvider
            = new MyPreferencePageFactoryProvider(this);
    public Provider<HomeActivityBuilderFactory> homeInjectorFactoryProvider
            = new HomeFactoryProvider(this);
    public Provider<MySearchPrefBuilderFactory> mySearchPrefInjectorFactoryProvider
            = new MySearchPrefFactoryProvider(this);
    public Provider<LiveBroadcastActivityBuilderFactory> liveBroadcastInjectorFactoryProvider
            = new LiveBroadcastFactoryProvider(this);
    public Provider<UserProfileBuilderFactory> userProfileInjectorFactoryProvider
            = new UserProfileFactoryProvider(this);
    /**
     * Typed as MyProfileListener, yet this is the provider registered for MyProfilePage in the
     * dispatch map.
     */
    public Provider<MyProfileListener> myProfileInjectorFactoryProvider
            = new MyProfileFactoryProvider(this);
    /**
     * Despite the field name, this is the entry registered for SettingsActivity.
     */
    public Provider<SettingsBuilderFactory> homeFragmentInjectorProvider
            = new SettingsFactoryProvider(this);
    /**
     * Despite the field name, this is the entry registered for EditProfileActivity.
     */
    public Provider<EditProfileActivityBuilderFactory> discoveryInjectorProvider
            = new EditProfileFactoryProvider(this);
    public Provider<EditPrefActivityBuilderFactory> editPrefInjectorFactoryProvider
            = new EditPrefFactoryProvider(this);
    public Provider<EditGenderActivityBuilderFactory> editGenderInjectorFactoryProvider
            = new EditGenderFactoryProvider(this);
    public Provider<EditDobActivityBuilderFactory> editDobInjectorFactoryProvider
            = new EditDobFactoryProvider(this);
    public Provider<EditEmailActivityBuilderFactory> editEmailInjectorFactoryProvider
            = new EditEmailFactoryProvider(this);
    public Provider<EditNameActivityBuilderFactory> editNameInjectorFactoryProvider
            = new EditNameFactoryProvider(this);
    public Provider<CustomLocActivityBuilderFactory> customLocInjectorFactoryProvider
            = new CustomLocFactoryProvider(this);
    public Provider<WebActivityBuilderFactory> webInjectorFactoryProvider
            = new WebFactoryProvider(this);
    public Provider<PassportActivityBuilderFactory> passportInjectorFactoryProvider
            = new PassportFactoryProvider(this);
    public Provider<GoogleLocSearchActivityBuilderFactory> googleLocSearchActivityProvider
            = new GoogleLocSearchFactoryProvider(this);
    public Provider<AddCoinActivityBuilderFactory> addCoinActivityProvider
            = new AddCoinFactoryProvider(this);
    public Provider<ChatActivityBuilderFactory> chatActivityProvider
            = new ChatFactoryProvider(this);
    /**
     * This is the entry registered for SetupAccountActivity. The CampaignActivity entry is
     * campaignActivityProvider further down.
     */
    public Provider<SetupAccountActivityBuilderFactory> campaignFactoryProviderAlt
            = new SetupAccountFactoryProvider(this);
    public Provider<ForgotPasswordBuilderFactory> forgotPasswordInjectorFactoryProvider
            = new ForgotPasswordFactoryProvider(this);
    public Provider<CoinWalletActivityBuilderFactory> coinWalletActivityProvider
            = new CoinWalletFactoryProvider(this);
    /**
     * Registered for SelectGIF in the dispatch map.
     */
    public Provider<GifSelectionListener> selectGifProvider
            = new SelectGifFactoryProvider(this);
    public Provider<ChatMessageActivityBuilderFactory> chatMessageActivityProvider
            = new ChatMessageFactoryProvider(this);
    public Provider<CampaignActivityListener> campaignActivityProvider
            = new CampaignFactoryProvider(this);
    public Provider<DrawActivityFactoryBinding> drawActivityProvider
            = new DrawFactoryProvider(this);
    public Provider<SolidColorActivityBuilderFactory> solidColorActivityProvider
            = new SolidColorFactoryProvider(this);
    public Provider<PhotoVidActivityBuilderFactory> photoVidActivityProvider
            = new PhotoVidFactoryProvider(this);
    public Provider<ShakeAndWinFactoryBinding> shakeAndWinActivityProvider
            = new ShakeAndWinFactoryProvider(this);

    /**
     * Builds the injector for ShakeAndWinActivity from the instance passed to create.
     */
    public final class ShakeAndWinInjectorFactory implements ShakeAndWinFactoryBinding {
        /**
         * The marker argument is ignored by the body. It only takes part in choosing the
         * constructor.
         */
        public ShakeAndWinInjectorFactory(SelectLanguageFactoryProvider accessMarker) {}

        @Override
        public ActivityInjector create(Object instance) {
            // A non-ShakeAndWinActivity argument fails here with ClassCastException. A null passes
            // the cast, because casting null always succeeds, and is then rejected on the next
            // line with NullPointerException, so no injector is built.
            ShakeAndWinActivity activity = (ShakeAndWinActivity) instance;
            Objects.requireNonNull(activity);
            return new ShakeAndWinInjector(activity);
        }
    }

    /**
     * The constructor does not store the activity. inject receives the instance again and casts
     * it.
     */
    public final class DrawActivityInjector implements ActivityInjector {
        public DrawActivityInjector(DrawActivity activity) {}

        @Override
        public void inject(Object instance) {
            DrawActivity activity = (DrawActivity) instance;
            // Uses the component's own androidInjector(), not the edit-preference dispatcher.
            // Objects resolved through this activity therefore do not see the two edit-preference
            // fragment entries.
            activity.androidInjector = AppComponentImpl.this.androidInjector();
            // The font manager is fetched from the provider on each inject call, not at
            // construction.
            DrawActivity_MembersInjector.injectTypeFaceManager(activity,
                    AppComponentImpl.this.typeFaceManagerProvider.get());
        }
    }

    public final class DrawActivityInjectorFactory implements DrawActivityFactoryBinding {
        public DrawActivityInjectorFactory(SelectLanguageFactoryProvider accessMarker) {}

        @Override
        public ActivityInjector create(Object instance) {
            DrawActivity activity = (DrawActivity) instance;
            Objects.requireNonNull(activity);
            return new DrawActivityInjector(activity);
        }
    }

    /**
     * The only dependency this injector sets is the dispatcher. No services are written into
     * CampaignActivity.
     */
    public final class CampaignActivityInjector implements ActivityInjector {
        public CampaignActivityInjector(CampaignActivity activity) {}

        @Override
        public void inject(Object instance) {
            ((CampaignActivity) instance).androidInjector = AppComponentImpl.this.androidInjector();
        }
    }

    public final class CampaignActivityInjectorFactory implements CampaignActivityListener {
        public CampaignActivityInjectorFactory(SelectLanguageFactoryProvider accessMarker) {}

        @Override
        public ActivityInjector create(Object instance) {
            // Same cast-then-null-check sequence as the other factories. A wrong type throws
            // ClassCastException, and null throws NullPointerException.
            CampaignActivity activity = (CampaignActivity) instance;
            Objects.requireNonNull(activity);
            return new CampaignActivityInjector(activity);
        }
    }

    public final class ChatMessageActivityInjectorFactory implements ChatMessageActivityBuilderFactory {
        public ChatMessageActivityInjectorFactory(SelectLanguageFactoryProvider accessMarker) {}

        @Override
        public ActivityInjector create(Object instance) {
            ChatMessageActivity activity = (ChatMessageActivity) instance;
            Objects.requireNonNull(activity);
            // A new ChatMessageModule is built on every create call, so each activity instance
            // gets an injector with its own module object. The trailing null is the unused marker.
            return new ChatMessageActivityInjector(new ChatMessageModule(), activity, null);
        }
    }

    public final class CoinWalletActivityInjectorFactory implements CoinWalletActivityBuilderFactory {
        public CoinWalletActivityInjectorFactory(SelectLanguageFactoryProvider accessMarker) {}

        @Override
        public ActivityInjector create(Object instance) {
            CoinWalletActivity activity = (CoinWalletActivity) instance;
            Objects.requireNonNull(activity);
            // Same pattern as chat message: a fresh CoinWalletModule per create call and a null
            // marker.
            return new CoinWalletActivityInjector(new CoinWalletModule(), activity, null);
        }
    }

    public final class ChatActivityFactory implements ChatActivityBuilderFactory {
        public ChatActivityFactory(SelectLanguageFactoryProvider accessMarker) {}

        @Override
        public ActivityInjector create(Object instance) {
            ChatActivity activity = (ChatActivity) instance;
            Objects.requireNonNull(activity);
            // Each create call builds a new ChatModule for the injector.
            return new ChatActivityInjector(new ChatModule(), activity, null);
        }
    }

    public final class AddCoinActivityInjectorFactory implements AddCoinActivityBuilderFactory {
        public AddCoinActivityInjectorFactory(SelectLanguageFactoryProvider accessMarker) {}

        @Override
        public ActivityInjector create(Object instance) {
            AddCoinActivity activity = (AddCoinActivity) instance;
            Objects.requireNonNull(activity);
            return new AddCoinActivityInjector(new AddCoinModule(), activity, null);
        }
    }

    public final class CustomLocActivityInjectorFactory implements CustomLocActivityBuilderFactory {
        public CustomLocActivityInjectorFactory(SelectLanguageFactoryProvider accessMarker) {}

        @Override
        public ActivityInjector create(Object instance) {
            CustomLocActivity activity = (CustomLocActivity) instance;
            Objects.requireNonNull(activity);
            // A fresh CustomLocModule is built per call.
            return new CustomLocActivityInjector(new CustomLocModule(), activity, null);
        }
    }

    public final class EditNameActivityBuilder implements EditNameActivityBuilderFactory {
        public EditNameActivityBuilder(SelectLanguageFactoryProvider accessMarker) {}

        @Override
        public ActivityInjector create(Object instance) {
            EditNameActivity activity = (EditNameActivity) instance;
            Objects.requireNonNull(activity);
            // Unlike the module-based factories above, this injector is built only from the
            // activity and a null marker.
            return new EditNameActivityMembersInjector(activity, null);
        }
    }

    /**
     * One instance serves one EditPrefActivity. The constructor builds the providers, and the
     * inner fragment injector classes read them through EditPrefActivityInjector.this. A fragment
     * injector is therefore tied to the activity injector whose switch or factory created it.
     */
    public final class EditPrefActivityInjector implements ActivityInjector {
        /**
         * Field initializers run before the constructor body. The switch is therefore handed this
         * injector while editPrefViewProvider, activityProvider and the other provider fields
         * below are still null.
         */
        public Provider<EditPrefModule_GetNewListdataFrg.NewListdataFrgSubcomponent.Factory> newListdataFrgSubcomponentFactoryProvider
                = new NewListdataFrgSwitch(this);

        public Provider<EditPrefModule_GetNewUserInputFrg.NewUserInputFrgSubcomponent.Factory> newUserInputFrgSubcomponentFactoryProvider
                = new NewUserInputFrgSwitch(this);

        public Provider<EditPrefActivity> editPrefActivityProvider;

        /**
         * Built on the same InstanceProvider as editPrefActivityProvider. It supplies the view
         * given to every EditPrefPresenter created by this injector and its fragment injectors.
         */
        public Provider<EditPrefContract.View> editPrefViewProvider;

        /**
         * Assigned inside the argument list of the progress dialog factory call in the
         * constructor, not in a statement of its own.
         */
        public Provider<Activity> activityProvider;

        /**
         * Shared with both fragment presenter factories, which read it through
         * EditPrefActivityInjector.this.
         */
        public Provider<ProgressDialogHelper2> progressDialogProvider;

        /**
         * Read only by the list fragment's inject, not by the activity or the input fragment.
         */
        public Provider<EditAnimatorHandler> animatorHandlerProvider;


        public EditPrefActivityInjector(EditPrefUtilModule module, EditPrefActivity activity,
                                        SelectLanguageFactoryProvider accessMarker) {
            // The activity instance becomes the root provider. Both the view provider and the
            // activity provider are built from it.
            Provider instanceProvider = new InstanceProvider(activity);
            editPrefActivityProvider = instanceProvider;
            Object uninitialized = ScopedProvider.UNINITIALIZED;
            // The instanceof guard keeps an existing ScopedProvider from being wrapped a second
            // time. Otherwise the instance provider is wrapped once.
            editPrefViewProvider = !(instanceProvider instanceof ScopedProvider)
                    ? new ScopedProvider(instanceProvider) : instanceProvider;
            // activityProvider is assigned while this argument list is evaluated. That happens
            // before the next statement passes activityProvider to the animator handler factory.
            // Moving the animator statement above this one would hand that factory a null
            // provider.
            progressDialogProvider = ScopedProvider.of(EditPrefUtilModule_DatumProgressDialogFactory.create(module,
                    activityProvider = ScopedProvider.of(editPrefActivityProvider),
                    AppComponentImpl.this.typeFaceManagerProvider));
            // Depends on activityProvider having been set by the statement above.
            animatorHandlerProvider = ScopedProvider.of(EditPrefUtilModule_AnimatorHandlerFactory.create(module,
                    activityProvider));
        }


        /**
         * A new map and a new DispatchingAndroidInjector are built on every call, and nothing is
         * cached. The activity's inject calls this, and so does each fragment inject.
         */
        public final DispatchingAndroidInjector<Object> androidInjector() {
            // 37 matches the puts below: 35 entries taken from the component's screen providers,
            // plus this injector's 2 fragment entries.
            Map map = CollectionHelpers.Maps.newMapWithExpectedSize(37);
            map.put(SelectLanguageActivity.class, AppComponentImpl.this.selectLanguageActivityProvider);
            map.put(SplashActivity.class, AppComponentImpl.this.splashInjectorFactoryProvider);
            map.put(LoginActivity.class, AppComponentImpl.this.loginInjectorFactoryProvider);
            map.put(MobileVerifyActivity.class, AppComponentImpl.this.mobileVerifyInjectorFactoryProvider);
            map.put(RegisterPage.class, AppComponentImpl.this.registerPageInjectorFactoryProvider);
            map.put(FbRegisterPage.class, AppComponentImpl.this.fbRegisterInjectorFactoryProvider);
            map.put(MyPreferencePage.class, AppComponentImpl.this.myPreferenceInjectorFactoryProvider);
            map.put(HomeActivity.class, AppComponentImpl.this.homeInjectorFactoryProvider);
            map.put(MySearchPref.class, AppComponentImpl.this.mySearchPrefInjectorFactoryProvider);
            map.put(LiveBroadcastActivity.class, AppComponentImpl.this.liveBroadcastInjectorFactoryProvider);
            map.put(UserProfilePage.class, AppComponentImpl.this.userProfileInjectorFactoryProvider);
            map.put(MyProfilePage.class, AppComponentImpl.this.myProfileInjectorFactoryProvider);
            map.put(SettingsActivity.class, AppComponentImpl.this.homeFragmentInjectorProvider);
            map.put(EditProfileActivity.class, AppComponentImpl.this.discoveryInjectorProvider);
            map.put(EditPrefActivity.class, AppComponentImpl.this.editPrefInjectorFactoryProvider);
            map.put(EditGenderActivity.class, AppComponentImpl.this.editGenderInjectorFactoryProvider);
            map.put(EditDobActivity.class, AppComponentImpl.this.editDobInjectorFactoryProvider);
            map.put(EditEmailActivity.class, AppComponentImpl.this.editEmailInjectorFactoryProvider);
            map.put(EditNameActivity.class, AppComponentImpl.this.editNameInjectorFactoryProvider);
            map.put(CustomLocActivity.class, AppComponentImpl.this.customLocInjectorFactoryProvider);
            map.put(WebActivity.class, AppComponentImpl.this.webInjectorFactoryProvider);
            map.put(PassportActivity.class, AppComponentImpl.this.passportInjectorFactoryProvider);
            map.put(GoogleLocSearchActivity.class, AppComponentImpl.this.googleLocSearchActivityProvider);
            map.put(AddCoinActivity.class, AppComponentImpl.this.addCoinActivityProvider);
            map.put(ChatActivity.class, AppComponentImpl.this.chatActivityProvider);
            map.put(SetupAccountActivity.class, AppComponentImpl.this.campaignFactoryProviderAlt);
            map.put(ForgotPasswordActivity.class, AppComponentImpl.this.forgotPasswordInjectorFactoryProvider);
            map.put(CoinWalletActivity.class, AppComponentImpl.this.coinWalletActivityProvider);
            map.put(SelectGIF.class, AppComponentImpl.this.selectGifProvider);
            map.put(ChatMessageActivity.class, AppComponentImpl.this.chatMessageActivityProvider);
            map.put(CampaignActivity.class, AppComponentImpl.this.campaignActivityProvider);
            map.put(DrawActivity.class, AppComponentImpl.this.drawActivityProvider);
            map.put(SolidColorActivity.class, AppComponentImpl.this.solidColorActivityProvider);
            map.put(PhotoVidActivity.class, AppComponentImpl.this.photoVidActivityProvider);
            map.put(ShakeAndWinActivity.class, AppComponentImpl.this.shakeAndWinActivityProvider);
            // These two entries use this injector's switches. A NewListdataFrg or NewUserInputFrg
            // dispatched through this map therefore reaches a factory bound to this activity
            // injector, not to another one.
            map.put(NewListdataFrg.class, newListdataFrgSubcomponentFactoryProvider);
            map.put(NewUserInputFrg.class, newUserInputFrgSubcomponentFactoryProvider);
            // The map always holds the 37 entries put above, so the unmodifiable branch is always
            // taken. Callers of the dispatcher cannot change the map.
            Map injectorFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            // With an empty name-keyed map, lookups depend only on the class-keyed entries.
            Map injectorFactoriesByName = Collections.emptyMap();
            return new DispatchingAndroidInjector<>(injectorFactories, injectorFactoriesByName);
        }


        /**
         * The dispatcher is set first. A new presenter is created and given its view before it is
         * stored on the activity. The font manager and activity are then set from their providers.
         */
        @Override
        public void inject(Object instance) {
            EditPrefActivity activity = (EditPrefActivity) instance;
            activity.androidInjector = androidInjector();
            // newInstance is called separately here and in each fragment inject. The presenter
            // built here is the one stored on the activity, and every presenter built this way
            // gets its view from the same editPrefViewProvider.
            EditPrefPresenter presenter = EditPrefPresenter_Factory.newInstance();
            EditPrefPresenter_MembersInjector.injectView(presenter, editPrefViewProvider.get());
            EditPrefActivity_MembersInjector.injectPresenter(activity, presenter);
            EditPrefActivity_MembersInjector.injectTypeFaceManager(activity,
                    AppComponentImpl.this.typeFaceManagerProvider.get());
            // activityProvider is the ScopedProvider wrapper built over the activity in the
            // constructor.
            EditPrefActivity_MembersInjector.injectActivity(activity, activityProvider.get());
        }

        /**
         * Injects NewUserInputFrg. Its presenter is built from the component's providers together
         * with the enclosing activity injector's progress dialog provider.
         */
        public final class NewUserInputFrgInjector implements EditPrefModule_GetNewUserInputFrg.NewUserInputFrgSubcomponent {
            /**
             * Holds the unwrapped presenter factory. inject reads only the wrapped
             * providesNewUserPresenterProvider.
             */
            public Provider newUserInputPresenterProvider;

            public Provider<NewUserInputContract.Presenter> providesNewUserPresenterProvider;


            public NewUserInputFrgInjector(NewUserInputFrg fragment, SelectLanguageFactoryProvider accessMarker) {
                AppComponentImpl component = AppComponentImpl.this;
                // Argument order passed to the presenter factory: DataManager, the activity
                // injector's progress dialog, the data source, a new model factory, then
                // ApiService. The progress dialog provider is the same object the list fragment's
                // presenter factory receives.
                providesNewUserPresenterProvider = ScopedProvider.of(newUserInputPresenterProvider =
                        NewUserInputPresenter_Factory.create(component.utility,
                                EditPrefActivityInjector.this.progressDialogProvider,
                                component.preferenceTaskDataSourceProvider,
                                NewUserInputModel_Factory.create(),
                                AppComponentImpl.this.languageRepositoryProvider));
            }


            @Override
            public void inject(Object instance) {
                NewUserInputFrg fragment = (NewUserInputFrg) instance;
                // The fragment receives the enclosing activity injector's dispatcher, whose map
                // includes the fragment entries, rather than the component-level one.
                fragment.androidInjector = EditPrefActivityInjector.this.androidInjector();
                NewUserInputFrg_MembersInjector.injectUtility(fragment,
                        AppComponentImpl.this.utility.get());
                NewUserInputFrg_MembersInjector.injectActivity(fragment,
                        EditPrefActivityInjector.this.activityProvider.get());
                NewUserInputFrg_MembersInjector.injectTypeFaceManager(fragment,
                        AppComponentImpl.this.typeFaceManagerProvider.get());
                EditPrefActivityInjector editPrefInjector = EditPrefActivityInjector.this;
                // A separate EditPrefPresenter is built for this fragment and injected as
                // mainpresenter. It gets its view from the same provider as the activity's
                // presenter.
                EditPrefPresenter presenter = EditPrefPresenter_Factory.newInstance();
                EditPrefPresenter_MembersInjector.injectView(presenter, editPrefInjector.editPrefViewProvider.get());
                NewUserInputFrg_MembersInjector.injectMainpresenter(fragment, presenter);
                // The fragment's own presenter comes through the ScopedProvider wrapper built in
                // the constructor, not from the raw factory.
                NewUserInputFrg_MembersInjector.injectPresenter(fragment,
                        providesNewUserPresenterProvider.get());
            }
        }

        public final class NewUserInputFrgInjectorFactory implements EditPrefModule_GetNewUserInputFrg.NewUserInputFrgSubcomponent.Factory {
            public NewUserInputFrgInjectorFactory(SelectLanguageFactoryProvider accessMarker) {}

            @Override
            public ActivityInjector create(Object instance) {
                // As with the activity factories, a wrong type throws ClassCastException and null
                // throws NullPointerException before an injector exists.
                NewUserInputFrg fragment = (NewUserInputFrg) instance;
                Objects.requireNonNull(fragment);
                return new NewUserInputFrgInjector(fragment, null);
            }
        }

        /**
         * Injects NewListdataFrg. It follows the same steps as the input fragment and additionally
         * sets the animator handler from the enclosing activity injector.
         */
        public final class NewListdataFrgInjector implements EditPrefModule_GetNewListdataFrg.NewListdataFrgSubcomponent {
            public Provider<NewListdataFrgPresenter> newListdataFrgPresenterProvider;

            public Provider<NewListdataFrgContract.Presenter> providesPresenterProvider;


            public NewListdataFrgInjector(NewListdataFrg fragment, SelectLanguageFactoryProvider accessMarker) {
                // Provider locals are collected first. Note that this factory's argument order
                // differs from the input fragment's: the progress dialog and data source come
                // first, and DataManager comes last.
                Provider<ProgressDialogHelper2> progressDialog = EditPrefActivityInjector.this.progressDialogProvider;
                Provider<PreferenceTaskDataSource> dataSource = AppComponentImpl.this.preferenceTaskDataSourceProvider;
                NewListdataFrgModel_Factory modelFactory = NewListdataFrgModel_Factory.create();
                AppComponentImpl component = AppComponentImpl.this;
                // The raw factory is kept in newListdataFrgPresenterProvider. Only the
                // ScopedProvider wrapper in providesPresenterProvider is read by inject.
                providesPresenterProvider = ScopedProvider.of(newListdataFrgPresenterProvider =
                        NewListdataFrgPresenter_Factory.create(progressDialog,
                                dataSource,
                                modelFactory,
                                component.languageRepositoryProvider,
                                component.utility));
            }


            @Override
            public void inject(Object instance) {
                NewListdataFrg fragment = (NewListdataFrg) instance;
                // The enclosing activity injector builds a fresh dispatcher for this fragment,
                // holding the same 37 entries.
                fragment.androidInjector = EditPrefActivityInjector.this.androidInjector();
                NewListdataFrg_MembersInjector.injectUtility(fragment,
                        AppComponentImpl.this.utility.get());
                NewListdataFrg_MembersInjector.injectActivity(fragment,
                        EditPrefActivityInjector.this.activityProvider.get());
                NewListdataFrg_MembersInjector.injectTypeFaceManager(fragment,
                        AppComponentImpl.this.typeFaceManagerProvider.get());
                EditPrefActivityInjector editPrefInjector = EditPrefActivityInjector.this;
                // This is a separate presenter from the activity's and the input fragment's, and
                // it uses the same view provider.
                EditPrefPresenter presenter = EditPrefPresenter_Factory.newInstance();
                EditPrefPresenter_MembersInjector.injectView(presenter, editPrefInjector.editPrefViewProvider.get());
                NewListdataFrg_MembersInjector.injectMainpresenter(fragment, presenter);
                NewListdataFrg_MembersInjector.injectPresenter(fragment,
                        providesPresenterProvider.get());
                // Only this fragment receives the animator handler, which is built over the
                // activity injector's activityProvider.
                NewListdataFrg_MembersInjector.injectAnimatorHandler(fragment,
                        EditPrefActivityInjector.this.animatorHandlerProvider.get());
            }
        }

        public final class NewListdataFrgInjectorFactory implements EditPrefModule_GetNewListdataFrg.NewListdataFrgSubcomponent.Factory {
            public NewListdataFrgInjectorFactory(SelectLanguageFactoryProvider accessMarker) {}

            @Override
            public ActivityInjector create(Object instance) {
                NewListdataFrg fragment = (NewListdataFrg) instance;
                Objects.requireNonNull(fragment);
                return new NewListdataFrgInjector(fragment, null);
            }
        }
    }

    public final class EditPrefActivityFactory implements EditPrefActivityBuilderFactory {
        public EditPrefActivityFactory(SelectLanguageFactoryProvider accessMarker) {}

        @Override
        public ActivityInjector create(Object instance) {
            EditPrefActivity activity = (EditPrefActivity) instance;
            Objects.requireNonNull(activity);
            // A new EditPrefUtilModule is built per create call. Its progress dialog and animator
            // factories are created in the injector constructor from that module.
            return new EditPrefActivityInjector(new EditPrefUtilModule(), activity, null);
        }
    }

    /**
     * Builds scoped providers for the edit-profile screen in its constructor. inject then
     * assembles a presenter and a model from them and from the component's app-wide providers.
     */
    public final class EditProfileActivityInjector implements ActivityInjector {
        public Provider<EditProfileActivity> editProfileActivityProvider;

        public Provider<EditProfileView> editProfileViewProvider;

        public Provider<Activity> activityProvider;

        public Provider<MediaBottomSelector> mediaBottomSelectorProvider;

        public Provider<App_permission> appPermissionProvider;

        public Provider<ArrayList<ProfilePicture>> profilePicturesProvider;

        public Provider<ProfileHelper> profileHelperProvider;

        public Provider<GridLayoutManager> layoutManagerProvider;

        public Provider<ProfileAdapter> profileAdapterProvider;


        public EditProfileActivityInjector(EditProfileModule module, EditProfileActivity activity,
                                           SelectLanguageFactoryProvider accessMarker) {
            // Same root pattern as edit-preference: the activity instance backs both the view
            // provider and the activity provider.
            Provider instanceProvider = new InstanceProvider(activity);
            editProfileActivityProvider = instanceProvider;
            Object uninitialized = ScopedProvider.UNINITIALIZED;
            editProfileViewProvider = !(instanceProvider instanceof ScopedProvider)
                    ? new ScopedProvider(instanceProvider) : instanceProvider;
            // activityProvider is assigned here, before the selector, permission, helper and
            // layout factories read it below. Moving this assignment later would hand those
            // factories a null provider.
            Provider scopedActivity = activityProvider = ScopedProvider.of(editProfileActivityProvider);
            Provider<FontManager> fontManager = AppComponentImpl.this.typeFaceManagerProvider;
            // The selector factory takes the module, the scoped activity and the font manager. The
            // result is wrapped once by the guard below.
            Provider<MediaBottomSelector> mediaSelector =
                    new EditProfileModule_MediaBottomSelectorFactory(module, scopedActivity, fontManager);
            mediaBottomSelectorProvider = !(mediaSelector instanceof ScopedProvider)
                    ? new ScopedProvider(mediaSelector) : mediaSelector;
            Provider<Activity> permissionActivity = activityProvider;
            Provider<FontManager> permissionFontManager = AppComponentImpl.this.typeFaceManagerProvider;
            // Built the same way as the selector, from the activity provider and the font manager.
            Provider<App_permission> permission =
                    new EditProfileModule_AppPermissionFactory(module, permissionActivity, permissionFontManager);
            appPermissionProvider = !(permission instanceof ScopedProvider)
                    ? new ScopedProvider(permission) : permission;
            // This is the same wrap-once rule, written as an if statement. The wrapped pictures
            // provider, not the raw factory, is passed to the helper factory below. The helper and
            // the model in inject therefore draw from one provider object.
            Provider pictures = new EditProfileModule_ProfilePicturesFactory(module);
            if (!(pictures instanceof ScopedProvider)) {
                pictures = new ScopedProvider(pictures);
            }
            profilePicturesProvider = pictures;
            Provider<Activity> helperActivity = activityProvider;
            // The helper depends on both the activity and the profile pictures provider.
            Provider<ProfileHelper> helper =
                    new EditProfileModule_ProfileHelperFactory(module, helperActivity, pictures);
            profileHelperProvider = !(helper instanceof ScopedProvider)
                    ? new ScopedProvider(helper) : helper;
            Provider<Activity> layoutActivity = activityProvider;
            // Only the activity is needed to build the grid layout manager factory.
            Provider<GridLayoutManager> layoutManager =
                    new EditProfileModule_GridLayoutManagerFactory(module, layoutActivity);
            layoutManagerProvider = !(layoutManager instanceof ScopedProvider)
                    ? new ScopedProvider(layoutManager) : layoutManager;
            Provider<DataManager> dataManager = AppComponentImpl.this.utility;
            // The adapter factory takes the DataManager provider itself, not a value fetched from
            // it.
            Provider<ProfileAdapter> adapter =
                    new EditProfileModule_ProfileAdapterFactory(module, dataManager);
            profileAdapterProvider = !(adapter instanceof ScopedProvider)
                    ? new ScopedProvider(adapter) : adapter;
        }


        /**
         * The presenter and its model are fully populated before the presenter is stored on the
         * activity. After that the activity's own fields are filled from the same providers.
         */
        @Override
        public void inject(Object instance) {
            EditProfileActivity activity = (EditProfileActivity) instance;
            // Uses the component-level dispatcher, so the edit-preference fragment entries are not
            // part of this activity's injector.
            activity.androidInjector = AppComponentImpl.this.androidInjector();
            EditProfilePresenter presenter = new EditProfilePresenter();
            // The view comes from the scoped wrapper over the activity instance.
            presenter.view = editProfileViewProvider.get();
            presenter.cloudinaryUploader = AppComponentImpl.this.cloudinaryUploaderProvider.get();
            presenter.dataSource = AppComponentImpl.this.preferenceTaskDataSourceProvider.get();
            presenter.mediaBottomSelector = mediaBottomSelectorProvider.get();
            presenter.app_permission = appPermissionProvider.get();
            presenter.appFileManger = AppComponentImpl.this.appFileManagerProvider.get();
            presenter.utility = AppComponentImpl.this.utility.get();
            presenter.activity = activityProvider.get();
            // A new model is built on each inject call. It receives the pictures list and the
            // helper, which was itself built from the same pictures provider, plus the data
            // source.
            EditProfileModel model = new EditProfileModel();
            model.profilePictures = profilePicturesProvider.get();
            model.profileHelper = profileHelperProvider.get();
            model.dataSource = AppComponentImpl.this.preferenceTaskDataSourceProvider.get();
            presenter.model = model;
            // Assigned after the model, but order among presenter fields does not matter, since
            // nothing runs until the presenter is handed to the activity.
            presenter.networkStateHolder = AppComponentImpl.this.adConfigProvider.get();
            presenter.service = AppComponentImpl.this.languageRepositoryProvider.get();
            // The presenter is stored only once every presenter and model field has been set.
            activity.presenter = presenter;
            activity.utility = AppComponentImpl.this.utility.get();
            // The activity and the presenter's model each call profileHelperProvider.get. The
            // activity and the presenter likewise call get separately on appPermissionProvider and
            // activityProvider.
            activity.profileHelper = profileHelperProvider.get();
            activity.layoutManager = layoutManagerProvider.get();
            activity.profileAdapter = profileAdapterProvider.get();
            activity.appPermission = appPermissionProvider.get();
            activity.activity = activityProvider.get();
        }
    }

    public final class EditProfileActivityFactory implements EditProfileActivityBuilderFactory {
        public EditProfileActivityFactory(SelectLanguageFactoryProvider accessMarker) {}

        @Override
        public ActivityInjector create(Object instance) {
            EditProfileActivity activity = (EditProfileActivity) instance;
            Objects.requireNonNull(activity);
            // A fresh EditProfileModule is built per create call. All module-backed factories in
            // the injector constructor share that one module.
            return new EditProfileActivityInjector(new EditProfileModule(), activity, null);
        }
    }
}
