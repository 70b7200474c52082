/*
 * Hosts the app's navigation graph and keeps the top bar and bottom bar in step with the current
 * destination. onBindingCreated lets content draw behind the system bars and picks the start
 * destination from whether a saved token exists. It then wires the bar buttons to callback
 * objects, registers receivers for the logout and new-story broadcasts, and starts a GUI
 * collector. onDestinationChanged retitles the top bar and toggles the back button and the
 * bottom-bar selection. It animates bar visibility only when that visibility actually changes.
 */
package com.teldarex.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.ui.callbacks.BaseHiltActivity
import app.ui.callbacks.BottomInsetsPaddingB
import app.ui.callbacks.EasterEggLongClick
import app.ui.callbacks.GotoStartClickListener
import app.ui.callbacks.GotoStartLongClick
import app.ui.callbacks.InsetsPaddingListener
import app.ui.callbacks.LogoutHandler
import app.ui.callbacks.MainMenuClickListener
import app.ui.callbacks.NewStoryClickListener
import app.ui.callbacks.OwnProfileClickListener
import app.ui.callbacks.RotateFabLongClick
import app.ui.callbacks.SearchNavClickListener
import app.ui.callbacks.SetupGuiCollector
import app.ui.callbacks.ShopNavClickListener
import app.ui.callbacks.StoryCreatedSnackbarAction
import com.teldarex.R
import app.ui.binding.MainContainerBinding as AcMainBinding
import com.teldarex.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import labels.KEY_PATTERN
import app.session.AutoLogoutReceiver
import session.NewStoryReceiver
import app.session.SessionBroadcaster
import app.session.SessionManager
import app.session.Vibro
import transfer.setInsetsListener

@AndroidEntryPoint
class AcMain : BaseHiltActivity<AcMainBinding>(AcMainBinding::inflate),
    NavController.OnDestinationChangedListener {

    @Inject
    lateinit var localBroadcast: SessionBroadcaster

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var vibro: Vibro

    val viewModel by ViewModelLazy(MainViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    /**
     * Looks up the NavHostFragment on every read; the cast throws if R.id.navHost is absent or
     * holds another fragment type.
     */
    val navController: NavController
        get() =
            (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController

    companion object {
        /**
         * Destinations with the top bar hidden; fragLogin is here but not in
         * bottomBarDestinationIds, so the login screen shows neither bar.
         */
        @JvmField val topLevelDestinationIds = listOf(
            R.id.fragLogin, R.id.fragStart, R.id.fragOwnProfile,
            R.id.fragShop, R.id.fragSearch,
        )
        private val bottomBarDestinationIds = listOf(
            R.id.fragStart, R.id.fragOwnProfile, R.id.fragShop, R.id.fragSearch
        )
    }

    override fun onBindingCreated(viewBinding: AcMainBinding) {
        // With content drawn under the status and navigation bars, the two insets listeners below
        // pad the bars so they stay clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        viewBinding.topBar.root.setInsetsListener(InsetsPaddingListener.INSTANCE)
        viewBinding.bottomBar.root.setInsetsListener(BottomInsetsPaddingB.INSTANCE)

        // The start destination is set on the inflated graph before it is assigned, because
        // assigning the graph navigates to its start: a non-null token gives navMain, otherwise
        // fragLogin.
        navController.graph =
            navController.navInflater.inflate(R.navigation.main_nav).apply {
                setStartDestination(
                    if (viewModel.prefs.token != null) R.id.navMain
                    else R.id.fragLogin
                )
            }

        // Added after the graph exists, so NavController reports the current destination at once
        // and the bars are set for the first screen.
        navController.addOnDestinationChangedListener(this)

        viewBinding.topBar.btnBack.setOnClickListener(
            MainMenuClickListener(viewBinding.topBar.btnBack, this)
        )

        viewBinding.bottomBar.apply {
            btnStart.setOnClickListener(GotoStartClickListener(btnStart, this@AcMain))
            btnStart.setOnLongClickListener(GotoStartLongClick(btnStart, this@AcMain))
            btnProfile.setOnClickListener(OwnProfileClickListener(btnProfile, this@AcMain))
            btnShop.setOnClickListener(ShopNavClickListener(btnShop, this@AcMain))
            btnSearch.setOnClickListener(SearchNavClickListener(btnSearch, this@AcMain))

            // A mutable counter that lives as long as the listener holding it, so its value
            // carries over between long clicks.
            val easterEgg = Ref.IntRef()
            btnProfile.setOnLongClickListener(EasterEggLongClick(btnProfile, easterEgg, this@AcMain))

            fabAdd.setOnClickListener(NewStoryClickListener(fabAdd, this@AcMain))
            // Inside apply, this is the bottom-bar binding rather than the activity, unlike the
            // other listeners above.
            fabAdd.setOnLongClickListener(RotateFabLongClick(fabAdd, this))
        }

        localBroadcast.registerReceiverForLifecycle(
            this,
            "action.logout",
            AutoLogoutReceiver { LogoutHandler(this).invoke(it) }
        )

        localBroadcast.registerReceiverForLifecycle(
            this,
            "new.story",
            NewStoryReceiver(StoryCreatedSnackbarAction(this))
        )

        // Runs in lifecycleScope, so the collector is cancelled when the activity is destroyed.
        lifecycleScope.launch { SetupGuiCollector(this@AcMain)() }
    }

    override fun onResume() {
        super.onResume()

        viewModel.clearBoost()
    }

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // Only fragment destinations update the bars; nested graphs or other navigator types leave
        // them unchanged.
        if (destination.navigatorName != "fragment") return

        binding.topBar.run {
            // Fill {argument} placeholders in the label from the destination arguments
            tvTitle.setText(destination.label?.let { label ->
                if (
                    label.isNotBlank() &&
                    label.contains("{") &&
                    label.contains("}") &&
                    arguments != null
                ) {
                    KEY_PATTERN.replace(label) { matchResult ->
                        val key = matchResult.groupValues[1]
                        // For example, the label "Story {id}" with an id argument of 7 becomes
                        // "Story 7", while a key missing from the arguments keeps its "{id}" text.
                        arguments.takeIf { it.containsKey(key) }?.get(key)?.toString()
                            ?: matchResult.value
                    }
                } else {
                    label
                }
            })

            // The back button is hidden only when the destination id equals the graph's start id,
            // such as fragLogin when no token was saved.
            btnBack.visibility = if (destination.id != navController.graph.startDestination) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        binding.bottomBar.run {
            btnStart.isSelected = destination.id == R.id.fragStart
            btnProfile.isSelected = destination.id == R.id.fragOwnProfile
            btnShop.isSelected = destination.id == R.id.fragShop
            btnSearch.isSelected = destination.id == R.id.fragSearch
        }

        // fragStart gives no top bar and a bottom bar, fragLogin gives neither, and any
        // destination outside topLevelDestinationIds gets the top bar without the bottom bar.
        val showOverlay = !topLevelDestinationIds.contains(destination.id)
        val showBottomBar = destination.id in bottomBarDestinationIds

        // Returning early here avoids starting an empty transition when neither bar changes.
        if (
            binding.topBar.root.isVisible == showOverlay &&
            binding.bottomBar.root.isVisible == showBottomBar
        ) {
            return
        }

        // Must run before the visibility writes below, so that the transition captures the start
        // state and animates the change.
        TransitionManager.beginDelayedTransition(
            binding.root,
            AutoTransition().addTarget(binding.topBar.root)
                .addTarget(binding.bottomBar.root)
        )

        binding.topBar.root.visibility = if (showOverlay) View.VISIBLE else View.GONE
        binding.bottomBar.root.visibility = if (showBottomBar) View.VISIBLE else View.GONE
    }

    override fun applyTheme() {
        setTheme(R.style.AppTheme)
    }
}
