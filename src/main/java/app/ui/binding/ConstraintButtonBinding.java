package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Constraint layout root with a single button field. getRoot hands back that layout.
 */
public final class ConstraintButtonBinding implements z1.BindingRoot {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    public ConstraintButtonBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton button, @NonNull final MaterialTextView label) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
