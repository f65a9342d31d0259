/*
 * Dialog click handler that posts CancelAction.INSTANCE to the host activity's UI thread, then
 * cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DeleteCancelListener implements DialogInterface.OnClickListener {
  public final ChatListPresenter host;

  public DeleteCancelListener(ChatListPresenter host) {
    this.host = host;
  }

  @Override
  public final void onClick(DialogInterface dialog, int id) {
    host.activity.runOnUiThread(CancelAction.INSTANCE);

    dialog.cancel();
  }
}
