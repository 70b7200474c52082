/*
 * Loads pages of users for one profile, picking by mode between the followers and the
 * followed-users endpoints; both get the page as Long, the key, the page size and userId, and only
 * the response's data list is kept.
 */
package paging

import com.teldarex.model.FollowMode
import app.api.FollowersApi as FollowerApi
import gmbh.wapp.specs.hyped.models.User
import retrofit2.Response

class FollowersPagingSource(
    val userId: Long,
    val mode: FollowMode,
    integer: Int?
) : BasePagingSource<User>(integer) {
    override suspend fun makeCall(page: Int, pageSize: Int, key: Long): Response<List<User>> {
        // This when is used as an expression, so it must stay exhaustive, and each new FollowMode
        // value needs its own branch here.
        return when (mode) {
            FollowMode.Followers -> return getApi(FollowerApi::class.java).getFollowers(page.toLong(), key, pageSize, null, null, null, userId).toPagingResult { it?.data }
            FollowMode.Follows -> return getApi(FollowerApi::class.java).getFollowedUsers(page.toLong(), key, pageSize, null, null, null, userId).toPagingResult { it?.data }
        }
    }
}
