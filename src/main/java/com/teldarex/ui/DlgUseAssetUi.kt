package com.teldarex.ui

/**
 * Brings the dialog up to date once its boost was started: it has done its job and closes. The
 * flags would add a success or an error message; its only caller, the start coroutine, asks for
 * neither (it shows a failed request's error itself), and the dialog has no such messages.
 */
fun DlgUseAsset.updateUi(showSuccessMsg: Boolean, showErrorMsg: Boolean) {
    dismiss()
}
