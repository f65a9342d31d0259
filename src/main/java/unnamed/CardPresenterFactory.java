package unnamed;

import dagger.internal.Factory;

/**
 * Builds a ViewPresenter, setting only its API service.
 */
public final class CardPresenterFactory implements Factory<ViewPresenter> {
    public final ActivityProvider<DataManager> gsonProvider;
    public final ActivityProvider<DefaultBaseModel> serviceProvider;
    public final ActivityProvider<ApiService> repositoryProvider;

    public CardPresenterFactory(ActivityProvider<DataManager> gsonProvider, ActivityProvider<DefaultBaseModel> serviceProvider, ActivityProvider<ApiService> repositoryProvider) {
        this.gsonProvider = gsonProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewPresenter get() {
        ViewPresenter instance = new ViewPresenter();
        // The data manager and the base model are fetched and then dropped.
        DataManager dataManager = this.gsonProvider.get();
        DefaultBaseModel service = this.serviceProvider.get();
        instance.repository = this.repositoryProvider.get();
        return instance;
    }
}
