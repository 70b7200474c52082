/*
 * Constraint widget that keeps a list of child widgets. A reset empties that list before the
 * widget's own reset. Resetting solver variables reaches the widget and then each child in order,
 * and resetChildren walks nested containers depth-first.
 */
package widget;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

import androidx.constraintlayout.solver.Cache;

public class ChildContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void reset() {
        // Cleared before super.reset() so the widget's reset runs with no children attached.
        this.children.clear();
        super.reset();
    }

    @Override
    public void resetSolverVariables(Cache state) {
        super.resetSolverVariables(state);
        int size = this.children.size();
        // The size is read once before the loop, so children added during the loop are not reset.
        for (int i = 0; i < size; i++) {
            this.children.get(i).resetSolverVariables(state);
        }
    }

    public void resetChildren() {
        if (this.children != null) {
            int size = this.children.size();
            for (int i = 0; i < size; i++) {
                ConstraintWidget constraintWidget = this.children.get(i);
                if (constraintWidget instanceof ChildContainer) {
                    ((ChildContainer) constraintWidget).resetChildren();
                }
            }
        }
    }
}
