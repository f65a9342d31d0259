package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;

/**
 * Delete on the year4 digit of the birth date: an empty field goes back to the third year digit and clears it.
 */
public final class Year4KeyListener implements View.OnKeyListener {
    public final EditDobActivity activity;

    public Year4KeyListener(EditDobActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // This acts on the key press only, not the release, so one Delete steps back one field. A
        // non-empty field keeps the normal delete.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && activity.year4.getText().length() == 0) {
            activity.year3.setText("");
            activity.year3.requestFocus();
            // True consumes the key, so the year4 field does nothing more with it.
            return true;
        }
        return false;
    }
}
