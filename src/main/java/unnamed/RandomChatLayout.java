package unnamed;

import android.view.View;
import android.widget.TextView;

import com.elvovel.livestory.R;

/**
 * The random chat screen's anonymous switch: the privacy button turns anonymity on and off, shows
 * the state and tells the listener.
 */
public class RandomChatLayout {

    public interface Callback2 {
        /**
         * 1 anonymous, 0 not.
         */
        void onAnonimFilterChanged(int isAnony);
    }

    public final View root;
    public Callback2 listener;
    /**
     * 1 anonymous, 0 not; it starts at 0, so the first tap turns anonymity on.
     */
    public int anonim;

    public RandomChatLayout(View root) {
        this.root = root;
    }

    public void setOnEventListener(Callback2 listener) {
        this.listener = listener;
    }

    /**
     * Each call flips the value. Only a TextView gets the new label, and the listener hears the
     * new value.
     */
    public void setAnonimFilter(int buttonId) {
        anonim = anonim == 1 ? 0 : 1;
        View button = root.findViewById(buttonId);
        if (button instanceof TextView) {
            ((TextView) button).setText(anonim == 1 ? R.string.anonymous_on_text : R.string.anonymous_off_text);
        }
        if (listener != null) {
            listener.onAnonimFilterChanged(anonim);
        }
    }
}
