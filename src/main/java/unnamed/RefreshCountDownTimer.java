package unnamed;

import android.os.CountDownTimer;

import com.elvovel.livestory.home.RandomMatch.RandomMatchFrg;

/**
 * Every tick: once every queued face has been shown, asks for a new set of faces, and keeps the
 * faces on screen until the set has come.
 */
public final class RefreshCountDownTimer extends CountDownTimer {
    public final RandomMatchFrg fragment;

    public RefreshCountDownTimer(RandomMatchFrg fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A null list counts as not empty: nothing is requested and isReloading is cleared.
        // isReloading stays true for as long as the list is empty.
        if (fragment.imageUrls != null && fragment.imageUrls.isEmpty()) {
            fragment.isReloading = true;
            // The same choice as the first load: a man is shown women, anyone else men.
            if (fragment.gender.equals("Male")) {
                fragment.presenter.getFemaleImagesArray();
            } else {
                fragment.presenter.getMaleImagesArray();
            }
        } else {
            fragment.isReloading = false;
        }
    }

    @Override
    public void onFinish() {
    }
}
