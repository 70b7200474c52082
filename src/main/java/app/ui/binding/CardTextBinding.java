package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a card root and its title view. Both references are final and are fixed when the binding
 * is built.
 */
public final class CardTextBinding implements z1.BindingRoot {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView title;

    public CardTextBinding(@NonNull final MaterialCardView rootView, @NonNull final MaterialTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same card on every call.
        return rootView;
    }
}
