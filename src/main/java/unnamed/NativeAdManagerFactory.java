package unnamed;

import dagger.internal.Factory;

import java.util.ArrayList;

public final class NativeAdManagerFactory implements Factory<MembersListModel> {
    public final ActivityProvider<DataManager> apiProvider;
    public final ActivityProvider<UserListAdapter2> cacheProvider;
    public final ActivityProvider<ArrayList<MemberItem>> itemsProvider;

    public NativeAdManagerFactory(ActivityProvider<DataManager> apiProvider, ActivityProvider<UserListAdapter2> cacheProvider, ActivityProvider<ArrayList<MemberItem>> itemsProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.itemsProvider = itemsProvider;
    }

    /**
     * Each get() builds a new model, asking every provider at that moment; the factory itself
     * keeps no instance.
     */
    @Override
    public MembersListModel get() {
        MembersListModel model = new MembersListModel();
        model.gsonProvider = this.apiProvider.get();
        model.adapter = this.cacheProvider.get();
        model.coins = this.itemsProvider.get();
        return model;
    }
}
