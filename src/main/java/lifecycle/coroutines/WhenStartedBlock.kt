/*
 * Runs a suspend block on the main thread only while the owner's lifecycle is at least STARTED,
 * and hands the pausing to WhenStateAtLeastBlock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lifecycle.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WhenStartedBlock(
        private val owner: LifecycleCoroutineScope,
        private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun run() {
        val lifecycle = owner.lifecycle
        // Main.immediate skips a redispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            WhenStateAtLeastBlock(lifecycle, Lifecycle.State.STARTED, block)
                    .run(this@withContext)
        }
    }
}
