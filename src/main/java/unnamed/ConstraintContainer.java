/*
 * A constraint widget that owns a list of child widgets. Its overridden methods pass cache setup
 * on to every child and clear the list on reset. addChild moves a widget out of its previous
 * container, and getRootConstraintContainer walks up the parent chain.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ConstraintContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<ConstraintWidget>();

    @Override
    public void C(SolverCache cache) {
        super.C(cache);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            children.get(i).C(cache);
        }
    }

    /**
     * Only recurses depth-first into child containers; leaf widgets are not visited.
     */
    public void resolveNestedChildren() {
        if (children == null) {
            return;
        }

        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            if (widget instanceof ConstraintContainer) {
                ConstraintContainer container = (ConstraintContainer) widget;
                container.resolveNestedChildren();
            }
        }
    }

    public void addChild(ConstraintWidget widget) {
        children.add(widget);
        if (widget.getParent() != null) {
            // Requires any current parent to be a ConstraintContainer, otherwise the cast throws.
            // Re-adding a child of this same container removes its first occurrence, leaving the
            // newly appended one at the end.
            ConstraintContainer container = (ConstraintContainer) widget.getParent();
            container.children.remove(widget);
            // Resets the moved widget; if it is itself a container, that also clears its own
            // children.
            widget.z();
        }
        widget.setParent(this);
    }

    public ArrayList<ConstraintWidget> getChildren() {
        return children;
    }

    /**
     * Returns the outermost RootWidgetContainer on the chain, counting this one, or null when
     * there is none.
     */
    public RootWidgetContainer getRootConstraintContainer() {
        ConstraintWidget parent = getParent();
        RootWidgetContainer container = null;
        if (this instanceof RootWidgetContainer) {
            container = (RootWidgetContainer)this;
        }
        while (parent != null) {
            ConstraintWidget nextParent = parent.getParent();
            if (parent instanceof RootWidgetContainer) {
                container = (RootWidgetContainer)parent;
            }
            parent = nextParent;
        }
        return container;
    }

    @Override
    public void z() {
        // Only drops the references; the children themselves are not reset here.
        children.clear();
        super.z();
    }
}
