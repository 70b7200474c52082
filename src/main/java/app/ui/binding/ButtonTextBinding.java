/*
 * Holds a root view with a MaterialButton and a MaterialTextView that the caller finds and passes
 * in; the class only keeps them and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonTextBinding implements ViewBinding {

    /**
     * Typed as a plain View, so a root of any layout class fits.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialTextView text;

    public ButtonTextBinding(@NonNull final View rootView, @NonNull final MaterialButton button, @NonNull final MaterialTextView text) {
        this.rootView = rootView;
        this.button = button;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
