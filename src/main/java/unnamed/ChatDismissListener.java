/*
 * Dismisses the dialog on any button click through one shared, stateless INSTANCE.
 */
package unnamed;

import android.content.DialogInterface;

public final class ChatDismissListener implements DialogInterface.OnClickListener {
  public static final ChatDismissListener INSTANCE = new ChatDismissListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
