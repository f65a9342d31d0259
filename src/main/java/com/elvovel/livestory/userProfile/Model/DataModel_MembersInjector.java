/*
 * Fills a DataModel's fields from nine providers. injectMembers asks each Provider for a value
 * with get() and hands it to the matching static inject method, which writes it straight into the
 * DataModel field of the same name. The providers are fixed at construction and never replaced, so
 * one injector can fill many DataModel instances, and each call asks the providers again. The
 * static inject methods can also be called on their own to set a single field without going
 * through a provider.
 */
package com.elvovel.livestory.userProfile.Model;

import android.app.Activity;

import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import dagger.MembersInjector;

import java.util.ArrayList;

import unnamed.DataManager;
import javax.inject.Provider;

public final class DataModel_MembersInjector implements MembersInjector<DataModel> {
  private final Provider<ArrayList<String>> reportReasonListProvider;

  private final Provider<ArrayList<MediaPojo>> media_listProvider;

  private final Provider<UserMediaAdapter> adapterProvider;

  private final Provider<PreferenceTaskDataSource> dataSourceProvider;

  private final Provider<ArrayList<SubsPlan>> subsPlanListProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<CoinConfigWrapper> coinConfigWrapperProvider;

  private final Provider<CoinBalanceHolder> coinBalanceHolderProvider;

  private final Provider<DataManager> utilityProvider;

  /**
   * Only stores the providers and calls none of them; nothing is requested until injectMembers
   * runs. A null provider therefore fails only later, when injectMembers calls get() on it.
   */
  public DataModel_MembersInjector(
      Provider<ArrayList<String>> reportReasonListProvider,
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
   * Takes the same nine parameters in the same order as the constructor and returns the result as
   * the MembersInjector<DataModel> interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<DataModel> create(
      Provider<ArrayList<String>> reportReasonListProvider,
      Provider<ArrayList<MediaPojo>> media_listProvider,
      Provider<UserMediaAdapter> adapterProvider,
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<ArrayList<SubsPlan>> subsPlanListProvider,
      Provider<Activity> activityProvider,
      Provider<CoinConfigWrapper> coinConfigWrapperProvider,
      Provider<CoinBalanceHolder> coinBalanceHolderProvider,
      Provider<DataManager> utilityProvider) {
    return new DataModel_MembersInjector(
        reportReasonListProvider,
        media_listProvider,
        adapterProvider,
        dataSourceProvider,
        subsPlanListProvider,
        activityProvider,
        coinConfigWrapperProvider,
        coinBalanceHolderProvider,
        utilityProvider);
  }

  /**
   * Fields are set one at a time in the order below, each with its own get() call. If a get()
   * throws, the fields before it are already set and the ones after it keep their previous values,
   * so a DataModel can be left partly filled.
   */
  @Override
  public void injectMembers(DataModel instance) {
    injectReportReasonList(instance, reportReasonListProvider.get());
    injectMedia_list(instance, media_listProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectSubsPlanList(instance, subsPlanListProvider.get());
    injectActivity(instance, activityProvider.get());
    injectCoinConfigWrapper(instance, coinConfigWrapperProvider.get());
    injectCoinBalanceHolder(instance, coinBalanceHolderProvider.get());
    injectUtility(instance, utilityProvider.get());
  }

  /**
   * Each static inject method assigns the given value with no check, so passing null stores null,
   * and a later call overwrites whatever was there.
   */
  public static void injectReportReasonList(
      DataModel instance, ArrayList<String> reportReasonList) {
    instance.reportReasonList = reportReasonList;
  }

  public static void injectMedia_list(
      DataModel instance, ArrayList<MediaPojo> media_list) {
    instance.media_list = media_list;
  }

  public static void injectAdapter(DataModel instance, UserMediaAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDataSource(
      DataModel instance, PreferenceTaskDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectSubsPlanList(
      DataModel instance, ArrayList<SubsPlan> subsPlanList) {
    instance.subsPlanList = subsPlanList;
  }

  public static void injectActivity(DataModel instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectCoinConfigWrapper(
      DataModel instance, CoinConfigWrapper coinConfigWrapper) {
    instance.coinConfigWrapper = coinConfigWrapper;
  }

  public static void injectCoinBalanceHolder(
      DataModel instance, CoinBalanceHolder coinBalanceHolder) {
    instance.coinBalanceHolder = coinBalanceHolder;
  }

  public static void injectUtility(DataModel instance, DataManager utility) {
    instance.utility = utility;
  }
}
