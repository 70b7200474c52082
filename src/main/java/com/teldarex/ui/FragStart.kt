/*
 * Shows stories and ads as a swipeable card stack, with a rating card, load-state rows and an end
 * card, under a user header. Swiping a story card up, right or left hides it and casts a hyped,
 * upvote or downvote vote; swiping an ad only hides it. Card buttons go through handleButtonClick,
 * which rates, toggles follow or bookmark, or opens the options or profile screen with the story
 * or author passed as JSON from jsonAdapters. onBind wires the stack layout, the touch helper and
 * the concatenated adapters, then subscribes to view-model flows and LiveData for the view's
 * lifecycle. mainViewModel belongs to the activity, while storyViewModel and voteViewModel are
 * shared across the navMain graph.
 */
package com.teldarex.ui

import androidx.lifecycle.ViewModelLazy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import api.ApiResult
import com.teldarex.R
import app.ui.binding.ListWithHeaderBinding as FragStartBinding
import com.teldarex.model.HypedButtonType
import com.teldarex.viewmodel.MainStoryViewModel
import com.teldarex.viewmodel.MainViewModel
import com.teldarex.viewmodel.VoteViewModel
import com.kroegerama.reswista.StackDirection
import com.kroegerama.reswista.StackLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import extensions.clearAdapterOnDestroy
import extensions.launch
import app.feed.swiper.StoryRatingAdapter as StoryHeaderAdapter
import app.feed.swiper.StoryLoadStateAdapter2
import app.feed.swiper.SwiperAdapter
import app.feed.swiper.SwiperEndAdapter
import app.di.addLoadStateListener
import app.di.collectLatestWhenStarted
import app.di.collectLatestWhenStartedBlock
import app.di.withLoadStateFooter
import gmbh.wapp.specs.hyped.models.RateStoryVoting
import gmbh.wapp.specs.hyped.models.Story
import com.kroegerama.kaiteki.doOnApplyWindowInsets as applyInsets
import app.feed.FeedItem as StoryItem
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.delay
import app.loading.setLoading as showLoading
import logging.log
import com.kroegerama.kaiteki.architecture.navigate
import app.ui.callbacks.AssetsBinder
import app.ui.callbacks.StartResetAction as FooterRetry
import app.ui.callbacks.HiltStartFragmentBase
import app.ui.callbacks.ProfileArgs
import app.ui.callbacks.ResultAction
import app.ui.callbacks.StartRefreshAction
import app.ui.callbacks.StartUserBinder
import app.ui.callbacks.StoryOptionsArgs
import app.ui.callbacks.TopBottomInsetsListener
import app.ui.callbacks.StartUserBinder as ViewModelObserver
import app.session.JsonAdapters
import app.session.SessionBroadcaster
import app.session.Vibro as VibroHelper
import app.swiper.StackCallback
import app.swiper.SwipeStackCallback as StackTouchCallback
import app.swiper.SwiperConfig
import app.animation.FadeThroughTransition
import app.ui.callbacks.ConstraintClickListener
import app.ui.callbacks.CountdownTextCoroutine
import app.ui.callbacks.FragStartSetupCoroutine
import app.ui.callbacks.RatioUpdateCollector
import app.ui.callbacks.RefreshAction
import app.ui.callbacks.UserHeaderCoroutine
import app.ui.callbacks.toggleBookmark
import app.ui.callbacks.toggleFollow

// The card-button callbacks of the rating card and the story cards: bound references to
// cardButtonClick, which handleButtonClick serves.
private typealias StoryHeaderAdapterCallback = StartCardButtonDuplicateFunction
private typealias StoryAdapterCallback = StartCardButtonFunction

@AndroidEntryPoint
class FragStart : HiltStartFragmentBase<FragStartBinding>(FragStartBinding::inflate) {

    companion object {
        const val DEFAULT_POSITION = 0

        // The static forms the Java callbacks call.
        @JvmStatic
        fun handleButtonClick(fragStart: FragStart, story: Story, type: HypedButtonType) =
            fragStart.handleButtonClick(story, type)

        /**
         * Reading the header adapter here creates it on first access, because it is lazy.
         */
        @JvmStatic
        fun getHeaderAdapter(fragStart: FragStart) = fragStart.headerAdapter

        /**
         * Reagiert auf die Buttons einer Story-Karte
         */
        internal fun FragStart.handleButtonClick(story: Story, type: HypedButtonType) {
            // Any type not matched below is ignored. A story without a storyId, or without an
            // author or author id, is also skipped without feedback.
            when (type) {
                HypedButtonType.Card -> voteViewModel.resetVote()
                HypedButtonType.Hype -> {
                    // The button path rates through doRate, which waits for the server result
                    // before hiding the card.
                    story.storyId?.let {
                        doRate(it, RateStoryVoting.HYPED)
                    }
                }
                HypedButtonType.True -> story.storyId?.let {
                    doRate(it, RateStoryVoting.UPVOTE)
                }
                HypedButtonType.Fake -> story.storyId?.let {
                    doRate(it, RateStoryVoting.DOWNVOTE)
                }
                HypedButtonType.Follow -> {
                    val author = story.author ?: return
                    val id = author.id ?: return
                    // A null isFollowedByMe counts as not followed, so the tap sends a follow.
                    val follow = author.isFollowedByMe != true
                    launch {
                        toggleFollow(follow, id)
                    }
                }
                HypedButtonType.Bookmark -> story.storyId?.let {
                    // Same toggle rule as follow: null or false on isFavouredByMe means the tap
                    // adds the bookmark.
                    val bookmark = story.isFavouredByMe != true
                    launch {
                        toggleBookmark(bookmark, it)
                    }
                }
                HypedButtonType.Options -> {
                    // The story is serialized to a JSON string so it can travel in the navigation
                    // arguments bundle.
                    val storyAdapter = jsonAdapters.getStoryAdapter()
                    val storyJson = storyAdapter.toJson(story)
                    val args = StoryOptionsArgs(storyJson)
                    navigate(R.id.bsStoryOptions, args.toBundle())
                }
                HypedButtonType.Profile -> {
                    val author = story.author ?: return
                    // A missing display name gives a title with an empty name rather than skipping
                    // navigation.
                    val authorName = author.displayname ?: ""
                    val values = ProfileArgs(getString(R.string.profile_of, authorName), jsonAdapters.getUserAdapter().toJson(author))
                    navigate(R.id.gotoProfile, values.toBundle())
                }
                else -> return
            }
        }
    }

    @Inject
    internal lateinit var jsonAdapters: JsonAdapters

    @Inject
    internal lateinit var vibro: VibroHelper

    @Inject
    internal lateinit var localBroadcast: SessionBroadcaster

    override fun onResume() {
        super.onResume()
        mainViewModel.clearBoost()
    }

    /**
     * Created from the activity's ViewModelStore, so the same instance is shared with the activity
     * and its other fragments. It must not be read before the fragment is attached.
     */
    val mainViewModel by ViewModelLazy(MainViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory })

    /**
     * Scoped to the navMain back-stack entry, so every fragment in that graph gets the same
     * instance while the graph is on the back stack.
     */
    val storyViewModel by hiltNavGraphViewModels<MainStoryViewModel>(R.id.navMain)
    val voteViewModel by hiltNavGraphViewModels<VoteViewModel>(R.id.navMain)

    /**
     * Button taps on the rating card come back to handleButtonClick through the bound callback.
     */
    private val headerAdapter by lazy { StoryHeaderAdapter(StoryHeaderAdapterCallback(this)::invoke) }

    override fun setupTransitions() {
        enterTransition = FadeThroughTransition()
        exitTransition = FadeThroughTransition()
    }

    val storyAdapter by lazy { SwiperAdapter(StoryAdapterCallback(this)::invoke, AdButtonClickFunction(this)::invoke, { AdFallbackProviderFunction(this).invoke()!! }) }

    private val footerAdapter by lazy { SwiperEndAdapter(StoryReloadFunction(this)) }

    /**
     * Receives swipe events from the stack touch callback set up in onBind.
     */
    private val swipeCallback = object : StackCallback {

        override fun canSwipe(viewHolder: RecyclerView.ViewHolder): Boolean {
            // The rating card and ads can always be swiped. Story cards can be swiped only while
            // voteViewModel is not blocked, and no other row can be swiped.
            return viewHolder is StoryHeaderAdapter.RatingViewHolder || viewHolder is SwiperAdapter.BindingHolder.AdHolder || (viewHolder is SwiperAdapter.BindingHolder.StoryHolder && voteViewModel.blocked.not())
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Any holder that is not one of SwiperAdapter's BindingHolders only resets the vote
            // and gives an error vibration.
            if (viewHolder !is SwiperAdapter.BindingHolder<*>) {
                voteViewModel.resetVote()
                vibro.vibrateError()
                return
            }
            "onSwiped($direction)".log()
            // bindingAdapterPosition is relative to storyAdapter inside the ConcatAdapter, so peek
            // reads the right item even with the header and load-state rows placed before it.
            val pos = viewHolder.bindingAdapterPosition
            (storyAdapter.peek(pos) as? StoryItem)?.let { story ->
                story.storyId()?.let { storyId ->

                    if (story is StoryItem.AdItem) {
                        // --- remove the read story
                        storyViewModel.hideStory(storyId)
                        // Ads are hidden without any vote. The error vibration sets this swipe
                        // apart from a vote.
                        vibro.vibrateError()
                    } else if (story is StoryItem.StoryItem) {
                        // For any other direction the method returns before hiding the story, so
                        // the card stays in the data.
                        val voting = when (direction) {
                            ItemTouchHelper.UP -> RateStoryVoting.HYPED
                            ItemTouchHelper.RIGHT -> RateStoryVoting.UPVOTE
                            ItemTouchHelper.LEFT -> RateStoryVoting.DOWNVOTE
                            else -> return
                        }
                        // --- remove the read story
                        storyViewModel.hideStory(storyId)

                        // --- dann bewerte die Story
                        voteViewModel.vote(storyId, voting)
                        // The card is hidden before the vote result arrives, unlike doRate, which
                        // hides it only on success.
                        vibro.vibrateShort()
                    }
                }
            }
        }

        // Cross-fades the story's content into a label for the vote that the current drag
        // direction would cast.
        override fun onDrawChild(viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, direction: Int) {
            (viewHolder as? SwiperAdapter.BindingHolder.StoryHolder)?.bindingRating?.let { binding ->
                val amt = when (direction) {
                    // Drag distance as a fraction of the card's size along the swipe axis.
                    ItemTouchHelper.UP -> abs(dY) / binding.root.height
                    ItemTouchHelper.RIGHT -> abs(dX) / binding.root.width
                    ItemTouchHelper.LEFT -> abs(dX) / binding.root.width
                    else -> 0f
                }
                // The 0.4 power makes small drags show clearly. A 10% drag gives about 0.40 and a
                // 50% drag about 0.76. Drags past the card's full size are capped at 1.
                val realAmt = amt.pow(0.4f).coerceIn(0f, 1f)
                binding.list.alpha = 1f - realAmt
                binding.header.alpha = realAmt
                binding.header.setText(
                    when (direction) {
                        ItemTouchHelper.UP -> R.string.rate_hyped
                        ItemTouchHelper.RIGHT -> R.string.rate_true
                        ItemTouchHelper.LEFT -> R.string.rate_fake
                        else -> R.string.rate_hyped
                    }
                )
                ">>> $viewHolder $direction $dX $dY".log()
            }
        }

        // The rating card's alpha is not reset here, only a log is written.
        override fun onClearView(viewHolder: RecyclerView.ViewHolder) {
            "onSwipeEnd()".log()
        }
    }

    /*
     * Startet die Bewertung einer Story
     */
    private fun doRate(storyId: Long, voting: RateStoryVoting) {
        // Button votes call voteInternal directly and show a loading state, unlike swipe votes,
        // which go through vote.
        vibro.vibrateShort()
        launch {
            showLoading(true)
            // The finally block clears the loading state even when voteInternal throws or the
            // coroutine is cancelled.
            val result = try {
                val start = System.currentTimeMillis()
                val result = voteViewModel.voteInternal(storyId, voting, true, true)
                // --- force at least 300 ms
                val end = System.currentTimeMillis()
                // If the call took 120 ms, diff is 180 and the indicator stays for 180 ms more. If
                // it took 300 ms or longer, there is no delay.
                val diff = 300 - (end - start)
                if (diff > 0) delay(diff)
                result
            } finally {
                showLoading(false)
            }
            // A failed result leaves the story in the stack so it can be rated again.
            if (result is ApiResult.Success) storyViewModel.hideStory(storyId)
        }
    }

    override fun FragStartBinding.onBind() {
        val list = recycler
        val userHeaderLayout = userHeader
        val userHeader = userHeaderLayout.root

        // Clears the list's adapter when the view is destroyed.
        clearAdapterOnDestroy(list)
        root.applyInsets(TopBottomInsetsListener.INSTANCE)
        userHeader.setOnClickListener(ConstraintClickListener(userHeader, this@FragStart))
        mainViewModel.userLiveData.observe(viewLifecycleOwner, ViewModelObserver(userHeaderLayout, this@FragStart))
        mainViewModel.assetsLiveData.observe(viewLifecycleOwner, AssetsBinder(userHeaderLayout))
        mainViewModel.boostStatus.collectLatestWhenStartedBlock(viewLifecycleOwner, CountdownTextCoroutine(userHeaderLayout, null))

        // The same config goes to both the layout manager and the touch callback, so stacking and
        // swipe handling use the same values.
        val config = SwiperConfig(3, 0.05f, 0.04f, 10f, 13, StackDirection.Down)
        // A load-state row placed before the stories, whose retry runs StartRefreshAction on this
        // fragment.
        val loadStateAdapter = StoryLoadStateAdapter2(StartRefreshAction(this@FragStart))

        list.layoutManager = StackLayoutManager(config)
        ItemTouchHelper(StackTouchCallback(swipeCallback, config)).attachToRecyclerView(list)
        list.itemAnimator = null

        // Row order in the list: rating card, top load-state row, stories with their own
        // load-state footer, then the end card.
        list.adapter = ConcatAdapter(
            headerAdapter,
            loadStateAdapter,
            storyAdapter.withLoadStateFooter(viewLifecycleOwner, StoryLoadStateAdapter2(FooterRetry(this@FragStart))),
            footerAdapter
        )

        // Passes storyAdapter's load states to the top load-state row.
        storyAdapter.addLoadStateListener(viewLifecycleOwner, ResultAction(loadStateAdapter)::invoke)

        voteViewModel.ratingResultsFlow.collectLatestWhenStartedBlock(viewLifecycleOwner, FragStartSetupCoroutine(this@FragStart, null))
        // Each page emitted by storyViewModel is handed to storyAdapter.
        storyViewModel.pageFlow.collectLatestWhenStarted(viewLifecycleOwner, storyAdapter)
        voteViewModel.rewardEventsFlow.collectLatestWhenStartedBlock(viewLifecycleOwner, UserHeaderCoroutine(this@onBind, null))
        voteViewModel.progressFlow.collectLatestWhenStartedBlock(viewLifecycleOwner, RatioUpdateCollector(this@FragStart, null))
        // The purchase receiver is registered for the view's lifecycle, and a purchase runs
        // RefreshAction on this fragment.
        localBroadcast.registerPurchaseReceiver(viewLifecycleOwner, RefreshAction(this@FragStart))
    }
}
