package unnamed;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import dagger.internal.Factory;

public final class RequestPresenterFactory implements Factory<RequestPresenter> {
   public final ActivityProvider<ProgressDialogHelper2> loaderProvider;
   public final ActivityProvider<PreferenceTaskDataSource> preferencesProvider;
   public final ActivityProvider<Repository> repositoryProvider;
   public final ActivityProvider<ApiService> apiServiceProvider;
   public final ActivityProvider<DataManager> dataProvider;

   public RequestPresenterFactory(ActivityProvider<ProgressDialogHelper2> loaderProvider, ActivityProvider<PreferenceTaskDataSource> preferencesProvider, ActivityProvider<Repository> repositoryProvider, ActivityProvider<ApiService> apiServiceProvider, ActivityProvider<DataManager> dataProvider) {
      this.loaderProvider = loaderProvider;
      this.preferencesProvider = preferencesProvider;
      this.repositoryProvider = repositoryProvider;
      this.apiServiceProvider = apiServiceProvider;
      this.dataProvider = dataProvider;
   }

   @Override
   public RequestPresenter get() {
      RequestPresenter instance = new RequestPresenter();
      instance.loader = this.loaderProvider.get();
      instance.preferences = this.preferencesProvider.get();
      instance.repository = this.repositoryProvider.get();
      instance.apiService = this.apiServiceProvider.get();
      instance.dataManager = this.dataProvider.get();
      return instance;
   }
}
