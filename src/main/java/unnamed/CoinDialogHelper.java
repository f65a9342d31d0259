/*
 * Holds the activity and font manager used for a coin dialog, plus a mutable dialog field that
 * starts as null.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

public class CoinDialogHelper {

    public final Activity context;
    public final FontManager fontHelper;
    public Dialog dialog;

    public CoinDialogHelper(Activity activity, FontManager settings) {
        this.context = activity;
        this.fontHelper = settings;
    }
}
