package paging

import com.teldarex.model.FollowMode
import gmbh.wapp.specs.hyped.api.FollowerApi
import gmbh.wapp.specs.hyped.models.User
import retrofit2.Response

class FollowersPagingSource(
    val userId: Long,
    val mode: FollowMode,
    integer: Int?
) : BasePagingSource<User>(integer) {
    /**
     * Both modes call FollowerApi with the same page, key, size and userId. The mode only picks
     * followers or followed users, and each result is unwrapped to its users list.
     */
    override suspend fun makeCall(page: Int, pageSize: Int, key: Long): Response<List<User>> {
        return when (mode) {
            FollowMode.Followers -> return getApi(FollowerApi::class.java).getFollowers(page = page.toLong(), key = key, pageSize = pageSize, userId = userId).toPagingResult { it?.users }
            FollowMode.Follows -> return getApi(FollowerApi::class.java).getFollowedUsers(page = page.toLong(), key = key, pageSize = pageSize, userId = userId).toPagingResult { it?.users }
        }
    }
}
