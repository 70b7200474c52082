@file:JvmName("Keyboard")

package input

import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard shown for this view's window (from Java: Keyboard.hide(view)). */
@JvmName("hide")
fun View.hideKeyboard() {
    context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
}
