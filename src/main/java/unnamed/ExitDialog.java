/*
 * Confirmation dialog built from the host activity each time it is created. Set the close type and
 * the callback through the setters before showing it, because Yes reads both fields only at tap
 * time and passes closeType back unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.elvovel.livestory.R;

/**
 * Asks before leaving a live broadcast; yes tells the callback.
 */
public class ExitDialog extends DialogFragment {
    public int closeType;
    public Activity activity;
    public Callback callback;

    public interface Callback {
        void onExit(int closeType);
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallbackListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.are_you_sure)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // With no callback set, Yes just closes the dialog. Cancel has no listener
                    // either, so it closes without notifying anyone.
                    if (callback != null) callback.onExit(closeType);
                })
                .setNegativeButton(R.string.cancel_text, null)
                .create();
    }
}
