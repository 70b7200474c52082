/*
 * Keeps a FrameLayout root with a button, a text view and a circular progress indicator, all
 * handed in by the caller; it performs no lookup and adds no aliases.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class FrameProgressBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialTextView text;

    @NonNull
    public final CircularProgressIndicator progress;

    /**
     * Arguments are stored in the same order as the fields, with no checks, so passing non-null
     * views that belong under rootView is the caller's duty.
     */
    public FrameProgressBinding(
            @NonNull final FrameLayout rootView,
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
