/*
 * Holds a root view and two MaterialTextViews, title and subtitle, that the caller finds and
 * passes in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TwoTextBinding implements ViewBinding {

    /**
     * Typed as a plain View, so the root can be any layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView subtitle;

    public TwoTextBinding(@NonNull final View rootView, @NonNull final MaterialTextView title, @NonNull final MaterialTextView subtitle) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
