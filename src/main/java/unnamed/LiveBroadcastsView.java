package unnamed;

/**
 * The live broadcasts tab as its presenter drives it.
 */
public interface LiveBroadcastsView {

    void onBroadcastItemClick(int pos, int coin);

    void showNoBroadcasts();

    /**
     * stateEnabled carries the server's isLive answer as received.
     */
    void setBroadcastingState(boolean stateEnabled);

    void showSnackbar(int messageResId);
}
