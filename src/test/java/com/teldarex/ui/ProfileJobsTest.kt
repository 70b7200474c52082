/*
 * Logs in as ann through the UI, opens her profile from the bottom bar and works through the
 * options sheet into editing the profile, changing the password, logging out and deleting the
 * account. Each job is checked on screen and then on the server through the app's API client,
 * logged in as ann. The navigation helpers read the last fragment the nav host holds, so sheets
 * count as screens. Image picks are answered by handing the activity a result with a file URI, so
 * no picker app runs.
 */
package com.teldarex.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.api.AuthApi
import app.api.UsersApi
import app.ui.binding.HomeScreenBinding
import com.teldarex.R
import gmbh.wapp.specs.hyped.ApiHolder
import gmbh.wapp.specs.hyped.models.LoginData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowDialog
import start.StartApp.Companion.account
import start.AppWithServer
import start.StartApp.Companion.asAccount
import start.StartApp.Companion.launch
import start.StartApp.Companion.logIn
import start.StartApp.Companion.post
import start.StartApp.Companion.texts
import start.StartApp.Companion.waitFor
import java.io.File
import java.net.URL

/** The own profile and its settings, reached as a user reaches them: log in, then the bottom bar's profile button. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : AppWithServer() {
    /**
     * Runs for each test instance before its test, so every test starts with ann and the password
     * Secret12.
     */
    init {
        server.account("ann", "ann@example.org", "Secret12")
    }

    /** The screen (or sheet) the NavHostFragment shows last. */
    private fun screen(activity: AcMain): Fragment =
        screens(activity).last()

    /**
     * The !! fails the test at once when the id is not in the fragment's view.
     */
    private fun click(fragment: Fragment, id: Int) = fragment.requireView().findViewById<View>(id)!!.performClick()

    private fun type(fragment: Fragment, id: Int, text: String) {
        // Setting the text directly still reaches any TextWatcher on the field, just without key
        // events.
        fragment.requireView().findViewById<TextView>(id)!!.text = text
    }

    /**
     * Both casts fail the test when the last screen is not the profile.
     */
    private fun profile(activity: AcMain) = (screen(activity) as FragProfile).viewBinding as HomeScreenBinding

    /** The name the profile header shows. */
    private fun shownName(activity: AcMain) = profile(activity).header.tvName.text.toString()

    /** The texts shown below [view]: for the profile's stories list, its rows' texts. */
    private fun textsIn(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { textsIn(it) }.toList()
        else -> emptyList()
    }

    /** Logs in as ann and opens the own profile from the bottom bar. */
    private fun ownProfile(): AcMain {
        val activity = launch()
        logIn(activity, "ann@example.org", "Secret12")
        // Reaching the start screen means the login went through and the bottom bar is there to
        // click.
        waitFor(activity) { activity.navController.currentDestination?.id == R.id.fragStart }
        activity.binding.bottomBar.btnProfile.performClick()
        // Waiting for the name, not only the fragment, makes sure the user has been loaded into
        // the header.
        waitFor(activity) { screen(activity) is FragProfile && shownName(activity) == "ann" }
        return activity
    }

    /** Opens the options sheet with the profile header's options button and clicks [option] in it. */
    private fun option(activity: AcMain, option: Int) {
        profile(activity).header.btnAction.performClick()
        // Waiting on both sides of the click lets it reach the sheet and leaves the caller on the
        // screen the option opened.
        waitFor(activity) { screen(activity) is BSUserOptions }
        click(screen(activity), option)
        waitFor(activity) { screen(activity) !is BSUserOptions }
    }

    /** Whether the server lets this mail address and password log in. */
    private fun canLogIn(email: String, password: String) = runBlocking {
        // isSuccessful is true only for a 2xx answer, so a refused login counts as false.
        ApiHolder.service<AuthApi>().login(LoginData(email, password)).isSuccessful
    }

    /** The account's user as the server holds it, read through the app's API client as that account. */
    private fun serverUser(email: String, password: String) =
        asAccount(email, password) { ApiHolder.service<UsersApi>().getCurrentUser().body()!! }

    @Test
    fun theOwnProfileShowsTheUsersNameAndStories() {
        post("ann@example.org", "Secret12", "A story of ann")
        val activity = ownProfile()

        // The stories list fills asynchronously after the profile shows.
        waitFor(activity) { textsIn(profile(activity).rvStories).contains("A story of ann") }
        // The own profile sits at fragOwnProfile in the nav graph.
        assertEquals(R.id.fragOwnProfile, activity.navController.currentDestination!!.id)
        assertEquals("ann", shownName(activity))
    }

    @Test
    fun aNewUsernameAndAPickedImageAreSavedOnTheServerAndShownOnTheProfile() {
        val activity = ownProfile()
        option(activity, R.id.btnEditProfile)
        waitFor(activity) { screen(activity) is FragEditProfile }

        type(screen(activity), R.id.edUsername, "ann_b")
        click(screen(activity), R.id.btnSave)
        waitFor(activity) { texts(activity).contains(activity.getString(R.string.snack_success_edit_username)) }
        // Read back from the server as ann, so the new name was saved there, not only shown.
        assertEquals("ann_b", serverUser("ann@example.org", "Secret12").displayname)

        // The image button asks for any image; the picker answers with a JPEG file.
        val image = File.createTempFile("avatar", ".jpg").apply { deleteOnExit() }
        // A 64 by 48 JPEG at quality 90 is written before the pick starts.
        image.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        click(screen(activity), R.id.btnChangeImage)
        // The click must have started an activity for a result; this takes it off Robolectric's
        // queue.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(listOf(Intent.ACTION_GET_CONTENT, "image/*"), listOf(pick.intent.action, pick.intent.type))
        // The answer carries the file's URI, as a picker would return it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The session's copy of the user carries an image reference once the upload has been taken
        // in.
        waitFor(activity) { activity.sessionManager.userInfo?.user?.profileImgReference != null }
        assertNotNull(serverUser("ann@example.org", "Secret12").profileImgReference)

        activity.binding.topBar.btnBack.performClick()
        // Back returns to the profile, whose header must now show the new name.
        waitFor(activity) { screen(activity) is FragProfile && shownName(activity) == "ann_b" }
    }

    /**
     * Native graphics mode makes Robolectric draw, encode and decode real pixels, which the corner
     * checks below need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedPhotoStoredTransposedIsUploadedUpright() {
        val activity = ownProfile()
        option(activity, R.id.btnEditProfile)
        waitFor(activity) { screen(activity) is FragEditProfile }

        // The photo's pixels are stored transposed, as its EXIF orientation says; upright, the red corner is the top left.
        val photo = File.createTempFile("photo", ".jpg").apply { deleteOnExit() }
        // The stored image is 64 wide and 48 high, white, with a red 16 by 16 square at the
        // origin.
        val stored = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        Canvas(stored).drawRect(0f, 0f, 16f, 16f, Paint().apply { color = Color.RED })
        photo.outputStream().use { stored.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // TRANSPOSE mirrors across the main diagonal, so upright the image is 48 wide and 64 high
        // and stored pixel (x, y) shows at (y, x); the red square stays at the top left.
        ExifInterface(photo).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "${ExifInterface.ORIENTATION_TRANSPOSE}"); saveAttributes() }
        click(screen(activity), R.id.btnChangeImage)
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor(activity) { activity.sessionManager.userInfo?.user?.profileImgReference != null }

        // The uploaded image is fetched from the reference the server holds and decoded.
        val uploaded = URL(serverUser("ann@example.org", "Secret12").profileImgReference).openStream().use { BitmapFactory.decodeStream(it) }
        // A pixel counts as red when its red channel is above 200 and its green below 60, which
        // leaves room for JPEG noise.
        val red = { x: Int, y: Int -> uploaded.getPixel(x, y).let { Color.red(it) > 200 && Color.green(it) < 60 } }
        // 48 by 64 shows the upload was turned upright; an unrotated upload would stay 64 by 48.
        assertEquals(listOf(48, 64), listOf(uploaded.width, uploaded.height))
        // (4, 4) lies inside the red square and (43, 59) in the far corner, which must stay white.
        assertEquals(listOf(true, false), listOf(red(4, 4), red(43, 59)))
    }

    @Test
    fun aPickedFileThatIsNoImageShowsAnErrorAndUploadsNothing() {
        val activity = ownProfile()
        option(activity, R.id.btnEditProfile)
        waitFor(activity) { screen(activity) is FragEditProfile }

        // A device's BitmapFactory reads no size from a file that is no image; Robolectric does so only when told.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        // A plain text file is handed back as the picked image.
        val text = File.createTempFile("notes", ".txt").apply { deleteOnExit(); writeText("no image") }
        click(screen(activity), R.id.btnChangeImage)
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(text)))
        // The app reports the file with its response-error snackbar.
        waitFor(activity) { texts(activity).contains(activity.getString(R.string.snack_response_error)) }
        // Nothing was uploaded, so the server still holds no image reference.
        assertNull(serverUser("ann@example.org", "Secret12").profileImgReference)
    }

    @Test
    fun aChangedPasswordLogsInOnTheServerAndTheOldOneNoLonger() {
        val activity = ownProfile()
        option(activity, R.id.btnChangePassword)
        waitFor(activity) { screen(activity) is FragChangePassword }

        type(screen(activity), R.id.edCurrentPassword, "Secret12")
        type(screen(activity), R.id.edNewPassword, "Better34")
        click(screen(activity), R.id.btnSave)
        // Saving returns to the own profile.
        waitFor(activity) { activity.navController.currentDestination?.id == R.id.fragOwnProfile }

        // Both directions are checked: the new password works and the old one no longer does.
        assertTrue(canLogIn("ann@example.org", "Better34"))
        assertFalse(canLogIn("ann@example.org", "Secret12"))
    }

    @Test
    fun loggingOutReturnsToTheLoginScreenWithoutAToken() {
        val activity = ownProfile()
        option(activity, R.id.btnLogout)

        waitFor(activity) { activity.navController.currentDestination?.id == R.id.fragLogin }
        // Logging out cleared the stored token.
        assertNull(activity.sessionManager.token)
        assertFalse(activity.binding.bottomBar.root.isShown)
    }

    @Test
    fun anAccountBlockedOnTheServerIsLoggedOutWithTheLogoutMessageAndNoLoadError() {
        val activity = ownProfile()
        // From here the server refuses ann; the next request for her user gets the 401 named
        // below.
        server.block("ann@example.org")
        // Going to the start screen makes the app send requests again with the now-refused login.
        activity.binding.bottomBar.btnStart.performClick()

        // The message shows for five seconds of the looper's clock: it counts once seen on the way to the login screen.
        val loggedOut = activity.getString(R.string.snack_auto_logout)
        // The flag stays set across polls, because the message may be gone by the time the login
        // screen shows.
        var messageShown = false
        waitFor(activity) {
            messageShown = messageShown || texts(activity).contains(loggedOut)
            messageShown && activity.navController.currentDestination?.id == R.id.fragLogin
        }
        // Give the user fetch that got the 401 (on its own thread) time to report, then let the screen settle.
        Thread.sleep(500)
        waitFor(activity) { true }
        // The logout message must not be joined by the generic load error from that failed fetch.
        assertFalse(texts(activity).contains(activity.getString(R.string.snack_error_load_data)))
    }

    @Test
    fun deletingTheAccountEndsItOnTheServerAndReturnsToLogin() {
        val activity = ownProfile()
        option(activity, R.id.btnEditProfile)
        waitFor(activity) { screen(activity) is FragEditProfile }

        // The delete button opens a confirming AlertDialog, whose positive button is clicked next.
        click(screen(activity), R.id.btnDelete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(activity) { activity.navController.currentDestination?.id == R.id.fragLogin }

        // Deleting also clears the token on the device.
        assertNull(activity.sessionManager.token)
        // The server no longer accepts ann's login.
        assertFalse(canLogIn("ann@example.org", "Secret12"))
    }
}
