@file:JvmName("CoroutineUtils")

package util

import androidx.fragment.app.Fragment
import ext.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** [launch] under the name the login screen's submit button calls. */
fun launchCoroutine(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job = fragment.launch(block)
