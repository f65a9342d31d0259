/*
 * Builds a new ProfileDetailData on each get() call and fills its dataManager, items and
 * likesAdapter fields from the three providers, in that order.
 */
package unnamed;

import java.util.ArrayList;
import javax.inject.Provider;

public final class ProfileDetailFactory implements InstanceFactory<ProfileDetailData> {
    public final Provider<ArrayList<ListItem>> itemsProvider;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<LikesAdapter> profileProvider;

    public ProfileDetailFactory(Provider<DataManager> dataManager, Provider<ArrayList<ListItem>> items, Provider<LikesAdapter> profile) {
        this.dataManagerProvider = dataManager;
        this.itemsProvider = items;
        this.profileProvider = profile;
    }

    @Override
    public ProfileDetailData get() {
        // Fields are set after construction, so the object holds its default field values until
        // each provider has been called.
        ProfileDetailData pd = new ProfileDetailData();
        pd.dataManager = this.dataManagerProvider.get();
        pd.items = this.itemsProvider.get();
        pd.likesAdapter=this.profileProvider.get();
        return pd;
    }
}
