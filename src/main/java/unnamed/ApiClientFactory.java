/*
 * Builds a new ApiClientHolder on every get() call and fills its apiClient field from the injected
 * DataManager provider at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class ApiClientFactory implements Provider<ApiClientHolder> {
  public final Provider<DataManager> apiClient;

  public ApiClientFactory(Provider<DataManager> apiClient) {
    this.apiClient = apiClient;
  }

  @Override
  public ApiClientHolder get() {
    ApiClientHolder instance = new ApiClientHolder();
    instance.apiClient = apiClient.get();
    return instance;
  }
}
