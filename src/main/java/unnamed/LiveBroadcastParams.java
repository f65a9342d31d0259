/*
 * Bundles an activity with a broadcast's title, description, id and token, so they travel together
 * as a broadcast event listener. Every field is final and set once in the constructor.
 */
package unnamed;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

public class LiveBroadcastParams implements BroadcastEvents.BroadcastEventListener {
    public final LiveBroadcastActivity activity;
    public final String title;
    public final String description;
    public final int broadcastId;
    public final String token;

    public LiveBroadcastParams(LiveBroadcastActivity activity, String title, String description, int broadcastId, String token) {
        this.activity = activity;
        this.title = title;
        this.description = description;
        this.broadcastId = broadcastId;
        this.token = token;
    }
}
