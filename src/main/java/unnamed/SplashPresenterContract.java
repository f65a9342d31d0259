package unnamed;

/**
 * The splash screen's presenter: start() fetches what the app needs before the first screen,
 * resume() runs the splash timer, dispose() cancels both.
 */
public interface SplashPresenterContract {
    void start();

    void resume();

    void dispose();
}
