/*
 * Base helper widget for the ConstraintLayout solver that holds padding and a measured size for a
 * virtual layout. updateConstraints flags each referenced widget as part of a virtual layout.
 * measureWidget has the parent container's measurer size one child and copies the size and
 * baseline onto it. layoutChildren does nothing in this class, and the getters report
 * measuredWidth and measuredHeight as they are set.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.solver.widgets.HelperWidget;
import androidx.constraintlayout.solver.widgets.analyzer.BasicMeasure;

public class VirtualLayout extends HelperWidget {
    public int paddingTop = 0;
    public int paddingBottom = 0;
    public int paddingStart = 0;
    public int paddingEnd = 0;
    public int paddingLeft = 0;
    public int paddingRight = 0;
    public boolean needsMeasure = false;
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    /**
     * Reused for every measureWidget call, so its results have to be copied out before the next
     * call overwrites them.
     */
    public BasicMeasure.Measure measure = new BasicMeasure.Measure();
    /**
     * Taken from the parent container on the first measureWidget call that has a parent, then
     * kept.
     */
    public BasicMeasure.Measurer measurer = null;

    public VirtualLayout() {
    }

    /**
     * Flags every non-null slot in mWidgets[0..mWidgetsCount) as belonging to a virtual layout. Null
     * slots are skipped.
     */
    public void markChildrenInVirtualLayout() {
        for (int i = 0; i<mWidgetsCount; i++) {
            ConstraintWidget w = mWidgets[i];
            if (w != null) {
                w.setInVirtualLayout(true);
            }
        }
    }

    public void measureWidget(ConstraintWidget widget, ConstraintWidget.DimensionBehaviour widthBehavior,
                                 int widthConstraint, ConstraintWidget.DimensionBehaviour heightBehavior,
                                 int heightConstraint) {
        // The measurer is fetched from the parent on first use and then reused. The parent must
        // be a ConstraintWidgetContainer, or the cast throws ClassCastException.
        while (measurer == null && getParent() != null) {
            measurer = ((ConstraintWidgetContainer)getParent()).getMeasurer();
        }
        // The requested behaviours and constraint sizes go in, and the measurer writes the
        // measured width, height and baseline back into the same object.
        measure.horizontalBehavior = widthBehavior;
        measure.verticalBehavior = heightBehavior;
        measure.horizontalDimension = widthConstraint;
        measure.verticalDimension = heightConstraint;

        // Needs a measurer, so a parent must have been present on this call or an earlier one.
        measurer.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.setHasBaseline(measure.measuredHasBaseline);
        widget.setBaselineDistance(measure.measuredBaseline);
    }

    @Override
    public void updateConstraints(ConstraintWidgetContainer host) {
        // Only marks the children; the constraints themselves are left to the container.
        markChildrenInVirtualLayout();
    }

    public void layoutChildren(int left, int top, int right, int bottom) {

    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    /**
     * Sets top, bottom, start and end but leaves left and right as they were, so getPaddingLeft
     * and getPaddingRight keep reporting earlier values.
     */
    public void setPadding(int i) {
        paddingTop = i;
        paddingBottom = i;
        paddingStart = i;
        paddingEnd = i;
    }

    public void setPaddingBottom(int i) {
        paddingBottom = i;
    }

    public void setPaddingEnd(int i) {
        paddingEnd = i;
    }

    public void setPaddingLeft(int i) {
        paddingLeft = i;
    }

    public void setPaddingRight(int i) {
        paddingRight = i;
    }

    /**
     * Start padding is also copied to left and right; for example, setPaddingStart(8) makes
     * getPaddingLeft and getPaddingRight return 8.
     */
    public void setPaddingStart(int i) {
        paddingStart = i;
        paddingLeft = i;
        paddingRight = i;
    }

    public void setPaddingTop(int i) {
        paddingTop = i;
    }
}
