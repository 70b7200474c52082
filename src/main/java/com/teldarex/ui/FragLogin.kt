package com.teldarex.ui

import androidx.fragment.app.Fragment

/**
 * The login screen. Its view and callbacks come with the screens; for now it holds the modes it
 * shows, which AuthViewModel keeps in saved state under "mode".
 */
class FragLogin : Fragment() {
    enum class Mode {
        Login,
        Register,
        ForgotPassword,
    }
}
