package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.elvovel.livestory.home.RandomMatch.RandomMatchFrg;

/**
 * While the send button is held, the radar faces stay where they are; the tap itself is left to
 * the button's click listener.
 */
public final class RmTouchListener implements View.OnTouchListener {
    public final RandomMatchFrg fragment;

    public RmTouchListener(RandomMatchFrg fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // isSending holds the faces while the finger is down. CANCEL clears it too, so a drag
            // off the button does not leave it set.
            fragment.isSending = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            fragment.isSending = false;
        }
        // Returning false lets the event go on, so the button still gets its press and its click.
        return false;
    }
}
