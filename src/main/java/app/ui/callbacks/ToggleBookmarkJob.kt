/*
 * Sends a favour or unfavour request for one story from the start screen, keeping a progress
 * indicator visible for at least 300 ms. HTTP and network errors go to showResponseError. On
 * success the new state is stored in storyViewModel.storyFlags and two coroutines are launched,
 * one publishing bookmarks and one updating voteViewModel.
 */
package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import app.api.FavouredStoriesApi as FavouredStoryApi
import gmbh.wapp.specs.hyped.ApiHolder as ApiClient
import app.di.showResponseError
import api.ApiResult
import api.safeApiCall as executeApi
import app.progress.ProgressHelper
import com.teldarex.ui.FragStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun FragStart.toggleBookmark(
    markAsBookmarked: Boolean,
    storyId: Long
) {
    ProgressHelper.setVisible(this, true)
    val successResult = try {
        // the progress indicator stays visible for at least 300 ms
        val minEnd = 300L + System.currentTimeMillis()
        val result = executeApi {
            if (markAsBookmarked) ApiClient.get<FavouredStoryApi>().favourStory(storyId)
            else ApiClient.get<FavouredStoryApi>().unfavourStory(storyId)
        }
        val remaining = minEnd - System.currentTimeMillis()
        if (remaining > 0L) {
            delay(remaining)
        }
        result
    } finally {
        ProgressHelper.setVisible(this, false)
    }

    // A result of any other ApiResult type shows nothing here.
    if (successResult is ApiResult.HttpErrorResult || successResult is ApiResult.NetworkErrorResult)
        showResponseError(successResult)

        
    if (successResult is ApiResult.Success) {
        with(storyViewModel) {
            // The flag is set before publishBookmarks is launched, so the published bookmarks
            // include this change.
            storyFlags[storyId] = markAsBookmarked
            viewModelScope.launch {
                publishBookmarks()
            }
        }

        // voteViewModel gets the new state in its own viewModelScope.
        with((voteViewModel)) {
            viewModelScope.launch {
                updateBookmark(markAsBookmarked)
            }
        }
    }
}
