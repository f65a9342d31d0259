/*
 * Dagger factory that creates a fresh ViewPresenter on every get call and injects the repository
 * provider's ApiService into its repository field.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardPresenterFactory implements Factory<ViewPresenter> {
    public final Provider<DataManager> gsonProvider;
    public final Provider<DefaultBaseModel> serviceProvider;
    public final Provider<ApiService> repositoryProvider;

    public CardPresenterFactory(Provider<DataManager> gsonProvider, Provider<DefaultBaseModel> serviceProvider, Provider<ApiService> repositoryProvider) {
        this.gsonProvider = gsonProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewPresenter get() {
        // Instances are not cached: each call queries all three providers in field order and
        // returns a distinct presenter.
        ViewPresenter instance = new ViewPresenter();
        DataManager dataManager = this.gsonProvider.get();
        DefaultBaseModel service = this.serviceProvider.get();
        instance.repository = this.repositoryProvider.get();
        return instance;
    }
}
