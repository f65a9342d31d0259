/*
 * Abstract hooks for a transition helper: subclasses capture values into TransitionData, name the
 * properties they use, and compute a start delay.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;

public abstract class TransitionPropagator {
    public TransitionPropagator() {
    }

    public abstract void captureValues(TransitionData values);

    public abstract String[] getPropagationProperties();

    public abstract long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionData startValues, TransitionData endValues);
}
