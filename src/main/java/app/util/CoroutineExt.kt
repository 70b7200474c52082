@file:JvmName("CoroutineExtKt")

package app.util

import androidx.fragment.app.Fragment
import ext.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** [ext.launch] under the name the edit-profile screen's callbacks call. */
fun Fragment.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
