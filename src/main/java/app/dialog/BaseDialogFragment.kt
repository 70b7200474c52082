package app.dialog

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/** The base of the app's dialogs: a DialogFragment, optionally with its content layout. */
abstract class BaseDialogFragment : DialogFragment {
    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)
}
