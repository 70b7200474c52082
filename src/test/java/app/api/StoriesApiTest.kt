/*
 * Checks the generated StoriesApi against a local MockWebServer. One test traces a paginated GET
 * from its arguments to query parameters and headers, then decodes the answer. One checks that a
 * POST body reads back through Moshi, and one checks which fields the Moshi adapters require. Each
 * test enqueues its canned answer before calling and then reads the recorded request with
 * takeRequest. JUnit makes a new instance per test, so each test gets a freshly started server,
 * which tearDown shuts down.
 */
package app.api

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import gmbh.wapp.specs.hyped.models.PaginatedStories
import gmbh.wapp.specs.hyped.models.PaginationParamOrderDir
import gmbh.wapp.specs.hyped.models.Story
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit.json.MoshiConverterFactory
import retrofit2.Retrofit

class StoriesApiTest {
    private val server = MockWebServer().apply { start() }
    private val moshi = Moshi.Builder().build()
    /**
     * The converter shares the Moshi instance the tests later use to read the sent body back, so
     * encoding and decoding agree.
     */
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory(moshi, false, false, false))
        .build()
        .create(StoriesApi::class.java)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun pagedStoriesAreRequestedAndDecoded() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"draw":2,"recordsTotal":7,"recordsFiltered":5,"data":[
              {"id":11,"text":"first","author":{"id":3,"displayname":"ann","isFollowedByMe":true},
               "createdAt":1700000000,"isFavouredByMe":false}]}"""))

        // The last argument, 3L, must arrive as the userId header, not as a query parameter; the 1
        // before the order direction is not checked below.
        val response = api.getStories(2, 10, 5, "hi", 1, PaginationParamOrderDir.DESC, 3L)

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/stories/@paginated", request.requestUrl!!.encodedPath)
        assertEquals("2", request.requestUrl!!.queryParameter("draw"))
        assertEquals("10", request.requestUrl!!.queryParameter("start"))
        assertEquals("5", request.requestUrl!!.queryParameter("length"))
        assertEquals("hi", request.requestUrl!!.queryParameter("search[value]"))
        assertEquals("DESC", request.requestUrl!!.queryParameter("order[0][dir]"))
        assertEquals("3", request.getHeader("userId"))
        // This Retrofit has no interceptors, so the auth-name header naming the TokenAuth scheme
        // is still on the request.
        assertEquals("TokenAuth", request.getHeader("X-OpenAPI-Auth-Name"))

        val page = response.body()!!
        assertEquals(7L, page.recordsTotal)
        val story = page.data.single()
        assertEquals(11L, story.id)
        assertEquals("ann", story.author!!.displayname)
        assertEquals(true, story.author!!.isFollowedByMe)
        assertEquals(false, story.isFavouredByMe)
        // isAd is absent from the JSON, so it decodes as null rather than false.
        assertNull(story.isAd)
    }

    @Test
    fun createdStoryIsSentAsJsonBody() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"id":5,"text":"hello"}"""))

        val created = api.createStory(true, Story(text = "hello")).body()!!

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("true", request.requestUrl!!.queryParameter("useStoryBoost"))
        // The sent body is parsed back with the test's own adapter, so only its text is compared,
        // not the exact JSON.
        assertEquals("hello", moshi.adapter(Story::class.java).fromJson(request.body.readUtf8())!!.text)
        assertEquals(5L, created.id)
    }

    @Test
    fun adaptersEnforceRequiredFieldsAndAllowNullableOnes() {
        val pages = moshi.adapter(PaginatedStories::class.java)
        // Without data the adapter throws, so data is required.
        assertThrows(JsonDataException::class.java) {
            pages.fromJson("""{"draw":1,"recordsTotal":1,"recordsFiltered":1}""")
        }
        // An explicit null for draw also throws, so draw is non-null as well.
        assertThrows(JsonDataException::class.java) {
            pages.fromJson("""{"draw":null,"recordsTotal":1,"recordsFiltered":1,"data":[]}""")
        }
        // error may be null, and a story object with no fields still decodes, with its text null.
        val page = pages.fromJson("""{"draw":1,"recordsTotal":1,"recordsFiltered":1,"error":null,"data":[{}]}""")!!
        assertNull(page.error)
        assertNull(page.data.single().text)
    }
}
