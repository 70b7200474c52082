/*
 * Callback that receives a ConstraintWidgetContainer to act on.
 */
package widget;

import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

public interface WidgetVisitor {
    void visit(ConstraintWidgetContainer visitor);
}
