/*
 * Footer adapter that shows the story list's paging load state in a small card: a progress
 * indicator while loading, otherwise a retry button and a message. Holders are built with
 * SmallLoadingInflater, and each retry button gets a RetryClickListener2 that calls onRetry.
 * LoadStateAdapter decides when the footer is present; this class only draws the state it is
 * given.
 */
package app.feed.swiper;

import android.view.View;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import app.ui.binding.CardButtonProgressBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StoryLoadStateAdapter extends LoadStateAdapter {
    @NotNull
    public final Function0<Unit> onRetry;

    public StoryLoadStateAdapter(@NotNull Function0<Unit> onRetry) {
        this.onRetry = onRetry;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder binding, @NotNull LoadState loadState) {
        BindingViewHolder viewHolder = (BindingViewHolder) binding;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        CardButtonProgressBinding binding2 = (CardButtonProgressBinding) viewHolder.binding;
        CircularProgressIndicator progress = binding2.progress;
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        boolean isLoading = loadState instanceof LoadState.Loading;
        // 0 is View.VISIBLE and 8 is View.GONE. The progress indicator and the retry button always
        // get opposite values, so exactly one of them shows.
        int visibility = isLoading ? 0 : 8;
        progress.setVisibility(visibility);
        MaterialButton btnRetry = binding2.btnRetry;
        Intrinsics.checkNotNullExpressionValue(btnRetry, "btnRetry");
        visibility = isLoading ? 8 : 0;
        btnRetry.setVisibility(visibility);
        MaterialTextView materialTextView = binding2.lblState;
        // Loading shows the loading text and Error shows the network error text. Any other state,
        // such as NotLoading, falls back to not_set.
        int stringId = isLoading ? R.string.loading : (loadState instanceof LoadState.Error ? R.string.snack_network_error : R.string.not_set);
        materialTextView.setText(stringId);
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, @NotNull LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        BindingViewHolder viewHolder = BindingViewHolder.create(parent, SmallLoadingInflater.INSTANCE);
        CardButtonProgressBinding binding = (CardButtonProgressBinding) viewHolder.binding;
        final MaterialButton btnRetry = binding.btnRetry;
        final MaterialButton v = btnRetry;
        // The listener is attached once per created holder and reads onRetry from this adapter at
        // click time, so rebinding to a new state needs no new listener.
        v.setOnClickListener(new RetryClickListener2((View) v, this));
        return viewHolder;
    }
}
