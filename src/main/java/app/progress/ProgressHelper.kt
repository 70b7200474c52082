package app.progress

import androidx.fragment.app.Fragment
import app.loading.setLoading

/** [setLoading] in the form the start screen's and the login screen's jobs call it. */
object ProgressHelper {
    fun setVisible(fragment: Fragment, visible: Boolean) = fragment.setLoading(visible)
}
