package unnamed;

import com.elvovel.livestory.mobileverify.result.ResultPresenter;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs after the success animation and its pause: the code was sent, so the OTP entry screen
 * opens.
 */
public class ResultTimerAction implements Action {
    public final ResultPresenter presenter;

    public ResultTimerAction(ResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // The view may have been dropped during the pause; then no screen opens.
        if (presenter.view != null) {
            presenter.view.openOtpScreen();
        }
    }
}
