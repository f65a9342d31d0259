package unnamed;

import android.app.Application;

/**
 * Shadows the application lookup so callers of this subclass receive no Application instance.
 */
public class ApplicationHolder extends ViewModelBase {

    /**
     * Always returns null.
     */
    public <T extends Application> T getApplication() {
        return null;
    }
}
