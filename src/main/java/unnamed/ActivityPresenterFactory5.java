/*
 * Builds a ProgressDialogHelper2 from an Activity and a FontManager, each fetched from its
 * Provider on every get call, so every call returns a new helper. The held ActivityModule2 is only
 * null-checked and never used to build the result.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;
import javax.inject.Provider;

public final class ActivityPresenterFactory5 implements InstanceFactory<ProgressDialogHelper2> {
    public final ActivityModule2 module;

    public final Provider<Activity> activityProvider;

    public final Provider<FontManager> fontManagerProvider;

    public ActivityPresenterFactory5(ActivityModule2 module, Provider<Activity> activityProvider, Provider<FontManager> fontManagerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.fontManagerProvider = fontManagerProvider;
    }

    @Override
    public ProgressDialogHelper2 get() {
        ActivityModule2 module = this.module;
        Activity activity = activityProvider.get();
        FontManager fontManager = fontManagerProvider.get();
        // A null module makes this throw NullPointerException, but only after both providers have
        // already been queried.
        Objects.requireNonNull(module);
        return new ProgressDialogHelper2(activity, fontManager);
    }
}
