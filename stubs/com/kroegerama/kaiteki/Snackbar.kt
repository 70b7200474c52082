/*
 * Stand-in for android-kaiteki's snackBar view extension (com.kroegerama.kaiteki), which no
 * registry serves.
 */
package com.kroegerama.kaiteki

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Makes a snackbar on this view, lets [block] adjust it and shows it at once. */
fun View.snackBar(text: CharSequence, duration: Int, block: Snackbar.() -> Unit): Snackbar =
    Snackbar.make(this, text, duration).apply(block).also { it.show() }
