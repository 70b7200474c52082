/*
 * Toggles whether the signed-in user follows a listed user through the fragment's
 * FollowerViewModel, showing loading while the request runs.
 */
package com.teldarex.ui

import api.ApiResult
import app.di.showResponseError
import app.loading.setLoading
import com.teldarex.viewmodel.FollowerViewModel
import ext.launch
import gmbh.wapp.specs.hyped.models.User

/** The follow button of a follower row: follows the user, or unfollows one already followed. */
class FollowButtonClickHandler(private val fragment: FragFollower) : (User) -> Unit {
    override fun invoke(user: User) {
        val id = user.id ?: return
        // A null flag counts as not followed, so the tap follows.
        val follow = user.isFollowedByMe != true
        fragment.launch {
            fragment.setLoading(true)
            // finally clears loading even if updateFollow throws. The exception still propagates.
            val result = try {
                (fragment.followerViewModelLazy.value as FollowerViewModel).updateFollow(id, follow)
            } finally {
                fragment.setLoading(false)
            }
            if (result !is ApiResult.Success) fragment.showResponseError(result)
        }
    }
}
