package unnamed;

/**
 * Screen lifecycle events a presenter follows.
 */
public interface LifecycleCallbacks {

    /**
     * The screen has stopped; a presenter can end its pending work here.
     */
    void onStop();
}
