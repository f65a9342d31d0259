/*
 * Provider that creates a new ProgressDialogHelper2 on each get() call, from the Activity and
 * FontManager its two providers supply at that moment.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityPresenterFactory2 implements Provider<ProgressDialogHelper2> {
    public final ActivityModule moduleProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<FontManager> dataProvider;

    public ActivityPresenterFactory2(ActivityModule module, Provider<Activity> activitySource, Provider<FontManager> fontManagerSource) {
        moduleProvider = module;
        activityProvider = activitySource;
        dataProvider = fontManagerSource;
    }

    @Override
    public ProgressDialogHelper2 get() {
        ActivityModule activityModule = moduleProvider;
        Activity activity = activityProvider.get();
        FontManager fontManager = dataProvider.get();
        // The module must be non-null but is not used to build the helper. A null module throws
        // NullPointerException only after both providers have already been queried.
        Objects.requireNonNull(activityModule);
        return new ProgressDialogHelper2(activity, fontManager);
    }
}
