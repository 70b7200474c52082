/*
 * Fragment extensions and one Activity helper that pass a message, an ApiResult or a builder block
 * straight on to DialogUtilsKt and return whatever dialog or snackbar it gives back. They keep no
 * state and add no logic, so any change in behaviour belongs in DialogUtilsKt.
 */
package app.di

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import api.ApiResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

// The Kotlin forms in which callers use DialogUtilsKt's dialogs and snackbars.

fun Fragment.showErrorDialog(
    messageStr: CharSequence,
    block: MaterialAlertDialogBuilder.() -> Unit = {}
): AlertDialog = DialogUtilsKt.showErrorDialog(this, messageStr, null, block, 0)

/** Another name for [showErrorDialog]. */
fun Fragment.dlgError(
    messageStr: CharSequence,
    block: MaterialAlertDialogBuilder.() -> Unit = {}
): AlertDialog = showErrorDialog(messageStr, block)

/**
 * Unlike showErrorDialog, this takes no builder block, so callers cannot customise the success
 * dialog through this form.
 */
fun Fragment.showSuccessDialog(messageStr: CharSequence): AlertDialog =
    DialogUtilsKt.showSuccessDialog(this, messageStr, null, 0)

fun Fragment.showErrorSnackbar(message: CharSequence): Snackbar =
    DialogUtilsKt.showErrorSnackbar(this, message, 0, null, 6)

fun Fragment.showSuccessSnackbar(message: CharSequence): Snackbar =
    DialogUtilsKt.showSuccessSnackbar(this, message, 0, null, 2)

/**
 * Accepts any ApiResult, whether Success, HTTP error or network error, and hands it on unchanged.
 */
fun Fragment.showResponseError(result: ApiResult<*>) =
    DialogUtilsKt.showResponseError(this, result, null, 4)

/**
 * The only helper here that takes an Activity instead of a Fragment; block is handed on with the
 * snackbar, and its default does nothing.
 */
fun makeSnackbar(
    activity: Activity,
    message: CharSequence,
    duration: Int,
    block: Snackbar.() -> Unit = {}
): Snackbar = DialogUtilsKt.makeSnackbar(activity, message, duration, block)
