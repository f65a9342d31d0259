/*
 * Click handler that flips the checked state of the dialog's check box, so tapping a related view
 * behaves like tapping the box.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxToggleListener implements View.OnClickListener {
    public final SpendCoinsDialog host;

    public CheckBoxToggleListener(SpendCoinsDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The field is read on each click, so a box attached after the listener is still toggled,
        // and nothing happens while it is null.
        CheckBox checkBox = host.checkBox;
        if (checkBox != null) {
            if (checkBox.isChecked()) {
                host.checkBox.setChecked(false);
            } else {
                host.checkBox.setChecked(true);
            }
        }
    }
}
