package responses

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * A response made here rather than by the server, for a call that ends before it is sent: [code]
 * with [body] as its error body. A 2xx code makes a successful response without a body (Retrofit's
 * own Response.error takes only codes from 400 on).
 */
fun <T> errorResponse(code: Int, body: ResponseBody?): Response<T> {
    val raw = okhttp3.Response.Builder()
        .code(code)
        .message("Response.error()")
        .protocol(Protocol.HTTP_1_1)
        .request(Request.Builder().url("http://localhost/").build())
        .build()
    return if (raw.isSuccessful) Response.success(null, raw) else Response.error(body ?: "".toResponseBody(), raw)
}
