package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutManagerProvider implements Provider<LinearLayoutManager> {
    public final ListModule module;
    public final ActivityProvider<Activity> activityProvider;

    public LayoutManagerProvider(ListModule module, ActivityProvider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    /**
     * Builds a new vertical layout manager on every call, so each list gets its own instance.
     */
    @Override
    public LinearLayoutManager get() {
        Activity activity = activityProvider.get();
        return new LinearLayoutManager(activity);
    }
}
