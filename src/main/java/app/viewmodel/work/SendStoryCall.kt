/*
 * Posts the text as a Story through createStory, with the visible flag passed separately.
 */
package app.viewmodel.work

import app.api.StoriesApi as StoryApi
import gmbh.wapp.specs.hyped.ApiHolder as ApiClient
import gmbh.wapp.specs.hyped.models.Story

class SendStoryCall(
    private val content: String,
    private val visible: Boolean
) {
    suspend fun run(): Any? {
        // Only text is set, so any other Story fields keep their defaults.
        val story = Story(text = content)
        return ApiClient.service<StoryApi>().createStory(visible, story)
    }
}
