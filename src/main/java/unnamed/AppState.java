package unnamed;

/**
 * Process-wide flags of the running app.
 */
public class AppState {

    /**
     * Set once the home screen has restarted the app's background services in this process.
     */
    public static boolean restarted = false;
}
