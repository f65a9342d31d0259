/*
 * Handles the Enter key or the IME Done action on the phone number field. A number exactly the
 * fragment's maxDigits long moves on; any other length shows the invalid number message.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elvovel.livestory.R;
import com.elvovel.livestory.mobileverify.main.PhnoFragment;

public final class PhoneEditorActionListener implements TextView.OnEditorActionListener {
    public final PhnoFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        PhnoFragment fragment = this.fragment;
        // keyEvent can be null for IME actions, hence the null check before its key code is read.
        if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || i == EditorInfo.IME_ACTION_DONE) {
            int length = textView.getText().length();
            // Only the length is checked; with maxDigits 10, any 10 characters pass, while 9 or 11
            // fail.
            if (length == fragment.maxDigits) {
                fragment.continueBtn();
            } else {
                String string = fragment.getString(R.string.ValidPhNoError);
                fragment.navigator.showMessage(string);
            }
        }

        // Returning false leaves the action unconsumed, so the default handling still runs.
        return false;
    }

    public PhoneEditorActionListener(PhnoFragment phnoFragment) {
        this.fragment = phnoFragment;
    }
}
