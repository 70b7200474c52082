package com.teldarex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textview.MaterialTextView
import com.teldarex.R

/** The small label beside a user's name that shows the user's level ([helpers.UserLabels.badgeOf]). */
class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialTextView(context, attrs) {

    /** Shows [level] ("Lv. 3"), or hides the badge when it is null; [animate] fades it in. */
    fun bind(level: Int?, animate: Boolean) {
        visibility = if (level == null) View.GONE else View.VISIBLE
        text = level?.let { context.getString(R.string.badge_level, it) }
        if (animate && level != null) {
            alpha = 0f
            animate().alpha(1f).start()
        }
    }
}
