package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * State of the Settings delete-account confirmation; SettingsActivity_ViewBinding builds the
 * dialog on each tap.
 */
public class DeleteAccountDialog {
    public final Context context;
    public final FontManager fonts;
    /**
     * Null until the binding builds it; both listeners dismiss it, so they need it built.
     */
    public Dialog dialog;

    public DeleteAccountDialog(Context context, FontManager fonts) {
        this.context = context;
        this.fonts = fonts;
    }
}
