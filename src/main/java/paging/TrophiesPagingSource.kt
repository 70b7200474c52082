/*
 * Fetches all of a user's trophies in one request that ignores page, size and key, passes the
 * highlighted trophy (possibly null) to onTrophyLoaded, and returns allTrophies as the page.
 */
package paging

import app.api.TrophiesApi
import gmbh.wapp.specs.hyped.models.Trophy
import retrofit2.Response

class TrophiesPagingSource(val userId: Long, integer: Int? = null, val onTrophyLoaded: (Trophy?) -> Unit) : BasePagingSource<Trophy>(integer) {
    override suspend fun makeCall(page: Int, pageSize: Int, key: Long): Response<List<Trophy>> {
        return getApi(TrophiesApi::class.java).getTrophies(userId).toPagingResult {
            onTrophyLoaded.invoke(it?.highlightedTrophy)
            return@toPagingResult it?.allTrophies
        }
    }
}
