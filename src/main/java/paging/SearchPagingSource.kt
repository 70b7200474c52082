/*
 * Pages user search results and maps each returned entry to a User that sets only id, image
 * reference, display name, verified, premium and followed flags.
 */
package paging

import android.text.TextUtils
import app.api.UsersApi as UserApi
import gmbh.wapp.specs.hyped.models.User
import okhttp3.Protocol
import okhttp3.Request
import retrofit2.Response

class SearchPagingSource(val query: String?) : BasePagingSource<User>(null) {
    override suspend fun makeCall(page: Int, pageSize: Int, key: Long): Response<List<User>> {
        // Queries that are null, blank, or shorter than three characters after trimming never
        // reach the API; for example "ab " trims to length 2.
        if (query.isNullOrBlank() || TextUtils.getTrimmedLength(query) < 3) {
            // Builds an empty 200 response locally, so a short query yields an empty page instead
            // of a network call or an error.
            return Response.success(listOf<User>(), okhttp3.Response.Builder().code(200).message("OK").protocol(Protocol.HTTP_1_1).request(Request.Builder().url("http://localhost/").build()).build())
        }
     return getApi(UserApi::class.java).searchUsers(query, page.toLong(), pageSize, key).toPagingResult { shorts ->
            (shorts?.data ?: listOf()).map {
                User(
                    id = it.id,
                    profileImgReference = it.profileImgReference,
                    displayname = it.displayname,
                    verified = it.verified,
                    isPremium = it.premium,
                    isFollowedByMe = it.followedByMe
                )
            }
        }
    }
}
