package com.teldarex.ui

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.FormScrollBinding
import app.ui.callbacks.ForgotPasswordClickListener
import app.ui.callbacks.LoginInjectableFragment
import app.ui.callbacks.LoginPrivacyClickListener
import app.ui.callbacks.LoginRegisterClickListener
import app.ui.callbacks.LoginSubmitClickListener
import app.ui.callbacks.LoginTermsClickListener
import com.google.android.material.button.MaterialButton
import com.kroegerama.kaiteki.architecture.navigate
import com.teldarex.R
import com.teldarex.controller.MixPanel
import com.teldarex.viewmodel.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import gmbh.wapp.specs.hyped.models.DocumentType
import javax.inject.Inject

/**
 * The login screen: one form that logs in, registers or asks for a password-reset mail. The
 * controls it shows tell LoginSubmitClickListener which of the three the submit button does;
 * AuthViewModel keeps the mode in saved state under "mode".
 */
@AndroidEntryPoint
class FragLogin : LoginInjectableFragment<FormScrollBinding>(FormScrollBinding::inflate) {
    enum class Mode {
        Login,
        Register,
        ForgotPassword,
    }

    companion object {
        /** The index in [Mode] of the mode the screen opens in. */
        const val INITIAL_INDEX = 0

        /** Opens the document [type] in the text scroller, titled with [button]'s text. */
        @JvmStatic
        fun navigateToDeepLink(button: MaterialButton, fragment: FragLogin, type: DocumentType) =
            fragment.navigate(R.id.fragTextScroller, bundleOf("title" to button.text.toString(), "type" to type))
    }

    @Inject
    lateinit var mixPanel: MixPanel

    lateinit var binding: FormScrollBinding

    @get:JvmName("authViewModel")
    val authViewModel: AuthViewModel by viewModels()

    /** [authViewModel] under the name the login jobs call. */
    fun getAuthViewModel() = authViewModel

    /** The mode the form is in; setting it switches the form. */
    var mode: Mode
        get() = authViewModel.mode ?: Mode.values()[INITIAL_INDEX]
        set(value) = applyMode(value)

    override fun FormScrollBinding.onBind() {
        binding = this
        submitButton.setOnClickListener(LoginSubmitClickListener(submitButton, this@FragLogin))
        btnRegister.setOnClickListener(LoginRegisterClickListener(btnRegister, this@FragLogin))
        btnForgotPassword.setOnClickListener(ForgotPasswordClickListener(btnForgotPassword, this@FragLogin))
        btnTerms.setOnClickListener(LoginTermsClickListener(btnTerms, this@FragLogin))
        btnPrivacy.setOnClickListener(LoginPrivacyClickListener(btnPrivacy, this@FragLogin))
        applyMode(mode)
    }

    /**
     * Shows the controls of [mode] and keeps it: the nickname and the terms checkbox only to
     * register, the password except for a reset, the register and forgot-password buttons only to
     * log in. Errors of the previous form are cleared.
     */
    fun applyMode(mode: Mode): Unit = with(binding) {
        authViewModel.mode = mode
        layoutNickname.isVisible = mode == Mode.Register
        cbTerms.isVisible = mode == Mode.Register
        layoutPassword.isVisible = mode != Mode.ForgotPassword
        btnRegister.isVisible = mode == Mode.Login
        btnForgotPassword.isVisible = mode == Mode.Login
        submitButton.setText(
            when (mode) {
                Mode.Login -> R.string.ui_login
                Mode.Register -> R.string.ui_register
                Mode.ForgotPassword -> R.string.ui_reset_password
            }
        )
        listOf(layoutNickname, layoutEmail, layoutPassword).forEach { it.error = null }
    }
}
