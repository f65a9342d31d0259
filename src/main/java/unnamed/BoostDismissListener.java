package unnamed;

import android.view.View;

/**
 * OK on the boost-time sheet: stops its countdown and closes it.
 */
public final class BoostDismissListener implements View.OnClickListener {
    public final BoostTimerBottomSheet sheet;

    public BoostDismissListener(BoostTimerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        // The countdown stops before the dismiss, so it no longer ticks on a closed sheet.
        if (sheet.countDownTimer != null) {
            sheet.countDownTimer.cancel();
        }
        sheet.dismiss();
    }
}
