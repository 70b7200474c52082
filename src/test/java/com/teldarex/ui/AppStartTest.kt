/*
 * Drives the app from its launcher under Robolectric against the API server that AppWithServer
 * provides, checking which navigation destination and which bars show. Each test first seeds
 * accounts and stories on the server, then launches the main activity and may log in through the
 * login form. Work after launch is asynchronous, so tests poll with waitFor until the awaited text
 * or dialog is on screen, and only then assert on the nav controller and the views.
 */
package com.teldarex.ui

import android.view.View
import android.widget.TextView
import com.teldarex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.StartApp.Companion.account
import start.AppWithServer
import start.StartApp.Companion.launch
import start.StartApp.Companion.logIn
import start.StartApp.Companion.post
import start.StartApp.Companion.texts
import start.StartApp.Companion.waitFor

/** The app as it starts from its launcher (App, AcMain, the nav graph), against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppWithServer() {
    @Test
    fun withoutAStoredTokenTheLoginScreenShowsWithoutBars() {
        // Nothing is seeded and no login happens, so the nav graph's first destination is expected
        // to be the login fragment.
        val activity = launch()

        assertEquals(R.id.fragLogin, activity.navController.currentDestination!!.id)
        assertTrue(texts(activity).containsAll(listOf("Log in", "Register", "Forgot password?")))
        // isShown is false when the bar or any of its ancestors is not visible, so this covers the
        // bar being hidden at any level.
        assertFalse(activity.binding.bottomBar.root.isShown)
    }

    @Test
    fun loggingInReachesTheStartScreenWithAnotherAccountsStory() {
        // The story belongs to a different account than the one that logs in, so the reader's feed
        // has a story to show.
        server.account("writer", "writer@example.org", "Secret12")
        post("writer@example.org", "Secret12", "A story from the writer")
        server.account("reader", "reader@example.org", "Secret12")
        val activity = launch()

        logIn(activity, "reader@example.org", "Secret12")
        // Waiting for the story's text makes sure the feed's first load has finished before the
        // destination and the bar are checked.
        waitFor(activity) { texts(activity).contains("A story from the writer") }

        assertEquals(R.id.fragStart, activity.navController.currentDestination!!.id)
        assertTrue(activity.binding.bottomBar.root.visibility == View.VISIBLE)
        assertTrue(texts(activity).containsAll(listOf("reader", "writer")))
    }

    @Test
    fun aWrongPasswordShowsTheLoginError() {
        server.account("reader", "reader@example.org", "Secret12")
        val activity = launch()

        logIn(activity, "reader@example.org", "Wrong123")
        // The progress dialog shows first; the error dialog follows it.
        fun message() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it.isNotBlank() }
        waitFor(activity) { message() != null }

        // By now the latest showing dialog is the error one; its message must be the login error,
        // and navigation must have stayed on the login screen.
        assertEquals(activity.getString(R.string.snack_error_login), message())
        assertEquals(R.id.fragLogin, activity.navController.currentDestination!!.id)
    }
}
