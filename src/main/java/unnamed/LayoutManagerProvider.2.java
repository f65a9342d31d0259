package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Objects;

/**
 * Creates a new LinearLayoutManager on the activity for every get(). The module is only
 * null-checked and is not otherwise used.
 */
public final class LayoutManagerProvider implements Provider<LinearLayoutManager> {
   public final ListModule module;
   public final ActivityProvider<Activity> activity;

   public LayoutManagerProvider(ListModule module, ActivityProvider<Activity> activity) {
      this.module = module;
      this.activity = activity;
   }

   @Override
   public LinearLayoutManager get() {
      ListModule module = this.module;
      Activity activity = this.activity.get();
      Objects.requireNonNull(module);
      return new LinearLayoutManager(activity);
   }
}
