/*
 * Builds a fresh RandomMatchPresenter on each get() by calling its eleven providers in order and
 * writing ten presenter fields from them. Nothing is cached, so each call gives a new presenter
 * and asks every provider again. The provider names often differ from the fields they fill, so the
 * pairing is listed on the fields below. The class name speaks of a passport, but the type it
 * builds is RandomMatchPresenter.
 */
package unnamed;

import android.app.Activity;
import android.location.Geocoder;

import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import javax.inject.Provider;

public final class PassportPresenterFactory implements Provider<RandomMatchPresenter> {
    public final Provider<HomePresenterImpl> appConfigProvider;
    public final Provider<ApiService> navigatorProvider;
    public final Provider<PreferenceTaskDataSource> preferenceSourceProvider;
    /**
     * Supplies the presenter's randomMatchConfig field.
     */
    public final Provider<RandomMatchConfig> itemProvider;
    public final Provider<ImageParser> imageParserProvider;
    /**
     * Supplies the presenter's networkChecker field.
     */
    public final Provider<NetworkChecker> repositoryProvider;
    public final Provider<Activity> activityProvider;
    /**
     * Supplies the presenter's gsonProvider field, not a formatter.
     */
    public final Provider<DataManager> formatterProvider;
    public final Provider<Geocoder> geocoderProvider;
    /**
     * Supplies the presenter's passportLocationSource field.
     */
    public final Provider<PassportLocationDataSource> locationSourceProvider;
    /**
     * Supplies the presenter's alertHelper field.
     */
    public final Provider<InfoDialogPresenter> infoDialogPresenterProvider;

    /**
     * Stores the providers as given, without null checks; no provider is called until get().
     */
    public PassportPresenterFactory(Provider<HomePresenterImpl> appConfigProvider,
                                    Provider<ApiService> navigatorProvider,
                                    Provider<PreferenceTaskDataSource> preferenceSourceProvider,
                                    Provider<RandomMatchConfig> itemProvider,
                                    Provider<ImageParser> imageParserProvider,
                                    Provider<NetworkChecker> repositoryProvider,
                                    Provider<Activity> activityProvider,
                                    Provider<DataManager> formatterProvider,
                                    Provider<Geocoder> geocoderProvider,
                                    Provider<PassportLocationDataSource> locationSourceProvider,
                                    Provider<InfoDialogPresenter> infoDialogPresenterProvider) {
        this.appConfigProvider = appConfigProvider;
        this.navigatorProvider = navigatorProvider;
        this.preferenceSourceProvider = preferenceSourceProvider;
        this.itemProvider = itemProvider;
        this.imageParserProvider = imageParserProvider;
        this.repositoryProvider = repositoryProvider;
        this.activityProvider = activityProvider;
        this.formatterProvider = formatterProvider;
        this.geocoderProvider = geocoderProvider;
        this.locationSourceProvider = locationSourceProvider;
        this.infoDialogPresenterProvider = infoDialogPresenterProvider;
    }

    @Override
    public RandomMatchPresenter get() {
        // The presenter comes from its no-argument constructor, and its fields are set only after
        // it exists, so its constructor cannot use them.
        RandomMatchPresenter instance = new RandomMatchPresenter();
        HomePresenterImpl appConfig = appConfigProvider.get();
        instance.apiService = navigatorProvider.get();
        instance.preferences = preferenceSourceProvider.get();
        instance.randomMatchConfig = itemProvider.get();
        instance.imageParser = imageParserProvider.get();
        instance.networkChecker = repositoryProvider.get();
        instance.activity = activityProvider.get();
        instance.gsonProvider = formatterProvider.get();
        instance.geocoder = geocoderProvider.get();
        instance.passportLocationSource = locationSourceProvider.get();
        instance.alertHelper = infoDialogPresenterProvider.get();
        return instance;
    }
}
