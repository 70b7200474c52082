/*
 * End-to-end Robolectric tests that launch the whole app against the server provided by
 * AppWithServer. loggedIn creates the reader account, runs any further server setup, then launches
 * the app and logs in through the UI, so accounts and stories must exist before launch to appear.
 * The tests then click through the screens, use waitFor until a condition holds, and check the
 * outcome on the server. They read assets through the app's own API client, and reports and
 * stories from the server's private state by reflection. Fragments are found by type among
 * screens(activity), and views by their id inside them or by their text anywhere in the window.
 */
package com.teldarex.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import apiserver.ApiServer
import app.api.AssetsApi
import com.teldarex.R
import com.teldarex.model.IAPItem
import com.teldarex.ui.view.IapItemView
import gmbh.wapp.specs.hyped.ApiHolder
import gmbh.wapp.specs.hyped.models.Assets
import gmbh.wapp.specs.hyped.models.Report
import gmbh.wapp.specs.hyped.models.ReportReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StartApp.Companion.account
import start.AppWithServer
import start.StartApp.Companion.asAccount
import start.StartApp.Companion.launch
import start.StartApp.Companion.logIn
import start.StartApp.Companion.post
import start.StartApp.Companion.texts
import start.StartApp.Companion.waitFor
import store.StoreBillingClient

/** Shop, purchases, boosts, story options and documents, driven from the started app. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest : AppWithServer() {
    /** Launches the app and logs in as reader (made first; [setUp] runs before the launch). */
    private fun loggedIn(setUp: () -> Unit = {}): AcMain {
        server.account("reader", "reader@example.org", "Secret12")
        setUp()
        val activity = launch()
        logIn(activity, "reader@example.org", "Secret12")
        // Login has finished once navigation reaches fragStart.
        waitFor(activity) { activity.navController.currentDestination?.id == R.id.fragStart }
        return activity
    }

    /**
     * Returns the first shown fragment of type T, or null while none is on screen; the waits poll
     * it until the screen appears.
     */
    private inline fun <reified T : Fragment> shown(activity: AcMain): T? = screens(activity).filterIsInstance<T>().firstOrNull()

    /** The assets of an account, read through the app's API client (the app's own token is put back after). */
    private fun assetsOf(email: String): Assets = asAccount(email) { ApiHolder.service<AssetsApi>().getAssets().body()!! }

    /** A field of the server replacement's in-memory state (it offers no read of reports or stories). */
    private fun serverState(name: String): Any {
        // Reflection reads the server's private state field and then the named field inside it. A
        // missing name throws NoSuchFieldException, and callers cast the result.
        val state = ApiServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(server)
        return state.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(state)
    }

    /**
     * The !! fails the test when the id is not in the activity's current layout.
     */
    private fun click(activity: AcMain, id: Int) = activity.findViewById<View>(id)!!.performClick()

    /**
     * Clicks a view inside the shown fragment of type T, and fails if that fragment or view is
     * absent.
     */
    private inline fun <reified T : Fragment> clickIn(activity: AcMain, id: Int) =
        shown<T>(activity)!!.requireView().findViewById<View>(id)!!.performClick()

    /** Clicks the first view with [id] below a shown view whose text is [text] (a list row, a card). */
    private fun clickIn(root: View, text: String, id: Int) {
        // The search goes depth first, children before their parent, so the deepest ViewGroup that
        // holds both the text and a view with the id wins. The click therefore lands in the row
        // that holds the text, not in an outer list that also contains it. Views that are not
        // groups return null.
        fun find(v: View): View? = if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            ?: v.findViewById<View>(id)?.takeIf { v.findViewsWith(text) } else null
        // The !! fails the test when no such container exists.
        find(root)!!.performClick()
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any text that contains the given string, ignoring case.
     */
    private fun View.findViewsWith(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun buyingABoostPackageWithCoinsShowsTheDoneDialogAndTheServerGrantsIt() {
        // New accounts start with 100 coins on the server replacement; the package costs 60.
        val activity = loggedIn()
        click(activity, R.id.btnShop)
        // The package names appear only once the shop has loaded its packages.
        waitFor(activity) { texts(activity).contains("3 XP boosts (100 stories)") }
        // 300 coins for the story boosts are more than the account holds: the dialog says so.
        clickIn(activity.window.decorView, "10 story boosts", R.id.coinPrice)
        // A label that exists but is hidden does not count, so the wait ends only when the dialog
        // actually shows the shortage.
        fun notEnough() = shown<DlgPurchase>(activity)?.view?.findViewById<TextView>(R.id.lblNotEnoughCoins)?.takeIf { it.isShown }
        waitFor(activity) { notEnough() != null }
        assertEquals(activity.getString(R.string.ui_not_enough_coins), notEnough()!!.text.toString())
        // In the shortage state the action button closes the dialog.
        clickIn<DlgPurchase>(activity, R.id.btnAction)
        waitFor(activity) { shown<DlgPurchase>(activity) == null }

        clickIn(activity.window.decorView, "3 XP boosts (100 stories)", R.id.coinPrice)
        // Waits until the dialog is the one for the chosen package and not the previous one.
        waitFor(activity) { shown<DlgPurchase>(activity)?.view?.findViewsWith("3 XP boosts (100 stories)") == true }
        clickIn<DlgPurchase>(activity, R.id.btnAction)
        waitFor(activity) { shown<DlgPurchaseDone>(activity)?.view != null }

        assertTrue(shown<DlgPurchaseDone>(activity)!!.requireView().findViewsWith("You bought 3 XP boosts (100 stories) for 60 coins"))
        val assets = assetsOf("reader@example.org")
        // The server's assets, not the screen, confirm the purchase: 100 − 60 leaves 40 coins.
        assertEquals(40, assets.coinCount)
        assertEquals(4, assets.xpBoostCountCount)
    }

    @Test
    fun startingAnOwnedBoostFromTheBoostOverviewMakesItActiveOnTheServer() {
        val activity = loggedIn()
        click(activity, R.id.btnProfile)
        waitFor(activity) { activity.findViewById<View>(R.id.itemPrimaryBoosts)?.isShown == true }
        click(activity, R.id.itemPrimaryBoosts)
        // Waits for the card's click listener and not only for the view, so the click below has an
        // effect.
        waitFor(activity) { shown<FragBoostOverview>(activity)?.view?.findViewById<View>(R.id.cardBoostByCount)?.hasOnClickListeners() == true }
        clickIn<FragBoostOverview>(activity, R.id.cardBoostByCount)
        waitFor(activity) { shown<DlgUseAsset>(activity)?.view != null }
        clickIn<DlgUseAsset>(activity, R.id.btnStart)
        waitFor(activity) { shown<DlgUseAsset>(activity) == null }

        val assets = assetsOf("reader@example.org")
        // After the start, the counted boost runs for 100 stories and no counted boost is left in
        // stock.
        assertEquals(100, assets.xpBoostLeftStoryCount)
        assertEquals(0, assets.xpBoostCountCount)
    }

    @Test
    fun buyingCoinsWithRealMoneyGrantsThemOnlyOnceTheStoreHoldsThePurchase() {
        val activity = loggedIn()
        click(activity, R.id.btnShop)
        waitFor(activity) { texts(activity).contains("A bag of 10,000 coins.") }
        // The purchase goes through the item view's own button.
        activity.findViewById<IapItemView>(R.id.iapCoins10k)!!.purchaseButton.performClick()
        waitFor(activity) { shown<DlgIAP>(activity)?.view?.findViewById<View>(R.id.btnAction)?.isEnabled == true }
        clickIn<DlgIAP>(activity, R.id.btnAction)
        waitFor(activity) { shown<DlgIAP>(activity) == null }

        // The dialog alone grants nothing: the balance stays at the starting 100 coins and the app
        // stays on the shop.
        assertEquals(100, assetsOf("reader@example.org").coinCount)
        assertEquals(R.id.fragShop, activity.navController.currentDestination!!.id)

        // A purchase that the store holds (granted here, as a paid one would be) is credited, then consumed.
        val purchase = StoreBillingClient.grantPurchase(IAPItem.CoinPacket10k.sku)
        // The purchase disappears from the store once the app has consumed it.
        waitFor(activity) { StoreBillingClient.purchaseOf(purchase.purchaseToken) == null }
        // 100 + 10,000 = 10,100 coins.
        assertEquals(10_100, assetsOf("reader@example.org").coinCount)
    }

    @Test
    fun reportingAStoryFromItsOptionsSendsTheReport() {
        // The writer and the story are created before launch, so the story is there for the
        // reader's screens.
        val activity = loggedIn {
            server.account("writer", "writer@example.org", "Secret12")
            post("writer@example.org", "Secret12", "A story from the writer")
        }
        waitFor(activity) { texts(activity).contains("A story from the writer") }
        // Opens the options of the row that shows this story.
        clickIn(activity.window.decorView, "A story from the writer", R.id.btnOptions)
        waitFor(activity) { shown<BSStoryOptions>(activity)?.view != null }
        // Report, then the duplicate reason, then send.
        clickIn<BSStoryOptions>(activity, R.id.optionTwo)
        clickIn<BSStoryOptions>(activity, R.id.rbDuplicate)
        clickIn<BSStoryOptions>(activity, R.id.optionThree)
        // Reads the message of the latest dialog, but only while it is showing.
        fun message() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        waitFor(activity) { message() == activity.getString(R.string.success_report) }

        // single fails unless exactly one report was stored.
        val report = (serverState("reports") as List<*>).single() as Report
        assertEquals("A story from the writer", report.reportedStory?.text)
        assertEquals(ReportReason.DUPLICATE, report.reportReason)
    }

    @Test
    fun deletingAnOwnStoryFromItsOptionsRemovesIt() {
        // The story belongs to the reader, so its options offer deletion.
        val activity = loggedIn { post("reader@example.org", "Secret12", "My own story") }
        click(activity, R.id.btnProfile)
        waitFor(activity) { activity.findViewById<View>(R.id.tvStories)?.isShown == true }
        // The story count opens the list of the reader's own stories.
        click(activity, R.id.tvStories)
        waitFor(activity) { activity.navController.currentDestination?.id == R.id.fragStories && texts(activity).contains("My own story") }
        clickIn(activity.window.decorView, "My own story", R.id.btnOptions)
        waitFor(activity) { shown<BSStoryOptions>(activity)?.view?.findViewById<View>(R.id.optionOne)?.isShown == true }
        clickIn<BSStoryOptions>(activity, R.id.optionOne)
        // The sheet closes and the list drops the story.
        waitFor(activity) { shown<BSStoryOptions>(activity) == null && !texts(activity).contains("My own story") }

        // The only story on the server is gone.
        assertTrue((serverState("stories") as Map<*, *>).isEmpty())
    }

    @Test
    fun theTermsButtonOfTheLoginScreenShowsTheServersTerms() {
        // There is no login here: the terms button is reached from the screen the app starts on.
        val activity = launch()
        click(activity, R.id.btnTerms)
        fun shownText() = shown<FragTextScroller>(activity)?.view?.findViewById<WebView>(R.id.webView)
            ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        waitFor(activity) { shownText() != null }

        assertTrue(shownText()!!.startsWith("Terms of use of this test server."))
    }
}
