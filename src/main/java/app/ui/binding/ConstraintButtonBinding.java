/*
 * Holds a ConstraintLayout root with a button and a text label supplied by the caller.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ConstraintButtonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    // The names SwiperEndAdapter uses for the views of item_swiper_end.
    @NonNull
    public final MaterialButton btnEnd;

    @NonNull
    public final MaterialTextView lblEnd;

    /**
     * The constructor does no lookup of its own. The button is kept twice, as button and btnEnd,
     * while the label is kept only as lblEnd.
     */
    public ConstraintButtonBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton button, @NonNull final MaterialTextView label) {
        this.rootView = rootView;
        this.button = button;
        this.btnEnd = button;
        this.lblEnd = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
