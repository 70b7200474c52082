/*
 * Robolectric tests for the profile screen's sections and header, the headers of its empty lists,
 * the search field's query rule and the trophy dialog. No screen here runs its full view
 * lifecycle. attach stops each fragment at CREATED, and the tests inflate bindings themselves from
 * a themed context and call the screens' callback classes and companions with those bindings.
 * ScreenHostActivity's component injects json and a broadcaster when a profile or search fragment
 * attaches. Its factory leaves every view model to the default factory, which is why provide can
 * place instances in a store before they are asked for.
 */
package com.teldarex.ui

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.session.JsonAdapters
import app.session.SessionBroadcaster
import app.session.SessionManager
import app.session.UserUpdater
import app.ui.binding.HomeScreenBinding
import app.ui.binding.SearchBinding
import app.ui.callbacks.DlgTrophyArgs
import app.ui.callbacks.FavoritesHeaderVisibilityAction
import app.ui.callbacks.FollowersHeadVisibility
import app.ui.callbacks.FollowsHeadLambda
import app.ui.callbacks.FragSearchCallback
import app.ui.callbacks.ProfileCallback
import app.ui.callbacks.ProfileHeaderUpdater
import app.ui.callbacks.SearchClearClick
import app.ui.callbacks.SearchQueryListener
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.squareup.moshi.Moshi
import com.teldarex.R
import com.teldarex.controller.MixPanel
import com.teldarex.viewmodel.MainViewModel
import com.teldarex.viewmodel.SearchViewModel
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import gmbh.wapp.specs.hyped.models.Trophy
import gmbh.wapp.specs.hyped.models.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Hosts the screens in place of the app's Hilt activity: its component injects what they get. */
class ScreenHostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    /**
     * One set of adapters per activity, handed to every fragment it hosts.
     */
    private val json = JsonAdapters(Moshi.Builder().build())

    /**
     * The object serves as its own builder and fragment component, so fragment and build return
     * this same object for every fragment.
     */
    private val component = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        FragmentComponentBuilder, FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        ProfileCallback, FragSearchCallback {
        override fun fragmentComponentBuilder() = this
        // No view model is Hilt's here: the factory hands every one to the default factory.
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
                .apply { isAccessible = true }
                .newInstance(application, emptySet<String>(), null) as DefaultViewModelFactories.InternalFactoryFactory
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        // Each profile fragment gets a new SessionBroadcaster bound to this activity.
        override fun onProfileUpdated(fragProfile: FragProfile) {
            fragProfile.json = json
            fragProfile.localBroadcast = SessionBroadcaster(this@ScreenHostActivity)
        }
        override fun onSearch(fragment: FragSearch) {
            fragment.json = json
        }
    }

    /**
     * Hilt's fragment managers take their parent component from this method.
     */
    override fun generatedComponent(): Any = component
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileScreensRulesTest {
    /**
     * Views inflated from the bare application would lack the app's theme; the wrapper supplies
     * it.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val json = JsonAdapters(Moshi.Builder().build())
    /**
     * A continuation that ignores its result. It is passed to invoke calls that take one, so plain
     * test code can call them.
     */
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}

    /** Attaches [fragment] to a host activity, created but without its view. */
    private fun <F : Fragment> attach(fragment: F): F {
        // A fresh activity for each call keeps one test's fragments and view models apart from
        // another's.
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        val session = SessionManager(activity, json, SessionBroadcaster(activity), MixPanel(activity))
        // MainViewModel is stored in the activity before the fragment attaches, so activity-scoped
        // lookups get this instance instead of creating one.
        provide(activity, MainViewModel(session, UserUpdater(session)))
        // CREATED stops the fragment before onCreateView, so it never builds a view of its own.
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen")
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        return fragment
    }

    private fun <T : ViewModel> provide(owner: ViewModelStoreOwner, viewModel: T): T {
        // The factory returns the given instance for whatever class is requested.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = viewModel as V
        }
        // get stores the instance under its class in the owner's store. If a model of that class
        // is already stored, get returns that one and viewModel goes unused.
        return ViewModelProvider(owner, factory).get(viewModel.javaClass)
    }

    // --- which sections the own and another user's profile show

    @Test
    fun theOwnProfileShowsTheAssetChipsAndOptionsAnotherUsersTheirNameAndTheFollowButton() {
        val fragment = attach(FragProfile())
        val binding = HomeScreenBinding.inflate(LayoutInflater.from(context))
        // The counts 0, 3 and 1 and isFollowedByMe drive the clickability and follow-button checks
        // below.
        val user = User(id = 2L, displayname = "ann", followerCount = 0, followedCount = 3, storyCount = 1, isFollowedByMe = true)

        // Both passes use the same binding, so the second pass must undo what the first one set.
        FragProfile.showSections(binding, true)
        ProfileHeaderUpdater(binding, true, fragment, null).invoke(user, done)
        assertEquals(View.VISIBLE, binding.chipScroll.visibility)
        assertEquals("My stories", binding.headerNew.text.toString())
        assertEquals("My favourites", binding.headerRecent.text.toString())
        // createdFromResId names the resource that the button's drawable was loaded from.
        assertEquals(R.drawable.ic_options, shadowOf(binding.header.btnAction.drawable).createdFromResId)

        FragProfile.showSections(binding, false)
        ProfileHeaderUpdater(binding, false, fragment, null).invoke(user, done)
        assertEquals(View.GONE, binding.chipScroll.visibility)
        assertEquals("Stories of ann", binding.headerNew.text.toString())
        assertEquals("Favourites of ann", binding.headerRecent.text.toString())
        assertEquals(R.drawable.follow, shadowOf(binding.header.btnAction.drawable).createdFromResId)
        // Activated follows isFollowedByMe = true.
        assertTrue(binding.header.btnAction.isActivated)

        // Counts of 0 can't be opened; the others open their list.
        assertEquals("0", binding.header.tvFollowers.text.toString())
        assertFalse(binding.header.tvFollowers.isClickable)
        assertTrue(binding.header.tvFollowing.isClickable)
        assertTrue(binding.header.tvStories.isClickable)
    }

    @Test
    fun aSectionWhoseListIsEmptyHidesItsHeader() {
        val binding = HomeScreenBinding.inflate(LayoutInflater.from(context))
        // Each action is paired with the header it controls; true stands for an empty list.
        for ((hide, header) in listOf(
            { empty: Boolean -> FavoritesHeaderVisibilityAction(binding).invoke(empty) } to binding.lblFavoritesHead,
            { empty: Boolean -> FollowersHeadVisibility(binding).invoke(empty) } to binding.lblFollowersHead,
            { empty: Boolean -> FollowsHeadLambda(binding).invoke(empty) } to binding.lblFollowsHead
        )) {
            // Each header is hidden and then shown again, which checks that the action sets both
            // states and not only one.
            hide(true)
            assertEquals(View.GONE, header.visibility)
            hide(false)
            assertEquals(View.VISIBLE, header.visibility)
        }
    }

    // --- the search field

    @Test
    fun aQueryCountsFromThreeCharactersAndTheClearButtonDropsIt() {
        val fragment = attach(FragSearch())
        // The model is placed in the fragment's store before the listener runs, so the test can
        // read the SavedStateHandle that the listener writes to.
        val viewModel = provide(fragment, SearchViewModel(SavedStateHandle()))
        val binding = SearchBinding.inflate(LayoutInflater.from(context))
        val onQuery = SearchQueryListener(fragment, binding)

        // After trimming, "ab" has two characters and is not stored; "abc" has three and is stored
        // in its trimmed form.
        onQuery("  ab  ")
        assertNull(viewModel.savedStateHandle.get<String>("query"))
        onQuery("  abc ")
        assertEquals("abc", viewModel.savedStateHandle.get<String>("query"))

        binding.edQuery.setText("abc")
        // The click removes the stored query and empties the field.
        SearchClearClick(fragment, binding).onClick(binding.edQuery)
        assertNull(viewModel.savedStateHandle.get<String>("query"))
        assertEquals("", binding.edQuery.text.toString())
    }

    // --- the trophy dialog

    private fun trophyDialog(trophy: Trophy): View {
        // json and the arguments are set before onCreateView, which reads the trophy from them.
        val dialog = DlgTrophy()
        dialog.json = json
        dialog.arguments = DlgTrophyArgs(json.trophyAdapter.toJson(trophy)).toBundle()
        // onCreateView is called directly, without showing the dialog; the null container leaves
        // the view unattached.
        return dialog.onCreateView(LayoutInflater.from(context), null, null)!!
    }

    /**
     * The !! fails the test at once when the layout lacks the id.
     */
    private fun <V : View> View.find(id: Int): V = findViewById<V>(id)!!

    @Test
    fun anAchievedTrophyShowsInColourAnOpenOneGreyWithItsProgress() {
        val achieved = trophyDialog(Trophy(name = "Writer", progress = 5, goal = 5, goalUnit = "stories", achieved = true))
        // A saturation of 1 keeps the icon's colours; the 0 below turns it grey.
        assertEquals(1f, achieved.find<ImageFilterView>(R.id.ivIcon).saturation, 0f)
        assertEquals("Writer", achieved.find<TextView>(R.id.tvTitle).text.toString())
        // Progress 5, goal 5 and the unit "stories" give "5/5 stories".
        assertEquals("5/5 stories", achieved.find<TextView>(R.id.tvState).text.toString())

        val open = trophyDialog(Trophy(name = "Reader", progress = 3, goal = 4, achieved = null))
        assertEquals(0f, open.find<ImageFilterView>(R.id.ivIcon).saturation, 0f)
        // 3 of 4 fills the bar to 75.
        assertEquals(75, open.find<LinearProgressIndicator>(R.id.prgTrophy).progress)
        // Without a goal unit, the text ends after the numbers.
        assertEquals("3/4", open.find<TextView>(R.id.tvProgress).text.toString())
    }

    @Test
    fun progressPastTheGoalFillsTheBarButShowsTheRealNumbers() {
        val view = trophyDialog(Trophy(name = "Voter", progress = 7, goal = 5, achieved = false))
        // 7 of 5 would be 140; the bar stops at 100 while the text keeps "7/5".
        assertEquals(100, view.find<LinearProgressIndicator>(R.id.prgTrophy).progress)
        assertEquals("7/5", view.find<TextView>(R.id.tvProgress).text.toString())
    }
}
