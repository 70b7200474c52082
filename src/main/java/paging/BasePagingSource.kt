package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import gmbh.wapp.specs.hyped.ApiHolder
import gmbh.wapp.specs.hyped.models.PaginatedStories
import gmbh.wapp.specs.hyped.models.PaginatedUserShorts
import gmbh.wapp.specs.hyped.models.PaginatedUsers
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * A paging source over the server's DataTables-style lists. The key is the start offset of a page;
 * each load asks [makeCall] for `pageSize` items from `key` on, with `page` as the request's draw
 * counter (1 for the first load of this source). The list ends on a short page, when the server's
 * filtered count is reached, or after [maxItems] items (the profile's previews load only a few).
 * A failed call or an HTTP error gives LoadResult.Error.
 */
abstract class BasePagingSource<T : Any>(private val maxItems: Int?) : PagingSource<Int, T>() {

    private var draw = 0

    abstract suspend fun makeCall(page: Int, pageSize: Int, key: Long): Response<List<T>>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val start = params.key ?: 0
        val limit = maxItems?.let { it - start }
        val pageSize = limit?.coerceAtMost(params.loadSize) ?: params.loadSize
        return try {
            val response = makeCall(++draw, pageSize, start.toLong())
            val body = response.body()
            if (!response.isSuccessful || body == null) return LoadResult.Error(HttpException(response))
            val items = limit?.let { body.take(it) } ?: body
            val end = start + items.size
            val last = items.size < pageSize || (limit != null && items.size >= limit) ||
                end >= ((body as? PageList)?.recordsFiltered ?: Long.MAX_VALUE)
            LoadResult.Page(items, prevKey = null, nextKey = if (last) null else end)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /** A refresh starts over from the first item. */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}

/** The app's API client for [type], from the one ApiHolder. */
fun <A> getApi(type: Class<A>): A = ApiHolder.getApi(type)

/** A page's items with the server's count of all items that match the request. */
class PageList<T>(items: List<T>, val recordsFiltered: Long?) : List<T> by items

/**
 * This response with its body mapped to a list by [map]; the list keeps the paginated answer's
 * recordsFiltered. An error response stays an error response with the same code and body.
 */
fun <R, T> Response<R>.toPagingResult(map: (R?) -> List<T>?): Response<List<T>> {
    if (!isSuccessful) return Response.error(errorBody() ?: "".toResponseBody(), raw())
    val body = body()
    val filtered = when (body) {
        is PaginatedStories -> body.recordsFiltered
        is PaginatedUsers -> body.recordsFiltered
        is PaginatedUserShorts -> body.recordsFiltered
        else -> null
    }
    return Response.success(PageList(map(body) ?: listOf(), filtered), raw())
}
