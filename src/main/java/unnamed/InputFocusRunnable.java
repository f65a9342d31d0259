/*
 * Gives the answer field focus, then asks the input method service to show the soft keyboard for
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Puts the cursor in the answer field and opens the keyboard on it.
 */
public final class InputFocusRunnable implements Runnable {
    public final EditText editText;
    public final Activity activity;

    public InputFocusRunnable(EditText editText, Activity activity) {
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Focus comes first because the input method manager only shows the keyboard for the
        // focused view; SHOW_IMPLICIT marks the request as not made explicitly by the user.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
