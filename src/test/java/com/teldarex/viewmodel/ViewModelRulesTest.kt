/*
 * Exercises the app's view models against a local API server that each test instance starts, on
 * Robolectric's main looper. onMain launches a suspend block on the main dispatcher and advances
 * the looper until the block ends, since the view models' coroutine scopes run there; login and
 * story prepare accounts and stories through the same calls the screens make. The token set by
 * login and any decorator a test installs live in the global ApiAuthInterceptor and ApiHolder, so
 * tearDown clears them, stops the server and restores the base URL. The tests cover voting with
 * its retry rules, the boost countdown, purchase listings, paged stories with follows and
 * bookmarks, and profiles of other users.
 */
package com.teldarex.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import api.ApiResult
import api.ClientConfigurator
import apiserver.ApiServer
import app.api.UsersApi
import app.session.JsonAdapters
import app.session.SessionBroadcaster
import app.session.SessionManager
import app.session.UserUpdater
import app.viewmodel.work.RegisterCall
import com.squareup.moshi.Moshi
import com.teldarex.controller.MixPanel
import com.teldarex.model.CoinShopItem
import com.teldarex.model.LocalUserInfo
import com.teldarex.model.StoriesMode
import gmbh.wapp.specs.hyped.ApiAuthInterceptor
import gmbh.wapp.specs.hyped.ApiHolder
import gmbh.wapp.specs.hyped.models.Assets
import gmbh.wapp.specs.hyped.models.Package
import gmbh.wapp.specs.hyped.models.RateStoryVoting
import gmbh.wapp.specs.hyped.models.User
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import voting.RatingSubmission
import voting.RewardState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system choose a free port; baseUrl() gives the resulting address.
     */
    private val server = ApiServer.start(0, true)
    /**
     * Kept so tearDown can put the global base URL back.
     */
    private val defaultUrl = ApiHolder.baseUrl
    private val session = SessionManager(context, JsonAdapters(Moshi.Builder().build()), SessionBroadcaster(context), MixPanel(context))

    init {
        // Points the API services at this test's server before any call is made.
        ApiHolder.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        // Drops the token login set, so the next test starts logged out.
        ApiAuthInterceptor.INSTANCE.remove("TokenAuth")
        ApiHolder.decorator = null
        server.stop()
        ApiHolder.baseUrl = defaultUrl
    }

    /** Runs [block] on the main thread, where the view models' scopes run, until it ends. */
    private fun <T> onMain(block: suspend CoroutineScope.() -> T): T {
        // Stays null until the block ends; runCatching keeps any exception so it can be rethrown
        // on the test thread.
        var result: Result<T>? = null
        // Main.immediate starts the block at once on the calling main thread and runs it there
        // until its first suspension.
        CoroutineScope(Dispatchers.Main.immediate).launch { result = runCatching { block() } }
        val deadline = System.currentTimeMillis() + 10_000
        // Advances the main looper in 10 ms steps so posted work and delays can run; after 10
        // seconds it gives up and result!! fails the test.
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(1)
        }
        // Rethrows whatever the block threw.
        return result!!.getOrThrow()
    }

    private fun waitFor(condition: () -> Boolean) = onMain {
        // Polling inside onMain keeps the looper advancing between checks.
        while (!condition()) kotlinx.coroutines.delay(10)
    }

    /** Registers [name] and logs in as them as the login screen does; the user's id. */
    private fun login(name: String): Long = onMain {
        // Registers first, then logs in as the auth view model does; the cast fails if the login
        // did not succeed.
        RegisterCall(name, "$name@example.org", "Secret12").run()
        val token = AuthViewModel(SavedStateHandle(), session).login("$name@example.org", "Secret12") as ApiResult.Success
        // Later calls carry this token, so the most recent login decides who acts.
        ApiAuthInterceptor.INSTANCE.setToken(token.data!!.token)
        ApiHolder.service<UsersApi>().getCurrentUser().body()!!.id!!
    }

    private fun story(text: String): Long = onMain {
        (MainStoryViewModel(session).sendStory(text, false) as ApiResult.Success).data!!.id!!
    }

    /** The items of the first PagingData of this flow, once its first load is done. */
    private suspend fun <T : Any> Flow<PagingData<T>>.items(): List<T> {
        // A presenter with no UI: events are ignored and only its snapshot is read.
        val presenter = object : PagingDataPresenter<T>(Dispatchers.Main.immediate, null) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        // Only the first PagingData emission is used.
        val pagingData = first()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { presenter.collectFrom(pagingData) }
        // Waits for a finished refresh with at least one item; an empty result keeps waiting until
        // onMain gives up.
        presenter.loadStateFlow.first { it?.refresh is LoadState.NotLoading && presenter.size > 0 }
        // The collection is cancelled once the items are copied out.
        return presenter.snapshot().items.also { job.cancel() }
    }

    /**
     * Records every value the LiveData emits from now on, including a value already set.
     */
    private fun <T> LiveData<T>.values(): List<T> = mutableListOf<T>().also { values -> observeForever { values += it } }

    /** Fails the API's PUT calls with a lost connection while [failures] is above 0; counts them. */
    private class Connection(var failures: Int) : ClientConfigurator {
        /**
         * Counts every PUT attempt, failed or sent.
         */
        var puts = 0
        override fun onAttach(builder: Moshi.Builder) {}
        override fun onDetach(provider: Retrofit.Builder) {}
        override fun configure(builder: OkHttpClient.Builder) {
            // Each PUT counts down failures and throws before reaching the server while the old
            // value was above 0: with failures 1 the first PUT fails and the second goes through.
            builder.addInterceptor { chain ->
                if (chain.request().method == "PUT") {
                    puts++
                    if (failures-- > 0) throw IOException("connection lost")
                }
                // Other methods, and PUTs once failures is used up, pass through unchanged.
                chain.proceed(chain.request())
            }
        }
    }

    @Test
    fun aVoteIsPublishedWithItsRewardAndTheUserIsFetchedAnew() {
        login("ann")
        val storyId = story("Ann's story")
        login("bob")
        // Made after bob's login, so the vote is cast as bob.
        val vote = VoteViewModel(UserUpdater(session), MixPanel(context))

        val (result, reward) = onMain {
            // UNDISPATCHED starts collecting before the vote is sent, so the reward event cannot
            // be missed.
            val reward = async(start = CoroutineStart.UNDISPATCHED) { vote.rewardEventsFlow.first() }
            val result = vote.voteInternal(storyId, RateStoryVoting.UPVOTE, true, false)
            // A collector that comes after the vote still gets its submission.
            assertEquals(RatingSubmission((result as ApiResult.Success).data!!, RateStoryVoting.UPVOTE), vote.ratingResultsFlow.first())
            result to reward.await()
        }

        val rating = (result as ApiResult.Success).data!!
        // The rating counts bob's single upvote, and the reward grants both xp and coins.
        assertEquals(1, rating.upVoteCount)
        assertEquals(RewardState(xp = true, coins = true), reward)
        // The submission is still readable afterwards, so ratingResultsFlow keeps its latest
        // value.
        assertEquals(RatingSubmission(rating, RateStoryVoting.UPVOTE), onMain { vote.ratingResultsFlow.first { it != null } })
        // The vote earned a coin on top of the 100 a new account starts with.
        waitFor { session.userInfo?.assets?.coinCount == 101 }
        assertEquals("bob", session.userInfo!!.user.displayname)
        // A second vote on the same story is refused by the server with 409.
        assertEquals(ApiResult.HttpErrorResult(409), onMain { vote.voteInternal(storyId, RateStoryVoting.HYPED, true, false) })
    }

    @Test
    fun aVoteThatLostItsConnectionIsSentAgainButAnAnswerOfTheServerIsNot() {
        login("ann")
        val first = story("one")
        val second = story("two")
        login("bob")
        val vote = VoteViewModel(UserUpdater(session), MixPanel(context))

        // Makes the first PUT fail with a lost connection.
        val connection = Connection(failures = 1).also { ApiHolder.decorator = it }
        assertTrue(onMain { vote.voteInternal(first, RateStoryVoting.DOWNVOTE, true, false) } is ApiResult.Success)
        // Two PUTs: the failed one and its retry, which succeeds.
        assertEquals(2, connection.puts)

        connection.failures = 5
        connection.puts = 0
        // With five failures queued the vote gives up after three attempts and reports a network
        // error.
        assertTrue(onMain { vote.voteInternal(second, RateStoryVoting.HYPED, true, false) } is ApiResult.NetworkErrorResult)
        assertEquals(3, connection.puts)

        connection.failures = 0
        connection.puts = 0
        // The server's 409 for a repeated vote is not retried: exactly one PUT.
        assertEquals(ApiResult.HttpErrorResult(409), onMain { vote.voteInternal(first, RateStoryVoting.UPVOTE, true, false) })
        assertEquals(1, connection.puts)
    }

    @Test
    fun theBoostCountdownShowsTheTimeLeftAndNothingWithoutARunningBoost() {
        fun countdown(until: Long?): String? {
            // The boost end is given in seconds as an Int; null means no boost.
            session.userInfo = LocalUserInfo(User(id = 1L), Assets(activeXpBoostTimeUntil = until?.toInt()))
            return onMain { MainViewModel(session, UserUpdater(session)).boostRemaining.first() }
        }
        // Epoch seconds, the unit the boost end is given in here.
        val now = System.currentTimeMillis() / 1000

        // 90 seconds shows as "01:30"; a second may pass before reading, so "01:29" is accepted
        // too.
        assertTrue(countdown(now + 90) in setOf("01:30", "01:29"))
        // 3725 seconds is 1 h 2 min 5 s, shown with hours as "01:02:05".
        assertTrue(countdown(now + 3725) in setOf("01:02:05", "01:02:04"))
        // A boost that ended 5 seconds ago, like no boost, gives null.
        assertNull(countdown(now - 5))
        assertNull(countdown(null))
    }

    @Test
    fun thePurchaseListingHoldsThePackageOfTheShopItem() {
        login("ann")
        // Local coins are set to 100, which getCoins returns below.
        session.userInfo = LocalUserInfo(User(id = 1L), Assets(coinCount = 100))
        val purchase = PurchaseViewModel(SavedStateHandle(mapOf("shopItem" to CoinShopItem.XPBoostByCount)), session)

        val listing = purchase.listing.values()
        val running = purchase.isRunning.values()
        // isRunning emits true when loading starts and false when it ends, so two values mean the
        // listing has arrived.
        waitFor { running.size == 2 }

        val pkg = (listing.single() as ApiResult.Success<Package>).data!!
        // The server answers XPBoostByCount with this package and price.
        assertEquals("THREE_XP_BOOST_COUNT", pkg.packageId)
        assertEquals(60, pkg.packagePriceInCoins)
        assertEquals(listOf(true, false), running)
        assertEquals(100, purchase.getCoins())

        // Without a token the listing request fails with 401, delivered as the listing's single
        // value.
        ApiAuthInterceptor.INSTANCE.remove("TokenAuth")
        val refused = PurchaseViewModel(SavedStateHandle(mapOf("shopItem" to CoinShopItem.StoryBoost)), session).listing.values()
        waitFor { refused.isNotEmpty() }
        assertEquals(listOf(ApiResult.HttpErrorResult(401)), refused)
    }

    @Test
    fun followsAndBookmarksShowOnThePagedStoriesOnceTheServerTookThem() {
        val ann = login("ann")
        val first = story("one")
        val second = story("two")
        login("bob")
        // Lists ann's own stories while logged in as bob.
        val stories = StoriesViewModel(SavedStateHandle(mapOf("userId" to ann, "mode" to StoriesMode.Stories)), session)

        val before = onMain { stories.pagingFlow.items() }
        // Newest first: second was posted after first.
        assertEquals(listOf(second, first), before.map { it.id })
        assertTrue(before.none { it.isFavouredByMe == true || it.author?.isFollowedByMe == true })

        assertTrue(onMain { stories.updateBookmark(first, true) } is ApiResult.Success)
        assertTrue(onMain { stories.updateFollow(ann, true) } is ApiResult.Success)
        // Bookmarking an unknown story returns the server's 404.
        assertEquals(ApiResult.HttpErrorResult(404), onMain { stories.updateBookmark(999L, true) })

        // A new load of the paging flow picks up what the server stored.
        val after = onMain { stories.pagingFlow.items() }
        // Only first, listed second in newest-first order, is bookmarked.
        assertEquals(listOf(false, true), after.map { it.isFavouredByMe == true })
        // Following ann marks every story, since all of them are hers.
        assertTrue(after.all { it.author?.isFollowedByMe == true })
    }

    @Test
    fun anotherUsersProfileShowsThatUserAndNotTheOneLoggedIn() {
        val ann = login("ann")
        login("bob")
        // The local user is bob, so a profile that fell back to the logged-in user would show bob.
        session.userInfo = LocalUserInfo(User(id = 2L, displayname = "bob"), Assets())
        // The user is passed as JSON under the "userJson" key the view model reads from its saved
        // state.
        val json = JsonAdapters(Moshi.Builder().build()).userAdapter.toJson(User(id = ann, displayname = "ann"))
        val profile = ProfileViewModel(SavedStateHandle(mapOf("userJson" to json)), session, JsonAdapters(Moshi.Builder().build()))

        // The state shows the user that was passed in, ann.
        assertEquals("ann", onMain { profile.userState.first() }!!.displayname)
        assertEquals(ann, profile.userId)
    }
}
