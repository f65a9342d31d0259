/*
 * Fills the fields of an existing HomeDataModel from seven javax.inject providers. The providers
 * are handed in through create or the constructor and kept in final fields. Each call to
 * injectMembers asks every provider for a value with get() and passes it to the matching static
 * inject method, which writes one field directly. Because those writes are plain field
 * assignments, the fields of HomeDataModel that they touch must be visible to this package.
 */
package com.elvovel.livestory.home.HomeModel;

import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;

import dagger.MembersInjector;

import java.util.ArrayList;

import unnamed.DataManager;
import javax.inject.Provider;

public final class HomeDataModel_MembersInjector implements MembersInjector<HomeDataModel> {
  /**
   * Each provider is read again on every injectMembers call, so each target gets whatever the
   * provider's binding returns at that moment, which may be a shared or a new instance.
   */
  private final Provider<ArrayList<ProspectCountDataPojo>> prospectCountProvider;

  private final Provider<ArrayList<SubsPlan>> subsPlanListProvider;

  private final Provider<ArrayList<UserItemPojo>> userListProvider;

  private final Provider<CoinBalanceHolder> coinBalanceHolderProvider;

  private final Provider<DataManager> utilityProvider;

  private final Provider<PreferenceTaskDataSource> dataSourceProvider;

  private final Provider<CoinConfigWrapper> coinConfigWrapperProvider;

  /**
   * The parameter order here differs from the field declaration order. Callers must pass providers
   * in this order (utility, plans, balance, data source, config, users, prospects), or values of
   * the same raw ArrayList type could land in the wrong field.
   */
  public HomeDataModel_MembersInjector(Provider<DataManager> utilityProvider,
      Provider<ArrayList<SubsPlan>> subsPlanListProvider,
      Provider<CoinBalanceHolder> coinBalanceHolderProvider,
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<CoinConfigWrapper> coinConfigWrapperProvider,
      Provider<ArrayList<UserItemPojo>> userListProvider,
      Provider<ArrayList<ProspectCountDataPojo>> prospectCountProvider) {
    this.utilityProvider = utilityProvider;
    this.subsPlanListProvider = subsPlanListProvider;
    this.coinBalanceHolderProvider = coinBalanceHolderProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.coinConfigWrapperProvider = coinConfigWrapperProvider;
    this.userListProvider = userListProvider;
    this.prospectCountProvider = prospectCountProvider;
  }

  @Override
  public void injectMembers(HomeDataModel instance) {
    // Order matters only if providers have side effects; each get() runs before its field is set,
    // and a throwing provider leaves the fields after it unassigned.
    injectUtility(instance, utilityProvider.get());
    injectSubsPlanList(instance, subsPlanListProvider.get());
    injectCoinBalanceHolder(instance, coinBalanceHolderProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectCoinConfigWrapper(instance, coinConfigWrapperProvider.get());
    injectUserList(instance, userListProvider.get());
    injectProspectCount(instance, prospectCountProvider.get());
  }

  /**
   * Forwards its arguments unchanged to the constructor in the same order, so the ordering rule
   * above applies here too.
   */
  public static MembersInjector<HomeDataModel> create(
      Provider<DataManager> utilityProvider,
      Provider<ArrayList<SubsPlan>> subsPlanListProvider,
      Provider<CoinBalanceHolder> coinBalanceHolderProvider,
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<CoinConfigWrapper> coinConfigWrapperProvider,
      Provider<ArrayList<UserItemPojo>> userListProvider,
      Provider<ArrayList<ProspectCountDataPojo>> prospectCountProvider) {
    return new HomeDataModel_MembersInjector(
        utilityProvider,
        subsPlanListProvider,
        coinBalanceHolderProvider,
        dataSourceProvider,
        coinConfigWrapperProvider,
        userListProvider,
        prospectCountProvider);
  }

  /**
   * The static setters let callers assign a single field to any instance without building an
   * injector; null values are stored as given.
   */
  public static void injectUtility(HomeDataModel instance, DataManager utility) {
    instance.utility = utility;
  }

  public static void injectSubsPlanList(HomeDataModel instance,
      ArrayList<SubsPlan> subsPlanList) {
    instance.subsPlanList = subsPlanList;
  }

  public static void injectCoinBalanceHolder(HomeDataModel instance,
      CoinBalanceHolder coinBalanceHolder) {
    instance.coinBalanceHolder = coinBalanceHolder;
  }

  public static void injectDataSource(HomeDataModel instance,
      PreferenceTaskDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectCoinConfigWrapper(HomeDataModel instance,
      CoinConfigWrapper coinConfigWrapper) {
    instance.coinConfigWrapper = coinConfigWrapper;
  }

  public static void injectUserList(HomeDataModel instance,
      ArrayList<UserItemPojo> userList) {
    instance.userList = userList;
  }

  public static void injectProspectCount(HomeDataModel instance,
      ArrayList<ProspectCountDataPojo> prospectCount) {
    instance.prospectCount = prospectCount;
  }
}
