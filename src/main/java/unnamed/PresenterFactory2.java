/*
 * Assembles a WalletPresenter: each get call creates a new presenter and fills all eleven of its
 * dependency fields by calling the matching provider once. Nothing is cached here, so whether
 * presenters share a dependency depends on each provider's own scoping. The constructor only
 * stores the providers, and none is queried until get runs.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.MqttManager.MqttRxObserver;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import javax.inject.Provider;

public final class PresenterFactory2 implements Provider<WalletPresenter> {
   public final Provider<CoinRepository> coinRepositoryProvider;
   public final Provider<WalletView> walletProvider;
   public final Provider<Activity> activityProvider;
   public final Provider<ApiService> networkProvider;
   public final Provider<NetworkChecker> networkCheckerProvider;
   public final Provider<BalanceListener> balanceListenerProvider;
   public final Provider<DataManager> dataManagerProvider;
   public final Provider<PreferenceTaskDataSource> preferencesProvider;
   public final Provider<DialogState> dialogStateProvider;
   public final Provider<DataChangeNotifier> dataChangesProvider;
   public final Provider<MqttRxObserver> mqttObserverProvider;

   /**
    * Parameters come in a different order than the fields are declared, and callers must pass them
    * positionally in exactly this order.
    */
   public PresenterFactory2(
      Provider<WalletView> walletProvider,
      Provider<BalanceListener> balanceListenerProvider,
      Provider<CoinRepository> coinRepositoryProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<ApiService> networkProvider,
      Provider<PreferenceTaskDataSource> preferencesProvider,
      Provider<Activity> activityProvider,
      Provider<DialogState> dialogStateProvider,
      Provider<MqttRxObserver> mqttObserverProvider,
      Provider<DataChangeNotifier> dataChangesProvider
   )
   {
      this.walletProvider = walletProvider;
      this.balanceListenerProvider = balanceListenerProvider;
      this.coinRepositoryProvider = coinRepositoryProvider;
      this.dataManagerProvider = dataManagerProvider;
      this.networkCheckerProvider = networkCheckerProvider;
      this.networkProvider = networkProvider;
      this.preferencesProvider = preferencesProvider;
      this.activityProvider = activityProvider;
      this.dialogStateProvider = dialogStateProvider;
      this.mqttObserverProvider = mqttObserverProvider;
      this.dataChangesProvider = dataChangesProvider;
   }

   @Override
   public WalletPresenter get() {
      // Fields are assigned directly rather than through a constructor, so the presenter is
      // complete only after all eleven assignments below have run.
      WalletPresenter presenter = new WalletPresenter();
      presenter.view = this.walletProvider.get();
      presenter.walletChanges = this.balanceListenerProvider.get();
      presenter.coinRepository = this.coinRepositoryProvider.get();
      // The DataManager goes into the field named formatter, just as the BalanceListener goes into
      // walletChanges and the NetworkChecker into networkMonitor; presenter field names differ
      // from provider names.
      presenter.formatter = this.dataManagerProvider.get();
      presenter.networkMonitor = this.networkCheckerProvider.get();
      presenter.apiService = this.networkProvider.get();
      presenter.preferences = this.preferencesProvider.get();
      presenter.activity = this.activityProvider.get();
      presenter.dialogState = this.dialogStateProvider.get();
      presenter.mqttObserver = this.mqttObserverProvider.get();
      presenter.dataChanges = this.dataChangesProvider.get();
      return presenter;
   }
}
