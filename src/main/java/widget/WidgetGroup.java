/*
 * Constraint widget holding up to four child widgets in a fixed array. For solving, it puts all of
 * them into one analyzer group and then collects the dependents of each.
 */
package widget;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

import java.util.ArrayList;

import androidx.constraintlayout.solver.widgets.analyzer.Grouping;

public class WidgetGroup extends ConstraintWidget implements WidgetVisitor {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    /**
     * Number of filled slots at the start of children; only these entries are read.
     */
    public int childCount = 0;

    @Override
    public void visit(ConstraintWidgetContainer visitor) {
    }

    public void addToSolver(ArrayList<androidx.constraintlayout.solver.widgets.analyzer.WidgetGroup> sets, int mode, androidx.constraintlayout.solver.widgets.analyzer.WidgetGroup set) {
        // Every child is added to the set before any dependent search, so each search starts with
        // the whole group already present.
        int index = 0;
        for (int i = 0; i < this.childCount; i++) {
            set.add(this.children[i]);
        }
        while (index < this.childCount) {
            Grouping.findDependents(this.children[index], mode, sets, set);
            index++;
        }
    }
}
