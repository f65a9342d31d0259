/*
 * Selects report reason 1 on the given dialog whenever the attached view is clicked, whichever
 * view that is.
 */
package unnamed;

import android.view.View;

public final class ReportReasonClickListener implements View.OnClickListener {
    public final GiftDialog dialog;

    public ReportReasonClickListener(GiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.setupSelectedReportReason(1);
    }
}
