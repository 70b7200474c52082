package com.teldarex.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.FadeThroughTransition
import app.di.addLoadStateListener
import app.di.collectLatestWhenStarted
import app.di.withLoadStateFooter
import app.feed.swiper.LoadStateAdapter
import app.feed.swiper.StoryAdapter2
import app.session.JsonAdapters
import app.session.SessionBroadcaster
import app.ui.binding.PlainListBinding
import app.ui.callbacks.BottomInsetsApplier
import app.ui.callbacks.HiltStoriesFragmentBase
import app.ui.callbacks.StateForwardLambda
import app.ui.callbacks.StoriesClearLambda
import app.ui.callbacks.StoriesRefreshLambda
import app.ui.callbacks.StoriesRefreshLambda2
import app.ui.callbacks.TopInsetsPadding
import com.kroegerama.kaiteki.doOnApplyWindowInsets
import com.teldarex.model.HypedButtonType
import com.teldarex.viewmodel.MainViewModel
import com.teldarex.viewmodel.StoriesViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.clearAdapterOnDestroy
import gmbh.wapp.specs.hyped.models.Story
import javax.inject.Inject

/** The stories or the favourites (StoriesMode) of a user: frag_follower's plain list. */
@Suppress("UNCHECKED_CAST")
private val inflateList = FollowerBindingInflater.INSTANCE as (LayoutInflater, ViewGroup?, Boolean) -> PlainListBinding

/**
 * The stories or favourites of a user (arguments FragStoriesArgs: title, userId, mode), as full
 * story cards whose buttons StoriesCardButtonFunction serves: the voting result, the author's
 * profile, bookmark, follow and the story options.
 */
@AndroidEntryPoint
class FragStories : HiltStoriesFragmentBase<PlainListBinding>(inflateList) {

    companion object {
        const val defaultIndex = 0
    }

    @Inject
    lateinit var json: JsonAdapters

    @Inject
    lateinit var localBroadcast: SessionBroadcaster

    /** Scoped to the activity and shared with every fragment in it. */
    val mainViewModel by ViewModelLazy(MainViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory })

    val storiesViewModel: Lazy<StoriesViewModel> = ViewModelLazy(StoriesViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    val storiesAdapter by lazy { StoryAdapter2(mainViewModel.userId, StoriesCardButtonFunction(this)::invoke) }

    override fun setupTransitions() {
        enterTransition = FadeThroughTransition()
        exitTransition = FadeThroughTransition()
    }

    override fun PlainListBinding.onBind() {
        clearAdapterOnDestroy(recycler)
        root.doOnApplyWindowInsets { v, padding -> TopInsetsPadding.INSTANCE.invoke(this, v, padding) }
        recycler.doOnApplyWindowInsets(BottomInsetsApplier.INSTANCE)
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        // The refresh state above the cards, the retry of further pages below them.
        val header = LoadStateAdapter(StoriesRefreshLambda(this@FragStories))
        recycler.adapter = ConcatAdapter(header, storiesAdapter.withLoadStateFooter(viewLifecycleOwner, LoadStateAdapter { StoriesRefreshLambda2(this@FragStories).invoke() }))
        storiesAdapter.addLoadStateListener(viewLifecycleOwner) { StateForwardLambda(header).invoke(it) }
        storiesViewModel.value.pagingFlow.collectLatestWhenStarted(viewLifecycleOwner, storiesAdapter)
        // A story deleted from its options sheet changes the list.
        localBroadcast.registerReceiverForLifecycle(viewLifecycleOwner, "update.profile") { StoriesClearLambda(this@FragStories).invoke() }
    }

    /** A card's button: what StoriesCardButtonFunction does for it. */
    fun cardButtonClick(story: Story, type: HypedButtonType) {
        StoriesCardButtonFunction(this).invoke(story, type)
    }
}
