/*
 * Keyboard action handler for the email-edit screen. On Enter or the Done action it validates the
 * typed address through the presenter. A valid address triggers an existence check, and an invalid
 * one shows the activity's email error message.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elvovel.livestory.MyProfile.editEmail.EditEmailActivity;

public final class EditEmailEditorActionListener implements TextView.OnEditorActionListener {

    public final EditEmailActivity activity;

    public EditEmailEditorActionListener(EditEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        EditEmailActivity activity = this.activity;
        // The && binds tighter, so this is Enter with a non-null event, or Done with any event.
        // Returning false lets the default editor-action handling still run.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            if (activity.presenter.validateEmail(activity.input_email.getText().toString())) {
                activity.presenter.checkEmailIdExist(activity.input_email.getText().toString());
            } else {
                activity.showError(activity.email_error_msg);
            }
        }
        return false;
    }
}
