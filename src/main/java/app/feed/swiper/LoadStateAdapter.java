/*
 * Shows a single row for a paging load state, with a spinner while loading and a retry button
 * otherwise, and forwards retry taps to the onRetry callback. The base class keeps the paging
 * library's default of showing a row for Loading and Error states, and ErrorLoadStateAdapter
 * narrows that to Error only.
 */
package app.feed.swiper;

import android.view.View;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.teldarex.R;

import app.ui.binding.LinearActionBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class LoadStateAdapter extends androidx.paging.LoadStateAdapter<RecyclerView.ViewHolder> {
    public static final class ErrorLoadStateAdapter extends LoadStateAdapter {
        public ErrorLoadStateAdapter(Function0<Unit> onRetry) {
            super(onRetry);
        }

        /**
         * Returns false for Loading and NotLoading, so a row appears only after a load has failed.
         */
        @Override
        public boolean displayLoadStateAsItem(LoadState loadState) {
            Intrinsics.checkNotNullParameter(loadState, "loadState");
            return loadState instanceof LoadState.Error;
        }
    }

    public final Function0<Unit> onRetry;

    public LoadStateAdapter(Function0<Unit> onRetry) {
        this.onRetry = onRetry;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, LoadState loadState) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        LinearActionBinding b = (LinearActionBinding) holder.binding;
        // Progress and button swap visibility: Loading shows only the spinner, and any other state
        // shows only the button; 8 is View.GONE.
        b.progress.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : 8);
        b.button.setVisibility(loadState instanceof LoadState.Loading ? 8 : View.VISIBLE);
        int res;
        // The text follows the state: Loading gives the loading string, Error gives the
        // network-error string, and NotLoading falls through to not_set.
        if(loadState instanceof LoadState.Loading) res = R.string.loading;
        else if(loadState instanceof LoadState.Error) res = R.string.snack_network_error;
        else res = R.string.not_set;
        b.text.setText(res);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // The listener is attached once per holder; whether the button can be tapped depends on
        // the visibility set in onBindViewHolder.
        BindingViewHolder holder = BindingViewHolder.create(viewGroup, LoadingItemInflater.INSTANCE);
        View view = ((LinearActionBinding) holder.binding).button;
        view.setOnClickListener(new RetryClickListener(view, this));
        return holder;
    }
}
