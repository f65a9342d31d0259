package com.elvovel.livestory.boostDetail.model;

import com.elvovel.livestory.data.model.CoinBalanceHolder;

import dagger.MembersInjector;

import java.util.ArrayList;

import unnamed.ActivityProvider;
import unnamed.DataManager;

/**
 * Fills a BoostDetailModel's fields on an existing instance, for models that were not built by the
 * factory.
 */
public final class BoostDetailModel_MembersInjector implements MembersInjector<BoostDetailModel> {
    private final ActivityProvider<ArrayList<CoinPlan>> coinPlanListProvider;

    private final ActivityProvider<ArrayList<SubsPlan>> subsPlanListProvider;

    private final ActivityProvider<CoinPlanAdapter> coinPlanAdapterProvider;

    private final ActivityProvider<DataManager> utilityProvider;

    private final ActivityProvider<CoinBalanceHolder> coinBalanceHolderProvider;

    public BoostDetailModel_MembersInjector(ActivityProvider<ArrayList<CoinPlan>> coinPlanListProvider,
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

    public static MembersInjector<BoostDetailModel> create(ActivityProvider<ArrayList<CoinPlan>> coinPlanListProvider,
                                                    ActivityProvider<ArrayList<SubsPlan>> subsPlanListProvider,
                                                    ActivityProvider<CoinPlanAdapter> coinPlanAdapterProvider,
                                                    ActivityProvider<DataManager> utilityProvider,
                                                    ActivityProvider<CoinBalanceHolder> coinBalanceHolderProvider) {
        return new BoostDetailModel_MembersInjector(
            coinPlanListProvider, subsPlanListProvider, coinPlanAdapterProvider, utilityProvider, coinBalanceHolderProvider);
    }


    /**
     * Overwrites all five fields. Any lists or holder the instance already referenced are
     * replaced, not merged.
     */
    @Override
    public void injectMembers(BoostDetailModel instance) {
        injectCoinPlanList(instance, coinPlanListProvider.get());
        injectSubsPlanList(instance, subsPlanListProvider.get());
        injectCoinPlanAdapter(instance, coinPlanAdapterProvider.get());
        injectUtility(instance, utilityProvider.get());
        injectCoinBalanceHolder(instance, coinBalanceHolderProvider.get());
    }

    /**
     * The static setters are shared with BoostDetailModel_Factory.get(), which keeps the two
     * injection paths in step.
     */
    public static void injectCoinPlanList(BoostDetailModel instance, ArrayList<CoinPlan> coinPlanList) {
        instance.coinPlanList = coinPlanList;
    }

    public static void injectSubsPlanList(BoostDetailModel instance, ArrayList<SubsPlan> subsPlanList) {
        instance.subsPlanList = subsPlanList;
    }

    public static void injectCoinPlanAdapter(BoostDetailModel instance, CoinPlanAdapter coinPlanAdapter) {
        instance.coinPlanAdapter = coinPlanAdapter;
    }

    /**
     * DataManager is stored in the field named utility.
     */
    public static void injectUtility(BoostDetailModel instance, DataManager dataManager) {
        instance.utility = dataManager;
    }

    public static void injectCoinBalanceHolder(BoostDetailModel instance, CoinBalanceHolder coinBalanceHolder) {
        instance.coinBalanceHolder = coinBalanceHolder;
    }
}
