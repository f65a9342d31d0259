package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the app's fragments: injects the fragment's fields from its activity's object graph
 * when it is attached, and injects its child fragments in turn.
 */
public abstract class BaseFragment extends Fragment implements HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so the injected fields are set before any
        // attach-time code can use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Child fragments of this one are injected through this injector, so it has to be set
        // before they attach.
        return androidInjector;
    }

    /**
     * The activity this fragment is attached to, or null when detached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
