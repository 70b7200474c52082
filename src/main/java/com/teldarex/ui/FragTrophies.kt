/*
 * Pages a user's trophies into one RecyclerView and fills the teaser card from a separate trophies
 * flow. onBind attaches a ConcatAdapter of a refresh-state header, the lazily created trophy
 * adapter and its retry footer, forwards the adapter's load states to the header, and then
 * collects both view-model flows while the view is started. A tapped trophy goes through
 * TrophyClickFunction.
 */
package com.teldarex.ui

import androidx.lifecycle.ViewModelLazy
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.FadeThroughTransition
import app.di.addLoadStateListener
import app.di.collectLatestWhenStarted
import app.di.collectLatestWhenStartedBlock
import app.di.withLoadStateFooter
import app.feed.swiper.LoadStateAdapter
import app.feed.swiper.TrophyListAdapter
import app.session.JsonAdapters
import app.ui.binding.ScrollListBinding
import app.ui.callbacks.HiltTrophiesFragmentBase
import app.ui.callbacks.StateForwardLambda
import app.ui.callbacks.TopBottomInsetsListener
import app.ui.callbacks.TrophiesRefreshAction
import app.ui.callbacks.TrophiesRetryAction
import app.ui.callbacks.TrophyBindCollector
import com.kroegerama.kaiteki.doOnApplyWindowInsets
import com.teldarex.viewmodel.TrophiesViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.clearAdapterOnDestroy
import gmbh.wapp.specs.hyped.models.Trophy
import javax.inject.Inject

/**
 * A user's trophies (argument userId): the next trophy on the teaser card above the list of all;
 * a trophy opens DlgTrophy.
 */
@AndroidEntryPoint
class FragTrophies : HiltTrophiesFragmentBase<ScrollListBinding>(ScrollListBinding::inflate) {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Serialises a trophy for DlgTrophy's argument.
     */
    @Inject
    lateinit var json: JsonAdapters

    /**
     * Scoped to this fragment, so its paged trophies survive a recreated view.
     */
    val trophiesViewModel by ViewModelLazy(TrophiesViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    /**
     * Built once per fragment and kept across views; each row click is passed to
     * TrophyClickFunction.
     */
    val trophiesAdapter by lazy { TrophyListAdapter(TrophyClickFunction(this)::invoke) }

    override fun setupTransitions() {
        enterTransition = FadeThroughTransition()
        exitTransition = FadeThroughTransition()
    }

    override fun ScrollListBinding.onBind() {
        clearAdapterOnDestroy(recycler)
        // The root is padded by the top and bottom insets.
        root.doOnApplyWindowInsets(TopBottomInsetsListener.INSTANCE)
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        // The refresh state above the trophies, the retry of further pages below them.
        val header = LoadStateAdapter { TrophiesRefreshAction(this@FragTrophies).invoke() }
        // The header is built first, so the load-state listener below can forward to it.
        recycler.adapter = ConcatAdapter(header, trophiesAdapter.withLoadStateFooter(viewLifecycleOwner, LoadStateAdapter { TrophiesRetryAction(this@FragTrophies).invoke() }))
        // Each load state of the list reaches the header through StateForwardLambda, while the
        // listener lives with the view.
        trophiesAdapter.addLoadStateListener(viewLifecycleOwner) { StateForwardLambda(header).invoke(it) }
        @Suppress("UNCHECKED_CAST")
        trophiesViewModel.pagedTrophies.collectLatestWhenStarted(viewLifecycleOwner, trophiesAdapter as PagingDataAdapter<Trophy, *>)
        // The second flow feeds the teaser through TrophyBindCollector, independent of the paged
        // list.
        trophiesViewModel.trophies.collectLatestWhenStartedBlock(viewLifecycleOwner, TrophyBindCollector(this, this@FragTrophies, null))
    }

    /** A trophy of the list: opens it in DlgTrophy. */
    fun trophyClick(trophy: Trophy) {
        // A new TrophyClickFunction for this fragment handles each click.
        TrophyClickFunction(this).invoke(trophy)
    }
}
