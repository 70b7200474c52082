/*
 * Checks FragLogin's form rules on a bare host activity with no server: which controls each mode
 * shows, which form the submit button sends as judged by the visible controls, and which field
 * errors and snackbar each form yields. LoginHostActivity answers Hilt's component lookups with a
 * ScreenComponent, which gives the fragment a MixPanel through onLoginAction and builds its
 * AuthViewModel through the ViewModels map. The fields run in order for each test instance: the
 * activity is set up, the fragment is committed synchronously, and only then is its binding read.
 */
package com.teldarex.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.di.buildPasswordRulesText
import app.session.JsonAdapters
import app.session.SessionBroadcaster
import app.session.SessionManager
import app.ui.binding.FormScrollBinding
import app.ui.callbacks.LoginCallback
import com.squareup.moshi.Moshi
import com.teldarex.R
import com.teldarex.controller.MixPanel
import com.teldarex.viewmodel.AuthViewModel
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The plain Application replaces the app's own application class, so none of the app's startup
 * runs and Hilt is answered by the host below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRulesTest {
    /**
     * setup drives the activity to resumed, so the fragment can be added at once.
     */
    private val activity = Robolectric.buildActivity(LoginHostActivity::class.java).setup().get()
    private val screen = FragLogin().also {
        // commitNow runs the transaction synchronously, so the fragment's view and binding already
        // exist when form is read on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    private val form: FormScrollBinding = screen.binding

    /**
     * The nickname defaults to empty, which the login-mode tests leave as it is.
     */
    private fun fill(email: String, password: String, nickname: String = "") {
        form.edEmail.setText(email)
        form.edPassword.setText(password)
        form.edNickname.setText(nickname)
    }

    private fun submit() {
        form.submitButton.performClick()
        // Idling the main looper runs the work the click posted, such as errors and the snackbar,
        // before any assertion reads them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Order is email, password, nickname; null means that field shows no error.
     */
    private fun errors() = listOf(form.layoutEmail.error, form.layoutPassword.error, form.layoutNickname.error)
        .map { it?.toString() }

    /**
     * Returns null when no snackbar is on screen, which is what assertNull checks for.
     */
    private fun snackbar() = activity.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun text(id: Int) = activity.getString(id)

    // --- which form the submit button sends, read from the visible controls

    @Test
    fun theModeButtonsSwitchTheControls() {
        // Order is nickname, password, terms checkbox, register button, forgot-password button.
        fun shown() = listOf(form.layoutNickname, form.layoutPassword, form.cbTerms, form.btnRegister, form.btnForgotPassword)
            .map { it.visibility == View.VISIBLE }
        // A fresh screen is in login mode: nickname and terms hidden, both mode buttons shown.
        assertEquals(listOf(false, true, false, true, true), shown())
        form.btnRegister.performClick()
        assertEquals(listOf(true, true, true, false, false), shown())
        // The register click also stores the mode in AuthViewModel, which keeps it.
        assertEquals(FragLogin.Mode.Register, screen.authViewModel.mode)
        // Setting mode on the screen directly updates the controls the same way the buttons do.
        screen.mode = FragLogin.Mode.Login
        assertEquals(listOf(false, true, false, true, true), shown())
        form.btnForgotPassword.performClick()
        // Forgot-password mode hides the password too, so none of these five controls is visible.
        assertEquals(listOf(false, false, false, false, false), shown())
        assertEquals(FragLogin.Mode.ForgotPassword, screen.mode)
    }

    @Test
    fun aVisibleTermsCheckboxSubmitsARegistrationWhateverElseShows() {
        // Visibilities are set by hand without changing the mode, so only the visible controls
        // decide which form is sent.
        form.cbTerms.visibility = View.VISIBLE
        form.btnRegister.visibility = View.VISIBLE
        fill("", "")
        submit()
        // The registration checks report an invalid email and a missing nickname, unlike login's
        // enter-mail message.
        assertEquals(text(R.string.error_invalid_email), errors()[0])
        assertEquals(text(R.string.error_enter_nickname), errors()[2])
    }

    @Test
    fun withoutTheCheckboxAVisibleRegisterButtonSubmitsALogin() {
        form.cbTerms.visibility = View.GONE
        form.btnRegister.visibility = View.VISIBLE
        fill("", "")
        submit()
        // Login sets its own messages on email and password and leaves the nickname unmarked.
        assertEquals(listOf(text(R.string.snack_error_enter_mail), text(R.string.snack_error_enter_password), null), errors())
    }

    @Test
    fun withNeitherTheSubmitButtonAsksForAPasswordReset() {
        form.cbTerms.visibility = View.GONE
        form.btnRegister.visibility = View.GONE
        fill("", "")
        submit()
        // A reset checks only the email.
        assertEquals(listOf(text(R.string.snack_error_enter_mail), null, null), errors())
    }

    // --- the field checks of each form

    @Test
    fun loginNeedsAnEmailAddressAndANonBlankPasswordAndShowsBothErrorsAtOnce() {
        // "ann@" is no full address and "   " is blank, so both fields get errors from one submit.
        fill("ann@", "   ")
        submit()
        assertEquals(listOf(text(R.string.snack_error_enter_mail), text(R.string.snack_error_enter_password), null), errors())
    }

    @Test
    fun registeringChecksTermsEmailNicknameAndPasswordAllAtOnce() {
        screen.mode = FragLogin.Mode.Register
        // Each field breaks a rule: the email has no @ and a space, the password has three
        // letters, the nickname has a space, and the terms box is unchecked.
        fill("ann example.com", "abc", "a b")
        submit()
        assertEquals(
            listOf(text(R.string.error_invalid_email), buildPasswordRulesText(activity), text(R.string.error_enter_nickname)),
            errors()
        )
        // Unaccepted terms show as a snackbar, not as a field error.
        assertEquals(text(R.string.snack_error_accept_terms), snackbar())
    }

    @Test
    fun aRegistrationWithOnlyAWeakPasswordMarksOnlyThePassword() {
        screen.mode = FragLogin.Mode.Register
        form.cbTerms.isChecked = true
        // The nickname's surrounding spaces are accepted, while eight lowercase letters and digits
        // are still expected to fail the password rules.
        fill("ann@example.com", "abcdefg1", "  ann.lee_3 ")
        submit()
        assertEquals(listOf(null, buildPasswordRulesText(activity), null), errors())
        // No snackbar, because the terms box is checked.
        assertNull(snackbar())
    }

    @Test
    fun aPasswordResetChecksOnlyTheEmail() {
        screen.mode = FragLogin.Mode.ForgotPassword
        fill("ann", "")
        submit()
        assertEquals(listOf(text(R.string.snack_error_enter_mail), null, null), errors())
        // The password field stays hidden in this mode, so its blank value cannot produce an
        // error.
        assertTrue(form.layoutPassword.visibility != View.VISIBLE)
    }
}

/**
 * A host for FragLogin with stand-ins for the parts of the app's Hilt components that
 * the screen reaches: its injection (a MixPanel) and the factory of its AuthViewModel.
 */
class LoginHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Built on the first lookup, once the activity has its application.
     */
    private val screens by lazy { ScreenComponent(application) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the form's Material views inflate under the
        // app's theme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    /**
     * Hilt's fragment code reaches its component through the host activity, so ScreenComponent
     * stands in for the activity's component.
     */
    override fun generatedComponent(): Any = screens
}

/**
 * One object serves as builder, component and entry points at once, so each lookup Hilt makes
 * resolves to this same instance.
 */
private class ScreenComponent(app: Application) : GeneratedComponent, FragmentComponent, FragmentComponentBuilder,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, LoginCallback {
    /**
     * The same MixPanel goes to the session manager and to the fragment.
     */
    private val mixPanel = MixPanel(app)
    private val session = SessionManager(app, JsonAdapters(Moshi.Builder().build()), SessionBroadcaster(app), mixPanel)

    // Its constructor is Hilt's own (package-private), as Hilt's generated code calls it.
    private val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java
        .getDeclaredConstructor(Application::class.java, Set::class.java, ViewModelComponentBuilder::class.java)
        .apply { isAccessible = true }
        .newInstance(app, setOf(AuthViewModel::class.java.name), ViewModels(session))

    /**
     * The builder calls return this and ignore the fragment they are given, so any fragment hosted
     * here gets this same component.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = this
    override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
    override fun build(): FragmentComponent = this
    /**
     * Only AuthViewModel's class name is registered with this factory, so only it is built through
     * ViewModels.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory = factories

    /**
     * The fragment's injection ends here, setting its mixPanel field to the shared instance.
     */
    override fun onLoginAction(login: FragLogin) {
        login.mixPanel = mixPanel
    }
}

/**
 * One instance serves every view model request; each savedStateHandle call replaces the stored
 * handle.
 */
private class ViewModels(private val session: SessionManager) : GeneratedComponent, ViewModelComponent,
    ViewModelComponentBuilder, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Set by savedStateHandle before the map is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var handle: SavedStateHandle

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }
    override fun build(): ViewModelComponent = this
    /**
     * Each get builds a new AuthViewModel from the latest handle and the shared session.
     */
    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
        mapOf(AuthViewModel::class.java.name to Provider<ViewModel> { AuthViewModel(handle, session) })
}
