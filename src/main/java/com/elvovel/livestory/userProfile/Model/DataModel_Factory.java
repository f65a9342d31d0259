/*
 * Supplies DataModel instances for a javax.inject provider graph. It holds one provider per
 * injectable field. get() builds an empty DataModel and hands each provider's value to the
 * matching DataModel_MembersInjector method. Each get() call asks every provider again, so whether
 * two models share lists, adapter or holders depends on how those providers are scoped.
 */
package com.elvovel.livestory.userProfile.Model;

import android.app.Activity;

import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.ArrayList;

import javax.inject.Provider;

import unnamed.DataManager;

/**
 * Each provider field is final and set once in the constructor.
 */
public final class DataModel_Factory implements Provider<DataModel> {
  private final Provider<ArrayList<String>> reportReasonListProvider;

  private final Provider<ArrayList<MediaPojo>> media_listProvider;

  private final Provider<UserMediaAdapter> adapterProvider;

  private final Provider<PreferenceTaskDataSource> dataSourceProvider;

  private final Provider<ArrayList<SubsPlan>> subsPlanListProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<CoinConfigWrapper> coinConfigWrapperProvider;

  private final Provider<CoinBalanceHolder> coinBalanceHolderProvider;

  private final Provider<DataManager> utilityProvider;

  public DataModel_Factory(Provider<ArrayList<String>> reportReasonListProvider,
      Provider<ArrayList<MediaPojo>> media_listProvider,
      Provider<UserMediaAdapter> adapterProvider,
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<ArrayList<SubsPlan>> subsPlanListProvider,
      Provider<Activity> activityProvider,
      Provider<CoinConfigWrapper> coinConfigWrapperProvider,
      Provider<CoinBalanceHolder> coinBalanceHolderProvider,
      Provider<DataManager> utilityProvider) {
    this.reportReasonListProvider = reportReasonListProvider;
    this.media_listProvider = media_listProvider;
    this.adapterProvider = adapterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.subsPlanListProvider = subsPlanListProvider;
    this.activityProvider = activityProvider;
    this.coinConfigWrapperProvider = coinConfigWrapperProvider;
    this.coinBalanceHolderProvider = coinBalanceHolderProvider;
    this.utilityProvider = utilityProvider;
  }

  /**
   * A static entry point that takes the same nine providers in the same order as the constructor.
   */
  public static DataModel_Factory create(
      Provider<ArrayList<String>> reportReasonListProvider,
      Provider<ArrayList<MediaPojo>> media_listProvider,
      Provider<UserMediaAdapter> adapterProvider,
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<ArrayList<SubsPlan>> subsPlanListProvider,
      Provider<Activity> activityProvider,
      Provider<CoinConfigWrapper> coinConfigWrapperProvider,
      Provider<CoinBalanceHolder> coinBalanceHolderProvider,
      Provider<DataManager> utilityProvider) {
    return new DataModel_Factory(reportReasonListProvider, media_listProvider, adapterProvider, dataSourceProvider, subsPlanListProvider, activityProvider, coinConfigWrapperProvider, coinBalanceHolderProvider, utilityProvider);
  }

  /**
   * Returns a model whose fields are still null. Its methods dereference those fields, so it must
   * be injected before use.
   */
  public static DataModel newInstance() {
    return new DataModel();
  }

  @Override
  public DataModel get() {
    // The model is constructed first and populated afterwards. The order of the injections does
    // not matter, because DataModel's constructor reads none of these fields.
    DataModel instance = newInstance();
    DataModel_MembersInjector.injectReportReasonList(instance, reportReasonListProvider.get());
    DataModel_MembersInjector.injectMedia_list(instance, media_listProvider.get());
    DataModel_MembersInjector.injectAdapter(instance, adapterProvider.get());
    DataModel_MembersInjector.injectDataSource(instance, dataSourceProvider.get());
    DataModel_MembersInjector.injectSubsPlanList(instance, subsPlanListProvider.get());
    DataModel_MembersInjector.injectActivity(instance, activityProvider.get());
    DataModel_MembersInjector.injectCoinConfigWrapper(instance, coinConfigWrapperProvider.get());
    DataModel_MembersInjector.injectCoinBalanceHolder(instance, coinBalanceHolderProvider.get());
    // utility is required by every parse method, so a model returned without it cannot read any
    // JSON.
    DataModel_MembersInjector.injectUtility(instance, utilityProvider.get());
    return instance;
  }
}
