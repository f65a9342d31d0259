package unnamed;

import android.content.Context;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

/**
 * Where a screen's coin data comes from: the context, the stored preferences and the data manager.
 */
public class CoinRepository {
    public final Context context;
    public final PreferenceTaskDataSource preferences;
    public final DataManager dataManager;

    public CoinRepository(Context context, PreferenceTaskDataSource preferences,
                          DataManager dataManager) {
        this.context = context;
        this.preferences = preferences;
        this.dataManager = dataManager;
    }
}
