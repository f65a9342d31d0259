package unnamed;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import dagger.android.DispatchingAndroidInjector;

public abstract class BaseDialogFragment extends DialogFragment implements
    HasAndroidInjector {

  public DispatchingAndroidInjector<Object> injector;

  @Override
  public void onAttach(Context context) {
    // Injection comes before super.onAttach so the fields are ready before the rest of the attach
    // work runs.
    InjectionHelper.Support.inject(this);
    super.onAttach(context);
  }

  @Override
  public Contract<Object> androidInjector() {
    return injector;
  }
}
