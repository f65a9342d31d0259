/*
 * Base for a listener that watches one condition source of type T for a set of work items.
 * updateWorkSpecs picks the matching item ids, then subscribes to or unsubscribes from the shared
 * ConditionTracker. Each value the tracker reports goes to onConditionChanged, which stores it and
 * calls notifyCallback. notifyCallback then tells the WorkConditionsTracker callback which ids
 * have all their conditions met, or that none of them are met. Subclasses decide which items they
 * cover and which values count as constrained.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ConditionController<T> implements ConditionListener<T> {

    /**
     * Ids of the work items this controller currently covers. Each updateWorkSpecs call refills
     * them from scratch.
     */
    public final List<String> ids = new ArrayList<>();
    public ConditionTracker<T> tracker;
    public ConstraintsChangedListener callback;
    /**
     * Last value the tracker reported. It is null until the first report, and notifyCallback
     * treats null as constrained.
     */
    public T value;

    public ConditionController(ConditionTracker<T> tracker) {
        this.tracker = tracker;
    }

    public abstract boolean matchesWorkSpec(WorkItemSpec paramWorkSpec);

    public abstract boolean isConstrained(T paramT);

    @Override
    public void onConditionChanged(T value) {
        this.value = value;
        notifyCallback();
    }

    public void updateWorkSpecs(List<WorkItemSpec> workSpecs) {
        ids.clear();
        for (WorkItemSpec paramList2 : workSpecs) {
            if (matchesWorkSpec(paramList2)) {
                ids.add(paramList2.id);
            }

        }
        // With no matching items the controller removes itself from the tracker, so it stops
        // receiving values.
        if (ids.isEmpty()) {
            tracker.removeListener(this);
        } else {
            ConditionTracker<T> tracker = this.tracker;
            // The add, the first-listener check and startTracking all run under the tracker's
            // lock, as one step against other code holding that lock.
            synchronized (tracker.lock) {
                if (tracker.listeners.add(this)) {
                    // The first listener starts the tracking
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.getInitialState();
                        WorkLogger.get().debug(ConditionTracker.TAG, String.format("%s: initial state = %s",
                                tracker.getClass().getSimpleName(), tracker.currentState));
                        tracker.startTracking();
                    }
                    // A newly added listener gets the current state at once, and that call already
                    // runs notifyCallback.
                    onConditionChanged(tracker.currentState);
                }
            }
        }
        notifyCallback();
    }

    public final void notifyCallback() {
        // Nothing is reported while no items match or no callback is set. The callback must be a
        // WorkConditionsTracker, since it is cast to one.
        if (!ids.isEmpty() && callback != null) {
            T value = this.value;
            if (value != null && !isConstrained(value)) {
                WorkConditionsTracker conditionsTracker = (WorkConditionsTracker) callback;
                synchronized (conditionsTracker.lock) {
                    ArrayList<String> metIds = new ArrayList<>();
                    for (String id : ids) {
                        // Only ids whose conditions the tracker reports as all met are collected.
                        // For example, with ids a and b where only a passes, onAllConditionsMet
                        // receives [a].
                        if (conditionsTracker.areConditionsMet(id)) {
                            WorkLogger.get().debug(WorkConditionsTracker.TAG, String.format("Constraints met for %s", id));
                            metIds.add(id);
                        }
                    }
                    WorkConditionsCallback conditionsCallback = conditionsTracker.callback;
                    if (conditionsCallback != null) {
                        conditionsCallback.onAllConditionsMet(metIds);
                    }
                }
            } else {
                WorkConditionsTracker conditionsTracker = (WorkConditionsTracker) callback;
                synchronized (conditionsTracker.lock) {
                    WorkConditionsCallback conditionsCallback = conditionsTracker.callback;
                    if (conditionsCallback != null) {
                        conditionsCallback.onAllConditionsNotMet(ids);
                    }
                }
            }
        }
    }

    public void setCallback(ConstraintsChangedListener callback) {
        // Notifies only when the callback actually changes, so setting the same listener twice
        // reports once.
        if (this.callback != callback) {
            this.callback = callback;
            this.notifyCallback();
        }
    }

    public interface ConstraintsChangedListener {
    }
}
