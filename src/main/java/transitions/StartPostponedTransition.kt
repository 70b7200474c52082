package transitions

import android.view.View
import androidx.fragment.app.Fragment

/** Starts [fragment]'s postponed enter transition, once [view] is about to draw. */
class StartPostponedTransition(private val view: View, private val fragment: Fragment) : Runnable {
    override fun run() {
        fragment.startPostponedEnterTransition()
    }
}
