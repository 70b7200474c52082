package responses

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * A response made here rather than by the server, for a call that ends before it is sent: the
 * error [code] (400 or above) with [body] as its error body.
 */
fun <T> errorResponse(code: Int, body: ResponseBody?): Response<T> = Response.error(code, body ?: "".toResponseBody())
