/*
 * Runs a 25-second countdown that reports formatted seconds and completion to a TimerListener, and
 * relays results, messages and progress hiding to a ResultView2. The timeoutReached flag is shared
 * between the timer callbacks and setTimerListener, so a listener attached after expiry is told at
 * once. The save and restore calls each wait two seconds on the main thread before passing the
 * Bundle to an observer. dropView cancels the running timer and clears the disposables.
 */
package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class OtpTimerPresenter implements TimerView {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public CountDownTimer countDownTimer;
    public TimerListener timerListener;
    public boolean timeoutReached = false;
    public ResultView2 resultView;

    @Override
    public void takeView(Object view) {
        // nothing.
    }

    @Override
    public void dropView() {
        disposables.clear();

        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }


    @Override
    public void finishTimer() {
        // Cancelling first keeps at most one timer of this presenter ticking; despite its name the
        // method restarts the countdown from 25 seconds.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }

        timeoutReached = false;
        countDownTimer = new CountDownTimer(25000, 1000) {
            public void onTick(long millisUntilFinished) {
                timeoutReached = false;

                // Worked values: 24,300 ms gives "00:24"; 9,400 ms gives 9, zero-padded below
                // 10,000 to "00:09"; 0 ms is shown as "00:01".
                if (millisUntilFinished == 0) {
                    if (timerListener != null)
                        timerListener.onTick("00:01");
                } else if (millisUntilFinished < 10000) {
                    if (timerListener != null)
                        timerListener.onTick(String.format(Locale.ENGLISH, "00:0%d", millisUntilFinished / 1000));
                } else {
                    if (timerListener != null)
                        timerListener.onTick(String.format(Locale.ENGLISH, "00:%d", millisUntilFinished / 1000));
                }
            }

            public void onFinish() {
                timeoutReached = true;

                if (timerListener != null)
                    timerListener.onTimerFinished();
            }
        }.start();

    }

    @Override
    public void restoreTimerState(Bundle bundle) {
        Completable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new DelayedLoginObserver(this, bundle));
    }

    @Override
    public void hideTimer() {

        resultView.hideProgress();
    }


    @Override
    public void setResultData(String iso2) {
        if (resultView != null) {
            resultView.setResultData(iso2);
        }
    }

    @Override
    public void setTimerListener(TimerListener timerListener) {
        this.timerListener = timerListener;

        // If the countdown finished before a listener was set, the new listener is notified
        // immediately so the expiry is not missed.
        if (timeoutReached)
            timerListener.onTimerFinished();
    }

    @Override
    public void showMessage(String message) {
        resultView.showMessage(message);
    }

    @Override
    public void saveTimerState(Bundle bundle) {
        Completable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new DelayedRegisterObserver(this, bundle));
    }

    @Override
    public void showResult(BaseFragment fragment, boolean iso2) {
        resultView.showResult(fragment, iso2);
    }

}
