/*
 * Wraps a MaterialCardView and its title text, exposing the card both as rootView and as card.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardTextBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialCardView card;

    public CardTextBinding(@NonNull final MaterialCardView rootView, @NonNull final MaterialTextView title) {
        this.rootView = rootView;
        this.title = title;
        // card is the same object as rootView, not a separate child card.
        this.card = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
