package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldarex.ui.view.FullChipView;
import com.teldarex.ui.view.SectionHeaderView;

/**
 * Scrolling home screen with four chips, a nested banner binding, five section headers, a
 * horizontal chip scroller, five recycler lists and a nested highlight card binding.
 */
public final class HomeScreenBinding implements z1.BindingRoot {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final FullChipView chipOne;

    @NonNull
    public final FullChipView chipTwo;

    @NonNull
    public final FullChipView chipThree;

    @NonNull
    public final FullChipView chipFour;

    @NonNull
    public final BannerBinding banner;

    @NonNull
    public final SectionHeaderView headerRecent;

    @NonNull
    public final SectionHeaderView headerPopular;

    @NonNull
    public final SectionHeaderView headerTrending;

    @NonNull
    public final SectionHeaderView headerNew;

    @NonNull
    public final SectionHeaderView headerFeatured;

    @NonNull
    public final HorizontalScrollView chipScroll;

    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    @NonNull
    public final RecyclerView listThree;

    @NonNull
    public final RecyclerView listFour;

    @NonNull
    public final RecyclerView listFive;

    @NonNull
    public final HighlightCardBinding highlight;

    /**
     * Nineteen positional arguments. The five headers share a type, as do the five lists, so
     * argument order alone decides which field gets which view. The nested bindings are passed in
     * already built; none is created here.
     */
    public HomeScreenBinding(
            @NonNull final NestedScrollView rootView,
            @NonNull final FullChipView chipOne,
            @NonNull final FullChipView chipTwo,
            @NonNull final FullChipView chipThree,
            @NonNull final FullChipView chipFour,
            @NonNull final BannerBinding banner,
            @NonNull final SectionHeaderView headerRecent,
            @NonNull final SectionHeaderView headerPopular,
            @NonNull final SectionHeaderView headerTrending,
            @NonNull final SectionHeaderView headerNew,
            @NonNull final SectionHeaderView headerFeatured,
            @NonNull final HorizontalScrollView chipScroll,
            @NonNull final RecyclerView listOne,
            @NonNull final RecyclerView listTwo,
            @NonNull final RecyclerView listThree,
            @NonNull final RecyclerView listFour,
            @NonNull final RecyclerView listFive,
            @NonNull final NestedScrollView container,
            @NonNull final HighlightCardBinding highlight
    ) {
        this.rootView = rootView;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.chipFour = chipFour;
        this.banner = banner;
        this.headerRecent = headerRecent;
        this.headerPopular = headerPopular;
        this.headerTrending = headerTrending;
        this.headerNew = headerNew;
        this.headerFeatured = headerFeatured;
        this.chipScroll = chipScroll;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.highlight = highlight;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the scroll view. The banner and highlight roots are separate objects, reached
        // through their own bindings.
        return rootView;
    }
}
