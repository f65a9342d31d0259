/*
 * Dagger factory that creates a new OtpTimerPresenter on each get call and sets its resultView
 * field from the ResultView2 provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OtpTimerPresenterFactory implements Factory<OtpTimerPresenter> {
    public final Provider<NetworkChecker> networkCheckerProvider;
    public final Provider<TimerListener> timerListenerProvider;
    public final Provider<ResultView2> resultViewProvider;
    public final Provider<SessionStore> sessionStoreProvider;

    public OtpTimerPresenterFactory(Provider<NetworkChecker> networkCheckerProvider, Provider<TimerListener> timerListenerProvider, Provider<ResultView2> resultViewProvider, Provider<SessionStore> sessionStoreProvider) {
        this.networkCheckerProvider = networkCheckerProvider;
        this.timerListenerProvider = timerListenerProvider;
        this.resultViewProvider = resultViewProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public OtpTimerPresenter get() {
        // The presenter is constructed first, then the four providers are queried in field order;
        // a provider that throws aborts the call before the instance is returned.
        OtpTimerPresenter instance = new OtpTimerPresenter();
        NetworkChecker networkChecker = this.networkCheckerProvider.get();
        TimerListener listener = this.timerListenerProvider.get();
        instance.resultView = this.resultViewProvider.get();
        SessionStore sessionStore = this.sessionStoreProvider.get();
        return instance;
    }
}
