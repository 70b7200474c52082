/*
 * ConstraintLayout that places its children on a circle around a circle_center child, over a
 * background drawable of its own. The constructor inflates the fixed layout, builds that drawable
 * and reads selectorSize. updateChildPositions writes each child's angle and selectorSize into a
 * ConstraintSet. It runs after inflation, and through updateRunnable after each add or removal.
 */
package app.timepicker;

import a6.f_2;
import a6.g_2;
import a6.i_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.teldarex.R;

import java.util.Objects;
import java.util.WeakHashMap;

import o0.p_2;
import o0.t_2;

public class RadialViewGroup extends ConstraintLayout {
    /**
     * setBackgroundColor recolors this drawable instead of replacing it, keeping the corner setup
     * made in the constructor.
     */
    public f_2 shapeDrawable;
    public int selectorSize;
    public final Runnable updateRunnable;

    public RadialViewGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RadialViewGroup(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        f_2 background = new f_2();
        this.shapeDrawable = background;

        // The same g_2(0.5f) goes into all four builder fields e, f, g and h. The rebuilt model
        // then replaces the drawable's own before the drawable is invalidated.
        g_2 cornerSize = new g_2(0.5f);
        i_2 shapeModel = background.j_2.a;
        Objects.requireNonNull(shapeModel);
        i_2.b_2 builder = new i_2.b_2(shapeModel);
        builder.e = cornerSize;
        builder.f = cornerSize;
        builder.g = cornerSize;
        builder.h = cornerSize;
        i_2 roundedModel = builder.a();
        background.j_2.a = roundedModel;
        background.invalidateSelf();
        this.shapeDrawable.q(ColorStateList.valueOf(-1));
        f_2 backgroundDrawable = this.shapeDrawable;
        WeakHashMap<View, t_2> weakHashMap = p_2.a;
        setBackground(backgroundDrawable);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, f5.a_2.C, defStyleAttr, 0);
        this.selectorSize = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.updateRunnable = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                RadialViewGroup.this.updateChildPositions();
            }
        };
        obtainStyledAttributes.recycle();
    }

    @Override // android.view.ViewGroup
    public void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, index, layoutParams);
        // -1 is View.NO_ID. The ConstraintSet keys children by id, so a child without an id gets a
        // generated one before layout.
        if (view.getId() == -1) {
            WeakHashMap<View, t_2> weakHashMap = p_2.a;
            view.setId(View.generateViewId());
        }
        Handler handler = getHandler();
        // Removing the pending runnable before posting folds several adds or removals in one pass
        // into a single repositioning. With no Handler, as before attachment, nothing is posted.
        if (handler != null) {
            handler.removeCallbacks(this.updateRunnable);
            handler.post(this.updateRunnable);
        }
    }

    // Places every child except the center and "skip"-tagged ones evenly on a circle around circle_center.
    public void updateChildPositions() {
        int childCount = getChildCount();
        int i = 0;
        // Starts at 1 to leave out the circle_center child, so with exactly one such child the
        // divisor equals the number of children placed on the circle.
        int skipped = 1;
        for (int j = 0; j < childCount; j++) {
            if ("skip".equals(getChildAt(j).getTag())) {
                skipped++;
            }
        }
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.b(this);
        float angle = 0.0f;
        while (i < childCount) {
            View childAt = getChildAt(i);
            if (childAt.getId() != R.id.circle_center) {
                if (!"skip".equals(childAt.getTag())) {
                    int radius = this.selectorSize;
                    int id = childAt.getId();
                    if (!constraintSet.c.containsKey(id)) {
                        constraintSet.c.put(id, new ConstraintSet.Constraint());
                    }
                    ConstraintSet.Layout layout = constraintSet.c.get(id).d;
                    layout.x = R.id.circle_center;
                    layout.y = radius;
                    layout.z_3 = angle;
                    // Example: five children, one of them circle_center and none tagged skip, give
                    // 360 / (5 - 1) = 90, so the placed children get 0, 90, 180 and 270 degrees.
                    angle = (360.0f / (childCount - skipped)) + angle;
                }
            }
            i++;
        }
        constraintSet.a(this, true);
        setConstraintSet(null);
        requestLayout();
    }

    @Override // android.view.ViewGroup
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.updateRunnable);
            handler.post(this.updateRunnable);
        }
    }

    @Override // androidx.constraintlayout.widget.ConstraintLayout, android.view.ViewGroup, android.view.View
    public void onFinishInflate() {
        super.onFinishInflate();
        updateChildPositions();
    }

    @Override // android.view.View
    public void setBackgroundColor(int color) {
        // The color goes to shapeDrawable through q. The base View method is not called, so the
        // drawable set in the constructor stays as the background.
        this.shapeDrawable.q(ColorStateList.valueOf(color));
    }
}
