/*
 * Builds a BoostDetailModel for the dependency graph. get creates a model with the no-argument
 * constructor, then fills its coin plan list, subscription plan list, adapter, utility and balance
 * holder from the five providers, in that order. It does this through the members injector's
 * static setters. Each get call asks every provider anew, so whether two models share a list or a
 * holder depends on how those providers are scoped.
 */
package com.elvovel.livestory.boostDetail.model;

import com.elvovel.livestory.data.model.CoinBalanceHolder;

import java.util.ArrayList;

import unnamed.DataManager;
import unnamed.InstanceFactory;
import javax.inject.Provider;

public final class BoostDetailModel_Factory implements InstanceFactory<BoostDetailModel> {
    private final Provider<ArrayList<CoinPlan>> coinPlanListProvider;

    private final Provider<ArrayList<SubsPlan>> subsPlanListProvider;

    private final Provider<CoinPlanAdapter> coinPlanAdapterProvider;

    private final Provider<DataManager> utilityProvider;

    private final Provider<CoinBalanceHolder> coinBalanceHolderProvider;

    public BoostDetailModel_Factory(Provider<ArrayList<CoinPlan>> coinPlanListProvider,
                                    Provider<ArrayList<SubsPlan>> subsPlanListProvider,
                                    Provider<CoinPlanAdapter> coinPlanAdapterProvider,
                                    Provider<DataManager> utilityProvider,
                                    Provider<CoinBalanceHolder> coinBalanceHolderProvider) {
        this.coinPlanListProvider = coinPlanListProvider;
        this.subsPlanListProvider = subsPlanListProvider;
        this.coinPlanAdapterProvider = coinPlanAdapterProvider;
        this.utilityProvider = utilityProvider;
        this.coinBalanceHolderProvider = coinBalanceHolderProvider;
    }

    /**
     * Fields are filled only after construction, so they are still null inside the model's
     * constructor; only the returned instance is complete.
     */
    @Override
    public BoostDetailModel get() {
        BoostDetailModel instance = newInstance();
        BoostDetailModel_MembersInjector.injectCoinPlanList(instance, coinPlanListProvider.get());
        BoostDetailModel_MembersInjector.injectSubsPlanList(instance, subsPlanListProvider.get());
        BoostDetailModel_MembersInjector.injectCoinPlanAdapter(instance, coinPlanAdapterProvider.get());
        BoostDetailModel_MembersInjector.injectUtility(instance, utilityProvider.get());
        BoostDetailModel_MembersInjector.injectCoinBalanceHolder(instance, coinBalanceHolderProvider.get());
        return instance;
    }

    /**
     * create only stores the providers; nothing is provided until get is called.
     */
    public static BoostDetailModel_Factory create(Provider<ArrayList<CoinPlan>> coinPlanListProvider,
                                                  Provider<ArrayList<SubsPlan>> subsPlanListProvider,
                                                  Provider<CoinPlanAdapter> coinPlanAdapterProvider,
                                                  Provider<DataManager> utilityProvider,
                                                  Provider<CoinBalanceHolder> coinBalanceHolderProvider) {
        return new BoostDetailModel_Factory(
            coinPlanListProvider, subsPlanListProvider, coinPlanAdapterProvider, utilityProvider, coinBalanceHolderProvider);
    }

    /**
     * The model returned here has all five injected fields null and an empty details list, for
     * callers that set the fields themselves.
     */
    public static BoostDetailModel newInstance() {
        return new BoostDetailModel();
    }
}
