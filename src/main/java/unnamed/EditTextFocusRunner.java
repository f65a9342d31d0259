package unnamed;

import android.widget.EditText;

public final class EditTextFocusRunner implements Runnable {
    public final EditText editText;

    public EditTextFocusRunner(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void run() {
        // Makes the field editable and clears focus at the same time. Focus can then be taken
        // again later without being held now.
        EditText target = this.editText;
        target.setClickable(true);
        target.setFocusable(true);
        target.setFocusableInTouchMode(true);
        target.setCursorVisible(true);
        target.clearFocus();
    }
}
