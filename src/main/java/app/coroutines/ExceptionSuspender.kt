/*
 * Suspends the caller and resumes it with the given exception from a task on the default
 * dispatcher, so the throw comes only after a real suspension.
 */
package app.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

suspend fun suspendAndThrow(k: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            continuation.intercepted().resumeWithException(k)
        }
        // Returning this marker tells the runtime the call suspended; only the dispatched task
        // resumes it.
        COROUTINE_SUSPENDED
    }
}
