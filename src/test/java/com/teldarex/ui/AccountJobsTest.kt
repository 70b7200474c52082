/*
 * Drives the app through Robolectric against the server that AppWithServer provides, checking
 * account flows end to end. Each test first sets up accounts and stories on the server or through
 * the API, then launches the activity. It drives the login form or the own profile with text entry
 * and clicks, and uses waitFor on the activity until a dialog message, a screen or a text appears.
 * Results are checked both on screen and on the server, so a flow passes only when the UI and the
 * stored account agree.
 */
package com.teldarex.ui

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.api.AuthApi
import app.api.RatingsApi
import app.api.StoriesApi
import app.ui.binding.HomeScreenBinding
import app.viewmodel.work.RegisterCall
import com.teldarex.R
import com.teldarex.ui.view.LabelProgressView
import gmbh.wapp.specs.hyped.ApiHolder
import gmbh.wapp.specs.hyped.models.LoginData
import gmbh.wapp.specs.hyped.models.RateStoryVoting
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.StartApp.Companion.account
import start.AppWithServer
import start.StartApp.Companion.asAccount
import start.StartApp.Companion.launch
import start.StartApp.Companion.logIn
import start.StartApp.Companion.post
import start.StartApp.Companion.waitFor

/** The login screen's account jobs (register, validation mail, password reset) and the own profile's result dialogs. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AppWithServer() {
    /**
     * Exactly one FragLogin must be among the activity's screens; single throws otherwise.
     */
    private fun login(activity: AcMain) = screens(activity).filterIsInstance<FragLogin>().single().binding

    /** The message of the dialog showing last, once it has one. */
    private fun message() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it.isNotBlank() }

    /**
     * message() is null for a hidden dialog or a blank message, which never equals the resource
     * text, so the wait keeps going until the expected dialog shows.
     */
    private fun waitForMessage(activity: AcMain, id: Int) = waitFor(activity) { message() == activity.getString(id) }

    /** The texts shown below [view]. */
    private fun textsIn(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { textsIn(it) }.toList()
        else -> emptyList()
    }

    /** Clicks the clickable row around the text view showing [text] below [list]. */
    private fun clickRow(list: View, text: String) {
        // Depth-first in child order: the first text view with exactly this text wins.
        fun find(view: View): View? = if (view is TextView && view.text.toString() == text) view
            else (view as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        // Fails here if the text is not shown anywhere below the list.
        var row = find(list)!!
        // Climbs from the text view to its nearest clickable ancestor, or stays on the text view
        // if it is clickable itself.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
    }

    private fun canLogIn(email: String, password: String) = runBlocking {
        // Asks the server directly, outside the UI, whether these credentials are accepted.
        ApiHolder.service<AuthApi>().login(LoginData(email, password)).isSuccessful
    }

    /** Logs in as [email] and opens the own profile from the bottom bar. */
    private fun ownProfile(email: String): Pair<AcMain, HomeScreenBinding> {
        val activity = launch()
        logIn(activity, email, "Secret12")
        // Waits for the start screen before using the bottom bar, which the profile button belongs
        // to.
        waitFor(activity) { activity.navController.currentDestination?.id == R.id.fragStart }
        activity.binding.bottomBar.btnProfile.performClick()
        waitFor(activity) { screens(activity).lastOrNull() is FragProfile }
        return activity to (screens(activity).last() as FragProfile).viewBinding as HomeScreenBinding
    }

    /** The dialog fragment of type [T] once its view is made. */
    private inline fun <reified T : Fragment> dialog(activity: AcMain): T {
        // Waits until the dialog's view exists, because requireView would throw before then.
        waitFor(activity) { screens(activity).any { it is T && it.view != null } }
        return screens(activity).filterIsInstance<T>().single()
    }

    @Test
    fun registeringMakesTheAccountOnTheServerAndConfirmsIt() {
        val activity = launch()
        val form = login(activity)
        // Switches the form to register mode before filling its fields.
        form.btnRegister.performClick()
        form.edNickname.setText("newbie")
        form.edEmail.setText("newbie@example.org")
        form.edPassword.setText("Secret12")
        form.cbTerms.isChecked = true
        form.submitButton.performClick()
        waitForMessage(activity, R.string.snack_success_register)

        // After a successful registration the form goes back to login mode.
        assertEquals(FragLogin.Mode.Login, screens(activity).filterIsInstance<FragLogin>().single().mode)
        // The new account is then validated on the server, and the chosen password logs in.
        assertTrue(server.validate("newbie@example.org"))
        assertTrue(canLogIn("newbie@example.org", "Secret12"))
    }

    @Test
    fun anUnvalidatedLoginOffersTheValidationMailAgain() {
        // The account is made through the work call without validating it, so the login below is
        // refused as not validated.
        runBlocking { RegisterCall("newbie", "newbie@example.org", "Secret12").run() }
        val activity = launch()

        logIn(activity, "newbie@example.org", "Secret12")
        waitForMessage(activity, R.string.snack_error_not_validated)
        // The not-validated dialog's positive button offers to send the mail again.
        val button = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(activity.getString(R.string.send_mail_again), button.text.toString())
        button.performClick()

        // The server replacement sends no mail and records none: the app's answer is its success dialog.
        waitForMessage(activity, R.string.success_new_validation_mail_sent)
        assertEquals(R.id.fragLogin, activity.navController.currentDestination!!.id)

        // Validated in the meantime: asking again is answered as already verified.
        logIn(activity, "newbie@example.org", "Secret12")
        waitForMessage(activity, R.string.snack_error_not_validated)
        server.validate("newbie@example.org")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForMessage(activity, R.string.dlg_error_mail_already_verified)
    }

    @Test
    fun forgotPasswordAsksTheServerAndConfirmsTheMail() {
        server.account("ann", "ann@example.org", "Secret12")
        val activity = launch()
        val form = login(activity)

        form.btnForgotPassword.performClick()
        form.edEmail.setText("ann@example.org")
        form.submitButton.performClick()
        // The server replacement answers 404 for an unknown address, so the success dialog means it found ann.
        waitForMessage(activity, R.string.snack_success_restore_password)
        // As after registering, the form goes back to login mode.
        assertEquals(FragLogin.Mode.Login, screens(activity).filterIsInstance<FragLogin>().single().mode)
    }

    @Test
    fun theVotingResultOfAnOwnStoryShowsAnotherAccountsVote() {
        server.account("ann", "ann@example.org", "Secret12")
        post("ann@example.org", "Secret12", "A story of ann")
        server.account("bob", "bob@example.org", "Secret12")
        // As the second account, the rating batch holds only the first account's story, which gets
        // one hyped vote.
        asAccount("bob@example.org") {
            val story = ApiHolder.service<StoriesApi>().getRatingBatch().body()!!.single()
            ApiHolder.service<RatingsApi>().rateStory(story.id!!, RateStoryVoting.HYPED)
        }
        val (activity, profile) = ownProfile("ann@example.org")

        // The row appears only once the profile's stories have loaded.
        waitFor(activity) { textsIn(profile.rvStories).contains("A story of ann") }
        clickRow(profile.rvStories, "A story of ann")
        val result = dialog<DlgVotingResult>(activity).requireView()
        // Reads the percentage label of one share bar in the result dialog.
        fun share(id: Int) = result.findViewById<LabelProgressView>(id)!!.binding.value.text.toString()
        // With one hyped vote and no others, the total is 1, so the shares are 0, 0 and 1, shown
        // as 0 %, 0 % and 100 %.
        waitFor(activity) { share(R.id.prgHyped) == "100 %" }

        assertEquals(listOf("0 %", "0 %"), listOf(share(R.id.prgTrue), share(R.id.prgFake)))
        assertEquals("A story of ann", result.findViewById<TextView>(R.id.tvStory)!!.text.toString())
    }

    @Test
    fun aTrophyOfTheProfileOpensItsDialogWithNameAndProgress() {
        server.account("ann", "ann@example.org", "Secret12")
        post("ann@example.org", "Secret12", "A story of ann")
        // Two stories posted, so the trophy below counts two.
        post("ann@example.org", "Secret12", "Another story of ann")
        val (activity, profile) = ownProfile("ann@example.org")

        waitFor(activity) { textsIn(profile.rvTrophies).contains("Storyteller") }
        clickRow(profile.rvTrophies, "Storyteller")
        val trophy = dialog<DlgTrophy>(activity).requireView()

        assertEquals("Storyteller", trophy.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // The two posted stories show as 2 against a goal of 10.
        assertEquals("2/10", trophy.findViewById<TextView>(R.id.tvProgress)!!.text.toString())
    }
}
