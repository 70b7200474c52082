package app.ui.callbacks

import gmbh.wapp.specs.hyped.api.FollowerApi
import app.di.showResponseError
import com.teldarex.ui.FragProfile
import app.network.ApiResult
import app.network.safeApiCall
import kotlinx.coroutines.flow.first

private suspend fun FragProfile.toggleFollow() {
    // With no loaded user or no id, nothing happens and no error is shown.
    val user = profileViewModel.user.first() ?: return
    val id = user.id ?: return
    // A null isFollowedByMe counts as not followed, so the action follows.
    val follow = user.isFollowedByMe != true
    withProgressAndContext {
        val r = safeApiCall { if (follow) api<FollowerApi>().follow(id) else api<FollowerApi>().unfollow(id) }

        if (r is ApiResult.HttpErrorResult || r is ApiResult.NetworkErrorResult) showResponseError(r)
        if (r is ApiResult.Success) {
            // A reload refreshes isFollowedByMe, so the next toggle picks the right action.
            profileViewModel.reload()
            trophiesAdapter.refresh()
        }
    }
}
