package unnamed;

import dagger.internal.Factory;

/**
 * Builds an OtpTimerPresenter, setting only its result view from the providers.
 */
public final class OtpTimerPresenterFactory implements Factory<OtpTimerPresenter> {
    public final ActivityProvider<NetworkChecker> networkCheckerProvider;
    public final ActivityProvider<TimerListener> timerListenerProvider;
    public final ActivityProvider<ResultView2> resultViewProvider;
    public final ActivityProvider<SessionStore> sessionStoreProvider;

    public OtpTimerPresenterFactory(ActivityProvider<NetworkChecker> networkCheckerProvider, ActivityProvider<TimerListener> timerListenerProvider, ActivityProvider<ResultView2> resultViewProvider, ActivityProvider<SessionStore> sessionStoreProvider) {
        this.networkCheckerProvider = networkCheckerProvider;
        this.timerListenerProvider = timerListenerProvider;
        this.resultViewProvider = resultViewProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public OtpTimerPresenter get() {
        OtpTimerPresenter instance = new OtpTimerPresenter();
        // The network checker, timer listener and session store are fetched but never assigned, so
        // each provider is still invoked once per get.
        NetworkChecker networkChecker = this.networkCheckerProvider.get();
        TimerListener listener = this.timerListenerProvider.get();
        instance.resultView = this.resultViewProvider.get();
        SessionStore sessionStore = this.sessionStoreProvider.get();
        return instance;
    }
}
