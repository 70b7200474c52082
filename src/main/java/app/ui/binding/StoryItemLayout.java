/*
 * Holds the three views of a labelled progress row together with the LabelProgressView they sit
 * in. It has no inflate or bind, so whoever constructs it must pass views already found in that
 * layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.ui.view.LabelProgressView;

/**
 * Binding of view_progress, which LabelProgressView inflates into itself: the label (title), the
 * percentage (value) and the bar.
 */
public final class StoryItemLayout implements ViewBinding {

    /**
     * The custom view itself is the root, so getRoot hands back the owning view rather than a
     * separate container.
     */
    @NonNull
    public final LabelProgressView rootView;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView value;

    /**
     * Stores the views as given; nothing checks that they are children of rootView.
     */
    public StoryItemLayout(
            @NonNull LabelProgressView rootView,
            @NonNull LinearProgressIndicator progress,
            @NonNull MaterialTextView title,
            @NonNull MaterialTextView value) {
        this.rootView = rootView;
        this.progress = progress;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public LabelProgressView getRoot() {
        return rootView;
    }
}
