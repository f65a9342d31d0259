/*
 * Dependency factory that builds a new CoinRepository on every get call from the provided context,
 * preference data source and data manager; nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.Objects;
import javax.inject.Provider;

public final class CoinRepositoryFactory implements DependencyFactory<CoinRepository> {
    public final AppModule module;
    public final Provider<Context> contextProvider;
    public final Provider<PreferenceTaskDataSource> preferenceProvider;
    public final Provider<DataManager> coinProvider;

    public CoinRepositoryFactory(AppModule module, Provider<Context> contextProvider,
                          Provider<PreferenceTaskDataSource> preferenceProvider,
                          Provider<DataManager> coinProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferenceProvider = preferenceProvider;
        this.coinProvider = coinProvider;
    }

    @Override
    public CoinRepository get() {
        AppModule module = this.module;
        Context context = contextProvider.get();
        PreferenceTaskDataSource preferenceDataSource = preferenceProvider.get();
        DataManager dataManager = coinProvider.get();
        // The module is only null-checked and takes no other part; the check runs after all three
        // providers were queried, so their work happens even when it throws.
        Objects.requireNonNull(module);
        return new CoinRepository(context, preferenceDataSource, dataManager);
    }
}
