package unnamed;

import android.app.Activity;

import com.elvovel.livestory.MqttManager.MqttRxObserver;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

/**
 * Builds a WalletPresenter by field injection, pulling one fresh value from each provider on every
 * get() call.
 */
public final class PresenterFactory2 implements Provider<WalletPresenter> {
   /**
    * Field names do not match the types they carry. Go by the generic type and the assignment in
    * get(), not by the name.
    */
   public final ActivityProvider<CoinRepository> preferenceSourceProvider;
   public final ActivityProvider<WalletView> walletProvider;
   public final ActivityProvider<Activity> priceProvider;
   public final ActivityProvider<ApiService> networkProvider;
   public final ActivityProvider<NetworkChecker> timerProvider;
   public final ActivityProvider<BalanceListener> repositoryProvider;
   public final ActivityProvider<DataManager> mapperProvider;
   public final ActivityProvider<PreferenceTaskDataSource> activityProvider;
   public final ActivityProvider<DialogState> mqttObserverProvider;
   public final ActivityProvider<DataChangeNotifier> logProvider;
   public final ActivityProvider<MqttRxObserver> sessionProvider;

   /**
    * Parameter order differs from field declaration order. Callers must pass providers in this
    * parameter order, and since several types could be confused, a swap would wire the wrong
    * dependency.
    */
   public PresenterFactory2(
      ActivityProvider<WalletView> walletProvider,
      ActivityProvider<BalanceListener> repositoryProvider,
      ActivityProvider<CoinRepository> preferenceSourceProvider,
      ActivityProvider<DataManager> mapperProvider,
      ActivityProvider<NetworkChecker> timerProvider,
      ActivityProvider<ApiService> networkProvider,
      ActivityProvider<PreferenceTaskDataSource> activityProvider,
      ActivityProvider<Activity> priceProvider,
      ActivityProvider<DialogState> mqttObserverProvider,
      ActivityProvider<MqttRxObserver> sessionProvider,
      ActivityProvider<DataChangeNotifier> logProvider
   )
   {
      this.walletProvider = walletProvider;
      this.repositoryProvider = repositoryProvider;
      this.preferenceSourceProvider = preferenceSourceProvider;
      this.mapperProvider = mapperProvider;
      this.timerProvider = timerProvider;
      this.networkProvider = networkProvider;
      this.activityProvider = activityProvider;
      this.priceProvider = priceProvider;
      this.mqttObserverProvider = mqttObserverProvider;
      this.sessionProvider = sessionProvider;
      this.logProvider = logProvider;
   }

   @Override
   public WalletPresenter get() {
      // Each get() returns a new presenter. Any provider that returns a shared instance makes that
      // dependency shared across presenters.
      WalletPresenter presenter = new WalletPresenter();
      presenter.view = this.walletProvider.get();
      presenter.walletChanges = this.repositoryProvider.get();
      presenter.coinRepository = this.preferenceSourceProvider.get();
      presenter.formatter = this.mapperProvider.get();
      presenter.networkMonitor = this.timerProvider.get();
      presenter.apiService = this.networkProvider.get();
      presenter.preferences = this.activityProvider.get();
      presenter.activity = this.priceProvider.get();
      presenter.dialogState = this.mqttObserverProvider.get();
      presenter.mqttObserver = this.sessionProvider.get();
      presenter.dataChanges = this.logProvider.get();
      return presenter;
   }
}
