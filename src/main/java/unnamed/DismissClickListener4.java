/*
 * Click listener that dismisses the given SimpleComponent whenever the view it is attached to is
 * clicked.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener4 implements View.OnClickListener {
    public final SimpleComponent dialog;

    public DismissClickListener4(SimpleComponent dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
