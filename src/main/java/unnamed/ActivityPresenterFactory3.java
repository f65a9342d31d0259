/*
 * Builds a new ProgressDialogHelper2 on each get() call from the activity and FontManager given by
 * its two providers; the module is only null-checked and never passed on.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;
import javax.inject.Provider;

public final class ActivityPresenterFactory3 implements InstanceFactory<ProgressDialogHelper2> {
    public final Provider<Activity> activityProvider;
    public final ActivityModule3 module;
    public final Provider<FontManager> sessionProvider;

    public ActivityPresenterFactory3(ActivityModule3 module, Provider<Activity> activityProvider, Provider<FontManager> sessionProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public ProgressDialogHelper2 get() {
        ActivityModule3 activityModule3 = this.module;
        Activity activity = this.activityProvider.get();
        FontManager session = this.sessionProvider.get();
        // Runs after both providers have been called, so a null module still triggers their get()
        // calls before the NullPointerException.
        Objects.requireNonNull(activityModule3);
        return new ProgressDialogHelper2(activity, session);
    }
}
