/*
 * Hands Dagger the support FragmentManager of the injected Activity.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  public final Provider<Activity> activityProvider;

  public FragmentManagerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // The provided Activity must be an AppCompatActivity, or this cast throws ClassCastException.
    FragmentManager fragmentManager =
        ((AppCompatActivity) activityProvider.get()).getSupportFragmentManager();
    // A null manager throws NullPointerException with this message instead of being injected.
    Objects.requireNonNull(fragmentManager,
        "Cannot return null from a non-@Nullable @Provides method");
    return fragmentManager;
  }
}
