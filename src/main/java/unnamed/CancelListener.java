package unnamed;

import android.content.DialogInterface;

/**
 * Closes the dialog whose button was pressed.
 */
public final class CancelListener implements DialogInterface.OnClickListener {
    /**
     * The listener is stateless, so one instance is shared by every dialog.
     */
    public static final CancelListener INSTANCE = new CancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
