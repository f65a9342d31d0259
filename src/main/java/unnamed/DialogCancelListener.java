package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the delete-chat dialog: the rows are bound again, which closes the row that was swiped
 * open.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ChatListPresenter presenter;

    public DialogCancelListener(ChatListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Runs on back or an outside tap, not on dismiss(), so "Continue" does not rebind.
        presenter.model.notifyAdapter();
    }
}
