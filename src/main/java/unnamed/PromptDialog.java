package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.elvovel.livestory.R;

/**
 * Tells a user who already has an active subscription that the premium features are theirs.
 */
public class PromptDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The only button is OK, and it uses the shared CancelListener instance, so no listener is
        // made per dialog.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.active_plan_9)
                .setMessage(R.string.subscription_active_message)
                .setPositiveButton(R.string.okay_text, CancelListener.INSTANCE)
                .create();
    }
}
