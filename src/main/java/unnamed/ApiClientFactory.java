package unnamed;

import javax.inject.Provider;

/**
 * Builds an ApiClientHolder and sets its apiClient from the provider on every get().
 */
public final class ApiClientFactory implements Provider<ApiClientHolder> {
  public final ActivityProvider<DataManager> apiClient;

  public ApiClientFactory(ActivityProvider<DataManager> apiClient) {
    this.apiClient = apiClient;
  }

  @Override
  public ApiClientHolder get() {
    ApiClientHolder instance = new ApiClientHolder();
    instance.apiClient = apiClient.get();
    return instance;
  }
}
