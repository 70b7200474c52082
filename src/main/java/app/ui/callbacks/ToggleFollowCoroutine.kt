package app.ui.callbacks

import api.ApiResult
import com.teldarex.ui.FragStories
import kotlinx.coroutines.delay
import messages.showResponseError
import progress.showProgress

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
