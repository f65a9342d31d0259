/*
 * Editor action listener for the name field of the edit name screen: when the user presses Enter
 * or the keyboard's Done action, it reads the current text and hands it to the activity's
 * presenter for validation.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elvovel.livestory.MyProfile.editName.EditNameActivity;

import java.util.Objects;

public final class EditNameActionListener implements TextView.OnEditorActionListener {
	public final EditNameActivity activity;
	
	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		
		 EditNameActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            activity.presenter.validateName(activity.input_name.getText().toString());
        }
		// Returning false reports the action as not consumed, so the platform's default handling
		// for it still runs.
		return false;
	}
		
		
	public EditNameActionListener(EditNameActivity activity) {
		this.activity = activity;
	}
	
}
