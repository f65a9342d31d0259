package unnamed;

import android.content.Context;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.Objects;

/**
 * Builds a new CoinRepository on every get() from the current provider values.
 */
public final class CoinRepositoryFactory implements DependencyFactory<CoinRepository> {
    public final AppModule module;
    public final ActivityProvider<Context> contextProvider;
    public final ActivityProvider<PreferenceTaskDataSource> preferenceProvider;
    public final ActivityProvider<DataManager> coinProvider;

    public CoinRepositoryFactory(AppModule module, ActivityProvider<Context> contextProvider,
                          ActivityProvider<PreferenceTaskDataSource> preferenceProvider,
                          ActivityProvider<DataManager> coinProvider) {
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
        // module is only null-checked, not passed on. All three providers have already been
        // queried before this check can throw.
        Objects.requireNonNull(module);
        return new CoinRepository(context, preferenceDataSource, dataManager);
    }
}
