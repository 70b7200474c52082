@file:JvmName("UserBinding")

package app.profile

import android.view.View
import app.di.applyPlaceholder
import app.di.bindRequestListener
import app.ui.binding.AvatarCardBinding
import coil.Coil
import coil.request.ImageRequest
import gmbh.wapp.specs.hyped.models.User

/**
 * Shows [user] on an author card: the avatar (with the progress indicator while it loads and the
 * initials drawable in its place), the name, the premium star, the verified mark, and whether the
 * signed-in user follows the author (the follow button's activated state). A missing flag counts
 * as false.
 */
fun AvatarCardBinding.bindUser(user: User) {
    val context = avatar.context
    val request = ImageRequest.Builder(context)
        .data(user.profileImgReference)
        .target(avatar)
        .bindRequestListener(progress)
    request.applyPlaceholder(context, user.displayname.orEmpty())
    Coil.imageLoader(context).enqueue(request.build())
    name.text = user.displayname
    star.visibility = if (user.isPremium == true) View.VISIBLE else View.GONE
    verified.visibility = if (user.verified == true) View.VISIBLE else View.GONE
    followButton.isActivated = user.isFollowedByMe == true
}
