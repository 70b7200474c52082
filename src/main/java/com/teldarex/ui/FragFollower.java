/*
 * Shows a paged list of users in a RecyclerView, with a load-state header and footer. One
 * ProfileItemDelegate adapter is created lazily for each fragment instance, so it survives view
 * recreation. Each bindView attaches that adapter to the new RecyclerView and ties its listeners
 * and the collection of FollowerViewModel's pagedUsers to the view lifecycle. MainViewModel comes
 * from the activity's store and supplies the current user ID to the adapter, while
 * FollowerViewModel lives in this fragment's store.
 */
package com.teldarex.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.feed.swiper.ProfileItemDelegate;
import app.feed.swiper.LoadStateAdapter;

import app.animation.FadeThroughTransition;

import com.teldarex.viewmodel.FollowerViewModel;
import com.teldarex.viewmodel.MainViewModel;

import app.ui.binding.PlainListBinding;

import app.ui.callbacks.BottomInsetsApplier;
import app.ui.callbacks.FollowerInjectableFragment;
import app.ui.callbacks.FollowerRefreshAction;
import app.ui.callbacks.FollowerRefreshAction2;
import app.ui.callbacks.StateForwardLambda;
import app.ui.callbacks.TopInsetsPadding;

import com.kroegerama.kaiteki.InsetsUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;

import app.session.JsonAdapters;

import app.di.UtilsKt;

import extensions.Extensions;

public final class FragFollower extends FollowerInjectableFragment {
    public static final int $stable;
    public JsonAdapters jsonAdapters;
    /**
     * Shared with the activity through its store. The adapter producer reads this field, so the
     * adapter can be built only after the fragment is attached.
     */
    public final Lazy mainViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class), new FollowerActivityStoreProvider(this),
            new FollowerActivityFactoryProvider(this));
    public final Lazy followerViewModelLazy;
    public final Lazy followerAdapterLazy;

    static {
        $stable = 0;
    }

    @Override
    public void setupTransitions() {
        setEnterTransition(new FadeThroughTransition());
        setExitTransition(new FadeThroughTransition());
    }

    @Override
    public void bindView(ViewBinding viewBinding) {
        PlainListBinding binding = (PlainListBinding) viewBinding;
        Extensions.clearAdapterOnDestroy(this, binding.recycler);
        InsetsUtilsKt.doOnApplyWindowInsets(binding.getRoot(), TopInsetsPadding.INSTANCE);
        InsetsUtilsKt.doOnApplyWindowInsets(binding.recycler, BottomInsetsApplier.INSTANCE);
        RecyclerView recycler = binding.recycler;
        // The array order is the display order: the header comes first, then whatever
        // withLoadStateFooter returns for the list adapter and its footer.
        RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[2];
        // Header shows the refresh state, the footer the append state
        LoadStateAdapter headerAdapter = new LoadStateAdapter(new FollowerRefreshAction(this));
        // The header follows the load state of the list adapter itself, not a separate adapter.
        // Both listeners end with the view, as the adapter outlives it.
        UtilsKt.addLoadStateListener(getFollowerAdapter(), getViewLifecycleOwner(), new StateForwardLambda(headerAdapter));
        adapters[0] = headerAdapter;
        adapters[1] = UtilsKt.withLoadStateFooter(getFollowerAdapter(), getViewLifecycleOwner(), new LoadStateAdapter(new FollowerRefreshAction2(this)));
        recycler.setAdapter(new ConcatAdapter(adapters));
        Flow pagedUsers = ((FollowerViewModel) followerViewModelLazy.getValue()).pagedUsers;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Collection is tied to the view lifecycle owner, so each new view gets its own collector
        // that feeds the same adapter.
        UtilsKt.collectLatestWhenStarted(pagedUsers, owner, getFollowerAdapter());
    }

    public FragFollower() {
        super(FollowerBindingInflater.INSTANCE);
        FollowerFragmentProvider ownerProducer = new FollowerFragmentProvider(this);
        followerViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(FollowerViewModel.class),
                new FollowerOwnerStoreProvider(ownerProducer), null);
        // Builds the adapter from MainViewModel's current user ID and the two click handlers. It
        // runs once, on the first getFollowerAdapter call, which happens in bindView after the
        // fragment is attached.
        final class FollowerAdapterProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ProfileItemDelegate(((MainViewModel) FragFollower.this.mainViewModelLazy.getValue()).getUserId(),
                        new FollowerClickHandler(FragFollower.this), new FollowButtonClickHandler(FragFollower.this));
            }

            public FollowerAdapterProducer() {
                super(0);
            }
        }
        // LazyKt.lazy is synchronized by default, so concurrent first calls still build only one
        // adapter.
        followerAdapterLazy = LazyKt.lazy(new FollowerAdapterProducer());
    }

    public final ProfileItemDelegate getFollowerAdapter() {
        return (ProfileItemDelegate) followerAdapterLazy.getValue();
    }
}
