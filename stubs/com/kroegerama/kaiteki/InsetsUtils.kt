/*
 * Stand-in for android-kaiteki's window-insets extension (com.kroegerama.kaiteki), which no
 * registry serves.
 */
package com.kroegerama.kaiteki

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach

/**
 * Runs [block] on every window-insets pass over this view, with the view and the padding it had
 * when this was called, and asks for a pass once the view is attached.
 */
fun View.doOnApplyWindowInsets(
    block: WindowInsetsCompat.(v: View, originalPadding: Insets) -> Unit
) {
    val originalPadding = Insets.of(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        insets.block(v, originalPadding)
        insets
    }
    doOnAttach { it.requestApplyInsets() }
}
