/*
 * Provider that builds a new ActivityPresenter on each get call from the injected Activity and
 * FontManager. The ActivityModule is only null-checked.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;
import javax.inject.Provider;

public final class PresenterFactory3 implements InstanceFactory<ActivityPresenter> {
    public final ActivityModule module;
    public final Provider<Activity> activityProvider;
    public final Provider<FontManager> fontManagerProvider;

    public PresenterFactory3(ActivityModule module, Provider<Activity> activityProvider, Provider<FontManager> fontManagerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.fontManagerProvider = fontManagerProvider;
    }

    @Override
    public ActivityPresenter get() {
        ActivityModule module = this.module;
        Activity activity = this.activityProvider.get();
        FontManager fontManager = this.fontManagerProvider.get();
        // Both providers are called before this check, so a null module throws only after they
        // have run.
        Objects.requireNonNull(module);
        return new ActivityPresenter(activity, fontManager);
    }
}
