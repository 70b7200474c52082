package app.ui.callbacks

import api.ApiResult
import com.teldarex.ui.FragStories
import kotlinx.coroutines.delay
import app.di.showResponseError
import app.loading.setLoading as showProgress
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun FragStories.ToggleFollowCoroutine(userId: Long, follow: Boolean) {
    showProgress(true)

    val result = try {
        // wait at least 300 millis
        val timestamp = System.currentTimeMillis() + 300L

        // Same 300 ms padding as the bookmark toggle; a success result changes nothing further
        // here.
        val result = storiesViewModel.value.updateFollow(userId, follow)

        val remaining = timestamp - System.currentTimeMillis()
        if (remaining > 0) delay(remaining)

        result
    } finally {
        // Runs on failure or cancellation too.
        showProgress(false)
    }

    // Monitor HTTP Response Errors
    when (result) {
        is ApiResult.HttpErrorResult -> showResponseError(result)
        is ApiResult.NetworkErrorResult -> showResponseError(result)
        else -> {}
    }
}

/**
 * The stories' follow button as a block to launch: [ToggleFollowCoroutine] on [fragment]. The
 * continuation argument of the compiled lambda form is unused.
 */
class ToggleFollowCoroutine(
    private val fragment: FragStories,
    private val userId: Long,
    private val follow: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.ToggleFollowCoroutine(userId, follow)
}
