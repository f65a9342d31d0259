/*
 * Editor listener on the name input of UserInputFrg that saves the typed value through the
 * fragment's presenter when the user submits.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elvovel.livestory.UserPreference.EditInputFrg.UserInputFrg;

import java.util.Objects;

public final class InputSubmitListener
implements TextView.OnEditorActionListener {
    public final UserInputFrg fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        UserInputFrg userInputFrg = this.fragment;
        Objects.requireNonNull(userInputFrg);
        // && binds tighter than ||.
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || n == EditorInfo.IME_ACTION_DONE) {
            // Empty text shows an error instead of saving. Whitespace-only text still counts as
            // non-empty and is saved.
            if (userInputFrg.input_name.getText().toString().length() > 0) {
                userInputFrg.presenter.updatePreference(userInputFrg.preferenceItem.getId(), userInputFrg.input_name.getText().toString());
            } else {
                userInputFrg.presenter.showError();
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    public InputSubmitListener(UserInputFrg userInputFrg) {
        this.fragment = userInputFrg;
    }
}
