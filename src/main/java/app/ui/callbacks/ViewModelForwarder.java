/*
 * Function object of one argument that casts it to h1.l_2 and passes its field a to x on the held
 * StoryLoadStateAdapter.
 */
package app.ui.callbacks;

import app.feed.swiper.StoryLoadStateAdapter;

public final class ViewModelForwarder extends u8.k_2 implements t8.l_2 {
    public final StoryLoadStateAdapter $viewModel;

    public ViewModelForwarder(StoryLoadStateAdapter storyLoadStateAdapter) {
        super(1);
        this.$viewModel = storyLoadStateAdapter;
    }

    @Override
    public Object E(Object o) {
        h1.l_2 it = (h1.l_2) o;
        u8.j.e(it, "it");
        this.$viewModel.x(it.a);
        return i8.n_2.a;
    }
}
