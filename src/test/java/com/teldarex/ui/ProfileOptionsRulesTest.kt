/*
 * Robolectric tests for three profile rules: the username check on the edit-profile screen, the
 * paired password checks on the change-password screen, and how the story options sheet reveals
 * its report reasons. OptionsHost returns OptionsComponent as its generated component, so
 * fragments on it get their fields through the component's listener callbacks and their Hilt view
 * models from its provider map. Each test instance first points ApiHolder at a freshly started
 * ApiServer, builds a SessionManager, registers and logs in "ann" and installs her token. tearDown
 * removes the token, stops the server and restores the base URL. The component's lateinit session
 * and json must be set before any screen is shown, because the callbacks read them.
 */
package com.teldarex.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import apiserver.ApiServer
import app.api.AuthApi
import app.di.buildPasswordRulesText
import app.session.JsonAdapters
import app.session.SessionBroadcaster
import app.session.SessionManager
import app.session.UserUpdater
import app.ui.binding.ChangePasswordBinding
import app.ui.binding.EditProfileBinding
import app.ui.binding.RadioFormBinding
import app.ui.callbacks.ChangePasswordListener
import app.ui.callbacks.EditProfileListener
import app.ui.callbacks.StoryOptionsArgs
import app.ui.callbacks.StoryOptionsListener
import app.viewmodel.work.RegisterCall
import com.squareup.moshi.Moshi
import com.teldarex.R
import com.teldarex.controller.MixPanel
import com.teldarex.viewmodel.EditProfileViewModel
import com.teldarex.viewmodel.MainViewModel
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import gmbh.wapp.specs.hyped.ApiAuthInterceptor
import gmbh.wapp.specs.hyped.ApiHolder
import gmbh.wapp.specs.hyped.models.LoginData
import gmbh.wapp.specs.hyped.models.Story
import gmbh.wapp.specs.hyped.models.User
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An activity standing in for the app's Hilt activity: it hands its fragments [OptionsComponent]. */
class OptionsHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before the activity builds any
        // views; AppCompat views need its attributes.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    /**
     * Returning the object makes OptionsComponent the parent that Hilt's fragment managers build
     * from, for every fragment on this activity.
     */
    override fun generatedComponent(): Any = OptionsComponent

    /**
     * Every activity-scoped view model request gets a MainViewModel, whatever class is asked for.
     * The session is read when the model is created, so it must be set before a screen first asks
     * for one.
     */
    override fun getDefaultViewModelProviderFactory() = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MainViewModel(OptionsComponent.session, UserUpdater(OptionsComponent.session)) as T
    }
}

/** The fragment component these screens would get from Hilt: it injects them and builds their view models. */
object OptionsComponent : FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder,
    FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
    ChangePasswordListener, EditProfileListener, StoryOptionsListener {
    /**
     * Read on each access, so it follows the application that Robolectric creates for the current
     * test.
     */
    val context: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Set in the test's init block and shared by every injection below; each new test instance
     * replaces it.
     */
    lateinit var session: SessionManager
    lateinit var json: JsonAdapters

    /**
     * The component acts as its own builder, and fragment and build return it too, so every
     * fragment ends up with this same object.
     */
    override fun fragmentComponentBuilder() = this
    override fun fragment(fragment: Fragment) = this
    override fun build(): FragmentComponent = this
    /**
     * The change-password screen receives nothing from the component.
     */
    override fun showChangePassword(fragChangePassword: FragChangePassword) {}
    /**
     * The screen gets the session's own broadcaster rather than a separate one.
     */
    override fun onEditProfile(fragEditProfile: FragEditProfile) {
        fragEditProfile.sessionManager = session
        fragEditProfile.localBroadcast = session.localBroadcast
    }
    /**
     * The sheet uses the session both as its prefs and for its broadcaster, and it decodes its
     * arguments with json.
     */
    override fun onStoryOptions(bSStoryOptions: BSStoryOptions) {
        bSStoryOptions.json = json
        bSStoryOptions.prefs = session
        bSStoryOptions.localBroadcast = session.localBroadcast
    }

    /**
     * The view model component for these fragments. It is its own builder, ignores the
     * SavedStateHandle it is given, and maps only EditProfileViewModel's class name to a provider.
     */
    private val viewModels = object : ViewModelComponentBuilder, ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun build(): ViewModelComponent = this
        // Each provider call builds a new EditProfileViewModel from the current context and
        // session.
        override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
            mapOf(EditProfileViewModel::class.java.name to Provider { EditProfileViewModel(context, session) })
    }

    /**
     * InternalFactoryFactory's constructor is not public, so it is reached by reflection. The key
     * set names EditProfileViewModel as the only Hilt view model, so requests for it go through
     * viewModels and requests for any other class go to the default factory.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories.InternalFactoryFactory::class.java
            .getDeclaredConstructor(Application::class.java, Set::class.java, ViewModelComponentBuilder::class.java)
            .apply { isAccessible = true }
            .newInstance(context, setOf(EditProfileViewModel::class.java.name), viewModels)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileOptionsRulesTest {
    /**
     * Started once per test instance; tearDown stops it.
     */
    private val server = ApiServer.start(0, true)
    /**
     * Kept so that tearDown can restore the base URL that other tests expect.
     */
    private val defaultUrl = ApiHolder.baseUrl
    /**
     * setup() drives the activity through its start-up before the init block runs, so it already
     * exists for the session and for fragment transactions.
     */
    private val host = Robolectric.buildActivity(OptionsHost::class.java).setup().get()

    init {
        // This must come before the register and login calls so that they reach the local server.
        ApiHolder.baseUrl = server.baseUrl()
        OptionsComponent.json = JsonAdapters(Moshi.Builder().build())
        // SessionManager takes json, so json is assigned on the line before.
        OptionsComponent.session = SessionManager(host, OptionsComponent.json, SessionBroadcaster(host), MixPanel(host))
        // runBlocking holds the constructor until the account exists and the token is installed,
        // so every test starts logged in.
        runBlocking {
            RegisterCall("ann", "ann@example.org", "Secret12").run()
            // body()!! throws if the login response has no body, which fails the test before its
            // body runs.
            val token = ApiHolder.service<AuthApi>().login(LoginData("ann@example.org", "Secret12")).body()!!
            ApiAuthInterceptor.INSTANCE.setToken(token.token)
        }
    }

    @After
    fun tearDown() {
        // Removing the token keeps a later test from sending this test's credentials.
        ApiAuthInterceptor.INSTANCE.remove("TokenAuth")
        server.stop()
        ApiHolder.baseUrl = defaultUrl
    }

    private fun <F : Fragment> show(fragment: F): F {
        // commitNow adds the fragment synchronously, so requireView on the next line already has a
        // view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The fragment's view gets its own NavController so that navigation calls from the screen
        // find one.
        Navigation.setViewNavController(fragment.requireView(), NavController(host))
        return fragment
    }

    /** Runs the main looper until the screen's progress dialog is gone again: its call has ended. */
    private fun awaitCall(fragment: Fragment) {
        // The loop runs at most 250 rounds of idling the main looper and sleeping 20 ms, about
        // five seconds of sleep in total, before the test fails.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            // A screen that never added the progress dialog returns in the first round.
            if (fragment.childFragmentManager.findFragmentByTag("progress") == null) return
            Thread.sleep(20)
        }
        fail("the call did not end")
    }

    // --- the username rule on save

    @Test
    fun aBlankOrMalformedUsernameIsRefusedAndAValidOneIsSaved() {
        val fragment = show(FragEditProfile())
        val binding = fragment.viewBinding as EditProfileBinding
        val error = host.getString(R.string.error_enter_nickname)
        // Five refused names: a blank one, one of two characters, one with a space, one with a
        // dash and one with a non-ASCII letter.
        for (name in listOf("   ", "ab", "no spaces", "dash-name", "ümlaut")) {
            binding.edUsername.setText(name)
            // Editing the text clears the previous name's error; without that, the check after the
            // click could pass on a stale message.
            assertNull(binding.layoutUsername.error)
            binding.btnSave.performClick()
            // The name is passed as the message, so a failure shows which name slipped through.
            assertEquals(name, error, binding.layoutUsername.error)
            // No progress dialog means that a refused name started no save call.
            assertNull(fragment.childFragmentManager.findFragmentByTag("progress"))
        }

        // A dot, an underscore and a digit are accepted.
        binding.edUsername.setText("ann.b_2")
        binding.btnSave.performClick()
        assertNull(binding.layoutUsername.error)
        awaitCall(fragment)
        // Once the call has ended, the session's user carries the saved name.
        assertEquals("ann.b_2", OptionsComponent.session.userInfo?.user?.displayname)
    }

    // --- the change-password checks

    @Test
    fun bothPasswordsAreCheckedAtOnceAndOnlyAValidPairIsSent() {
        val fragment = show(FragChangePassword())
        val binding = fragment.viewBinding as ChangePasswordBinding
        // Only a weak new password is entered and the current one is left empty, so a single click
        // must flag both fields, each with its own message.
        binding.edNewPassword.setText("secret")
        binding.btnSave.performClick()
        assertEquals(host.getString(R.string.error_enter_current_password), binding.inputCurrentPassword.error)
        assertEquals(buildPasswordRulesText(host), binding.inputNewPassword.error.toString())

        // Each rule on its own: 7 to 16 characters with a lower and an upper case letter and a digit, no space.
        binding.edCurrentPassword.setText("Secret12")
        // "Abcde1" has 6 characters and "Abcdefghijklmno17" has 17. The other four, in order, lack
        // an upper case letter, lack a lower case letter, lack a digit, and contain a space.
        for (weak in listOf("Abcde1", "Abcdefghijklmno17", "abcdef12", "ABCDEF12", "Abcdefgh", "Abc def12")) {
            binding.edNewPassword.setText(weak)
            binding.btnSave.performClick()
            assertEquals(weak, buildPasswordRulesText(host), binding.inputNewPassword.error?.toString())
            // With the current password filled in, its error is gone while the new one is still
            // refused.
            assertNull(binding.inputCurrentPassword.error)
        }

        // "Better34" has eight characters, both cases, a digit and no space.
        binding.edNewPassword.setText("Better34")
        binding.btnSave.performClick()
        assertNull(binding.inputNewPassword.error)
        awaitCall(fragment)
        // Logging in with the new password shows that the server stored it, not only the screen.
        runBlocking {
            assertTrue(ApiHolder.service<AuthApi>().login(LoginData("ann@example.org", "Better34")).isSuccessful)
        }
    }

    // --- the report reasons' toggling

    @Test
    fun reportingRevealsTheReasonsAndOnlyOtherAsksForAText() {
        val story = Story(id = 5, text = "A story", author = User(id = 99))
        val sheet = BSStoryOptions().apply {
            // The story travels as JSON in the sheet's arguments, encoded with the same adapters
            // that onStoryOptions hands to the sheet.
            arguments = StoryOptionsArgs(OptionsComponent.json.storyAdapter.toJson(story)).toBundle()
        }
        // showNow commits synchronously, so the sheet's binding exists on the next line.
        sheet.showNow(host.supportFragmentManager, "options")
        val binding = sheet.viewBinding as RadioFormBinding
        // Someone else's story: it can be reported and shared, not deleted.
        assertEquals(View.GONE, binding.optionOne.visibility)
        assertEquals(View.GONE, binding.rgReason.visibility)
        assertEquals(View.GONE, binding.optionThree.visibility)
        assertEquals(View.VISIBLE, binding.optionFour.visibility)

        // Starting a report reveals the reasons and optionThree and hides optionFour.
        binding.optionTwo.performClick()
        assertEquals(View.VISIBLE, binding.rgReason.visibility)
        assertEquals(View.VISIBLE, binding.optionThree.visibility)
        assertEquals(View.GONE, binding.optionFour.visibility)
        // optionTwo stops being clickable once the reasons are shown.
        assertFalse(binding.optionTwo.isClickable)
        assertEquals(View.GONE, binding.inputReason.visibility)

        // Only rbOther shows the free-text field; switching to another reason hides it again.
        binding.rgReason.check(R.id.rbOther)
        assertEquals(View.VISIBLE, binding.inputReason.visibility)
        binding.rgReason.check(R.id.rbDuplicate)
        assertEquals(View.GONE, binding.inputReason.visibility)
    }
}
