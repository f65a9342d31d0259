/*
 * Base dialog fragment that has Dagger inject its fields on attach and exposes its injector so
 * nested fragments can be injected from it.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public abstract class BaseDialogFragment extends DialogFragment implements
    HasAndroidInjector {

  public DispatchingAndroidInjector<Object> androidInjector;

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach so injected fields are set before the superclass attach
    // logic.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return androidInjector;
  }
}
