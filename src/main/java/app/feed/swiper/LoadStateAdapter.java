package app.feed.swiper;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teldarex.R;

import app.ui.binding.LinearActionBinding;

/**
 * Footer item for a paged list that shows either a spinner or a button with a status text.
 */
public class LoadStateAdapter extends h1.b0_2 {
    public static final class ErrorLoadStateAdapter extends LoadStateAdapter {
        public ErrorLoadStateAdapter(t8.a_2<i8.n_2> onRetry) {
            super(onRetry);
        }

        /**
         * Shows the item only when the load state is an a_2.
         */
        @Override
        public boolean u(h1.a0_2 loadState) {
            u8.j.e(loadState, "loadState");
            return loadState instanceof h1.a0_2.a_2;
        }
    }

    public final t8.a_2<i8.n_2> onRetry;

    public LoadStateAdapter(t8.a_2<i8.n_2> onRetry) {
        this.onRetry = onRetry;
    }

    @Override
    public void v(RecyclerView.ViewHolder viewHolder, h1.a0_2 loadState) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        u8.j.e(loadState, "loadState");
        LinearActionBinding b = (LinearActionBinding) holder.binding;
        // Spinner and button never show together; 8 is View.GONE, so the hidden one takes no
        // space.
        b.progress.setVisibility(loadState instanceof h1.a0_2.b_2 ? View.VISIBLE : 8);
        b.button.setVisibility(loadState instanceof h1.a0_2.b_2 ? 8 : View.VISIBLE);
        int res;
        if(loadState instanceof h1.a0_2.b_2) res = R.string.loading;
        else if(loadState instanceof h1.a0_2.a_2) res = R.string.snack_network_error;
        else res = R.string.not_set;
        b.text.setText(res);
    }

    @Override
    public RecyclerView.ViewHolder w(ViewGroup viewGroup, h1.a0_2 loadState) {
        u8.j.e(loadState, "loadState");
        BindingViewHolder holder = BindingViewHolder.create(viewGroup, LoadingItemInflater.INSTANCE);
        View view = ((LinearActionBinding) holder.binding).button;
        // The retry listener is attached once, when the holder is created, not on each bind.
        view.setOnClickListener(new RetryClickListener(view, this));
        return holder;
    }
}
