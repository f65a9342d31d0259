/*
 * On click, passes the dialog's checkbox state and coin amount to its callback, then dismisses it;
 * the callback runs first, while the dialog is still showing.
 */
package unnamed;

import android.view.View;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final SpendCoinsDialog dialog;

    public DialogConfirmClickListener(SpendCoinsDialog spendCoinsDialog) {
        this.dialog = spendCoinsDialog;
    }

    @Override
    public final void onClick(View view) {
        SpendCoinsDialog spendCoinsDialog = this.dialog;
        spendCoinsDialog.callback.onResult(spendCoinsDialog.checkBox.isChecked(), spendCoinsDialog.coins);
        spendCoinsDialog.dismiss();
    }
}
