package unnamed;

/**
 * Process-wide flags of the running app.
 */
public class AppState {

    /**
     * Set once the app has started through the splash in this process; a home screen reached
     * without it restarts the app through the splash.
     */
    public static boolean restarted = false;
}
