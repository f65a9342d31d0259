package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Gives access to the lifecycle of the component that implements it.
 */
public interface LifecycleProvider {
    /**
     * @return The lifecycle that represents the Android Component.
     */
    Lifecycle getLifecycle();
}
