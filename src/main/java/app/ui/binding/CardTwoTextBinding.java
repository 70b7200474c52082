/*
 * Wraps a card and two text views supplied by the caller, each reachable under two names: tvDate
 * is title and tvText is subtitle.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardTwoTextBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView subtitle;

    // The names StoryAdapter uses for the views of item_story_small.
    @NonNull
    public final MaterialTextView tvDate;

    @NonNull
    public final MaterialTextView tvText;

    public CardTwoTextBinding(@NonNull final MaterialCardView rootView, @NonNull final MaterialTextView title, @NonNull final MaterialTextView subtitle) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.tvDate = title;
        this.tvText = subtitle;
    }

    /**
     * getRoot narrows its return type to MaterialCardView, which Java allows for an override.
     * Callers therefore get the card without a cast, while code that sees only ViewBinding still
     * receives a View.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
