/*
 * Deletes a story from the story options sheet: the class's invoke runs doDelete, which calls the
 * delete endpoint under a progress indicator, shows an error on HTTP or network failure, and on
 * success broadcasts a profile update and closes the sheet.
 */
package app.ui.callbacks

import app.api.StoriesApi as StoryApi
import com.teldarex.ui.BSStoryOptions
import app.di.showResponseError
import app.loading.withProgressAndContext
import api.ApiResult
import api.safeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun BSStoryOptions.doDelete(id: Long) {
    val r = withProgressAndContext {
        safeApiCall { api<StoryApi>().deleteStory(id) }
    }

    if (r is ApiResult.HttpErrorResult || r is ApiResult.NetworkErrorResult) showResponseError(r)
    if (r is ApiResult.Success) {
        localBroadcast.sendProfileUpdate()
        dismiss()
    }
}

/** Deletes the sheet's story [id]: the block the sheet's delete button launches. */
class DeleteStoryContinuation(
    private val sheet: BSStoryOptions,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the delete runs in whichever coroutine invokes this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = sheet.doDelete(id)
}
