package com.teldarex.ui.view

import animation.ProgressAnimatorListener
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.graphics.withSave
import app.di.ThemeAttributes

/**
 * A horizontal progress bar.
 *
 * The progress itself is drawn by a [LinearGradient]. The colors of that [LinearGradient]
 * are read from the styled attributes.
 *
 * Also supports a highlight area beyond the progress.
 */
class HypedProgressView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val trackPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val progressPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.DKGRAY
        // The gradient runs from x 0 to 1 in local units, so on its own it would span one pixel.
        // onSizeChanged stretches it to the view width.
        shader = LinearGradient(
            0f, 0f, 1f, 0f,
            Color.DKGRAY, Color.LTGRAY,
            Shader.TileMode.CLAMP
        )
    }
    private val highlightPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.GREEN
    }

    /**
     * The height of the bar in pixels.
     * Will grow around the center line.
     */
    var barHeight: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        Resources.getSystem().displayMetrics
    )

    /**
     * The current progress in the range `[0f; 1f]`.
     * To change it use [setProgressAnimated].
     */
    var progress: Float = 0f
        private set(value) {
            field = value.coerceIn(0f, 1f)
        }
    private var currentProgress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
        }

    /**
     * The current highlight in the range `[0f; 1f]`.
     */
    var highlight: Float = 0f
        private set(value) {
            field = value.coerceIn(0f, 1f)
        }
    private var currentHighlight: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
        }

    internal var progressAnimator: ValueAnimator? = null
    private var highlightAnimator: ValueAnimator? = null

    init {
        // Read the styled attributes
        context.obtainStyledAttributes(
            attrs, ThemeAttributes.colorAttrs, 0, 0
        ).apply {
            trackPaint.color = getColor(0, trackPaint.color)
            highlightPaint.color = getColor(3, highlightPaint.color)

            // The progress gradient runs from index 6 on the left to index 5 on the right.
            val primaryColor = getColor(6, Color.BLACK)
            val primaryColorLight = getColor(5, Color.DKGRAY)
            progressPaint.shader = LinearGradient(
                0f, 0f, 1f, 0f,
                primaryColor, primaryColorLight,
                Shader.TileMode.CLAMP
            )

            // Passing false sets both the target and the drawn value at once, with no animation
            // during construction.
            setProgressAnimated(getFloat(4, this@HypedProgressView.progress), false)
            val initialHighlight = getFloat(2, this@HypedProgressView.highlight)
            // The highlight has no animated setter, so its instant path is written out here. It
            // sets the target, drops any animator and sets the drawn value.
            highlight = initialHighlight
            highlightAnimator?.cancel()
            highlightAnimator = null
            currentHighlight = initialHighlight
            invalidate()
            // The default is 8dp converted to pixels, for example 16px at density 2.
            barHeight = getDimension(1, barHeight)
            recycle()
        }
    }

    /**
     * Changes the progress, optionally with an animation.
     *
     * @param progress New progress in the range `[0f; 1f]`.
     * @param animate If `true` performs the animation. Otherwise applies the progress instantly.
     */
    fun setProgressAnimated(progress: Float, animate: Boolean) {
        this.progress = progress

        if (animate) {
            // Cancelling first leaves only one animator writing currentProgress. The new animation
            // starts from the value currently drawn.
            progressAnimator?.cancel()
            progressAnimator = ValueAnimator.ofFloat(currentProgress, progress).apply {
                addUpdateListener {
                    // Follows the value of this animator
                    currentProgress = animatedValue as Float
                    invalidate()
                }
                addListener(ProgressAnimatorListener(this@HypedProgressView))
                start()
            }
        } else {
            progressAnimator?.cancel()
            progressAnimator = null
            currentProgress = progress
            invalidate()
        }
    }

    /**
     * Draws the track, the progress and the highlighted area
     * beyond the progress.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.withSave {
            val w = measuredWidth.toFloat()
            val h = measuredHeight.toFloat()
            // A corner radius of half the bar height gives fully rounded ends, for example radius
            // 8 for a 16px bar.
            val elevation = barHeight / 2f
            // This centers the bar vertically. With a 48px view and a 16px bar, the offset is 16.
            val vOffset = (h - barHeight) / 2f

            canvas.withSave {
                canvas.translate(0f, vOffset)

                // Background
                canvas.drawRoundRect(0f, 0f, w, barHeight, elevation, elevation, trackPaint)

                // Progress
                val progressWidth = w * currentProgress
                canvas.withSave {
                    // The full-width rounded rect is clipped rather than drawn narrower. This
                    // keeps the gradient and the right-hand rounding tied to the full width.
                    canvas.clipRect(0f, 0f, progressWidth, barHeight)
                    canvas.drawRoundRect(0f, 0f, w, barHeight, elevation, elevation, progressPaint)
                }

                // Highlight (shown where progress is lower)
                val highlightStart = (currentProgress * w).coerceAtLeast(progressWidth)
                val highlightWidth = currentHighlight * w
                // The highlight covers only the part past the progress. With w=300, progress 0.4
                // and highlight 0.7, it spans 120..210. It is not drawn when highlight ≤ progress.
                if (highlightStart < highlightWidth) {
                    canvas.withSave {
                        canvas.clipRect(highlightStart, 0f, highlightWidth, barHeight)
                        canvas.drawRoundRect(0f, 0f, w, barHeight, elevation, elevation, highlightPaint)
                    }
                }
            }
        }
    }

    /**
     * Scales the [LinearGradient] of the progress to the width of the view.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        progressPaint.shader?.let { shader ->
            val matrix = Matrix()
            // Scaling x by the width maps the 0..1 gradient onto 0..w, for example 0..300.
            matrix.setScale(w.toFloat(), 1f)
            shader.setLocalMatrix(matrix)
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }

}
