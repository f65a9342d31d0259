/*
 * Builds a new CoinPlanModel on each get call and fills its five fields from the injected
 * providers: subscription plans, coin plans, the data manager, the coin balance holder and
 * preferences. Each provider is queried on every call, so whether those instances are shared
 * depends on how the providers are scoped. The model is made with its no-argument constructor and
 * filled by field assignment, so its fields stay null until get returns it.
 */
package unnamed;

import com.elvovel.livestory.boostDetail.model.CoinPlan;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PlansViewModelFactory implements Provider<CoinPlanModel> {
   public final Provider<ArrayList<SubsPlan>> subsPlansProvider;
   public final Provider<ArrayList<CoinPlan>> coinPlansProvider;
   public final Provider<DataManager> dataProvider;
   public final Provider<CoinBalanceHolder> balanceProvider;
   public final Provider<PreferenceTaskDataSource> preferencesProvider;

   public PlansViewModelFactory(Provider<ArrayList<SubsPlan>> subsPlansProvider, Provider<ArrayList<CoinPlan>> coinPlansProvider, Provider<DataManager> dataProvider, Provider<CoinBalanceHolder> balanceProvider, Provider<PreferenceTaskDataSource> preferencesProvider) {
      this.subsPlansProvider = subsPlansProvider;
      this.coinPlansProvider = coinPlansProvider;
      this.dataProvider = dataProvider;
      this.balanceProvider = balanceProvider;
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public CoinPlanModel get() {
      CoinPlanModel instance = new CoinPlanModel();
      instance.subsPlans = this.subsPlansProvider.get();
      instance.coinPlans = this.coinPlansProvider.get();
      instance.dataManager = this.dataProvider.get();
      instance.balanceHolder = this.balanceProvider.get();
      instance.preferences = this.preferencesProvider.get();
      return instance;
   }
}
