/*
 * A ViewModel with a generic getApplication accessor that yields no Application instance.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public class ApplicationHolder extends ViewModel {

    /**
     * Always returns null.
     */
    public <T extends Application> T getApplication() {
        return null;
    }
}
