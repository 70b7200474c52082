/*
 * Runs a block on a PausingDispatcher whose queue a LifecycleController pauses while the lifecycle
 * is below minState and resumes once it is back at or above it. The file-level suppression lets
 * this code use those internal lifecycle classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lifecycle.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.PausingDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal class WhenStateAtLeastBlock<out T>(
        private val lifecycle: Lifecycle,
        private val minState: Lifecycle.State,
        private val block: suspend CoroutineScope.() -> T
) {
    // Runs the block on a dispatcher that is paused while the lifecycle is below minState.
    suspend fun run(scope: CoroutineScope): T {
        // The controller receives this job so it can cancel the work, as when the lifecycle
        // reaches DESTROYED.
        val parentJob = scope.coroutineContext[Job] ?: throw IllegalStateException(
                "when[State] methods should have a parent job")

        val dispatcher = PausingDispatcher()

        val controller = LifecycleController(lifecycle, minState,
                dispatcher.dispatchQueue,
                parentJob)

        try {
            return withContext<T>(dispatcher, block)
        } finally {
            // This runs even when the block throws or is cancelled, so the observer is removed and
            // the queue is closed.
            controller.finish()
        }
    }
}
