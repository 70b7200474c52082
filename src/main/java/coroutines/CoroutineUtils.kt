@file:JvmName("CoroutineUtils")

package coroutines

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ext.launch as launchInView

/** [ext.launch] under the name the story-options sheet's send button calls. */
fun launch(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job = fragment.launchInView(block)
