/*
 * Declares a timer screen contract on top of MvpPresenter: result delivery, saving and restoring
 * timer state in a Bundle, a listener, messages, and hiding or finishing the timer.
 */
package unnamed;

import android.os.Bundle;

public interface TimerView extends MvpPresenter {
    void setResultData(String result);

    void saveTimerState(Bundle b);

    void restoreTimerState(Bundle b);

    void hideTimer();

    void showMessage(String message);

    void setTimerListener(TimerListener listener);

    void finishTimer();

    void showResult(BaseFragment fragment, boolean result);
}
