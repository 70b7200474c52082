package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.teldarex.ui.view.HypedProgressView

/**
 * Drops the view's reference to its progress animator once that animator has ended.
 */
class ProgressAnimatorListener(private val view: HypedProgressView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (view.progressAnimator === animation) {
            view.progressAnimator = null
        }
    }
}
