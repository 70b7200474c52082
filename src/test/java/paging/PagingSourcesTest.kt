/*
 * Tests the paging sources against a MockWebServer: each test queues canned JSON pages, calls a
 * source's load, then checks the returned page and the request the source sent. The server starts
 * when the class is instantiated, and the init block points ApiHolder.baseUrl at it. tearDown
 * shuts the server down and restores the saved URL, so later tests reach the default server again.
 */
package paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.teldarex.model.FollowMode
import com.teldarex.model.StoriesMode
import gmbh.wapp.specs.hyped.ApiHolder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

class PagingSourcesTest {
    private val server = MockWebServer().apply { start() }
    /**
     * This is read before the init block overwrites baseUrl, because Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    private val defaultUrl = ApiHolder.baseUrl

    init {
        ApiHolder.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() {
        server.shutdown()
        ApiHolder.baseUrl = defaultUrl
    }

    /**
     * Both record counts are set to filtered, and data holds one item per id, so page(6, 1..3)
     * announces six records but delivers three.
     */
    private fun page(filtered: Int, ids: IntRange, item: (Int) -> String) = MockResponse().setBody(
        """{"draw":1,"recordsTotal":$filtered,"recordsFiltered":$filtered,"data":[${ids.joinToString(",") { item(it) }}]}"""
    )

    private fun stories(filtered: Int, ids: IntRange) = page(filtered, ids) { """{"id":$it,"text":"story $it"}""" }

    @Test
    fun pagesAreKeyedByOffsetAndEndAtTheFilteredCountOrAShortPage() = runBlocking {
        server.enqueue(stories(6, 1..3))
        server.enqueue(stories(6, 4..6))
        val source = StoriesPagingSource(7, StoriesMode.Stories, null)

        // Six records are filtered and three arrive, so the next key is the offset 3; the second
        // load reaches 6 of 6 and gets no next key.
        val first = source.load(LoadParams.Refresh(null, 3, false)) as LoadResult.Page
        val second = source.load(LoadParams.Append(3, 3, false)) as LoadResult.Page

        assertEquals(listOf(1L, 2L, 3L), first.data.map { it.id })
        assertEquals(3, first.nextKey)
        assertEquals(listOf(4L, 5L, 6L), second.data.map { it.id })
        assertNull(second.nextKey)
        val one = server.takeRequest()
        assertEquals("/stories/@paginated", one.requestUrl!!.encodedPath)
        assertEquals("7", one.getHeader("userId"))
        // draw counts this source's requests, so the first is 1 and the second 2; start is the
        // key's offset and length is the load size.
        assertEquals(listOf("1", "0", "3"), listOf("draw", "start", "length").map { one.requestUrl!!.queryParameter(it) })
        val two = server.takeRequest().requestUrl!!
        assertEquals(listOf("2", "3", "3"), listOf("draw", "start", "length").map { two.queryParameter(it) })

        // Fifty records are announced but only two arrive for a load size of three, and a page
        // shorter than asked for still ends paging.
        server.enqueue(stories(50, 7..8))
        val short = StoriesPagingSource(7, StoriesMode.Favourites, null).load(LoadParams.Refresh(null, 3, false)) as LoadResult.Page
        assertEquals("/favouredStories/@paginated", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals(2, short.data.size)
        assertNull(short.nextKey)
    }

    @Test
    fun aPreviewSourceAsksForItsFewItemsOnly() = runBlocking {
        server.enqueue(page(20, 1..5) { """{"id":$it,"displayname":"user $it"}""" })

        // The preview limit of 5 replaces the load size of 50 in length, and no next key follows
        // even though 20 records are announced.
        val result = FollowersPagingSource(7, FollowMode.Follows, 5).load(LoadParams.Refresh(null, 50, false)) as LoadResult.Page

        val request = server.takeRequest().requestUrl!!
        assertEquals("/followedUsers/@paginated", request.encodedPath)
        assertEquals("5", request.queryParameter("length"))
        // Here userId goes as a query parameter, while the stories request above sent it as a
        // header.
        assertEquals("7", request.queryParameter("userId"))
        assertEquals(5, result.data.size)
        assertNull(result.nextKey)
    }

    @Test
    fun anHttpErrorIsALoadError() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))

        val result = FollowersPagingSource(7, FollowMode.Followers, null).load(LoadParams.Refresh(null, 20, false))

        // The 500 comes back as a LoadResult.Error holding Retrofit's HttpException, not as a
        // thrown exception.
        assertEquals(500, ((result as LoadResult.Error).throwable as HttpException).code())
    }

    @Test
    fun searchSendsQueriesOfThreeCharactersOrMoreOnly() = runBlocking {
        // Between its spaces the query has two letters, so the source returns an empty final page
        // and never calls the server.
        val short = SearchPagingSource(" ab ").load(LoadParams.Refresh(null, 20, false)) as LoadResult.Page
        assertTrue(short.data.isEmpty())
        assertNull(short.nextKey)
        assertEquals(0, server.requestCount)

        server.enqueue(page(1, 4..4) { """{"id":$it,"displayname":"anna","premium":true,"followedByMe":true}""" })
        val found = SearchPagingSource("ann").load(LoadParams.Refresh(null, 20, false)) as LoadResult.Page
        assertEquals("ann", server.takeRequest().requestUrl!!.queryParameter("displayname"))
        val user = found.data.single()
        assertEquals(4L, user.id)
        assertEquals(true, user.isPremium)
        assertEquals(true, user.isFollowedByMe)
    }
}
