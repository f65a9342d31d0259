package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * The watch screen keeps one; gifts are chosen in the gift box (ExtraDialog).
 */
public class GiftDialog extends Dialog {

    public GiftDialog(Activity activity) {
        super(activity);
    }
}
