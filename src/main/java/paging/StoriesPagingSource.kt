/*
 * Loads pages of stories for one user, calling either the stories endpoint or the favoured-stories
 * endpoint depending on mode, passing the page as Long, the key, the page size and userId, and
 * unwrapping the response's data list.
 */
package paging

import com.teldarex.model.StoriesMode
import app.api.FavouredStoriesApi as FavouredStoryApi
import app.api.StoriesApi as StoryApi
import gmbh.wapp.specs.hyped.models.Story
import retrofit2.Response

class StoriesPagingSource(
    val userId: Long,
    val mode: StoriesMode,
    integer: Int?
) : BasePagingSource<Story>(integer) {
    override suspend fun makeCall(page: Int, pageSize: Int, key: Long): Response<List<Story>> {
        return when(mode) {
            StoriesMode.Stories -> return getApi(StoryApi::class.java).getStories(page.toLong(), key, pageSize, null, null, null, userId).toPagingResult { it?.data }
            StoriesMode.Favourites -> return getApi(FavouredStoryApi::class.java).getFavouredStories(page.toLong(), key, pageSize, null, null, null, userId).toPagingResult { it?.data }
        }
    }
}
