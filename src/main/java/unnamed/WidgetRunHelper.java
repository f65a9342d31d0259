/*
 * Subclass of BaseWidgetRun that only passes its WidgetRun to the superclass.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.analyzer.WidgetRun;

public class WidgetRunHelper extends BaseWidgetRun {
    public WidgetRunHelper(WidgetRun run) {
        super(run);
    }
}
