/*
 * Supplies the support FragmentManager of the provided activity. The activity must be an
 * AppCompatActivity or the cast fails, and a null manager is rejected with a NullPointerException
 * carrying the message shown.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;
import javax.inject.Provider;

public final class FragmentManagerFactory2 implements DependencyFactory<FragmentManager> {
    public final Provider<Activity> activityProvider;

    public FragmentManagerFactory2(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public FragmentManager get() {
        FragmentManager item = ((AppCompatActivity)activityProvider.get()).getSupportFragmentManager();
        Objects.requireNonNull(item, "Cannot return null from a non-@Nullable @Provides method");
        return item;
    }
}
