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
import unnamed.ActivityProvider;

/**
 * Dagger-style factory: each get() builds a new DiscoveryModel and fills its fields from the
 * providers.
 */
public final class DiscoveryModel_Factory implements Factory<DiscoveryModel> {
  private final ActivityProvider<LoadMoreStatus> loadMoreStatusProvider;

  private final ActivityProvider<DataManager> utilityProvider;

  private final ActivityProvider<ArrayList<UserItemPojo>> userListProvider;

  private final ActivityProvider<CoinBalanceHolder> coinBalanceHolderProvider;

  private final ActivityProvider<PassportLocationDataSource> locationDataSourceProvider;

  private final ActivityProvider<PreferenceTaskDataSource> dataSourceProvider;

  private final ActivityProvider<Geocoder> geocoderProvider;

  private final ActivityProvider<CoinConfigWrapper> coinConfigWrapperProvider;

  private final ActivityProvider<List<UnifiedNativeAd>> mNativeAdsProvider;

  private final ActivityProvider<List<NativeAd>> mFbNativeAdsProvider;

  private final ActivityProvider<Activity> activityProvider;

  public DiscoveryModel_Factory(
      ActivityProvider<LoadMoreStatus> loadMoreStatusProvider,
      ActivityProvider<DataManager> utilityProvider,
      ActivityProvider<ArrayList<UserItemPojo>> userListProvider,
      ActivityProvider<CoinBalanceHolder> coinBalanceHolderProvider,
      ActivityProvider<PassportLocationDataSource> locationDataSourceProvider,
      ActivityProvider<PreferenceTaskDataSource> dataSourceProvider,
      ActivityProvider<Geocoder> geocoderProvider,
      ActivityProvider<CoinConfigWrapper> coinConfigWrapperProvider,
      ActivityProvider<List<UnifiedNativeAd>> mNativeAdsProvider,
      ActivityProvider<List<NativeAd>> mFbNativeAdsProvider,
      ActivityProvider<Activity> activityProvider) {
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
    // Construction uses only the no-arg constructor, and every dependency is field-injected
    // afterwards, so none is available inside the constructor.
    DiscoveryModel instance = newInstance();
    DiscoveryModel_MembersInjector.injectLoadMoreStatus(instance, loadMoreStatusProvider.get());
    DiscoveryModel_MembersInjector.injectUtility(instance, utilityProvider.get());
    // The list comes from the provider. Whether models share one list depends on that provider's
    // scope.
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
   * Static creator matching the constructor; the providers are stored and called only in get(),
   * never here.
   */
  public static DiscoveryModel_Factory create(
      ActivityProvider<LoadMoreStatus> loadMoreStatusProvider,
      ActivityProvider<DataManager> utilityProvider,
      ActivityProvider<ArrayList<UserItemPojo>> userListProvider,
      ActivityProvider<CoinBalanceHolder> coinBalanceHolderProvider,
      ActivityProvider<PassportLocationDataSource> locationDataSourceProvider,
      ActivityProvider<PreferenceTaskDataSource> dataSourceProvider,
      ActivityProvider<Geocoder> geocoderProvider,
      ActivityProvider<CoinConfigWrapper> coinConfigWrapperProvider,
      ActivityProvider<List<UnifiedNativeAd>> mNativeAdsProvider,
      ActivityProvider<List<NativeAd>> mFbNativeAdsProvider,
      ActivityProvider<Activity> activityProvider) {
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

  public static DiscoveryModel newInstance() {
    return new DiscoveryModel();
  }
}
