package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;

/**
 * Delete on the year1 digit of the birth date: an empty field goes back to the second month digit and clears it.
 */
public final class Year1KeyListener implements View.OnKeyListener {
    public final EditDobActivity activity;

    public Year1KeyListener(EditDobActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // This acts on the key press only, not the release, so one Delete steps back one field. A
        // non-empty field keeps the normal delete.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && activity.year1.getText().length() == 0) {
            activity.mon2.setText("");
            activity.mon2.requestFocus();
            // True consumes the key, so the year1 field does nothing more with it.
            return true;
        }
        return false;
    }
}
