/*
 * Closes the coin confirmation dialog held by a CoinDialogHelper without buying anything.
 */
package unnamed;

import android.view.View;

public final class CoinDialogCancelListener implements View.OnClickListener {
    public final CoinDialogHelper coinDialog;

    public CoinDialogCancelListener(CoinDialogHelper coinDialog) {
        this.coinDialog = coinDialog;
    }

    @Override
    public void onClick(View v) {
        coinDialog.dialog.dismiss();
    }
}
