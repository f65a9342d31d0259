/*
 * Animation listener for the mobile-verification result screen. Start and repeat events are
 * ignored. When the animation ends it waits two seconds on the Android main thread and then runs
 * ResultTimerAction with the fragment's presenter.
 */
package unnamed;

import android.view.animation.Animation;

import com.elvovel.livestory.mobileverify.result.ResultFragment;
import com.elvovel.livestory.mobileverify.result.ResultPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;

import java.util.concurrent.TimeUnit;

public class ResultAnimationListener implements Animation.AnimationListener {

    public final ResultFragment fragment;

    public ResultAnimationListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The presenter is read when the animation ends, not when the listener is created, so it
        // must be set on the fragment by then.
        ResultPresenter presenter = fragment.presenter;
        // waits two seconds on the main thread before handing over to the presenter
        Completable.timer(2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new ResultTimerAction(presenter));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
