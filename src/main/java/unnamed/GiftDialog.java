package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * The watch screen keeps one; gifts are chosen in the gift box (ExtraDialog).
 */
public class GiftDialog extends Dialog {

    /** The report reason picked last (1 for the first). */
    public int selectedReportReason;

    public GiftDialog(Activity activity) {
        super(activity);
    }

    /**
     * Stored as given; no range is checked.
     */
    public void setupSelectedReportReason(int reason) {
        selectedReportReason = reason;
    }
}
