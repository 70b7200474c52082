// Stand-in for com.kroegerama.reswista.StackLayoutManager from com.kroegerama:recycler-swipe-stack,
// which no registry here serves. It takes the tree's copy of the library's config
// (app.swiper.SwiperConfig), the same object the tree's SwipeStackCallback reads.
package com.kroegerama.reswista

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.swiper.SwiperConfig

/**
 * Lays out the first adapter items as a stack of cards, position 0 on top. The card at depth d
 * (0 = top) is scaled by 1 - d * itemScale and moved d * itemTranslate of its size towards
 * stackDirection. One card more than showCount is laid out, hidden behind the lowest visible one,
 * so that it shows as SwipeStackCallback lifts the cards while the top one is dragged away. All
 * other items are recycled; the stack does not scroll.
 */
class StackLayoutManager(private val config: SwiperConfig) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val shown = maxOf(1, config.showCount)
        val count = minOf(state.itemCount, shown + 1)
        // Bottom card first, so the top card (position 0) is the last child and is drawn on top.
        for (position in count - 1 downTo 0) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(view)
            val childHeight = getDecoratedMeasuredHeight(view)
            val left = paddingLeft + (width - paddingLeft - paddingRight - childWidth) / 2
            val top = paddingTop + (height - paddingTop - paddingBottom - childHeight) / 2
            layoutDecoratedWithMargins(view, left, top, left + childWidth, top + childHeight)

            val depth = minOf(position, shown - 1)
            val scale = 1f - depth * config.itemScale
            view.scaleX = scale
            view.scaleY = scale
            view.rotation = 0f
            val offsetX = depth * view.measuredWidth * config.itemTranslate
            val offsetY = depth * view.measuredHeight * config.itemTranslate
            when (config.stackDirection) {
                StackDirection.Left -> { view.translationX = -offsetX; view.translationY = 0f }
                StackDirection.Up -> { view.translationX = 0f; view.translationY = -offsetY }
                StackDirection.Right -> { view.translationX = offsetX; view.translationY = 0f }
                StackDirection.Down -> { view.translationX = 0f; view.translationY = offsetY }
            }
        }
    }
}
