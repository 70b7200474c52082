package paging

import com.teldarex.model.StoriesMode
import gmbh.wapp.specs.hyped.api.FavouredStoryApi
import gmbh.wapp.specs.hyped.api.StoryApi
import gmbh.wapp.specs.hyped.models.Story
import retrofit2.Response

class StoriesPagingSource(
    val userId: Long,
    val mode: StoriesMode,
    integer: Int?
) : BasePagingSource<Story>(integer) {
    override suspend fun makeCall(page: Int, pageSize: Int, key: Long): Response<List<Story>> {
        // The mode picks the endpoint: StoryApi for the user's stories, FavouredStoryApi for their
        // favourites. Both take identical paging arguments and unwrap the stories list.
        return when(mode) {
            StoriesMode.Stories -> return getApi(StoryApi::class.java).getStories(page = page.toLong(), key = key, pageSize = pageSize, userId = userId).toPagingResult { it?.stories }
            StoriesMode.Favourites -> return getApi(FavouredStoryApi::class.java).getFavouredStories(page = page.toLong(), key = key, pageSize = pageSize, userId = userId).toPagingResult { it?.stories }
        }
    }
}
