package api

/** The outcome of one API call: its body, an HTTP error code, or the error that kept it from the server. */
sealed class ApiResult<out T> {
    data class Success<out T>(@JvmField val data: T?) : ApiResult<T>() {
        // The name VoteViewModel reads the body under.
        val value: T? get() = data
    }

    data class HttpErrorResult(@JvmField val code: Int) : ApiResult<Nothing>()

    data class NetworkErrorResult(@JvmField val error: Throwable) : ApiResult<Nothing>()
}
