package unnamed;

import android.content.Context;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Database.CouchDbController;
import com.elvovel.livestory.MqttManager.MqttRxObserver;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.local.PreferencesHelper;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.login.LoginActivity;
import com.elvovel.livestory.splash.SplashActivity;
import com.telmevex.com.FacebookManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root of the app's object graph. Each screen gets a factory that builds a per-screen injector;
 * that injector then fills the screen's fields from its own providers or from the app-wide
 * providers declared here.
 */
public final class AppComponent {
    /**
     * Each provider returns the injector factory for one activity class; the same fields populate
     * the dispatching map below, so adding an activity needs both a field here and a map entry.
     */
    public ActivityProvider<SplashActivitySubcomponentBuilder> splashInjectorFactory = () -> new SplashActivityInjectorFactory();
    public ActivityProvider<LoginActivityBuilderFactory> loginInjectorFactory = () -> new LoginActivityInjectorFactory();

    /**
     * These component-wide providers are read lazily by the subcomponents, so they must be
     * assigned before any activity is injected or the get calls fail with a null provider.
     */
    public ActivityProvider<Context> context;
    public ActivityProvider<DataManager> utility;
    public ActivityProvider<PreferenceTaskDataSource> preferenceTaskDataSource;
    public ActivityProvider<FontManager> typeFaceManager;
    public ActivityProvider<ApiService> languageRepository;
    public ActivityProvider<NetworkChecker> adConfig;
    public ActivityProvider<CouchDbController> couchDbController;
    public ActivityProvider<CoinBalanceHolder> coinBalanceHolder;
    public ActivityProvider<CoinConfigWrapper> coinConfigWrapper;
    public ActivityProvider<DeviceInfo> deviceInfo;
    public ActivityProvider<FacebookManager> facebookManagerProvider;
    public ActivityProvider<MqttRxObserver> mqttRxObserverProvider;

    public AppComponent(AppController application) {
        context = () -> application;
        utility = ScopedProvider.of(() -> new DataManager(application));
        preferenceTaskDataSource = ScopedProvider.of(() -> new PreferencesHelper(application));
        typeFaceManager = ScopedProvider.of(() -> new FontManager(application));
        languageRepository = ScopedProvider.of(() -> new Retrofit.Builder()
                .baseUrl(application.getString(R.string.api_base_url))
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService.class));
        adConfig = ScopedProvider.of(NetworkChecker::new);
        couchDbController = application::getDbController;
        coinBalanceHolder = ScopedProvider.of(CoinBalanceHolder::new);
        coinConfigWrapper = ScopedProvider.of(CoinConfigWrapper::new);
        deviceInfo = ScopedProvider.of(() -> new DeviceInfo(application));
        facebookManagerProvider = ScopedProvider.of(() -> new FacebookManager(application, application.getString(R.string.facebook_app_id)));
        mqttRxObserverProvider = ScopedProvider.of(MqttRxObserver::new);
    }

    public void inject(AppController controller) {
        controller.androidInjector = androidInjector();
        controller.mqttRxObserver = mqttRxObserverProvider.get();
        controller.facebookManager = facebookManagerProvider.get();
    }

    /**
     * The injector factories of the app's screens, by screen class.
     */
    public Map<Class<?>, ActivityProvider<?>> activityInjectorFactories() {
        Map<Class<?>, ActivityProvider<?>> m = new HashMap<>();
        m.put(SplashActivity.class, splashInjectorFactory);
        m.put(LoginActivity.class, loginInjectorFactory);
        return m;
    }

    /**
     * Builds a new map and injector on every call; the unmodifiable wrap keeps later callers from
     * adding or replacing injector factories.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DispatchingAndroidInjector<Object> androidInjector() {
        Map injectorFactories = Collections.unmodifiableMap(activityInjectorFactories());
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    public final class SplashActivityInjectorFactory implements SplashActivitySubcomponentBuilder {
        @Override
        public ActivityInjector create(Object instance) {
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
            SplashPresenter presenter = new SplashPresenter();
            presenter.preferences = preferenceTaskDataSource.get();
            presenter.apiService = languageRepository.get();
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
            FbRegistrationParams model = new FbRegistrationParams();
            model.appHelper = utility.get();
            model.preferenceTaskDataSource = preferenceTaskDataSource.get();
            model.passportLocationDataSource = (PassportLocationDataSource) preferenceTaskDataSource.get();
            model.loginRepository = deviceInfo.get();
            model.coinConfigWrapper = coinConfigWrapper.get();
            model.coinBalanceHolder = coinBalanceHolder.get();
            FbLoginPresenter presenter = new FbLoginPresenter();
            presenter.view = target;
            presenter.activity = target;
            presenter.loadingIndicator = new ProgressDialogHelper(target);
            presenter.deviceInfo = deviceInfo.get();
            presenter.model = model;
            presenter.preferences = preferenceTaskDataSource.get();
            presenter.authRepository = languageRepository.get();
            presenter.networkChecker = adConfig.get();
            presenter.facebookManager = facebookManagerProvider.get();
            target.presenter = presenter;
        }
    }
}
