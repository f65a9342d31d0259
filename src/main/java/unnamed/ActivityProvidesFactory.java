/*
 * Provider that builds a new InputDialog on each get call, from the activity that the wrapped
 * activity provider returns.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityProvidesFactory implements Provider<InputDialog> {
    public final DialogModule value;
    public final Provider<Activity> writeLog;

    @Override
    public InputDialog get() {
        DialogModule dialogModule = this.value;
        Activity activity = this.writeLog.get();
        // A null module makes this throw NullPointerException, after the activity provider has
        // already been called.
        Objects.requireNonNull(dialogModule);
        return new InputDialog(activity);
    }

    public ActivityProvidesFactory(DialogModule dialogModule, Provider<Activity> provider) {
        this.value = dialogModule;
        this.writeLog = provider;
    }
}
