package app.ui.callbacks

import api.ApiResult
import com.teldarex.ui.FragStories
import kotlinx.coroutines.delay
import app.di.showResponseError
import app.loading.setLoading as showProgress
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun FragStories.ToggleBookmarkCoroutine(requestId: Long, bookmark: Boolean) {
    showProgress(true)

    // The finally hides progress even if updateBookmark throws or the coroutine is cancelled.
    val result = try {
        // wait at least 300 millis
        val timestamp = System.currentTimeMillis() + 300L

        val result = storiesViewModel.value.updateBookmark(requestId, bookmark)

        // A 50 ms response waits another 250 ms; slower responses get no delay.
        val remaining = timestamp - System.currentTimeMillis()
        if (remaining > 0) delay(remaining)

        result
    } finally {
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
 * The stories' bookmark button as a block to launch: [ToggleBookmarkCoroutine] on [fragment]. The
 * continuation argument of the compiled lambda form is unused.
 */
class ToggleBookmarkCoroutine(
    private val fragment: FragStories,
    private val requestId: Long,
    private val bookmark: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.ToggleBookmarkCoroutine(requestId, bookmark)
}
