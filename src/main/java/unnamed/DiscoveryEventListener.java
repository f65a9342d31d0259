package unnamed;

import com.elvovel.livestory.home.Discover.Model.UserAssetData;

/**
 * Told the outcome of a like, dislike or superlike sent for a Discover card, so a failed one can
 * put the card back.
 */
public interface DiscoveryEventListener {

    /**
     * Called with the server's answer for one card action.
     */
    void onUserAssetUpdated(UserAssetData data);
}
