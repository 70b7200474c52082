package widget;

import androidx.constraintlayout.solver.widgets.d_2;

public interface WidgetVisitor {
    /**
     * Implemented by WidgetGroup.
     */
    void visit(d_2 visitor);
}
