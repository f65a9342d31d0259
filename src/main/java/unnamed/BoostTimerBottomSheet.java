/*
 * Shows a bottom sheet with a live HH:MM:SS countdown to boostExpireTime. Callers set the title,
 * message and expiry through the setters before the dialog is built, because setupDialog reads
 * those fields once to fill the views. A CountDownTimer then re-reads the wall clock every second
 * and rewrites the text until it finishes or onDestroyView cancels it, and the OK button is wired
 * to BoostDismissListener.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elvovel.livestory.R;

import java.util.Locale;

public class BoostTimerBottomSheet extends BottomSheetDialogFragment {

    public String title, message;

    public long boostExpireTime;

    public CountDownTimer countDownTimer;

   
    /**
     * Hours wrap at 24, so 3,723,000 ms gives 01:02:03 but 90,000,000 ms (25 hours) gives
     * 01:00:00. A null argument fails while unboxing inside the try and falls into the catch,
     * which returns 00:00:00.
     */
    public final String formatDuration(Long millis) {
        try {
            return String.format(Locale.ENGLISH,
                    "%02d:%02d:%02d",
                    (millis / (1000 * 60 * 60) % 24),
                    (millis / (1000 * 60) % 60),
                    (millis / 1000 % 60));
        } catch (Exception exception) {
            exception.printStackTrace();
            return "00:00:00";
        }
    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // get the correct theme which is displayed at bottom.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBoostExpireTime(long boostExpireTime) {
        this.boostExpireTime = boostExpireTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.boost_timer_bottom_sheet_dialog, null);
        dialog.setContentView(contentView);
        Button ok_button = dialog.findViewById(R.id.ok_button);

        final TextView titleTV = dialog.findViewById(R.id.title_tv);
        final TextView msgTV = dialog.findViewById(R.id.msg_tv);
        // With no title the title view is removed and the message text is enlarged to 20 to fill
        // the sheet.
        if (title != null)
            titleTV.setText(title);
        else {
            titleTV.setVisibility(View.GONE);
            msgTV.setTextSize(20);
        }
        msgTV.setText(message);
        long now = System.currentTimeMillis();
        // An expiry already in the past shows zeros rather than a negative duration.
        if (now < boostExpireTime)
            msgTV.setText(formatDuration(boostExpireTime - now));
        else msgTV.setText("00:00:00");

        // Runs for a fixed 24 hours and ticks every 1000 ms; the time shown is computed from
        // boostExpireTime and the clock, not from the tick argument.
        countDownTimer = new CountDownTimer((24 * 60 * 60 * 1000), 1000) {
            @Override
            public void onFinish() {
                countDownTimer.cancel();
            }

            @Override
            public void onTick(long millis) {
                // Each tick sets the title to the boosted-profile string, even when the title view
                // was hidden above.
                titleTV.setText(R.string.boosted_profile_title);
                long now = System.currentTimeMillis();
                if (now < boostExpireTime)
                    msgTV.setText(formatDuration(boostExpireTime - now));
                else msgTV.setText("00:00:00");
            }
        }.start();

        ok_button.setOnClickListener(new BoostDismissListener(this));

    }

    @Override
    public void onDestroyView() {
        // Stops ticks from writing into views that are being torn down; the field is still null if
        // setupDialog never ran.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroyView();
    }
}
