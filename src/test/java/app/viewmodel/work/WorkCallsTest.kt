/*
 * Runs the login screen's work calls against a local ApiServer on a free port: registering twice
 * with one mail, logging in, reading the current user, sending a story and asking for a password
 * reset. ApiHolder's base URL and the token interceptor are shared state. The init block points
 * the URL at this server, and tearDown removes the token, stops the server and restores the saved
 * URL.
 */
package app.viewmodel.work

import apiserver.ApiServer
import app.api.AuthApi
import app.api.UsersApi
import gmbh.wapp.specs.hyped.ApiAuthInterceptor
import gmbh.wapp.specs.hyped.ApiHolder
import gmbh.wapp.specs.hyped.models.LoginData
import gmbh.wapp.specs.hyped.models.Story
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class WorkCallsTest {
    private val server = ApiServer.start(0)
    private val defaultUrl = ApiHolder.baseUrl

    init {
        ApiHolder.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        ApiAuthInterceptor.INSTANCE.remove("TokenAuth")
        server.stop()
        ApiHolder.baseUrl = defaultUrl
    }

    @Test
    fun registerSendsEachFieldInItsPlaceAndATakenMailIsAnHttpError() = runBlocking {
        // run returns a loosely typed result, hence the casts to Response.
        val created = RegisterCall("ann", "ann@example.org", "Secret12").run() as Response<*>
        val again = RegisterCall("ann", "ann@example.org", "Secret12").run() as Response<*>

        assertTrue(created.isSuccessful)
        // A second registration with the same mail comes back as a 409 Response, not as an
        // exception.
        assertEquals(409, again.code())
        // The account is validated on the server before the login below.
        assertTrue(server.validate("ann@example.org"))
        val token = ApiHolder.service<AuthApi>().login(LoginData("ann@example.org", "Secret12")).body()!!
        // The token goes on the shared interceptor, and the calls after this carry it until
        // tearDown removes it.
        ApiAuthInterceptor.INSTANCE.setToken(token.token)
        assertEquals("ann", ApiHolder.service<UsersApi>().getCurrentUser().body()!!.displayname)

        val sent = SendStoryCall("Once upon a time", false).run() as Response<*>
        assertEquals("Once upon a time", (sent.body() as Story).text)
    }

    @Test
    fun forgotPasswordAnswersTheServersResult() = runBlocking {
        RegisterCall("bob", "bob@example.org", "Secret12").run()

        assertTrue(ForgotPasswordCall("bob@example.org").run().isSuccessful)
        // An unknown address gets 404 from the server, returned unchanged.
        assertEquals(404, ForgotPasswordCall("nobody@example.org").run().code())
    }
}
