/*
 * Holds a LinearLayout root with a button, a text view and a circular progress indicator, each
 * supplied by the caller to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class LinearActionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialTextView text;

    @NonNull
    public final CircularProgressIndicator progress;

    /**
     * Stores the arguments in field order, with no lookups or aliases. getRoot hands the
     * LinearLayout back typed as a plain View.
     */
    public LinearActionBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final MaterialButton button,
            @NonNull final MaterialTextView text,
            @NonNull final CircularProgressIndicator progress
    ) {
        this.rootView = rootView;
        this.button = button;
        this.text = text;
        this.progress = progress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
