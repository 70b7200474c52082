/*
 * Opens the profile screen for a tapped user, passing a title and the user serialized to JSON.
 */
package com.teldarex.ui

import app.ui.callbacks.ProfileArgs
import com.kroegerama.kaiteki.architecture.navigate
import com.teldarex.R
import gmbh.wapp.specs.hyped.models.User

/** A row of the follower list: opens that user's profile. */
class FollowerClickHandler(private val fragment: FragFollower) : (User) -> Unit {
    override fun invoke(user: User) {
        // A null name puts an empty string into the title rather than the text null.
        val title = fragment.getString(R.string.profile_of, user.name.orEmpty())
        val userJson = fragment.jsonAdapters.userAdapter.toJson(user)
        fragment.navigate(R.id.gotoProfile, ProfileArgs(title, userJson).toBundle())
    }
}
