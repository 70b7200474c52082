/*
 * Loads the shop's coin packages for Paging with one request. A successful answer with a body
 * becomes the only page, with no keys on either side, so paging stops there; anything else becomes
 * an error result.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ShopApi
import gmbh.wapp.specs.hyped.models.Package
import retrofit2.HttpException

/** The shop's coin packages (ShopApi.getPackages), all in one page. */
class PackagePagingSource : PagingSource<Int, Package>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Package> = try {
        val response = getApi(ShopApi::class.java).getPackages()
        val body = response.body()
        // A success with no body counts as an error too, wrapped in an HttpException built from
        // that response.
        if (response.isSuccessful && body != null) LoadResult.Page(body, prevKey = null, nextKey = null)
        else LoadResult.Error(HttpException(response))
    } catch (e: Exception) {
        // A thrown call or parse failure is returned as an error result rather than escaping load.
        LoadResult.Error(e)
    }

    /**
     * With no refresh key, a refresh reloads from the start, which is the whole list anyway.
     */
    override fun getRefreshKey(state: PagingState<Int, Package>): Int? = null
}
