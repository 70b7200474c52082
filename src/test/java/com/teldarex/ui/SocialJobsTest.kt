/*
 * Drives the app under Robolectric against a test server and checks, through the real UI, that a
 * reader can find another user by search, open that user's profile, follow them, and open the
 * followers, stories and trophies lists from it. The init block seeds two accounts and one story
 * for the test. openWritersProfile is the path every test starts from: launch, log in, search
 * "writ", click the matching row and wait until the profile shows the writer's story. Checks that
 * need the server's side, such as recorded follows and favourites, go through asAccount and the
 * API services rather than the screen.
 */
package com.teldarex.ui

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.FavouredStoriesApi
import app.api.FollowersApi
import app.api.UsersApi
import app.ui.binding.HomeScreenBinding
import com.teldarex.R
import gmbh.wapp.specs.hyped.ApiHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import start.StartApp.Companion.waitFor

/** Search, another user's profile and the lists it opens, driven from the login form on. */
@RunWith(RobolectricTestRunner::class)
class SocialJobsTest : AppWithServer() {
    /**
     * The writer's single story is what openWritersProfile waits for on the profile, so it must be
     * posted before any test launches the app.
     */
    init {
        server.account("writer", "writer@example.org", "Secret12")
        post("writer@example.org", "Secret12", "A story from the writer")
        server.account("reader", "reader@example.org", "Secret12")
    }

    /**
     * Asks the current-user endpoint under the writer's credentials; the two !! turn a missing
     * body or id into an immediate test failure.
     */
    private fun writerId() = asAccount("writer@example.org") { ApiHolder.service<UsersApi>().getCurrentUser().body()!!.id!! }

    /** The screen the nav host shows. */
    private fun screen(activity: AcMain) =
        (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The visible text views of the shown screen (without the bars or a screen leaving). */
    private fun screenTextViews(activity: AcMain): List<TextView> {
        // Prunes a whole subtree as soon as a view is not VISIBLE, so text inside a hidden or gone
        // container never counts, even when its own visibility is VISIBLE.
        fun collect(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList()
            else listOf(view) + ((view as? ViewGroup)?.children?.flatMap { collect(it) }?.toList() ?: emptyList())
        // Only the primary navigation fragment's view is walked, so views owned by the activity
        // are left out; a null screen or view gives an empty list.
        return screen(activity)?.view?.let(::collect).orEmpty().filterIsInstance<TextView>()
    }

    /** Waits until the screen [destination] shows [text]. */
    private fun waitForScreen(activity: AcMain, destination: Int, text: String) = waitFor(activity) {
        // Both parts are needed: the destination id alone can match before the data arrives, and
        // the text alone could match a screen that is still leaving.
        activity.navController.currentDestination?.id == destination && screenTextViews(activity).any { it.text.toString() == text }
    }

    /** Logs in as the reader, searches the writer from the bottom bar's search and opens their profile. */
    private fun openWritersProfile(): AcMain {
        val activity = launch()
        logIn(activity, "reader@example.org", "Secret12")
        // Login must finish on the start destination before the bottom bar's search button is
        // used.
        waitFor(activity) { activity.navController.currentDestination?.id == R.id.fragStart }
        activity.binding.bottomBar.btnSearch.performClick()
        waitFor(activity) { activity.navController.currentDestination?.id == R.id.fragSearch }
        val query = activity.findViewById<EditText>(R.id.edQuery)!!
        query.setText("writ")
        // Submits the query as the keyboard's search action would; "writ" is only a prefix, so the
        // "writer" match below depends on the search matching part of a name.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitForScreen(activity, R.id.fragSearch, "writer")
        // The result row (the clickable card around the name) opens the profile.
        var row: View = screenTextViews(activity).single { it.text.toString() == "writer" }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        waitForScreen(activity, R.id.fragProfile, "A story from the writer")
        return activity
    }

    /**
     * The cast fails if the shown screen is not FragProfile, and the !! fails when it has no
     * binding.
     */
    private fun profile(activity: AcMain): HomeScreenBinding = (screen(activity) as FragProfile).viewBinding!!

    @Test
    fun searchingAUserByNameOpensTheirProfile() {
        val activity = openWritersProfile()

        assertEquals("writer", profile(activity).header.tvName.text.toString())
        // Comparing ids proves the profile loaded the searched user rather than the logged-in
        // reader.
        assertEquals(writerId(), (screen(activity) as FragProfile).profileViewModel.userId)
    }

    @Test
    fun followingFromTheProfileIsRecordedAndTheButtonChanges() {
        val activity = openWritersProfile()
        val button = profile(activity).header.btnAction
        // The test reads isActivated as the follow state: false before the click, true once the
        // follow went through.
        assertFalse(button.isActivated)

        button.performClick()
        waitFor(activity) { button.isActivated }

        val id = writerId()
        // The server, read as the writer, is the proof that the follow was recorded, not just
        // shown.
        val followers = asAccount("writer@example.org") { ApiHolder.service<FollowersApi>().getFollowers(0, 0, 10, null, null, null, id).body()!! }
        // Exactly one follower, the reader, must be listed.
        assertEquals(listOf("reader"), followers.data.map { it.displayname })
    }

    @Test
    fun theFollowersListOfAProfileShowsTheFollower() {
        server.account("fan", "fan@example.org", "Secret12")
        val id = writerId()
        // The fan follows through the API before the reader's app starts, so the list already
        // holds them when it opens.
        asAccount("fan@example.org") { ApiHolder.service<FollowersApi>().follow(id) }
        val activity = openWritersProfile()

        // Tapping the followers counter navigates to the followers screen, which must show "fan".
        profile(activity).header.tvFollowers.performClick()
        waitForScreen(activity, R.id.fragFollower, "fan")
    }

    @Test
    fun theStoriesListOfAProfileShowsTheStoriesAndBookmarksOne() {
        val activity = openWritersProfile()

        profile(activity).header.tvStories.performClick()
        waitForScreen(activity, R.id.fragStories, "A story from the writer")
        // The changed row is bound anew (in another holder): the button is looked up each time.
        fun bookmark() = screen(activity)!!.requireView().findViewById<View>(R.id.btnBookmark)!!
        assertFalse(bookmark().isActivated)
        bookmark().performClick()
        waitFor(activity) { bookmark().isActivated }

        // The bookmark is confirmed on the server among the reader's favoured stories.
        val favourites = asAccount("reader@example.org") { ApiHolder.service<FavouredStoriesApi>().getFavouredStories(0, 0, 10, null, null, null, null).body()!! }
        assertEquals(listOf("A story from the writer"), favourites.data.map { it.text })
    }

    @Test
    fun theTrophiesListOfAProfileShowsTheTrophies() {
        val activity = openWritersProfile()

        // The featured header's button opens the trophies list; the wait uses "Hyped", the last of
        // the six names checked below.
        profile(activity).headerFeatured.binding.button.performClick()
        waitForScreen(activity, R.id.fragTrophies, "Hyped")
        val names = listOf("First story", "Storyteller", "Voter", "Critic", "Followed", "Hyped")
        // containsAll only needs each name to be visible somewhere on the screen, in any order and
        // among other text.
        assertTrue(screenTextViews(activity).map { it.text.toString() }.containsAll(names))

        // A finger's tap on the middle of a trophy's card, dispatched from its list row down, opens the trophy.
        fun rowOf(view: View): View? = (view.parent as? View)?.let { if (it is RecyclerView) view else rowOf(it) }
        // rowOf climbs until the parent is the RecyclerView and returns that direct child;
        // firstNotNullOf takes the first "Storyteller" text that sits inside the list and fails if
        // none does.
        val row = screenTextViews(activity).filter { it.text.toString() == "Storyteller" }.firstNotNullOf { rowOf(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN then UP at the row's centre, both stamped at time 0, form a tap that goes
            // through the row's own touch handling, which performClick would bypass.
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, row.width / 2f, row.height / 2f, 0))
        }
        // The trophy dialog is searched for among the nav host's child fragments.
        val dialogs = (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).childFragmentManager
        // Passes only when a DlgTrophy is attached and its title shows the tapped trophy, not
        // merely any trophy dialog.
        waitFor(activity) { dialogs.fragments.any { it is DlgTrophy && it.view?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "Storyteller" } }
    }
}
