package app.ui.callbacks

import app.ui.util.setProgress
import com.teldarex.ui.FragSearch
import kotlinx.coroutines.delay

/**
 * Sends the follow change for id; the finally block clears the indicator even if the update
 * throws.
 */
internal suspend fun FragSearch.followClick(
    id: Long,
    isFollowing: Boolean
) {
    setProgress(true)
    // keep the progress indicator visible for at least 300 ms
    try {
        val endTime = System.currentTimeMillis() + 300L
        getSearchViewModel().updateFollow(id, isFollowing)
        val remaining = endTime - System.currentTimeMillis()
        if (remaining > 0L) delay(remaining)
    } finally {
        setProgress(false)
    }
}
