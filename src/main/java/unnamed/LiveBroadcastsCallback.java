/*
 * StartLiveDialog callback that only holds the LiveBroadcastsFrg passed to its constructor and
 * declares no methods of its own.
 */
package unnamed;

import com.elvovel.livestory.home.LiveBroadcasts.GridViewPart.LiveBroadcastsFrg;

/**
 * LiveBroadcastsFrgを保持するコールバック
 */
public final class LiveBroadcastsCallback implements StartLiveDialog.StartLiveDialogCallback{
    public final LiveBroadcastsFrg liveBroadcasts;

    public LiveBroadcastsCallback(LiveBroadcastsFrg liveBroadCasts) {
        this.liveBroadcasts = liveBroadCasts;
    }

}
