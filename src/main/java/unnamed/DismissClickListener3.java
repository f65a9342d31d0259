/*
 * Click listener that dismisses the ActivePlanBottomSheet it was built with, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener {
  public final ActivePlanBottomSheet dialog;

  public DismissClickListener3(ActivePlanBottomSheet dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
  }
}
