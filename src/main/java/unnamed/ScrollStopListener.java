package unnamed;

import com.moagrius.widget.ScalingScrollView;
import com.elvovel.livestory.home.RandomChat.RandomChatFrg;

/**
 * When the map has travelled to a found partner, the random chat opens; its result (a retry) comes
 * back to the fragment.
 */
public final class ScrollStopListener implements ScalingScrollView.OnScrollStoppedListener {
    public static final int REQUEST_RANDOM_CHAT = 1001;
    public final RandomChatFrg fragment;

    public ScrollStopListener(RandomChatFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStopped() {
        // The chat starts only when an intent is waiting and the fragment is attached;
        // startActivityForResult throws on a detached fragment.
        if (fragment.pendingIntent != null && fragment.isAdded()) {
            fragment.startActivityForResult(fragment.pendingIntent, REQUEST_RANDOM_CHAT);
            // Cleared so a later scroll stop does not open the chat a second time.
            fragment.pendingIntent = null;
        }
    }
}
