/*
 * Stand-in for android-kaiteki's view scale extension (com.kroegerama.kaiteki), which no registry
 * serves.
 */
package com.kroegerama.kaiteki

import android.view.View

/** Sets the horizontal and the vertical scale of this view to [scale]. */
fun View.scale(scale: Float) {
    scaleX = scale
    scaleY = scale
}
