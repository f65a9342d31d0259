/*
 * Keeps at most one non-cancelable loading dialog per screen. show creates it on first use and
 * shows it only if it is hidden; hide and dismiss close it only while it is showing. Repeated or
 * unmatched calls therefore do nothing extra.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

import com.elvovel.livestory.R;

/**
 * A blocking "loading" dialog over a screen while a request runs.
 */
public class ProgressDialogHelper {

    public final Activity activity;
    public ProgressDialog progressDialog;

    public ProgressDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // A finishing activity can no longer host a dialog, so show does nothing then.
        if (activity.isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(R.string.loading_text));
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hide() {
        dismiss();
    }

    public void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
