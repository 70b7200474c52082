/*
 * Robolectric tests for the shop's view logic without an activity: the purchase card's balance
 * arithmetic, the boost overview's card states and the count formats. Views are inflated from a
 * themed context, the screens get their context through fields, and the observers are fed values
 * directly. purchaseCard sets the session balance first, puts a PurchaseViewModel on that session
 * into the dialog's view model field by reflection, and binds the inflated layout by hand. show
 * then delivers a package as a successful result. An ApiServer runs because the purchase view
 * model loads packages through ApiHolder, and tearDown stops it and restores the base URL.
 */
package com.teldarex.ui

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.SavedStateHandle
import apiserver.ApiServer
import api.ApiResult
import app.session.JsonAdapters
import app.session.SessionBroadcaster
import app.session.SessionManager
import app.transfer.MiscUtils
import app.ui.binding.DetailCardBinding
import app.ui.binding.FragBoostOverviewBinding
import app.ui.binding.ShopBinding
import app.ui.callbacks.AssetsTextBinder
import app.ui.callbacks.BoostOverviewAssetsObserver
import app.ui.callbacks.PurchaseClick
import app.ui.callbacks.PurchaseStateObserver
import app.ui.callbacks.XpBoostCountClickListener
import app.ui.callbacks.XpBoostTimeClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.squareup.moshi.Moshi
import com.teldarex.R
import com.teldarex.controller.MixPanel
import com.teldarex.model.LocalUserInfo
import com.teldarex.viewmodel.PurchaseViewModel
import gmbh.wapp.specs.hyped.ApiHolder
import gmbh.wapp.specs.hyped.models.Assets
import gmbh.wapp.specs.hyped.models.Package
import gmbh.wapp.specs.hyped.models.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopRulesTest {
    /**
     * The theme wrapper gives inflated views the app's theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    /**
     * Shared by the purchase tests; each purchaseCard call overwrites its userInfo.
     */
    private val session = SessionManager(context, JsonAdapters(Moshi.Builder().build()), SessionBroadcaster(context), MixPanel(context))

    // The purchase dialog's view model loads the packages from the API server stand-in.
    private val server = ApiServer.start(0)
    /**
     * Kept so that tearDown can restore the URL that other tests use.
     */
    private val defaultUrl = ApiHolder.baseUrl

    init {
        ApiHolder.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        server.stop()
        ApiHolder.baseUrl = defaultUrl
    }

    // --- the balance after a purchase and the not-enough-coins state

    private fun purchaseCard(coins: Int): Pair<DlgPurchase, DetailCardBinding> {
        // The card reads its balance from this session's assets.
        session.userInfo = LocalUserInfo(User(id = 1L), Assets(coinCount = coins))
        val dialog = DlgPurchase()
        // Unattached: the Hilt base hands out its context wrapper, and the view model is set.
        dialog.contextWrapper = context
        // getField finds only public fields. lazyOf hands back the prepared view model, which is
        // tied to the session holding the balance.
        DlgPurchase::class.java.getField("purchaseViewModel").apply { isAccessible = true }
            .set(dialog, lazyOf(PurchaseViewModel(SavedStateHandle(), session)))
        val root = inflater.inflate(R.layout.dlg_purchase, null)
        fun <T : View> find(id: Int): T = root.findViewById<T>(id)!!
        // The constructor takes the views by position, so this order must match its parameters.
        // The tests then read the views back through the binding's own property names.
        val binding = DetailCardBinding(
            root as MaterialCardView, find<MaterialButton>(R.id.btnAction), find<View>(R.id.divider),
            find<Group>(R.id.grpCalc), find<AppCompatImageView>(R.id.icon), find<MaterialTextView>(R.id.lblCoins),
            find<MaterialTextView>(R.id.lblNotEnoughCoins), find<MaterialTextView>(R.id.lblPrice),
            find<MaterialTextView>(R.id.lblTermsAndConditions), find<LinearProgressIndicator>(R.id.progress),
            find<NestedScrollView>(R.id.scrollView), find<MaterialTextView>(R.id.tvCoins), find<MaterialTextView>(R.id.tvPrice),
            find<MaterialTextView>(R.id.tvSubtitle), find<MaterialTextView>(R.id.tvTitle), find<MaterialTextView>(R.id.tvTotal)
        )
        return dialog to binding
    }

    private fun show(coins: Int, price: Int): DetailCardBinding {
        val (dialog, binding) = purchaseCard(coins)
        val pkg = Package(packageId = "coins_1", name = "A pile", description = "of coins", packagePriceInCoins = price)
        // The package is delivered as if it had just loaded.
        PurchaseStateObserver(dialog, binding).onChanged(ApiResult.Success(pkg))
        return binding
    }

    @Test
    fun theCardShowsTheBalanceThePriceAndTheBalanceAfterThePurchase() {
        // A balance of 1,500 minus a price of 400 leaves 1,100; the price is shown negated.
        val binding = show(coins = 1_500, price = 400)
        assertEquals("A pile", binding.note.text.toString())
        assertEquals("of coins", binding.status.text.toString())
        assertEquals("1,500", binding.label.text.toString())
        assertEquals("-400", binding.value.text.toString())
        assertEquals("1,100", binding.footnote.text.toString())
    }

    @Test
    fun enoughCoinsBuyAndABalanceOfExactlyZeroIsEnough() {
        // 150 − 150 = 0 still counts as enough.
        val binding = show(coins = 150, price = 150)
        assertEquals("0", binding.footnote.text.toString())
        assertEquals(View.GONE, binding.title.visibility)
        assertEquals(context.getColor(R.color.black), binding.footnote.currentTextColor)
        assertEquals(context.getString(R.string.purchase_boost), binding.button.text.toString())
        // The click listener's position carries the balance after the purchase: 0 here.
        assertEquals(0, (shadowOf(binding.button).onClickListener as PurchaseClick).position)
    }

    @Test
    fun tooFewCoinsShowTheNotEnoughLabelARedTotalAndOnlyClose() {
        // 100 − 150 = −50.
        val binding = show(coins = 100, price = 150)
        assertEquals("-50", binding.footnote.text.toString())
        assertEquals(View.VISIBLE, binding.title.visibility)
        assertEquals(context.getColor(R.color.hypedRed), binding.footnote.currentTextColor)
        assertEquals(context.getString(R.string.close), binding.button.text.toString())
        // A negative balance makes the button close the dialog instead of buying.
        assertEquals(-50, (shadowOf(binding.button).onClickListener as PurchaseClick).position)
    }

    // --- the boost cards' button states

    private fun boostCards(assets: Assets): FragBoostOverviewBinding {
        val fragment = FragBoostOverview()
        fragment.componentContext = context
        val binding = FragBoostOverviewBinding.inflate(inflater)
        BoostOverviewAssetsObserver(binding, fragment).onChanged(assets)
        return binding
    }

    /**
     * Button text, button enabled, card clickable and title alpha, in that order.
     */
    private fun FragBoostOverviewBinding.countState() =
        listOf(countBoostButton.text.toString(), countBoostButton.isEnabled, countBoostCard.isClickable, countBoostTitle.alpha)

    private fun FragBoostOverviewBinding.timeState() =
        listOf(timeBoostButton.text.toString(), timeBoostButton.isEnabled, timeBoostCard.isClickable, timeBoostTitle.alpha)

    private val start get() = context.getString(R.string.start)
    private val active get() = context.getString(R.string.active)
    private val gotoShop get() = context.getString(R.string.goto_shop)

    @Test
    fun withoutBoostsBothCardsLeadDimmedToTheShop() {
        val binding = boostCards(Assets())
        // An alpha of 0.56 dims a card whose boost is not owned, while its button still works.
        assertEquals(listOf(gotoShop, true, true, 0.56f), binding.countState())
        assertEquals(listOf(gotoShop, true, true, 0.56f), binding.timeState())
        // The cards' clicks are the boost listeners, which open the shop when nothing is owned.
        assertFalse((shadowOf(binding.countBoostCard).onClickListener as XpBoostCountClickListener).hasAsset)
        assertFalse((shadowOf(binding.timeBoostCard).onClickListener as XpBoostTimeClickListener).hasAsset)
    }

    @Test
    fun ownedBoostsCanBeStartedAndShowTheirCountInTheTitle() {
        // With two counted boosts and one timed boost, both cards can be started.
        val binding = boostCards(Assets(xpBoostCountCount = 2, xpBoostTimeCount = 1))
        assertEquals(listOf(start, true, true, 1f), binding.countState())
        assertEquals(listOf(start, true, true, 1f), binding.timeState())
        // With a count of 2, the title gets the count prefix.
        assertEquals("2 \u2a2f " + context.getString(R.string.shop_xp_boost_with_count_title), binding.countBoostTitle.text.toString())
        assertTrue((shadowOf(binding.countBoostCard).onClickListener as XpBoostCountClickListener).hasAsset)
        assertTrue((shadowOf(binding.timeBoostCard).onClickListener as XpBoostTimeClickListener).hasAsset)
    }

    @Test
    fun aRunningBoostIsActiveAndBlocksStartingTheOther() {
        // A positive xpBoostLeftStoryCount marks a running counted boost. Its card is active but
        // not clickable, and the time card is disabled although one time boost is owned.
        val counting = boostCards(Assets(xpBoostCountCount = 1, xpBoostLeftStoryCount = 40, xpBoostTimeCount = 1))
        assertEquals(listOf(active, true, false, 1f), counting.countState())
        assertEquals(listOf(start, false, false, 1f), counting.timeState())

        // The end time is in seconds: now plus 600, ten minutes ahead.
        val until = (System.currentTimeMillis() / 1000 + 600).toInt()
        // A running time boost counts as active even with none left in stock.
        val timed = boostCards(Assets(xpBoostCountCount = 1, xpBoostTimeCount = 0, activeXpBoostTimeUntil = until))
        assertEquals(listOf(start, false, false, 1f), timed.countState())
        assertEquals(listOf(active, true, false, 1f), timed.timeState())

        // A time boost whose end has passed no longer runs.
        val ended = boostCards(Assets(xpBoostCountCount = 1, activeXpBoostTimeUntil = 1))
        // An activeXpBoostTimeUntil of 1 lies one second after the epoch, long past, so the
        // counted boost can be started again.
        assertEquals(listOf(start, true, true, 1f), ended.countState())
    }

    // --- the coin-count formats

    @Test
    fun coinCountsAreGroupedAndBoostCountsArePlain() {
        // Thousands are grouped with commas, for negative counts too.
        assertEquals("1,234,567", MiscUtils.formatCount(1_234_567))
        assertEquals("-1,000", MiscUtils.formatCount(-1_000))
        assertEquals("12,345 " + context.getString(R.string.coins), MiscUtils.formatAmount(12_345, context.getString(R.string.coins)))
        // A count only stands before a title when there is at least one.
        assertEquals("3 \u2a2f Story boost", MiscUtils.formatCount(3, "Story boost", null, 2))
        assertEquals("Story boost", MiscUtils.formatCount(0, "Story boost", null, 2))

        val shop = ShopBinding.inflate(inflater)
        // Only the coin count is grouped; the boost counts appear as plain numbers.
        AssetsTextBinder(shop).onChanged(Assets(coinCount = 12_345, xpBoostCountCount = 1, xpBoostTimeCount = 2, storyBoostCount = 3))
        assertEquals("12,345", shop.tvCoinCount.text.toString())
        assertEquals("1", shop.tvCountedBoostCount.text.toString())
        assertEquals("2", shop.tvTimedBoostCount.text.toString())
        assertEquals("3", shop.tvStoryBoostCount.text.toString())
    }

    @Test
    fun theBoostOverviewCountsCoinsWithTheirLabel() {
        // Coins appear as a grouped amount with their label, and story boosts as a count before
        // their title.
        val binding = boostCards(Assets(coinCount = 2_500, storyBoostCount = 4))
        assertEquals("2,500 " + context.getString(R.string.coins), binding.coinsTitle.text.toString())
        assertEquals("4 \u2a2f " + context.getString(R.string.shop_story_boost_title), binding.storyBoostTitle.text.toString())
    }
}
