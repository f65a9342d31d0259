/*
 * Callbacks for a constraint layout pass: a reset notice, per-widget updates, and a setter for the
 * runner.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

public interface ConstraintListener {
    void onLayoutReset();

    void onWidgetUpdate(ConstraintWidget constraintWidget);

    void setRunner(LayoutRunner onePassListener);
}
