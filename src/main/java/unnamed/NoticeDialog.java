package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.elvovel.livestory.R;

/**
 * Tells the viewer that the coins will run out in a few minutes, with a way to buy more.
 */
public class NoticeDialog {
    public final Activity activity;
    public Callback callback;

    public interface Callback {
        void onBuyCoins();
    }

    public NoticeDialog(Activity activity) {
        this.activity = activity;
    }

    public void setCallbackListener(Callback callback) {
        this.callback = callback;
    }

    public void show() {
        // Each call builds a new dialog; nothing keeps it, so calling twice shows two.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.broadcast_about_to_end_msg)
                .setPositiveButton(R.string.buy_coins_text, (dialog, which) -> {
                    // With no callback set, Buy just closes the dialog.
                    if (callback != null) callback.onBuyCoins();
                })
                .setNegativeButton(R.string.cancel_text, null)
                .show();
    }
}
