/*
 * Dagger factory that builds DiscoveryModel objects. It stores one Provider for each of the
 * model's eleven fields. get() calls the no-argument constructor and then sets every field through
 * DiscoveryModel_MembersInjector. The static create and newInstance methods mirror the constructor
 * and the bare construction step.
 */
package com.elvovel.livestory.home.Discover.Model;

import android.app.Activity;
import android.location.Geocoder;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.HomeModel.LoadMoreStatus;

import dagger.internal.Factory;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataManager;
import javax.inject.Provider;

public final class DiscoveryModel_Factory implements Factory<DiscoveryModel> {
  /**
   * Providers are kept rather than values, so each dependency is looked up only when get() runs.
   */
  private final Provider<LoadMoreStatus> loadMoreStatusProvider;

  private final Provider<DataManager> utilityProvider;

  private final Provider<ArrayList<UserItemPojo>> userListProvider;

  private final Provider<CoinBalanceHolder> coinBalanceHolderProvider;

  private final Provider<PassportLocationDataSource> locationDataSourceProvider;

  private final Provider<PreferenceTaskDataSource> dataSourceProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<CoinConfigWrapper> coinConfigWrapperProvider;

  private final Provider<List<UnifiedNativeAd>> mNativeAdsProvider;

  private final Provider<List<NativeAd>> mFbNativeAdsProvider;

  private final Provider<Activity> activityProvider;

  public DiscoveryModel_Factory(
      Provider<LoadMoreStatus> loadMoreStatusProvider,
      Provider<DataManager> utilityProvider,
      Provider<ArrayList<UserItemPojo>> userListProvider,
      Provider<CoinBalanceHolder> coinBalanceHolderProvider,
      Provider<PassportLocationDataSource> locationDataSourceProvider,
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<CoinConfigWrapper> coinConfigWrapperProvider,
      Provider<List<UnifiedNativeAd>> mNativeAdsProvider,
      Provider<List<NativeAd>> mFbNativeAdsProvider,
      Provider<Activity> activityProvider) {
    this.loadMoreStatusProvider = loadMoreStatusProvider;
    this.utilityProvider = utilityProvider;
    this.userListProvider = userListProvider;
    this.coinBalanceHolderProvider = coinBalanceHolderProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.geocoderProvider = geocoderProvider;
    this.coinConfigWrapperProvider = coinConfigWrapperProvider;
    this.mNativeAdsProvider = mNativeAdsProvider;
    this.mFbNativeAdsProvider = mFbNativeAdsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DiscoveryModel get() {
    // The model's constructor takes no arguments, so every dependency is set afterwards. A model
    // is unusable until all eleven inject calls have run.
    DiscoveryModel instance = newInstance();
    DiscoveryModel_MembersInjector.injectLoadMoreStatus(instance, loadMoreStatusProvider.get());
    DiscoveryModel_MembersInjector.injectUtility(instance, utilityProvider.get());
    DiscoveryModel_MembersInjector.injectUserList(instance, userListProvider.get());
    DiscoveryModel_MembersInjector.injectCoinBalanceHolder(
        instance, coinBalanceHolderProvider.get());
    DiscoveryModel_MembersInjector.injectLocationDataSource(
        instance, locationDataSourceProvider.get());
    DiscoveryModel_MembersInjector.injectDataSource(instance, dataSourceProvider.get());
    DiscoveryModel_MembersInjector.injectGeocoder(instance, geocoderProvider.get());
    DiscoveryModel_MembersInjector.injectCoinConfigWrapper(
        instance, coinConfigWrapperProvider.get());
    DiscoveryModel_MembersInjector.injectMNativeAds(instance, mNativeAdsProvider.get());
    DiscoveryModel_MembersInjector.injectMFbNativeAds(instance, mFbNativeAdsProvider.get());
    DiscoveryModel_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; the argument order must match the
   * constructor's parameters.
   */
  public static DiscoveryModel_Factory create(
      Provider<LoadMoreStatus> loadMoreStatusProvider,
      Provider<DataManager> utilityProvider,
      Provider<ArrayList<UserItemPojo>> userListProvider,
      Provider<CoinBalanceHolder> coinBalanceHolderProvider,
      Provider<PassportLocationDataSource> locationDataSourceProvider,
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<CoinConfigWrapper> coinConfigWrapperProvider,
      Provider<List<UnifiedNativeAd>> mNativeAdsProvider,
      Provider<List<NativeAd>> mFbNativeAdsProvider,
      Provider<Activity> activityProvider) {
    return new DiscoveryModel_Factory(
        loadMoreStatusProvider,
        utilityProvider,
        userListProvider,
        coinBalanceHolderProvider,
        locationDataSourceProvider,
        dataSourceProvider,
        geocoderProvider,
        coinConfigWrapperProvider,
        mNativeAdsProvider,
        mFbNativeAdsProvider,
        activityProvider);
  }

  /**
   * Returns a model with every field null. Callers that skip get() must fill the fields
   * themselves, or methods such as checkUserExist throw NullPointerException.
   */
  public static DiscoveryModel newInstance() {
    return new DiscoveryModel();
  }
}
