/*
 * Checks feed and story-writing rules piece by piece under Robolectric, with no server or running
 * activity: which direction a drag on the card stack points and which swipes are allowed, which
 * fallback an unfilled ad slot shows and which action each ad button reports, the newline, focus
 * and length rules of the new-story form, and the shares the rating card derives from vote counts.
 * Views are built straight from a context themed with the app theme, and listeners and callbacks
 * are called by hand instead of through real input. A SessionManager built on that context
 * supplies state such as hasRated to the parts that read it.
 */
package com.teldarex.ui

import android.app.Application
import android.graphics.Canvas
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.paging.PagingData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.FeedItem
import app.feed.swiper.AdFallbackClickListener
import app.feed.swiper.AdLaterClickListener
import app.feed.swiper.StoryRatingAdapter
import app.feed.swiper.SwiperAdapter
import app.session.JsonAdapters
import app.session.SessionBroadcaster
import app.session.SessionManager
import app.session.UserUpdater
import app.swiper.StackCallback
import app.swiper.SwipeStackCallback
import app.swiper.SwiperConfig
import app.ui.binding.FormBinding
import app.ui.binding.NativeAdBinding
import app.ui.callbacks.EditTextFocusListener
import app.ui.callbacks.NewlineStripFilter
import app.ui.callbacks.TextLengthWatcher
import com.kroegerama.reswista.StackDirection
import com.kroegerama.reswista.StackLayoutManager
import com.squareup.moshi.Moshi
import com.teldarex.R
import com.teldarex.controller.MixPanel
import com.teldarex.model.AdButtonType
import com.teldarex.model.AdFallbackType
import com.teldarex.viewmodel.MainViewModel
import gmbh.wapp.specs.hyped.models.RateStoryVoting
import gmbh.wapp.specs.hyped.models.Rating
import gmbh.wapp.specs.hyped.models.Story
import gmbh.wapp.specs.hyped.models.User
import gmbh.wapp.specs.hyped.models.VotingReward
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rating.VoteProgress
import voting.RatingSubmission
import voting.VoteProgressFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartFeedRulesTest {
    /**
     * The app theme is applied so inflated layouts and custom views can resolve theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    /**
     * A new session per test instance; the fallback test flips its hasRated flag.
     */
    private val session = SessionManager(context, JsonAdapters(Moshi.Builder().build()), SessionBroadcaster(context), MixPanel(context))

    // --- swipe gestures (the vote each direction gives: FeedJobsTest, through the app's swipe callback)

    @Test
    fun aDragPointsAlongItsLongerAxisAndOnlyTheConfiguredDirectionsSwipe() {
        // Collects the direction onDrawChild receives for each simulated drag, in drag order.
        val directions = mutableListOf<Int>()
        // canSwipe reads this variable at call time, so changing it later changes what
        // getMovementFlags returns.
        var swipeAllowed = true
        val callback = object : StackCallback {
            override fun canSwipe(viewHolder: RecyclerView.ViewHolder) = swipeAllowed
            override fun onClearView(viewHolder: RecyclerView.ViewHolder) {}
            override fun onDrawChild(viewHolder: RecyclerView.ViewHolder, dx: Float, dy: Float, direction: Int) {
                directions += direction
            }
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }
        // The fifth argument, 13, is the swipe mask the flag assertion below expects.
        val config = SwiperConfig(3, 0.05f, 0.04f, 10f, 13, StackDirection.Down)
        val swipe = SwipeStackCallback(callback, config)
        val list = RecyclerView(context).apply { layoutManager = StackLayoutManager(config) }
        val holder = object : RecyclerView.ViewHolder(View(context)) {}
        // Each pair has one axis ten times the other, so the longer axis decides: (100, 10) is
        // right, (-100, 10) left, (10, -100) up and (10, 100) down.
        for ((dx, dy) in listOf(100f to 10f, -100f to 10f, 10f to -100f, 10f to 100f)) {
            swipe.onChildDraw(Canvas(), list, holder, dx, dy, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        }
        assertEquals(listOf(ItemTouchHelper.RIGHT, ItemTouchHelper.LEFT, ItemTouchHelper.UP, ItemTouchHelper.DOWN), directions)

        // 13 = up, left and right: the card cannot be swiped down, nor at all while voting blocks it.
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(0, 13), swipe.getMovementFlags(list, holder))
        swipeAllowed = false
        // With canSwipe false the flags drop to 0, so no movement is allowed at all.
        assertEquals(0, swipe.getMovementFlags(list, holder))
    }

    // --- the ad fallback choice

    @Test
    fun theFallbackCardAsksForARatingUntilTheAppIsRatedThenForAStory() {
        // The fragment is created without being attached, so its view model has to be put in by
        // hand.
        val fragment = FragStart()
        val viewModel = MainViewModel(session, UserUpdater(session))
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        }
        // mainViewModel$delegate is the backing field Kotlin generates for the delegated property;
        // reflection swaps it for a lazy whose factory always returns the local viewModel, so the
        // fragment reads this test's session.
        FragStart::class.java.getDeclaredField("mainViewModel\$delegate").apply { isAccessible = true }
            .set(fragment, ViewModelLazy(MainViewModel::class, { ViewModelStore() }, { factory }))
        val fallback = AdFallbackProviderFunction(fragment)
        // The first call runs with hasRated as the new session holds it, which already gives
        // RateApp.
        assertEquals(AdFallbackType.RateApp, fallback.invoke())
        session.hasRated = false
        assertEquals(AdFallbackType.RateApp, fallback.invoke())
        session.hasRated = true
        // Only a true hasRated switches the fallback to WriteStory.
        assertEquals(AdFallbackType.WriteStory, fallback.invoke())
    }

    @Test
    fun anUnfilledAdShowsTheFallbackWhoseButtonsReportTheirActions() {
        val actions = mutableListOf<Pair<Long, AdButtonType>>()
        // The second lambda records each ad button's item id and type; the third is the fallback
        // provider, fixed to WriteStory.
        val adapter = SwiperAdapter({ _, _ -> }, { _, id, type -> actions += id to type }, { AdFallbackType.WriteStory })
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        // A single ad item with id 7 is the only row.
        adapter.submitData(owner.lifecycle, PagingData.from(listOf<FeedItem>(FeedItem.AdItem(7L))))
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter
        // Idling lets the submitted paging data reach the adapter before layout.
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create and bind
        // row 0, so its holder can be looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // A second idle runs anything posted while the row was bound.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails if row 0 is not bound as an ad holder.
        val binding = (list.findViewHolderForAdapterPosition(0) as SwiperAdapter.BindingHolder.AdHolder).binding
        // The stand-in loads no ad, so the fallback takes the ad's place, filled from the provider.
        assertEquals(View.VISIBLE, binding.containerFallback.visibility)
        assertEquals(View.GONE, binding.adView.visibility)
        // The button's text comes from the provider's type, WriteStory.
        assertEquals(context.getString(AdFallbackType.WriteStory.buttonRes), binding.btnFallback.text.toString())
        binding.btnFallback.performClick()
        binding.btnLater.performClick()
        // Clicks are reported in order, each with the item's id 7.
        assertEquals(listOf(7L to AdButtonType.WriteStory, 7L to AdButtonType.Later), actions)
    }

    @Test
    fun rateAppReportsRateNowAndWriteStoryReportsWriteStory() {
        val actions = mutableListOf<AdButtonType>()
        // The provider says RateApp, but each listener below is given its own type, and that type
        // decides the reported action.
        val adapter = SwiperAdapter({ _, _ -> }, { _, _, type -> actions += type }, { AdFallbackType.RateApp })
        val binding = NativeAdBinding.inflate(LayoutInflater.from(context))
        val item = FeedItem.AdItem(3L)
        // The listeners are called directly, so the binding never needs to be in a list.
        AdFallbackClickListener(binding.btnFallback, AdFallbackType.RateApp, adapter, binding, item).onClick(binding.btnFallback)
        AdFallbackClickListener(binding.btnFallback, AdFallbackType.WriteStory, adapter, binding, item).onClick(binding.btnFallback)
        AdLaterClickListener(binding.btnLater, adapter, binding, item).onClick(binding.btnLater)
        // RateApp reports RateNow, WriteStory reports WriteStory, and the later button reports
        // Later.
        assertEquals(listOf(AdButtonType.RateNow, AdButtonType.WriteStory, AdButtonType.Later), actions)
    }

    // --- the new-story text rules

    private fun form(): FormBinding = ViewBindingInflater.INSTANCE.invoke(LayoutInflater.from(context), null as ViewGroup?, false)

    @Test
    fun enterTurnsTheTextIntoOneTrimmedLineAndOtherInputPassesAsTyped() {
        val binding = form()
        // The form binding is handed to the filter together with an unattached BSNewStory.
        val filter = NewlineStripFilter(BSNewStory(), binding)
        // With a newline in the source the filter returns a replacement: "one\ntwo\n" becomes "one
        // two", the inner newline turned into a space and the trailing one dropped.
        assertEquals("one two", filter.filter("one\ntwo\n", 0, 8, SpannedString(""), 0, 0))
        // A null result from an InputFilter keeps the source unchanged, so text without a newline
        // is accepted as typed.
        assertNull(filter.filter("one two", 0, 7, SpannedString(""), 0, 0))
    }

    @Test
    fun leavingTheFieldCollapsesWhitespace() {
        val binding = form()
        val listener = EditTextFocusListener(binding)
        binding.edText.setText("  one \t  two  ")
        // Gaining focus leaves the text untouched.
        listener.onFocusChange(binding.edText, true)
        assertEquals("  one \t  two  ", binding.edText.text.toString())
        listener.onFocusChange(binding.edText, false)
        // Losing focus trims both ends and collapses runs of spaces and tabs to one space: "  one
        // \t  two  " becomes "one two".
        assertEquals("one two", binding.edText.text.toString())
    }

    @Test
    fun aStoryCanBeSentFromFiftyCharactersOnAndShowsTheLengthHintBefore() {
        val binding = form()
        val watcher = TextLengthWatcher(binding)
        // 49 characters is one short: the send button is disabled and the length hint is shown.
        watcher.afterTextChanged(SpannableStringBuilder("x".repeat(49)))
        assertFalse(binding.button.isEnabled)
        assertEquals(View.VISIBLE, binding.lblTextLength.visibility)
        // At exactly 50 the button enables and the hint hides, so the limit is inclusive.
        watcher.afterTextChanged(SpannableStringBuilder("x".repeat(50)))
        assertTrue(binding.button.isEnabled)
        assertEquals(View.GONE, binding.lblTextLength.visibility)
    }

    // --- the rating card's numbers

    @Test
    fun theRatingCardShowsTheRewardAndTheShareOfEachVote() {
        val adapter = StoryRatingAdapter { _: Story, _ -> }
        val story = Story(id = 1L, text = "a story", author = User(id = 2L, displayname = "ann"))
        // 3 up and 1 down with hypeCount null make 4 votes in all, the base of the shares below.
        val rating = Rating(story = story, upVoteCount = 3, downVoteCount = 1, hypeCount = null, votingReward = VotingReward(addedCoins = 5))
        // The submitted UPVOTE decides which bar is active.
        adapter.setRating(RatingSubmission(rating, RateStoryVoting.UPVOTE))
        assertEquals(1, adapter.itemCount)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)

        val binding = holder.binding
        // Coins come from the reward's addedCoins; the reward sets no xp, which shows as "+ 0 XP".
        assertEquals("+ 5", binding.coins.text.toString())
        assertEquals("+ 0 XP", binding.xp.text.toString())
        // Each share is its count over the total: 3/4 = 0.75, 1/4 = 0.25, and the null hype count
        // gives 0.
        assertEquals(0.75f, binding.upVoteProgress.percent, 0.001f)
        assertEquals(0.25f, binding.downVoteProgress.percent, 0.001f)
        assertEquals(0f, binding.hypeProgress.percent, 0.001f)
        // Only the bar of the submitted vote is active.
        assertTrue(binding.upVoteProgress.active)
        assertFalse(binding.downVoteProgress.active)
        assertFalse(binding.hypeProgress.active)

        // Clearing the rating empties the adapter.
        adapter.setRating(null)
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun aStoryWithoutVotesHasNoShares() {
        // With no votes at all, a null count taken as 0, every share is 0.
        assertEquals(VoteProgress(0f, 0f, 0f), VoteProgressFactory.fromRating(Rating(upVoteCount = null, downVoteCount = 0)))
        // 2 up and 2 hypes with no down votes make 4: 2/4 = 0.5 for up and hype and 0 for down,
        // which shows VoteProgress holds up, down and hype in that order.
        assertEquals(VoteProgress(0.5f, 0f, 0.5f), VoteProgressFactory.fromRating(Rating(upVoteCount = 2, hypeCount = 2)))
    }
}
