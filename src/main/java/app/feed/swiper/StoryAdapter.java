/*
 * Paged RecyclerView adapter that lists stories as small two-text cards, diffing them by the key
 * StoryIdGetter extracts. onCreateViewHolder inflates each card with StorySmallInflater and
 * attaches a StoryClickListener, which finds the story again at click time and hands it to
 * onStoryClick. onBindViewHolder fills in the story text and a posted-date line, and skips
 * positions whose item is not loaded.
 */
package app.feed.swiper;

import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.teldarex.R;
import app.ui.binding.CardTwoTextBinding;

import gmbh.wapp.specs.hyped.models.Story;

import app.binding.DiffCallbackFactory;
import app.transfer.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StoryAdapter extends PagingDataAdapter {
    @NotNull
    public final Function1<Story, Unit> onStoryClick;

    public StoryAdapter(@NotNull Function1<? super Story, Unit> onStoryClick) {
        // The diff callback is built from StoryIdGetter, so two stories are treated as the same
        // item when their storyId values match.
        super(DiffCallbackFactory.diffCallbackOf(StoryIdGetter.INSTANCE));
        this.onStoryClick = (Function1<Story, Unit>) onStoryClick;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int n2) {
        String date;
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Story item = (Story) getItem(n2);
        // getItem returns null for placeholder positions that paging has not loaded yet. In that
        // case the holder keeps whatever it showed before.
        if (item == null) return;
        CardTwoTextBinding binding = (CardTwoTextBinding) holder.binding;
        binding.tvText.setText(item.text);
        Long createdAt = item.createdAt;
        if (createdAt == null) {
            date = null;
        } else {
            date = MiscUtils.formatUnixDate(createdAt);
        }
        // A missing createdAt, or a null from formatUnixDate, becomes an empty string. The date
        // view then shows only the posted_date label followed by a newline.
        if (date == null) {
            date = "";
        }
        binding.tvDate.setText((CharSequence) (binding.getRoot().getContext().getString(R.string.posted_date) + "\n" + date));
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int n2) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingViewHolder viewHolder = BindingViewHolder.create(parent, StorySmallInflater.INSTANCE);
        CardTwoTextBinding binding = (CardTwoTextBinding) viewHolder.binding;
        final MaterialCardView card = binding.getRoot();
        final MaterialCardView v = card;
        // The listener holds the view holder rather than a story, so a recycled card always
        // resolves the story at its current position when clicked.
        v.setOnClickListener(new StoryClickListener((View) v, this, viewHolder));
        return viewHolder;
    }
}
