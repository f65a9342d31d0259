/*
 * Click listener that cancels the bottom sheet dialog held by the chat menu controller.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final ChatMenuController presenter;

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = presenter.dialog;
        // A null dialog makes the click do nothing.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.cancel();
        }
    }

    public CancelDialogClickListener(ChatMenuController presenter) {
        this.presenter = presenter;
    }
}
