package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Card with title and subtitle text views. Both share a type, so only argument position decides
 * which view becomes the title.
 */
public final class CardTwoTextBinding implements z1.BindingRoot {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView subtitle;

    public CardTwoTextBinding(@NonNull final MaterialCardView rootView, @NonNull final MaterialTextView title, @NonNull final MaterialTextView subtitle) {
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
