/*
 * Shows a row for paging load states: a spinner while loading, otherwise a retry button whose tap
 * runs the retry callback given to the constructor. onResult pushes each new LoadState into the
 * base adapter, which rebinds the row; onCreateViewHolder wires the button once per holder, and
 * onBindViewHolder only toggles visibility and text.
 */
package app.feed.swiper;

import android.view.View;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.teldarex.R;

import app.ui.binding.FrameProgressBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class StoryLoadStateAdapter2 extends LoadStateAdapter {
    /**
     * Invoked by StoryRetryClickListener each time the retry button is tapped.
     */
    public final Function0<Unit> retry;

    public StoryLoadStateAdapter2(Function0<Unit> function0) {
        this.retry = function0;
    }

    /**
     * Shows the given load state; the start screen's load-state listener (ResultAction) calls it.
     */
    public final void onResult(LoadState state) {
        setLoadState(state);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, LoadState loadState) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        FrameProgressBinding frameProgressBinding = (FrameProgressBinding) bindingViewHolder.binding;
        View view = frameProgressBinding.progress;
        Intrinsics.checkNotNullExpressionValue(view, "progress");
        boolean isLoading = loadState instanceof LoadState.Loading;
        // 0 and 8 are View.VISIBLE and View.GONE, so the spinner and the retry button are never
        // shown together.
        view.setVisibility(isLoading ? 0 : 8);
        View view2 = frameProgressBinding.button;
        Intrinsics.checkNotNullExpressionValue(view2, "btnRetry");
        view2.setVisibility(!isLoading ? 0 : 8);
        // Loading shows loading_stories, Error shows snack_network_error, and any other state
        // falls back to not_set.
        frameProgressBinding.text.setText(isLoading ? R.string.loading_stories
                : loadState instanceof LoadState.Error ? R.string.snack_network_error : R.string.not_set);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        BindingViewHolder create = BindingViewHolder.create(viewGroup, SwiperLoadingInflater.INSTANCE);
        View view = ((FrameProgressBinding) create.binding).button;
        view.setOnClickListener(new StoryRetryClickListener(view, this));
        return create;
    }
}
