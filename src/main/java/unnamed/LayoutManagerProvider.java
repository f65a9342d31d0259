/*
 * Provider that returns a new LinearLayoutManager on each call. It uses the default vertical
 * orientation and is tied to the activity from the injected provider.
 */
package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Objects;

import javax.inject.Provider;

public final class LayoutManagerProvider implements Provider<LinearLayoutManager> {
    public final ListModule module;
    public final Provider<Activity> activityProvider;

    public LayoutManagerProvider(ListModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public LinearLayoutManager get() {
        ListModule module = this.module;
        // The activity is fetched before the module null check runs, so the provider is still
        // invoked when the module is null.
        Activity activity = activityProvider.get();
        // The module is only null-checked and is not otherwise used.
        Objects.requireNonNull(module);
        return new LinearLayoutManager(activity);
    }
}
