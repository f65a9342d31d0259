/*
 * Fills the dependency fields of a DiscoveryModel through Dagger's MembersInjector interface. The
 * constructor and create store eleven Provider references without resolving them. Each
 * injectMembers call asks every provider for one value and passes it to a static inject method,
 * which writes the matching field directly. Because these writes are plain field assignments, the
 * target fields in DiscoveryModel must be visible to this package. No value is checked for null
 * before it is stored.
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

import dagger.MembersInjector;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataManager;
import javax.inject.Provider;

public final class DiscoveryModel_MembersInjector implements MembersInjector<DiscoveryModel> {
  /**
   * Each provider below is queried once per injectMembers call. Whether two DiscoveryModel
   * instances receive the same object depends on how the provider is scoped, not on this class.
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

  public DiscoveryModel_MembersInjector(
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
    // Only the references are kept here; nothing is created until injectMembers runs, so a failing
    // provider is only noticed at injection time.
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

  /**
   * Static factory that only forwards to the constructor. The parameter order must match the
   * constructor, because several parameters share the Provider type. For example, two List
   * providers passed in swapped order would still compile.
   */
  public static MembersInjector<DiscoveryModel> create(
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
    // A new injector is built on every call, and nothing is cached between calls.
    return new DiscoveryModel_MembersInjector(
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

  @Override
  public void injectMembers(DiscoveryModel instance) {
    // Fields are set in this fixed order, from load-more status to activity. If any get() throws,
    // the fields assigned before it keep their new values and the remaining ones stay untouched,
    // which leaves the model partly injected.
    injectLoadMoreStatus(instance, loadMoreStatusProvider.get());
    injectUtility(instance, utilityProvider.get());
    injectUserList(instance, userListProvider.get());
    injectCoinBalanceHolder(instance, coinBalanceHolderProvider.get());
    injectLocationDataSource(instance, locationDataSourceProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectGeocoder(instance, geocoderProvider.get());
    injectCoinConfigWrapper(instance, coinConfigWrapperProvider.get());
    injectMNativeAds(instance, mNativeAdsProvider.get());
    injectMFbNativeAds(instance, mFbNativeAdsProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * Each static injector overwrites one field with whatever it is given, null included. It can be
   * called on its own to set a single dependency without going through the providers.
   */
  public static void injectActivity(DiscoveryModel instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectCoinBalanceHolder(
      DiscoveryModel instance, CoinBalanceHolder coinBalanceHolder) {
    instance.coinBalanceHolder = coinBalanceHolder;
  }

  public static void injectCoinConfigWrapper(
      DiscoveryModel instance, CoinConfigWrapper coinConfigWrapper) {
    instance.coinConfigWrapper = coinConfigWrapper;
  }

  public static void injectDataSource(DiscoveryModel instance, PreferenceTaskDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectGeocoder(DiscoveryModel instance, Geocoder geocoder) {
    instance.geocoder = geocoder;
  }

  public static void injectLoadMoreStatus(DiscoveryModel instance, LoadMoreStatus loadMoreStatus) {
    instance.loadMoreStatus = loadMoreStatus;
  }

  public static void injectLocationDataSource(
      DiscoveryModel instance, PassportLocationDataSource locationDataSource) {
    instance.locationDataSource = locationDataSource;
  }

  /**
   * The Facebook and Google ad lists have their own providers and fields; nothing here merges them
   * or relates one to the other.
   */
  public static void injectMFbNativeAds(DiscoveryModel instance, List<NativeAd> mFbNativeAds) {
    instance.mFbNativeAds = mFbNativeAds;
  }

  public static void injectMNativeAds(
      DiscoveryModel instance, List<UnifiedNativeAd> mNativeAds) {
    instance.mNativeAds = mNativeAds;
  }

  /**
   * The list is assigned by reference, not copied here, so later changes made through the model
   * affect the very object the provider returned.
   */
  public static void injectUserList(DiscoveryModel instance, ArrayList<UserItemPojo> userList) {
    instance.userList = userList;
  }

  public static void injectUtility(DiscoveryModel instance, DataManager utility) {
    instance.utility = utility;
  }
}
