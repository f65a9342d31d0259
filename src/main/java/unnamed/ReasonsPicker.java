package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.elvovel.livestory.R;

import java.util.ArrayList;

/**
 * Lets the user pick the reason of a report from the server's list; the picked reason goes to the
 * callback, which sends the report.
 */
public class ReasonsPicker {
    public final Activity activity;
    public final FontManager fontManager;
    public final DataManager utility;

    public ReasonsPicker(Activity activity, FontManager fontManager, DataManager utility) {
        this.activity = activity;
        this.fontManager = fontManager;
        this.utility = utility;
    }

    public void showReasons(ArrayList<String> reasons, ChatActionCallback callback) {
        // A finishing activity gets no dialog, so the callback is never called.
        if (activity.isFinishing()) {
            return;
        }
        // This array backs the dialog, so which indexes the same text that is shown.
        String[] items = reasons.toArray(new String[0]);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.report_text)
                .setItems(items, (dialog, which) -> {
                    // The picked text goes to the report as shown. An empty list shows only the
                    // title and cancel.
                    dialog.dismiss();
                    callback.reportUser(items[which]);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .show();
    }
}
