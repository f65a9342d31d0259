/*
 * A stateless dialog button listener that cancels the dialog it was clicked in; the one shared
 * INSTANCE serves every dialog that uses it.
 */
package unnamed;

import android.content.DialogInterface;

public final class DoodleReceivedNegativeListener implements DialogInterface.OnClickListener {
    public static final DoodleReceivedNegativeListener INSTANCE = new DoodleReceivedNegativeListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
