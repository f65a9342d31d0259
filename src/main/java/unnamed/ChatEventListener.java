/*
 * Callback interface, extending ViewLifecycle, with six hooks that each receive the
 * LifecycleProvider an add, remove, change, move, select or deselect concerns.
 */
package unnamed;

public interface ChatEventListener extends ViewLifecycle {
    void onAdded(LifecycleProvider provider);

    void onRemoved(LifecycleProvider provider);

    void onChanged(LifecycleProvider provider);

    void onMoved(LifecycleProvider provider);

    void onSelected(LifecycleProvider provider);

    void onDeselected(LifecycleProvider provider);
}
