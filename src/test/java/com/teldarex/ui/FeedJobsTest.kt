package com.teldarex.ui

import app.api.RatingsApi
import app.api.StoriesApi
import app.feed.FeedItem
import app.feed.swiper.SwiperAdapter
import com.teldarex.R
import gmbh.wapp.specs.hyped.ApiHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
    /** The story card on top of the feed's swipe stack, if one is laid out. */
    private fun storyCard(activity: AcMain): SwiperAdapter.BindingHolder.StoryHolder? {
        val start = screens(activity).filterIsInstance<FragStart>().firstOrNull()?.takeIf { it.view != null } ?: return null
        val list = start.viewBinding?.recycler ?: return null
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<SwiperAdapter.BindingHolder.StoryHolder>().firstOrNull()
    }

    @Test
    fun votingFakeOnAnotherAccountsStoryRecordsTheRatingAndTheCardLeaves() {
        server.account("writer", "writer@example.org", "Secret12")
        post("writer@example.org", "Secret12", "A story from the writer")
        server.account("reader", "reader@example.org", "Secret12")
        val activity = launch()
        logIn(activity, "reader@example.org", "Secret12")
        waitFor(activity) { storyCard(activity) != null }
        val card = storyCard(activity)!!
        val start = screens(activity).filterIsInstance<FragStart>().first()
        val storyId = (start.storyAdapter.peek(card.bindingAdapterPosition) as FeedItem.StoryItem).storyId()!!

        card.binding.btnFake.performClick()
        waitFor(activity) { storyCard(activity) == null && start.storyAdapter.snapshot().none { it?.storyId() == storyId } }

        // Read back through the app's API client, still holding the reader's login.
        val rating = runBlocking { ApiHolder.service<RatingsApi>().getRating(storyId).body()!! }
        assertEquals(listOf(1, 0, 0), listOf(rating.downVoteCount, rating.upVoteCount, rating.hypeCount))
    }

    @Test
    fun writingAStoryFromTheAddButtonPublishesItForTheWriter() {
        server.account("writer", "writer@example.org", "Secret12")
        server.account("reader", "reader@example.org", "Secret12")
        val activity = launch()
        logIn(activity, "writer@example.org", "Secret12")
        waitFor(activity) { activity.navController.currentDestination?.id == R.id.fragStart }

        activity.binding.bottomBar.fabAdd.performClick()
        waitFor(activity) { screens(activity).any { it is BSNewStory && it.view != null } }
        val sheet = screens(activity).filterIsInstance<BSNewStory>().first()
        val text = "Yesterday the old ferry across the lake carried a piano and three goats at once."
        sheet.binding.edText.setText(text)
        sheet.binding.button.performClick()
        waitFor(activity) { texts(activity).contains(activity.getString(R.string.snack_story_created)) }

        val batch = asAccount("reader@example.org") { ApiHolder.service<StoriesApi>().getRatingBatch().body()!! }
        assertEquals(listOf(text to "writer"), batch.map { it.text to it.author?.displayname })
        assertTrue(screens(activity).none { it is BSNewStory })
    }
}
