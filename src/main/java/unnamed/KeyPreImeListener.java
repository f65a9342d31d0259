package unnamed;

import com.elvovel.livestory.home.LiveBroadcasts.Extras.NewEditText;
import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * Back pressed while typing a live chat message: the field gives up its focus.
 */
public final class KeyPreImeListener implements NewEditText.OnKeyPreImeListener {
    /**
     * Held to reach the live screen's message field when back is pressed while typing.
     */
    public final LiveBroadcastActivity owner;

    public KeyPreImeListener(LiveBroadcastActivity owner) {
        this.owner = owner;
    }
}
