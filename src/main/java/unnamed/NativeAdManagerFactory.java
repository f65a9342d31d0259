/*
 * Dagger factory for MembersListModel. Each get creates a new model and fills gsonProvider,
 * adapter and coins from the DataManager, UserListAdapter2 and MemberItem-list providers.
 */
package unnamed;

import dagger.internal.Factory;

import java.util.ArrayList;
import javax.inject.Provider;

public final class NativeAdManagerFactory implements Factory<MembersListModel> {
    public final Provider<DataManager> apiProvider;
    public final Provider<UserListAdapter2> cacheProvider;
    public final Provider<ArrayList<MemberItem>> itemsProvider;

    public NativeAdManagerFactory(Provider<DataManager> apiProvider, Provider<UserListAdapter2> cacheProvider, Provider<ArrayList<MemberItem>> itemsProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.itemsProvider = itemsProvider;
    }

    @Override
    public MembersListModel get() {
        // Whether the providers return shared instances depends on their scoping.
        MembersListModel model = new MembersListModel();
        model.gsonProvider = this.apiProvider.get();
        model.adapter = this.cacheProvider.get();
        model.coins = this.itemsProvider.get();
        return model;
    }
}
