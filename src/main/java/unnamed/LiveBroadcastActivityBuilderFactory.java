package unnamed;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * Injector factory for LiveBroadcastActivity.
 */
public interface LiveBroadcastActivityBuilderFactory extends ActivityInjector.Factory<LiveBroadcastActivity> {
}
