package com.elvovel.livestory.boostDetail.model;

import com.elvovel.livestory.data.model.CoinBalanceHolder;

import java.util.ArrayList;

import unnamed.ActivityProvider;
import unnamed.DataManager;
import unnamed.InstanceFactory;

/**
 * Creates a BoostDetailModel and fills all five fields from the providers. It pulls a fresh value
 * from each provider on every get().
 */
public final class BoostDetailModel_Factory implements InstanceFactory<BoostDetailModel> {
    private final ActivityProvider<ArrayList<CoinPlan>> coinPlanListProvider;

    private final ActivityProvider<ArrayList<SubsPlan>> subsPlanListProvider;

    private final ActivityProvider<CoinPlanAdapter> coinPlanAdapterProvider;

    private final ActivityProvider<DataManager> utilityProvider;

    private final ActivityProvider<CoinBalanceHolder> coinBalanceHolderProvider;

    public BoostDetailModel_Factory(ActivityProvider<ArrayList<CoinPlan>> coinPlanListProvider,
                                    ActivityProvider<ArrayList<SubsPlan>> subsPlanListProvider,
                                    ActivityProvider<CoinPlanAdapter> coinPlanAdapterProvider,
                                    ActivityProvider<DataManager> utilityProvider,
                                    ActivityProvider<CoinBalanceHolder> coinBalanceHolderProvider) {
        this.coinPlanListProvider = coinPlanListProvider;
        this.subsPlanListProvider = subsPlanListProvider;
        this.coinPlanAdapterProvider = coinPlanAdapterProvider;
        this.utilityProvider = utilityProvider;
        this.coinBalanceHolderProvider = coinBalanceHolderProvider;
    }

    @Override
    public BoostDetailModel get() {
        // The instance is created first and then injected in field order. newInstance() alone
        // returns a model whose fields are all null.
        BoostDetailModel instance = newInstance();
        BoostDetailModel_MembersInjector.injectCoinPlanList(instance, coinPlanListProvider.get());
        BoostDetailModel_MembersInjector.injectSubsPlanList(instance, subsPlanListProvider.get());
        BoostDetailModel_MembersInjector.injectCoinPlanAdapter(instance, coinPlanAdapterProvider.get());
        BoostDetailModel_MembersInjector.injectUtility(instance, utilityProvider.get());
        BoostDetailModel_MembersInjector.injectCoinBalanceHolder(instance, coinBalanceHolderProvider.get());
        return instance;
    }

    /**
     * Static creation entry point that only wraps the providers. No provider is queried until
     * get().
     */
    public static BoostDetailModel_Factory create(ActivityProvider<ArrayList<CoinPlan>> coinPlanListProvider,
                                                  ActivityProvider<ArrayList<SubsPlan>> subsPlanListProvider,
                                                  ActivityProvider<CoinPlanAdapter> coinPlanAdapterProvider,
                                                  ActivityProvider<DataManager> utilityProvider,
                                                  ActivityProvider<CoinBalanceHolder> coinBalanceHolderProvider) {
        return new BoostDetailModel_Factory(
            coinPlanListProvider, subsPlanListProvider, coinPlanAdapterProvider, utilityProvider, coinBalanceHolderProvider);
    }

    public static BoostDetailModel newInstance() {
        return new BoostDetailModel();
    }
}
