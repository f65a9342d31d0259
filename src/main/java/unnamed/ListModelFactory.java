/*
 * Creates a new CoinPagingLoader on each get() call, injecting a DataManager, a CoinItem list and
 * a SuperlikesAdapter taken from their providers at that moment.
 */
package unnamed;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ListModelFactory implements Provider<CoinPagingLoader> {
  public final Provider<DataManager> apiClient;
  public final Provider<ArrayList<CoinItem>> members;
  public final Provider<SuperlikesAdapter> filter;

  public ListModelFactory(Provider<DataManager> apiClient, Provider<ArrayList<CoinItem>> members, Provider<SuperlikesAdapter> filter) {
    this.apiClient = apiClient;
    this.members = members;
    this.filter = filter;
  }

  @Override
  public CoinPagingLoader get() {
    CoinPagingLoader instance = new CoinPagingLoader();
    instance.apiClient = apiClient.get();
    // The provider named members supplies the loader's items list, and filter supplies its
    // superlikesAdapter.
    instance.items = members.get();
    instance.superlikesAdapter = filter.get();
    return instance;
  }
}
