package transfer

import android.view.View
import com.kroegerama.kaiteki.doOnApplyWindowInsets

/**
 * Calls [listener] with the window insets, the view and its original padding whenever insets are
 * applied, as the insets callbacks of app.ui.callbacks expect.
 */
fun View.setInsetsListener(listener: (Any?, Any?, Any?) -> Any?) {
    doOnApplyWindowInsets { view, padding -> listener(this, view, padding) }
}
