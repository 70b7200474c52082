package app.ui.callbacks

import app.api.FollowersApi as FollowerApi
import app.di.showResponseError
import app.loading.withProgressAndContext
import com.teldarex.ui.FragProfile
import api.ApiResult
import api.safeApiCall
import gmbh.wapp.specs.hyped.ApiHolder.getApi as api
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

private suspend fun FragProfile.toggleFollow() {
    // With no loaded user or no id, nothing happens and no error is shown.
    val user = profileViewModel.userState.first() ?: return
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

/**
 * The profile's follow button as a block to launch: follows or unfollows the shown user. The
 * continuation argument of the compiled lambda form is unused.
 */
class ToggleFollowContinuation(
    private val fragment: FragProfile,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.toggleFollow()
}
