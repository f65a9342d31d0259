package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/**
 * State of the Settings log-out confirmation; SettingsActivity_ViewBinding builds the dialog on
 * each tap and the listener logs out when it is confirmed.
 */
public class LogoutDialog {
    public final Activity activity;
    public final FontManager fonts;
    /**
     * Set by the Settings screen before the dialog shows; the confirm button calls its logout.
     */
    public SettingsPresenter listener;
    /**
     * Rebuilt on each tap; both buttons dismiss whichever dialog is current.
     */
    public Dialog dialog;
    public TextView messageView;

    public LogoutDialog(Activity activity, FontManager fonts) {
        this.activity = activity;
        this.fonts = fonts;
    }
}
