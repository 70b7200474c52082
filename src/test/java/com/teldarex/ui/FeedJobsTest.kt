/*
 * Logs in a reader against the test server, then acts on the start screen's swipe stack and on the
 * new-story sheet as a user would: by clicking a vote button, by calling the swipe callback, or by
 * filling in and sending the sheet. card walks the recycler's children from the last one down to
 * find the topmost holder of a type, and storyIdOf maps a holder back to its item in the paging
 * adapter. Each result is checked on screen through waitFor and then on the server through the
 * app's own ApiHolder client.
 */
package com.teldarex.ui

import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import app.api.RatingsApi
import app.api.StoriesApi
import app.feed.FeedItem
import app.feed.swiper.SwiperAdapter
import com.teldarex.R
import gmbh.wapp.specs.hyped.ApiHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import start.StartApp.Companion.account
import start.AppWithServer
import start.StartApp.Companion.asAccount
import start.StartApp.Companion.launch
import start.StartApp.Companion.logIn
import start.StartApp.Companion.post
import start.StartApp.Companion.texts
import start.StartApp.Companion.waitFor

/** Jobs on the start screen's feed (FragStart) and the new-story sheet (BSNewStory), driven as a user would. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest : AppWithServer() {
    /** The topmost card of type [T] that the feed's swipe stack lays out, if any. */
    private inline fun <reified T : SwiperAdapter.BindingHolder<*>> card(activity: AcMain): T? {
        // Returns null until FragStart exists and has a view, so callers can poll this inside
        // waitFor before the feed is built.
        val start = screens(activity).filterIsInstance<FragStart>().firstOrNull()?.takeIf { it.view != null } ?: return null
        val list = start.viewBinding?.recycler ?: return null
        // With three children, indices 2, 1 and 0 are checked in that order, and the first holder
        // of type T wins; the last child is drawn last and so is taken as the top card.
        return (list.childCount - 1 downTo 0).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<T>().firstOrNull()
    }

    private fun storyCard(activity: AcMain) = card<SwiperAdapter.BindingHolder.StoryHolder>(activity)

    /**
     * bindingAdapterPosition selects the item in the paging adapter, and peek reads it without
     * triggering a load; the cast and !! fail the test when the card holds no story with an id.
     */
    private fun storyIdOf(activity: AcMain, card: SwiperAdapter.BindingHolder.StoryHolder) =
        (screens(activity).filterIsInstance<FragStart>().first().storyAdapter.peek(card.bindingAdapterPosition) as FeedItem.StoryItem).storyId()!!

    /**
     * The writer's stories are posted before the reader account exists; the returned activity may
     * still be loading the feed.
     */
    private fun loggedInReader(vararg writerStories: String): AcMain {
        server.account("writer", "writer@example.org", "Secret12")
        writerStories.forEach { post("writer@example.org", "Secret12", it) }
        server.account("reader", "reader@example.org", "Secret12")
        return launch().also { logIn(it, "reader@example.org", "Secret12") }
    }

    /**
     * The list is ordered down votes, up votes, hypes, which is the order of every expected list
     * in this class.
     */
    private fun countsOf(storyId: Long) = runBlocking { ApiHolder.service<RatingsApi>().getRating(storyId).body()!! }
        .let { listOf(it.downVoteCount, it.upVoteCount, it.hypeCount) }

    @Test
    fun votingFakeOnAnotherAccountsStoryRecordsTheRatingAndTheCardLeaves() {
        val activity = loggedInReader("A story from the writer")
        waitFor(activity) { storyCard(activity) != null }
        val card = storyCard(activity)!!
        val start = screens(activity).filterIsInstance<FragStart>().first()
        val storyId = storyIdOf(activity, card)
        val header = start.viewBinding!!.userHeader

        // Frames follow the looper's clock, as on a device, so the flash lasts while the test looks.
        ShadowChoreographer.setPaused(true)
        card.binding.btnFake.performClick()
        // The reward flashes the XP and the coins, and the bar fills as far as the new XP goes.
        waitFor(activity) { header.tvXP.foreground is BitmapDrawable && header.tvMainStat.foreground is BitmapDrawable }
        // The story must be gone from both the laid-out views and the adapter's snapshot, so a
        // card that is only re-laid out does not pass.
        waitFor(activity) { storyCard(activity) == null && start.storyAdapter.snapshot().none { it?.storyId() == storyId } }
        waitFor(activity) { header.tvXP.text.toString() == "10/100 XP" }
        // 10 of 100 XP gives 10 / 100 = 0.1 on the bar, within 0.001.
        assertEquals(0.1f, header.hypedProgress.progress, 0.001f)

        // Read back through the app's API client, still holding the reader's login.
        assertEquals(listOf(1, 0, 0), countsOf(storyId))
    }

    @Test
    fun swipingACardUpRightOrLeftVotesHypedTrueOrFakeAndDownKeepsIt() {
        val activity = loggedInReader("First story of the writer", "Second story of the writer", "Third story of the writer")
        waitFor(activity) { storyCard(activity) != null }
        val list = screens(activity).filterIsInstance<FragStart>().first().viewBinding!!.recycler
        // The callback the app's ItemTouchHelper swipes the stack with.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The callback is read from ItemTouchHelper's private mCallback field by reflection;
        // calling onSwiped on it skips the drag gesture and its animation.
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        fun swipeTopCard(direction: Int): Long {
            val card = storyCard(activity)!!
            return storyIdOf(activity, card).also { swipe.onSwiped(card, direction) }
        }

        // Swiping down must not vote: the same story stays on top, which the assertion on kept
        // checks.
        val kept = swipeTopCard(ItemTouchHelper.DOWN)
        // After each voting swipe the test waits until a different story is on top, so the next
        // swipe reaches the next card.
        val voted = listOf(ItemTouchHelper.UP, ItemTouchHelper.RIGHT, ItemTouchHelper.LEFT).map { direction ->
            swipeTopCard(direction).also { id -> waitFor(activity) { storyCard(activity)?.let { storyIdOf(activity, it) } != id } }
        }

        // The first voted story is the one swiped down, since that swipe left it on top.
        assertEquals(kept, voted.first())
        // Polls the server until each voted story holds exactly one rating in total, counting an
        // absent count as zero.
        waitFor(activity) { voted.all { countsOf(it).sumOf { n -> n ?: 0 } == 1 } }
        // In countsOf order: UP recorded a hype, RIGHT an up vote, LEFT a down vote.
        assertEquals(listOf(listOf(0, 0, 1), listOf(0, 1, 0), listOf(1, 0, 0)), voted.map { countsOf(it) })
    }

    @Test
    fun theBatchOfAnAccountWithoutProShowsAnAdSlotWithItsFallbackCard() {
        val activity = loggedInReader("First story of the writer", "Second story of the writer", "Third story of the writer")
        // Waits until an ad card's fallback container is shown; the ad view itself stays hidden
        // and the fallback's title is one of two incentive texts.
        waitFor(activity) { card<SwiperAdapter.BindingHolder.AdHolder>(activity)?.binding?.containerFallback?.isShown == true }

        val ad = card<SwiperAdapter.BindingHolder.AdHolder>(activity)!!.binding
        val titles = listOf(R.string.incentive_rate_title, R.string.incentive_story_title).map { activity.getString(it) }
        assertTrue(ad.tvTitleFallback.text.toString() in titles)
        assertFalse(ad.adView.isShown)
    }

    @Test
    fun writingAStoryFromTheAddButtonPublishesItForTheWriter() {
        server.account("writer", "writer@example.org", "Secret12")
        server.account("reader", "reader@example.org", "Secret12")
        val activity = launch()
        logIn(activity, "writer@example.org", "Secret12")
        waitFor(activity) { activity.navController.currentDestination?.id == R.id.fragStart }

        // The writer is the one logged in here, so the new story is the writer's; the reader
        // account serves only to read the batch afterwards.
        activity.binding.bottomBar.fabAdd.performClick()
        waitFor(activity) { screens(activity).any { it is BSNewStory && it.view != null } }
        val sheet = screens(activity).filterIsInstance<BSNewStory>().first()
        val text = "Yesterday the old ferry across the lake carried a piano and three goats at once."
        sheet.binding.edText.setText(text)
        sheet.binding.button.performClick()
        waitFor(activity) { texts(activity).contains(activity.getString(R.string.snack_story_created)) }

        // The batch is read with the reader's login and must hold exactly the one new story,
        // credited to the writer.
        val batch = asAccount("reader@example.org") { ApiHolder.service<StoriesApi>().getRatingBatch().body()!! }
        assertEquals(listOf(text to "writer"), batch.map { it.text to it.author?.displayname })
        // After publishing, the sheet is gone from the nav host's fragments.
        assertTrue(screens(activity).none { it is BSNewStory })
    }
}
