package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.elvovel.livestory.MyProfile.editAge.EditDobActivity;

/**
 * Delete on the year3 digit of the birth date: an empty field goes back to the second year digit and clears it.
 */
public final class Year3KeyListener implements View.OnKeyListener {
    public final EditDobActivity activity;

    public Year3KeyListener(EditDobActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // This acts on the key press only, not the release, so one Delete steps back one field. A
        // non-empty field keeps the normal delete.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && activity.year3.getText().length() == 0) {
            activity.year2.setText("");
            activity.year2.requestFocus();
            // True consumes the key, so the year3 field does nothing more with it.
            return true;
        }
        return false;
    }
}
