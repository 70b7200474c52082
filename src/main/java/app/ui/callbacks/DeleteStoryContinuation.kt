package app.ui.callbacks

import gmbh.wapp.specs.hyped.api.StoryApi
import com.teldarex.ui.BSStoryOptions
import app.di.showResponseError
import app.network.ApiResult
import app.network.safeApiCall

private suspend fun BSStoryOptions.doDelete(id: Long) {
    val r = withProgressAndContext {
        safeApiCall { api<StoryApi>().deleteStory(id) }
    }

    // Any other non-success result is ignored without a message.
    if (r is ApiResult.HttpErrorResult || r is ApiResult.NetworkErrorResult) showResponseError(r)
    if (r is ApiResult.Success) {
        // The profile change is broadcast before u0().
        localBroadcast.hasProfileUpdate()
        u0()
    }
}
