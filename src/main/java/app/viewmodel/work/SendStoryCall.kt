package app.viewmodel.work

import app.api.StoryApi
import app.client.ApiClient
import gmbh.wapp.specs.hyped.models.Story

class SendStoryCall(
    private val content: String,
    private val visible: Boolean
) {
    suspend fun run(): Any? {
        // Only content is set on the Story; visibility is a separate createStory argument.
        val story = Story(content = content)
        return ApiClient.service<StoryApi>().createStory(visible, story)
    }
}
