/*
 * javax.inject Provider that builds a fresh vertical LinearLayoutManager for the activity from
 * activityProvider on each get call.
 */
package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Objects;

import javax.inject.Provider;

public final class LinearLayoutManagerProvider implements Provider<LinearLayoutManager> {
    public final ListHolder factory;
    public final Provider<Activity> activityProvider;

    public LinearLayoutManagerProvider(ListHolder factory, Provider<Activity> activityProvider) {
        this.factory = factory;
        this.activityProvider = activityProvider;
    }

    public LinearLayoutManager get() {
        ListHolder listHolder = this.factory;
        Activity activity = this.activityProvider.get();
        // The holder is only null-checked, so an absent one fails here; it has no other part in
        // the result.
        Objects.requireNonNull(listHolder);
        return new LinearLayoutManager(activity);
    }
}
