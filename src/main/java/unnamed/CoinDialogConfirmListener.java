package unnamed;

import android.view.View;

/**
 * Confirms the coin plan chosen in the confirmation dialog and buys it.
 */
public final class CoinDialogConfirmListener implements View.OnClickListener {
    public final CoinDialogHelper coinDialog;
    public final CoinPurchasePresenter presenter;

    public CoinDialogConfirmListener(CoinDialogHelper coinDialog, CoinPurchasePresenter presenter) {
        this.coinDialog = coinDialog;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        coinDialog.dialog.dismiss();
        // Buys the plan remembered on the presenter when the dialog opened.
        presenter.purchaseCoinPlan(presenter.selectedCoinPlan);
    }
}
