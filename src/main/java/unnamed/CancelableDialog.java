package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that DialogDismissListener both dismisses and cancels.
 */
public class CancelableDialog extends Dialog {

    /**
     * Adds nothing to Dialog; only its type matters to DialogDismissListener.
     */
    public CancelableDialog(Context context) {
        super(context);
    }
}
