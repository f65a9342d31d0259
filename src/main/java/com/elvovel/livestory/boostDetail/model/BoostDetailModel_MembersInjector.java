/*
 * Sets the five injected fields of an existing BoostDetailModel. injectMembers pulls one value
 * from each provider and hands it to the matching static setter, which assigns the model's public
 * field directly. BoostDetailModel_Factory calls the same static setters after it constructs a
 * model, so both paths fill the same fields in the same order: coin plans, subscription plans,
 * adapter, utility, then balance holder.
 */
package com.elvovel.livestory.boostDetail.model;

import com.elvovel.livestory.data.model.CoinBalanceHolder;

import dagger.MembersInjector;

import java.util.ArrayList;

import unnamed.DataManager;
import javax.inject.Provider;

public final class BoostDetailModel_MembersInjector implements MembersInjector<BoostDetailModel> {
    private final Provider<ArrayList<CoinPlan>> coinPlanListProvider;

    private final Provider<ArrayList<SubsPlan>> subsPlanListProvider;

    private final Provider<CoinPlanAdapter> coinPlanAdapterProvider;

    private final Provider<DataManager> utilityProvider;

    private final Provider<CoinBalanceHolder> coinBalanceHolderProvider;

    public BoostDetailModel_MembersInjector(Provider<ArrayList<CoinPlan>> coinPlanListProvider,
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
     * create wraps the providers without calling any of them.
     */
    public static MembersInjector<BoostDetailModel> create(Provider<ArrayList<CoinPlan>> coinPlanListProvider,
                                                    Provider<ArrayList<SubsPlan>> subsPlanListProvider,
                                                    Provider<CoinPlanAdapter> coinPlanAdapterProvider,
                                                    Provider<DataManager> utilityProvider,
                                                    Provider<CoinBalanceHolder> coinBalanceHolderProvider) {
        return new BoostDetailModel_MembersInjector(
            coinPlanListProvider, subsPlanListProvider, coinPlanAdapterProvider, utilityProvider, coinBalanceHolderProvider);
    }


    /**
     * Calling this again on the same model replaces every field with whatever the providers return
     * now, which can swap out the lists the model's parse methods fill.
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
     * Assigns the list itself, not a copy, so the model's parse methods clear and refill the very
     * list the provider handed out.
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
     * The DataManager goes into the field named utility, which is where the model takes its Gson
     * from.
     */
    public static void injectUtility(BoostDetailModel instance, DataManager dataManager) {
        instance.utility = dataManager;
    }

    public static void injectCoinBalanceHolder(BoostDetailModel instance, CoinBalanceHolder coinBalanceHolder) {
        instance.coinBalanceHolder = coinBalanceHolder;
    }
}
