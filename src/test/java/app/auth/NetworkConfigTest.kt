/*
 * Checks that NetworkConfig shapes real requests to a MockWebServer when it is installed as
 * ApiHolder's decorator with the JWT, logout and extra-header interceptors, all built on one
 * SessionManager. One test stores a token and finds the bearer header and the app headers on the
 * wire. The other sees a 401 answer clear the stored token. ApiHolder is shared state, so the init
 * block points it at this test's server before any service is made.
 */
package app.auth

import android.app.Application
import app.api.UsersApi
import app.session.JsonAdapters
import app.session.SessionBroadcaster
import app.session.SessionManager
import com.kroegerama.kaiteki.retrofit.jwt.JWTInterceptor
import com.squareup.moshi.Moshi
import com.teldarex.controller.MixPanel
import gmbh.wapp.specs.hyped.ApiHolder
import gmbh.wapp.specs.hyped.models.TokenResponse
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkConfigTest {
    private val context = RuntimeEnvironment.getApplication()
    private val session = SessionManager(context, JsonAdapters(Moshi.Builder().build()), SessionBroadcaster(context), MixPanel(context))
    private val server = MockWebServer().apply { start() }

    init {
        ApiHolder.baseUrl = server.url("/").toString()
        ApiHolder.decorator = NetworkConfig(
            context,
            JWTInterceptor(TokenAuthStore(session)),
            LogoutInterceptor(session),
            AdditionalHeadersInterceptor(session)
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun storedTokenAndAppHeadersReachTheServer() = runBlocking {
        // Only the first value, the access token, is checked below, as the bearer value.
        session.token = TokenResponse("access-1", "refresh-1", "7")
        session.isProtected = true
        server.enqueue(MockResponse().setBody("""{"id":7,"displayname":"ann"}"""))

        val user = ApiHolder.service<UsersApi>().getCurrentUser().body()!!

        val request = server.takeRequest()
        assertEquals("Bearer access-1", request.getHeader("Authorization"))
        // The auth-name marker that reaches the server under a bare Retrofit, as in
        // StoriesApiTest, is gone once NetworkConfig is in place.
        assertNull(request.getHeader("X-OpenAPI-Auth-Name"))
        // Only the prefix of the User-Agent is fixed by this check.
        assertTrue(request.getHeader("User-Agent")!!.startsWith("APPCLIENT/1.1.0 "))
        // The session's isProtected value of true is sent as the protected header.
        assertEquals("true", request.getHeader("protected"))
        assertTrue(request.getHeader("Accept-Language")!!.isNotEmpty())
        assertEquals("ann", user.displayname)
    }

    @Test
    fun unauthorizedAnswerToATokenCallLogsOut() = runBlocking {
        session.token = TokenResponse("access-1", "refresh-1", "7")
        // A bare 401 with no body. The call still returns a Response rather than throwing, and the
        // token stored just above is cleared.
        server.enqueue(MockResponse().setResponseCode(401))

        val response = ApiHolder.service<UsersApi>().getCurrentUser()

        assertEquals(401, response.code())
        assertNull(session.token)
    }
}
