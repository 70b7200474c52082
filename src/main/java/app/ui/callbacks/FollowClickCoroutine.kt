package app.ui.callbacks

import app.loading.setLoading as setProgress
import com.teldarex.ui.FragSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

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

/**
 * The search screen's follow button as a block to launch: [followClick] on [fragment] for [id].
 * The continuation argument of the compiled lambda form is unused.
 */
class FollowClickCoroutine(
    private val fragment: FragSearch,
    private val id: Long,
    private val isFollowing: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.followClick(id, isFollowing)
}
