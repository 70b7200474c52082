package app.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of a story card's vote buttons: the button keeps its click, and the swipe stack
 * may still take a drag that starts on it.
 */
object SwipeListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.parent?.requestDisallowInterceptTouchEvent(false)
        return false
    }
}
