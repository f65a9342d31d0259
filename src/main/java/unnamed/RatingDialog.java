/*
 * Builds and shows a two-button alert over the given activity; Yes calls the callback set through
 * setCallbackListener, and Cancel only closes the dialog.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.elvovel.livestory.R;

/**
 * Asks the viewer to rate the app.
 */
public class RatingDialog {
    public final Activity activity;
    public Callback callback;

    public interface Callback {
        void onRate();
    }

    public RatingDialog(Activity activity) {
        this.activity = activity;
    }

    public void setCallbackListener(Callback callback) {
        this.callback = callback;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // The callback is read when Yes is tapped, not when the dialog is built, so
                    // one set after show still runs; with none, Yes only closes.
                    if (callback != null) callback.onRate();
                })
                .setNegativeButton(R.string.cancel_text, null)
                .show();
    }
}
