package com.teldarex.ui

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelLazy
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.FadeThroughTransition
import app.di.addLoadStateListener
import app.di.collectLatestWhenStarted
import app.di.withLoadStateFooter
import app.feed.swiper.LoadStateAdapter
import app.feed.swiper.ProfileItemDelegate
import app.session.JsonAdapters
import app.ui.ImeActionListener
import app.ui.binding.SearchBinding
import app.ui.callbacks.BottomInsetsApplier
import app.ui.callbacks.HiltSearchFragmentBase
import app.ui.callbacks.SearchClearClick
import app.ui.callbacks.SearchFragmentAction
import app.ui.callbacks.SearchQueryListener
import app.ui.callbacks.SearchStartAction
import app.ui.callbacks.StateForwardLambda
import app.ui.callbacks.TopInsetsPadding
import com.kroegerama.kaiteki.doOnApplyWindowInsets
import com.teldarex.viewmodel.MainViewModel
import com.teldarex.viewmodel.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.clearAdapterOnDestroy
import gmbh.wapp.specs.hyped.models.User
import javax.inject.Inject

/**
 * The user search: the query field (SearchQueryListener keeps a query of three characters or
 * more, its clear button SearchClearClick drops it) above the paged results, whose rows open the
 * user's profile or follow them.
 */
@AndroidEntryPoint
class FragSearch : HiltSearchFragmentBase<SearchBinding>(SearchBinding::inflate) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    @Inject
    lateinit var json: JsonAdapters

    /** Scoped to the activity and shared with every fragment in it. */
    val mainViewModel by ViewModelLazy(MainViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory })

    @get:JvmName("searchViewModelLazy")
    val searchViewModel by ViewModelLazy(SearchViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    /** [searchViewModel] under the name the follow button and the clear button call. */
    fun getSearchViewModel() = searchViewModel

    val resultsAdapter by lazy { ProfileItemDelegate(mainViewModel.userId, ProfileClickFunction(this)::invoke, FollowClickFunction(this)::invoke) }

    override fun setupTransitions() {
        enterTransition = FadeThroughTransition()
        exitTransition = FadeThroughTransition()
    }

    override fun SearchBinding.onBind() {
        clearAdapterOnDestroy(recycler)
        root.doOnApplyWindowInsets { v, padding -> TopInsetsPadding.INSTANCE.invoke(this, v, padding) }
        recycler.doOnApplyWindowInsets(BottomInsetsApplier.INSTANCE)
        val onQuery = SearchQueryListener(this@FragSearch, this)
        edQuery.setOnEditorActionListener(ImeActionListener(intArrayOf(EditorInfo.IME_ACTION_SEARCH), { _: Any?, _: Any?, text: Any? -> onQuery(text as CharSequence) }, edQuery))
        inputQuery.setEndIconOnClickListener(SearchClearClick(this@FragSearch, this))

        recycler.layoutManager = LinearLayoutManager(recycler.context)
        // The refresh state above the results, the retry of further pages below them.
        val header = LoadStateAdapter { SearchFragmentAction(this@FragSearch).invoke() }
        recycler.adapter = ConcatAdapter(header, resultsAdapter.withLoadStateFooter(viewLifecycleOwner, LoadStateAdapter { SearchStartAction(this@FragSearch).invoke() }))
        resultsAdapter.addLoadStateListener(viewLifecycleOwner) { StateForwardLambda(header).invoke(it) }
        @Suppress("UNCHECKED_CAST")
        searchViewModel.pagedUsers.collectLatestWhenStarted(viewLifecycleOwner, resultsAdapter as PagingDataAdapter<User, *>)
    }

    /** A result row: opens the user's profile. */
    fun profileClick(user: User) {
        ProfileClickFunction(this).invoke(user)
    }

    /** A result row's follow button: follows or unfollows the user. */
    fun followClick(user: User) {
        FollowClickFunction(this).invoke(user)
    }
}
