/*
 * Follows or unfollows one user from the start screen, following the same steps as the bookmark
 * toggle. The progress indicator stays up for at least 300 ms. Errors go to showResponseError. On
 * success the new state is stored in storyViewModel.userFlags, and then publishFollows is launched
 * in that view model's scope.
 */
package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import app.api.FollowersApi as FollowerApi
import gmbh.wapp.specs.hyped.ApiHolder as ApiClient
import app.di.showResponseError
import api.ApiResult
import api.safeApiCall as executeApi
import app.progress.ProgressHelper
import com.teldarex.ui.FragStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun FragStart.toggleFollow(
    markAsFollowed: Boolean,
    userId: Long
) {
    ProgressHelper.setVisible(this, true)
    val successResult = try {
        // the progress indicator stays visible for at least 300 ms
        val minEnd = 300L + System.currentTimeMillis()
        val result = executeApi {
            if (markAsFollowed) ApiClient.get<FollowerApi>().follow(userId)
            else ApiClient.get<FollowerApi>().unfollow(userId)
        }
        // remaining is negative when the request took longer than 300 ms, so no delay is added.
        val remaining = minEnd - System.currentTimeMillis()
        if (remaining > 0L) {
            delay(remaining)
        }
        result
    } finally {
        ProgressHelper.setVisible(this, false)
    }

    if (successResult is ApiResult.HttpErrorResult || successResult is ApiResult.NetworkErrorResult) {
        showResponseError(successResult)
    }

    if (successResult is ApiResult.Success) {
        with(storyViewModel) {
            // The flag is written before publishFollows is launched, so the published follows
            // include it.
            userFlags[userId] = markAsFollowed

            viewModelScope.launch {
                publishFollows()
            }
        }
    }
}
