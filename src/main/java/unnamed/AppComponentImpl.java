/*
 * Wires dependencies into the app's screens by hand, using Dagger-style factory and
 * MembersInjector classes. For each screen, a builder takes the activity as an Object, casts it,
 * rejects null and returns an injector. The injector's constructor wraps the bindings that screen
 * needs in providers. Its inject method casts the activity again and assigns its fields, building
 * presenters and models along the way. All inner classes read the application-wide providers
 * declared on the outer class, such as utility and typeFaceManager, so those need a value before
 * any inject call runs.
 */
package unnamed;

import android.app.Activity;
import android.location.Geocoder;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;
import com.elvovel.livestory.MyProfile.editAge.EditDobActivity_MembersInjector;
import com.elvovel.livestory.MyProfile.editAge.EditDobContract;
import com.elvovel.livestory.MyProfile.editAge.EditDobPresenter;
import com.elvovel.livestory.MyProfile.editAge.EditDobPresenter_Factory;
import com.elvovel.livestory.MyProfile.editAge.EditDobPresenter_MembersInjector;
import com.elvovel.livestory.MyProfile.editEmail.EditEmailActivity;
import com.elvovel.livestory.MyProfile.editEmail.EditEmailActivity_MembersInjector;
import com.elvovel.livestory.MyProfile.editEmail.EditEmailContract;
import com.elvovel.livestory.MyProfile.editEmail.EditEmailPresenter;
import com.elvovel.livestory.MyProfile.editEmail.EditEmailPresenter_Factory;
import com.elvovel.livestory.MyProfile.editEmail.EditEmailPresenter_MembersInjector;
import com.elvovel.livestory.MyProfile.editEmail.EditEmailUtilModule;
import com.elvovel.livestory.MyProfile.editEmail.EditEmailUtilModule_DatumProgressDialogFactory;
import com.elvovel.livestory.MyProfile.editGender.EditGenderActivity;
import com.elvovel.livestory.MyProfile.editGender.EditGenderActivity_MembersInjector;
import com.elvovel.livestory.MyProfile.editGender.EditGenderContract;
import com.elvovel.livestory.MyProfile.editGender.EditGenderPresenter;
import com.elvovel.livestory.MyProfile.editGender.EditGenderPresenter_Factory;
import com.elvovel.livestory.MyProfile.editGender.EditGenderPresenter_MembersInjector;
import com.elvovel.livestory.MyProfile.editGender.EditGenderUtilModule;
import com.elvovel.livestory.MyProfile.editGender.EditGenderUtilModule_AnimatorHandlerFactory;
import com.elvovel.livestory.MyProfile.editName.EditNameActivity;
import com.elvovel.livestory.MyProfile.editName.EditNameActivity_MembersInjector;
import com.elvovel.livestory.MyProfile.editName.EditNameContract;
import com.elvovel.livestory.MyProfile.editName.EditNamePresenter;
import com.elvovel.livestory.MyProfile.editName.EditNamePresenter_Factory;
import com.elvovel.livestory.MyProfile.editName.EditNamePresenter_MembersInjector;
import com.elvovel.livestory.MyProfile.editName.NameModel_Factory;
import com.elvovel.livestory.RandomChat.ChatActivity;
import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.campaignScreen.CampaignActivity;
import com.elvovel.livestory.coinWallet.CoinWalletActivity;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.locationMap.CustomLocActivity;
import com.elvovel.livestory.login.LoginActivity;
import com.elvovel.livestory.passportLocation.PassportActivity;
import com.elvovel.livestory.passportLocation.model.PassportLocation;
import com.elvovel.livestory.register.Model.DobModel_Factory;
import com.elvovel.livestory.register.Model.EmailModel;
import com.elvovel.livestory.register.Model.EmailModel_Factory;
import com.elvovel.livestory.register.Model.EmailModel_MembersInjector;
import com.elvovel.livestory.register.RegisterPage;
import com.elvovel.livestory.util.App_permission;
import com.elvovel.livestory.webPage.WebActivity;

import java.util.ArrayList;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Outer component holding one provider per screen builder plus the application-wide providers. The
 * inner classes are non-static, so injectors reach these fields through AppComponentImpl.this.
 */
public final class AppComponentImpl implements ActivityComponentBase {
    /**
     * Each builder provider is handed this component while field initializers are still running in
     * declaration order. The application-wide providers declared further down have no initializer
     * and are still null at that point.
     */
    public Provider<FirstScreenBuilderFactory> firstScreenBuilderProvider = new FirstScreenBuilderProvider(this);
    public Provider<LoginActivityBuilderFactory> loginActivityBuilderProvider = new LoginActivityBuilderProvider(this);
    public Provider<SecondScreenBuilderFactory> secondScreenBuilderProvider = new SecondScreenBuilderProvider(this);
    public Provider<RegisterPageBuilderFactory> registerPageBuilderProvider = new RegisterPageBuilderProvider(this);
    public Provider<ThirdScreenBuilderFactory> thirdScreenBuilderProvider = new ThirdScreenBuilderProvider(this);
    public Provider<FourthScreenBuilderFactory> fourthScreenBuilderProvider = new FourthScreenBuilderProvider(this);
    public Provider<FifthScreenBuilderFactory> fifthScreenBuilderProvider = new FifthScreenBuilderProvider(this);
    public Provider<SixthScreenBuilderFactory> sixthScreenBuilderProvider = new SixthScreenBuilderProvider(this);
    public Provider<SeventhScreenBuilderFactory> seventhScreenBuilderProvider = new SeventhScreenBuilderProvider(this);
    public Provider<EighthScreenBuilderFactory> eighthScreenBuilderProvider = new EighthScreenBuilderProvider(this);
    public Provider<NinthScreenBuilderFactory> ninthScreenBuilderProvider = new NinthScreenBuilderProvider(this);
    public Provider<TenthScreenBuilderFactory> tenthScreenBuilderProvider = new TenthScreenBuilderProvider(this);
    public Provider<EditGenderActivityBuilderFactory> editGenderActivityBuilderProvider = new EditGenderActivityBuilderProvider(this);
    public Provider<EditDobActivityBuilderFactory> editDobActivityBuilderProvider = new EditDobActivityBuilderProvider(this);
    public Provider<EditEmailActivityBuilderFactory> editEmailActivityBuilderProvider = new EditEmailActivityBuilderProvider(this);
    public Provider<EditNameActivityBuilderFactory> editNameActivityBuilderProvider = new EditNameActivityBuilderProvider(this);
    public Provider<CustomLocActivityBuilderFactory> customLocActivityBuilderProvider = new CustomLocActivityBuilderProvider(this);
    public Provider<WebActivityBuilderFactory> webActivityBuilderProvider = new WebActivityBuilderProvider(this);
    public Provider<PassportActivityBuilderFactory> passportActivityBuilderProvider = new PassportActivityBuilderProvider(this);
    /**
     * Application-wide providers shared across the screen injectors. They have no initializer
     * here, and the inject methods call get() on them directly, so reaching inject while one is
     * still null throws NullPointerException.
     */
    public Provider<Utility> utility;
    public Provider<TypeFaceManager> typeFaceManager;
    public Provider<ApiService> languageRepository;
    public Provider<PassportLocationDataSource> passportLocationDataSource;
    public Provider<AppDataHelper> appDataHelper;
    public Provider<SharedHelper> sharedHelper;
    public Provider<ArrayList<ListItem>> listItems;
    public Provider<AppRepository> appRepository;

    /**
     * Injector for the campaign screen. It holds no per-screen bindings, so the constructor stores
     * nothing and inject only sets the activity's androidInjector from the component.
     */
    public final class CampaignActivityInjector implements ActivityInjector {

        public CampaignActivityInjector(CampaignActivity activity) {

        }

        @Override
        public void inject(Object instance) {
            ((CampaignActivity) instance).androidInjector = dispatchingAndroidInjector();
        }

    }

    /**
     * Builder for the campaign screen; each create call yields a new CampaignActivityInjector
     * bound to one activity instance.
     */
    public final class CampaignActivityBuilder implements CampaignActivityListener {

        public CampaignActivityBuilder(AccessMarker component) {

        }

        @Override
        public ActivityInjector create(Object activity) {
            final CampaignActivity campaignActivity = (CampaignActivity) activity;
            // Casting null succeeds in Java, so this check is what rejects a null activity with
            // NullPointerException. An activity of the wrong type fails one step earlier with
            // ClassCastException.
            Objects.requireNonNull(campaignActivity);
            return new CampaignActivityInjector(campaignActivity);
        }

    }

    /**
     * Builder for the chat message screen. It follows the same cast-and-check steps as the
     * campaign builder but also supplies a module.
     */
    public final class ChatMessageActivityBuilder implements ChatMessageActivityBuilderFactory {

        public ChatMessageActivityBuilder(AccessMarker component) {

        }

        @Override
        public ActivityInjector create(Object activity) {
            final ChatMessageActivity chatMessageActivity = (ChatMessageActivity) activity;
            Objects.requireNonNull(chatMessageActivity);
            // A new ChatMessageModule and injector are built on every create call, so nothing made
            // here is shared between two create calls. The third argument is passed as null.
            return new ChatMessageActivityInjector(new ChatMessageModule(), chatMessageActivity, null);
        }

    }

    /**
     * Builder for the coin wallet screen, with a fresh CoinWalletModule per call and the same null
     * check before construction.
     */
    public final class CoinWalletActivityBuilder implements CoinWalletActivityBuilderFactory {

        public CoinWalletActivityBuilder(AccessMarker component) {

        }

        @Override
        public ActivityInjector create(Object activity) {
            final CoinWalletActivity coinWalletActivity = (CoinWalletActivity) activity;
            Objects.requireNonNull(coinWalletActivity);
            return new CoinWalletActivityInjector(new CoinWalletModule(), coinWalletActivity, null);
        }

    }

    /**
     * Builder for the random chat screen, with a fresh ChatModule for each activity passed in.
     */
    public final class ChatActivityBuilder implements ChatActivityBuilderFactory {

        public ChatActivityBuilder(AccessMarker component) {

        }

        @Override
        public ActivityInjector create(Object activity) {
            final ChatActivity chatActivity = (ChatActivity) activity;
            Objects.requireNonNull(chatActivity);
            return new ChatActivityInjector(new ChatModule(), chatActivity, null);
        }

    }

    /**
     * Builder for the add-coin screen; a wrong activity type fails at the cast, and a null
     * activity fails at the check.
     */
    public final class AddCoinActivityBuilder implements AddCoinActivityBuilderFactory {

        public AddCoinActivityBuilder(AccessMarker component) {

        }

        @Override
        public ActivityInjector create(Object activity) {
            final AddCoinActivity addCoinActivity = (AddCoinActivity) activity;
            Objects.requireNonNull(addCoinActivity);
            return new AddCoinActivityInjector(new AddCoinModule(), addCoinActivity, null);
        }

    }

    /**
     * Builder for the registration page, with a fresh RegisterModule per injector.
     */
    public final class RegisterPageBuilder implements RegisterPageBuilderFactory {

        public RegisterPageBuilder(AccessMarker component) {

        }

        @Override
        public ActivityInjector create(Object activity) {
            final RegisterPage registerPage = (RegisterPage) activity;
            Objects.requireNonNull(registerPage);
            return new RegisterPageInjector(new RegisterModule(), registerPage, null);
        }

    }

    /**
     * Builder for the login screen, with a fresh LoginModule per injector.
     */
    public final class LoginActivityBuilder implements LoginActivityBuilderFactory {

        public LoginActivityBuilder(AccessMarker component) {

        }


        @Override
        public ActivityInjector create(Object activity) {
            final LoginActivity loginActivity = (LoginActivity) activity;
            Objects.requireNonNull(loginActivity);
            return new LoginActivityInjector(new LoginModule(), loginActivity, null);
        }

    }

    /**
     * Injector for the passport location screen, the largest graph here. It covers permission
     * handling, a location list with its adapter, a geocoder, two helpers and a layout manager,
     * each kept as a provider field so inject can fetch them.
     */
    public final class PassportActivityInjector implements ActivityInjector {

        public Provider<PassportActivity> activityProvider;
        public Provider<Activity> activityContextProvider;
        public Provider<App_permission> permissionProvider;
        public Provider<PassportView> viewProvider;
        public Provider<PassportActivityHelper> activityHelperProvider;
        public Provider<ArrayList<PassportLocation>> locationListProvider;
        public Provider<PassportLocationAdapter> adapterProvider;
        public Provider<Geocoder> geocoderProvider;
        public Provider<PassportHelper> passportHelperProvider;
        public Provider<LinearLayoutManager> layoutManagerProvider;

        /**
         * Builds the provider graph in dependency order. The activity context provider comes first
         * because the permission, helper, adapter, geocoder and layout factories all take it as
         * input. Each factory is wrapped in ScopedProvider only when it is not one already, so no
         * provider is wrapped twice.
         */
        public PassportActivityInjector(PassportModule module, PassportActivity activity, AccessMarker componentBase) {
            // The activity object is the root binding. viewProvider is built on activityProvider,
            // so the PassportView handed to the presenter comes from this same activity.
            Provider instance = new InstanceProvider(activity);
            activityProvider = instance;
            Object uninitialized = ScopedProvider.UNINITIALIZED;
            // each binding is wrapped once so it is created a single time per injector
            if (!(instance instanceof ScopedProvider)) {
                instance = new ScopedProvider(instance);
            }
            activityContextProvider = instance;
            // The permission factory receives the scoped activity context plus the component's
            // type face provider, read through the outer instance.
            Provider<TypeFaceManager> permissionTypeFaces = AppComponentImpl.this.typeFaceManager;
            Provider<App_permission> permission = new PassportPermissionFactory(module, instance, permissionTypeFaces);
            permissionProvider = !(permission instanceof ScopedProvider) ? new ScopedProvider(permission) : permission;
            viewProvider = ScopedProvider.provider(activityProvider);
            Provider<Activity> helperContext = activityContextProvider;
            Provider<PassportActivityHelper> activityHelper = new PassportActivityHelperFactory(module, helperContext);
            activityHelperProvider = !(activityHelper instanceof ScopedProvider) ? new ScopedProvider(activityHelper) : activityHelper;
            // The location list is scoped on its own, and this same wrapped provider is passed to
            // the adapter factory below. The adapter and the model's locations field therefore
            // draw from one provider object.
            Provider locations = new PassportLocationListFactory(module);
            if (!(locations instanceof ScopedProvider)) {
                locations = new ScopedProvider(locations);
            }
            locationListProvider = locations;
            Provider<Activity> adapterContext = activityContextProvider;
            Provider<TypeFaceManager> adapterTypeFaces = AppComponentImpl.this.typeFaceManager;
            // The adapter depends on the context, the scoped location list and the type face
            // provider, so it has to be built after the list provider exists.
            Provider<PassportLocationAdapter> adapter = new PassportLocationAdapterFactory(module, adapterContext, locations, adapterTypeFaces);
            adapterProvider = !(adapter instanceof ScopedProvider) ? new ScopedProvider(adapter) : adapter;
            Provider<Activity> geocoderContext = activityContextProvider;
            Provider<Geocoder> geocoder = new PassportGeocoderFactory(module, geocoderContext);
            geocoderProvider = !(geocoder instanceof ScopedProvider) ? new ScopedProvider(geocoder) : geocoder;
            Provider<Activity> passportHelperContext = activityContextProvider;
            Provider<TypeFaceManager> passportHelperTypeFaces = AppComponentImpl.this.typeFaceManager;
            Provider<PassportHelper> passportHelper = new PassportHelperFactory(module, passportHelperContext, passportHelperTypeFaces);
            passportHelperProvider = !(passportHelper instanceof ScopedProvider) ? new ScopedProvider(passportHelper) : passportHelper;
            Provider<Activity> layoutContext = activityContextProvider;
            Provider<LinearLayoutManager> layoutManager = new PassportLayoutManagerFactory(module, layoutContext);
            layoutManagerProvider = !(layoutManager instanceof ScopedProvider) ? new ScopedProvider(layoutManager) : layoutManager;
        }

        /**
         * Runs after the constructor has filled every provider field. Each call assembles a new
         * PassportPresenter and PassportLocationModel, but it pulls per-screen objects from the
         * same scoped providers. As a result, the adapter set on the model and the one set on the
         * activity come from one provider.
         */
        @Override
        public void inject(Object instance) {
            PassportActivity activity = (PassportActivity) instance;
            activity.androidInjector = dispatchingAndroidInjector();
            activity.permission = permissionProvider.get();
            // The permission binding is fetched for both the activity and the presenter from the
            // single permissionProvider.
            PassportPresenter presenter = new PassportPresenter();
            presenter.view = viewProvider.get();
            presenter.permission = permissionProvider.get();
            presenter.activity = activityContextProvider.get();
            presenter.activityHelper = activityHelperProvider.get();
            presenter.dataHelper = appDataHelper.get();
            // The model combines per-screen bindings (locations, adapter, geocoder) with
            // application-wide ones (utility and the passport data source).
            PassportLocationModel model = new PassportLocationModel();
            model.locations = locationListProvider.get();
            model.adapter = adapterProvider.get();
            model.geocoder = geocoderProvider.get();
            model.utility = utility.get();
            model.dataSource = passportLocationDataSource.get();
            // The presenter gets the data source directly as well as through its model. It also
            // gets the app repository before being stored on the activity.
            presenter.model = model;
            presenter.dataSource = passportLocationDataSource.get();
            PassportHelper passportHelper = passportHelperProvider.get();
            presenter.repository = appRepository.get();
            // The activity receives the presenter only after all presenter fields are set, so the
            // activity never sees a partly built presenter.
            activity.presenter = presenter;
            TypeFaceManager typeFaces = typeFaceManager.get();
            activity.layoutManager = layoutManagerProvider.get();
            activity.adapter = adapterProvider.get();
            activity.activity = activityContextProvider.get();
            activity.dataSource = passportLocationDataSource.get();
        }

    }

    public final class PassportActivityBuilder implements PassportActivityBuilderFactory {

        public PassportActivityBuilder(AccessMarker component) {

        }

        @Override
        public ActivityInjector create(Object activity) {
            final PassportActivity passportActivity = (PassportActivity) activity;
            Objects.requireNonNull(passportActivity);
            return new PassportActivityInjector(new PassportModule(), passportActivity, null);
        }

    }

    /**
     * Injector for the web screen. It has no per-screen state, so inject only sets the android
     * injector and the shared type face manager.
     */
    public final class WebActivityInjector implements ActivityInjector {

        public WebActivityInjector(WebActivity activity) {

        }

        @Override
        public void inject(Object instance) {
            WebActivity activity = (WebActivity) instance;
            activity.androidInjector = dispatchingAndroidInjector();
            activity.typeFaceManager = typeFaceManager.get();
        }

    }

    /**
     * Builder for the web screen. The injector needs no module, so only the checked activity is
     * passed on.
     */
    public final class WebActivityBuilder implements WebActivityBuilderFactory {

        public WebActivityBuilder(AccessMarker component) {

        }

        @Override
        public ActivityInjector create(Object activity) {
            final WebActivity webActivity = (WebActivity) activity;
            Objects.requireNonNull(webActivity);
            return new WebActivityInjector(webActivity);
        }

    }

    /**
     * Injector for the custom location screen. The activity serves as both the view and the
     * context, and the location helper is built from that context.
     */
    public final class CustomLocActivityInjector implements ActivityInjector {

        public Provider<CustomLocActivity> activityProvider;
        public Provider<CustomLocView> viewProvider;
        public Provider<Activity> activityContextProvider;
        public Provider<CustomLocHelper> helperProvider;

        /**
         * viewProvider wraps the raw instance provider, while activityContextProvider is derived
         * from activityProvider. The helper factory takes the context provider, so the context
         * must be assigned before the helper is created.
         */
        public CustomLocActivityInjector(CustomLocModule module, CustomLocActivity activity, AccessMarker componentBase) {
            Provider instance = new InstanceProvider(activity);
            activityProvider = instance;
            Object uninitialized = ScopedProvider.UNINITIALIZED;
            viewProvider = !(instance instanceof ScopedProvider) ? new ScopedProvider(instance) : instance;
            // The chained assignment stores the context provider in the field and keeps a local
            // copy for the helper factory in one step.
            Provider context = activityContextProvider = ScopedProvider.provider(activityProvider);
            Provider<CustomLocHelper> helper = new CustomLocHelperFactory(module, context);
            helperProvider = !(helper instanceof ScopedProvider) ? new ScopedProvider(helper) : helper;
        }

        /**
         * Creates a new presenter on each call and points its view at the scoped activity before
         * handing the presenter to the activity.
         */
        @Override
        public void inject(Object instance) {
            CustomLocActivity activity = (CustomLocActivity) instance;
            activity.androidInjector = dispatchingAndroidInjector();
            CustomLocPresenter presenter = new CustomLocPresenter();
            presenter.view = viewProvider.get();
            activity.presenter = presenter;
            activity.typeFaceManager = typeFaceManager.get();
            activity.activity = activityContextProvider.get();
            activity.locationHelper = helperProvider.get();
        }

    }

    /**
     * Builder for the custom location screen, with a fresh CustomLocModule per injector.
     */
    public final class CustomLocActivityBuilder implements CustomLocActivityBuilderFactory {

        public CustomLocActivityBuilder(AccessMarker component) {

        }

        @Override
        public ActivityInjector create(Object activity) {
            final CustomLocActivity customLocActivity = (CustomLocActivity) activity;
            Objects.requireNonNull(customLocActivity);
            return new CustomLocActivityInjector(new CustomLocModule(), customLocActivity, null);
        }

    }

    //1 region start editName
    public final class EditNameActivityInjector implements ActivityInjector {

        /**
         * Providers for the edit-name screen. The single activity object backs the activity
         * binding, the contract view and the Activity context.
         */
        public Provider<EditNameActivity> activityProvider;
        public Provider<EditNameContract.View> viewProvider;
        public Provider<Activity> activityContextProvider;

        /**
         * This injector takes no module, because the presenter and its name model are created
         * directly in inject.
         */
        public EditNameActivityInjector(EditNameActivity activity, AccessMarker componentBase) {

            Provider instance = new InstanceProvider(activity);
            this.activityProvider = instance;
            Object uninitialized = ScopedProvider.UNINITIALIZED;
            this.viewProvider = !(instance instanceof ScopedProvider) ? new ScopedProvider(instance) : instance;
            this.activityContextProvider = ScopedProvider.provider(activityProvider);
        }

        /**
         * Fills the presenter first, with its view and then a new name model. Only after that is
         * the presenter injected into the activity, followed by the context, utility and type face
         * manager.
         */
        @Override
        public void inject(Object activity) {
            EditNameActivity instance = (EditNameActivity) activity;
            instance.androidInjector = dispatchingAndroidInjector();

            EditNamePresenter t = EditNamePresenter_Factory.newInstance();
            EditNamePresenter_MembersInjector.injectView(t, viewProvider.get());
            // A new NameModel is created on every inject call and is not held in any provider.
            EditNamePresenter_MembersInjector.injectNameModel(t, NameModel_Factory.newInstance());
            EditNameActivity_MembersInjector.injectPresenter(instance, t);
            EditNameActivity_MembersInjector.injectActivity(instance, activityContextProvider.get());
            EditNameActivity_MembersInjector.injectUtility(instance, utility.get());
            EditNameActivity_MembersInjector.injectTypeFaceManager(instance, typeFaceManager.get());
        }

    }

    /**
     * Builder for the edit-name screen; it passes only the checked activity and null.
     */
    public final class EditNameActivityBuilder implements EditNameActivityBuilderFactory {

        public EditNameActivityBuilder(AccessMarker component) {

        }


        @Override
        public ActivityInjector create(Object activity) {
            final EditNameActivity editNameActivity = (EditNameActivity) activity;
            Objects.requireNonNull(editNameActivity);
            return new EditNameActivityInjector(editNameActivity, null);
        }

    }
//endregion

    /* 2 start editEmail*/

    public final class EditEmailActivityInjector implements ActivityInjector {

        /**
         * Providers for the edit-email screen. progressDialogProvider adds a progress dialog built
         * by the module from the activity context and the component's type face provider.
         */
        public Provider<EditEmailActivity> activityProvider;
        public Provider<EditEmailContract.View> viewProvider;
        public Provider<Activity> activityContextProvider;
        public Provider<ProgressDialogHelper2> progressDialogProvider;

        public EditEmailActivityInjector
                (final EditEmailUtilModule module, final EditEmailActivity activity, AccessMarker componentBase) {

            Provider instance = new InstanceProvider(activity);
            this.activityProvider = instance;
            Object uninitialized = ScopedProvider.UNINITIALIZED;
            this.viewProvider = !(instance instanceof ScopedProvider) ? new ScopedProvider(instance) : instance;
            // activityContextProvider is assigned inside the argument list. Java evaluates
            // arguments left to right before calling create, so the field is set before the dialog
            // factory receives it, and it stays set for inject to read.
            this.progressDialogProvider = ScopedProvider.provider(EditEmailUtilModule_DatumProgressDialogFactory.create(module, this.activityContextProvider = ScopedProvider.provider(activityProvider), typeFaceManager));
        }

        /**
         * Builds the email presenter with its view, utility, progress dialog, an EmailModel and
         * the ApiService from languageRepository. It then injects the presenter, context, utility
         * and type faces into the activity.
         */
        @Override
        public void inject(Object instance) {
            EditEmailActivity activity = (EditEmailActivity) instance;
            activity.androidInjector = dispatchingAndroidInjector();

            EditEmailPresenter t = EditEmailPresenter_Factory.newInstance();
            EditEmailPresenter_MembersInjector.injectView(t, viewProvider.get());
            EditEmailPresenter_MembersInjector.injectUtility(t, utility.get());
            EditEmailPresenter_MembersInjector.injectProgressDialog(t, progressDialogProvider.get());
            // A new EmailModel is made on each inject call and given its own utility before it is
            // attached to the presenter.
            EmailModel model = EmailModel_Factory.newInstance();
            EmailModel_MembersInjector.injectUtility(model, utility.get());
            EditEmailPresenter_MembersInjector.injectEmailModel(t, model);
            EditEmailPresenter_MembersInjector.injectService(t, languageRepository.get());
            EditEmailActivity_MembersInjector.injectPresenter(activity, t);
            EditEmailActivity_MembersInjector.injectActivity(activity, activityContextProvider.get());
            EditEmailActivity_MembersInjector.injectUtility(activity, utility.get());
            EditEmailActivity_MembersInjector.injectTypeFaceManager(activity, typeFaceManager.get());
        }

    }

    /**
     * Builder for the edit-email screen, with a fresh EditEmailUtilModule per injector so each
     * screen instance gets its own dialog binding.
     */
    public final class EditEmailActivityBuilder implements EditEmailActivityBuilderFactory {

        public EditEmailActivityBuilder(AccessMarker component) {

        }


        @Override
        public ActivityInjector create(Object activity) {
            final EditEmailActivity editEmailActivity = (EditEmailActivity) activity;
            Objects.requireNonNull(editEmailActivity);
            return new EditEmailActivityInjector(new EditEmailUtilModule(), editEmailActivity, null);
        }

    }
//endregion

    //3 editDob

    public final class EditDobActivityInjector implements ActivityInjector {

        /**
         * Providers for the edit date-of-birth screen, laid out like the edit-name screen: no
         * module, and the activity acts as both view and context.
         */
        public Provider<EditDobActivity> activityProvider;
        public Provider<EditDobContract.View> viewProvider;
        public Provider<Activity> activityContextProvider;

        public EditDobActivityInjector
                (final EditDobActivity  activity, AccessMarker componentBase) {

            Provider instance = new InstanceProvider(activity);
            this.activityProvider = instance;
            Object uninitialized = ScopedProvider.UNINITIALIZED;
            this.viewProvider = !(instance instanceof ScopedProvider) ? new ScopedProvider(instance) : instance;
            this.activityContextProvider = ScopedProvider.provider(activityProvider);
        }

        @Override
        public void inject(Object instance) {
            EditDobActivity activity = (EditDobActivity) instance;
            activity.androidInjector = dispatchingAndroidInjector();

            // Unlike the edit-name presenter, this presenter also receives the Activity context.
            // Its DobModel comes from DobModel_Factory with no dependencies.
            EditDobPresenter t =EditDobPresenter_Factory.newInstance();
            EditDobPresenter_MembersInjector.injectView(t, viewProvider.get());
            EditDobPresenter_MembersInjector.injectActivity(t, activityContextProvider.get());
            EditDobPresenter_MembersInjector.injectDobModel(t, DobModel_Factory.newInstance());
            EditDobActivity_MembersInjector.injectPresenter(activity, t);
            EditDobActivity_MembersInjector.injectActivity(activity, activityContextProvider.get());
            EditDobActivity_MembersInjector.injectUtility(activity, utility.get());
            EditDobActivity_MembersInjector.injectTypeFaceManager(activity, typeFaceManager.get());
        }

    }

    /**
     * Builder for the date-of-birth screen; a null activity is rejected before the injector is
     * constructed.
     */
    public final class EditDobActivityBuilder implements EditDobActivityBuilderFactory {

        public EditDobActivityBuilder(AccessMarker component) {

        }


        @Override
        public ActivityInjector create(Object activity) {
            final EditDobActivity  editDobActivity = (EditDobActivity ) activity;
            Objects.requireNonNull(editDobActivity);
            return new EditDobActivityInjector( editDobActivity, null);
        }

    }
//end region 3




    public final class EditGenderActivityInjector implements ActivityInjector {


        /**
         * Providers for the edit-gender screen. animatorHandlerProvider supplies a CustomDialog
         * that the module builds from the activity context.
         */
        public Provider<EditGenderActivity> activityProvider;
        public Provider<EditGenderContract.View> viewProvider;
        public Provider<Activity> activityContextProvider;
        public Provider<CustomDialog> animatorHandlerProvider;

        public EditGenderActivityInjector
                (final EditGenderUtilModule module, final EditGenderActivity activity, AccessMarker componentBase) {

            Provider instance = new InstanceProvider(activity);
            this.activityProvider = instance;
            Object uninitialized = ScopedProvider.UNINITIALIZED;
            this.viewProvider = !(instance instanceof ScopedProvider) ? new ScopedProvider(instance) : instance;
            // Same in-argument assignment as the email screen: the context provider is stored in
            // the field and passed to the handler factory in one expression.
            this.animatorHandlerProvider = ScopedProvider.provider(EditGenderUtilModule_AnimatorHandlerFactory.create(module, this.activityContextProvider = ScopedProvider.provider(activityProvider)));
        }

        /**
         * The presenter here receives only its view. The activity then gets the presenter, the
         * dialog from animatorHandlerProvider, utility, type faces and the context.
         */
        @Override
        public void inject(Object instance) {
            EditGenderActivity activity = (EditGenderActivity) instance;
            activity.androidInjector = dispatchingAndroidInjector();

            EditGenderPresenter t = EditGenderPresenter_Factory.newInstance();
            EditGenderPresenter_MembersInjector.injectView(t, viewProvider.get());
            EditGenderActivity_MembersInjector.injectPresenter(activity, t);
            EditGenderActivity_MembersInjector.injectAnimatorHandler(activity, animatorHandlerProvider.get());
            EditGenderActivity_MembersInjector.injectUtility(activity, utility.get());
            EditGenderActivity_MembersInjector.injectTypeFaceManager(activity, typeFaceManager.get());
            EditGenderActivity_MembersInjector.injectActivity(activity, activityContextProvider.get());
        }

    }

    /**
     * Builder for the edit-gender screen, with a fresh EditGenderUtilModule per injector.
     */
    public final class EditGenderActivityBuilder implements EditGenderActivityBuilderFactory {

        public EditGenderActivityBuilder(AccessMarker component) {

        }


        @Override
        public ActivityInjector create(Object activity) {
            final EditGenderActivity editGenderActivity = (EditGenderActivity) activity;
            Objects.requireNonNull(editGenderActivity);
            return new EditGenderActivityInjector(new EditGenderUtilModule(), editGenderActivity, null);
        }

    }
//endregion


}
