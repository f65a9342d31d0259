/*
 * Closes the info dialog when its OK button is tapped; the callback is stored, but onClick only
 * dismisses the presenter's dialog.
 */
package unnamed;

import android.view.View;

/**
 * The info dialog's OK button: closes the dialog.
 */
public final class InfoDialogOkClickListener implements View.OnClickListener {
    public final InfoDialogPresenter presenter;
    public final InfoDialogCallback callback;

    public InfoDialogOkClickListener(InfoDialogPresenter presenter, InfoDialogCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        presenter.dialog.dismiss();
    }
}
