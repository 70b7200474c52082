package app.loading

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ui.callbacks.ProgressDialogFragment

private const val PROGRESS_TAG = "progress"

/**
 * Shows the app's progress dialog ([ProgressDialogFragment]) over this fragment while [loading] is
 * true and removes it once it is false. Showing it twice keeps one dialog.
 */
fun Fragment.setLoading(loading: Boolean) {
    if (!isAdded) return
    val manager = childFragmentManager
    val shown = manager.findFragmentByTag(PROGRESS_TAG) as DialogFragment?
    if (loading) {
        if (shown == null && !manager.isStateSaved) {
            ProgressDialogFragment().showNow(manager, PROGRESS_TAG)
        }
    } else {
        shown?.dismissAllowingStateLoss()
    }
}

/** Runs [block] while the progress dialog shows. */
suspend fun <T> Fragment.withProgressAndContext(block: suspend () -> T): T {
    setLoading(true)
    try {
        return block()
    } finally {
        setLoading(false)
    }
}
