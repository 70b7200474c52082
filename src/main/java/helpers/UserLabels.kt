package helpers

import gmbh.wapp.specs.hyped.models.User

/** What the headers show of a user beside the avatar. */
object UserLabels {
    /** The user's display name, "" when the user has none. */
    @JvmStatic
    fun displayName(user: User): CharSequence = user.displayname.orEmpty()

    /** The badge next to the name: the user's level, null when unknown (no badge). */
    @JvmStatic
    fun badgeOf(user: User): Int? = user.currentLevel
}
