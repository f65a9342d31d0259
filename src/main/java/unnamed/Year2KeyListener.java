package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;

/**
 * Delete on the year2 digit of the birth date: an empty field goes back to the first year digit and clears it.
 */
public final class Year2KeyListener implements View.OnKeyListener {
    public final EditDobActivity activity;

    public Year2KeyListener(EditDobActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // This acts on the key press only, not the release, so one Delete steps back one field. A
        // non-empty field keeps the normal delete.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && activity.year2.getText().length() == 0) {
            activity.year1.setText("");
            activity.year1.requestFocus();
            // True consumes the key, so the year2 field does nothing more with it.
            return true;
        }
        return false;
    }
}
