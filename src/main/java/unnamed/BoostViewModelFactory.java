/*
 * Provider that builds a new Interactor on each get call and fills its public fields from four
 * injected providers: a DataManager, a coin balance holder, a preference data source and a list of
 * boost promotion plans. Nothing is cached, so each call also asks every provider for a value, and
 * whether those values are shared depends on how those providers are bound.
 */
package unnamed;

import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.Prospects.BoostPromotionPlan;

import java.util.ArrayList;

import javax.inject.Provider;

public final class BoostViewModelFactory implements Provider<Interactor> {
    public final Provider<DataManager> formatterProvider;
    public final Provider<CoinBalanceHolder> coinBalanceProvider;
    public final Provider<PreferenceTaskDataSource> preferenceProvider;
    public final Provider<ArrayList<BoostPromotionPlan>> plansProvider;

    public BoostViewModelFactory(Provider<DataManager> formatter, Provider<CoinBalanceHolder> coinBalance, Provider<PreferenceTaskDataSource> preferences, Provider<ArrayList<BoostPromotionPlan>> promotion) {
        this.formatterProvider = formatter;
        this.coinBalanceProvider = coinBalance;
        this.preferenceProvider = preferences;
        this.plansProvider = promotion;
    }

    @Override
    public Interactor get() {
        // Fields are assigned only after the no-argument constructor returns, so they are still
        // null while the Interactor's constructor runs.
        Interactor result = new Interactor();
        Interactor instance = result;
        instance.apiClient = this.formatterProvider.get();
        instance.coinBalance = this.coinBalanceProvider.get();
        instance.preferences = this.preferenceProvider.get();
        instance.promotionPlans = this.plansProvider.get();
        return result;
    }
}
