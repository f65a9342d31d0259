/*
 * Creates a fresh RequestPresenter on each get call and injects its loader, preferences,
 * repository, API service and data manager by direct field assignment. Each provider is called
 * every time, so whether those dependencies are shared is decided by the providers' own scoping.
 * The fields are set after construction, so the presenter's constructor cannot use them.
 */
package unnamed;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestPresenterFactory implements Factory<RequestPresenter> {
   public final Provider<ProgressDialogHelper2> loaderProvider;
   public final Provider<PreferenceTaskDataSource> preferencesProvider;
   public final Provider<Repository> repositoryProvider;
   public final Provider<ApiService> apiServiceProvider;
   public final Provider<DataManager> dataProvider;

   public RequestPresenterFactory(Provider<ProgressDialogHelper2> loaderProvider, Provider<PreferenceTaskDataSource> preferencesProvider, Provider<Repository> repositoryProvider, Provider<ApiService> apiServiceProvider, Provider<DataManager> dataProvider) {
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
