/*
 * Keeps the views of a card with a button, a text label and a circular progress indicator, each
 * passed in by the caller. The button and label are also exposed as btnRetry and lblState, which
 * refer to the same objects as button and text.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class CardButtonProgressBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialTextView text;

    @NonNull
    public final CircularProgressIndicator progress;

    // The names StoryLoadStateAdapter uses for the views of item_small_loading.
    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final MaterialTextView lblState;

    /**
     * No lookup or check happens here, so the caller must pass views already found under rootView.
     */
    public CardButtonProgressBinding(
            @NonNull final MaterialCardView rootView,
            @NonNull final MaterialButton button,
            @NonNull final MaterialTextView text,
            @NonNull final CircularProgressIndicator progress) {
        this.rootView = rootView;
        this.button = button;
        this.text = text;
        this.progress = progress;
        // An alias assignment: anything done through btnRetry acts on the same MaterialButton as
        // button, and lblState likewise shares text.
        this.btnRetry = button;
        this.lblState = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
