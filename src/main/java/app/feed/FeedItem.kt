package app.feed

import gmbh.wapp.specs.hyped.models.Story

/**
 * An item of the start screen's swipe feed: a story to vote on, or an ad card in its place. Both
 * are keyed by id (an ad keeps the id of the story entry it stands for).
 */
sealed class FeedItem {
    abstract val id: Long?

    /** The id of the feed entry, whichever kind it is. */
    fun storyId(): Long? = id

    data class StoryItem(val story: Story) : FeedItem() {
        override val id: Long? get() = story.id
    }

    data class AdItem(override val id: Long?) : FeedItem()
}
