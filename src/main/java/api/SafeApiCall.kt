package api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Runs one API call and gives its outcome as an ApiResult: the body of a successful response, the
 * code of an HTTP error, or the error that kept the call from an answer (no connection, an
 * unreadable body).
 */
suspend fun <T> safeApiCall(action: suspend () -> Response<T>): ApiResult<T> = try {
    val response = action()
    if (response.isSuccessful) ApiResult.Success(response.body()) else ApiResult.HttpErrorResult(response.code())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    ApiResult.NetworkErrorResult(e)
}

/**
 * [safeApiCall], tried again after [delayMillis] while it ends in a network error, at most [times]
 * times in all. An answer of the server, an HTTP error too, ends it at once.
 */
suspend fun <T> retrySuspend(times: Int = 3, delayMillis: Long = 1_000, action: suspend () -> Response<T>): ApiResult<T> {
    repeat(times - 1) {
        val result = safeApiCall(action)
        if (result !is ApiResult.NetworkErrorResult) return result
        delay(delayMillis)
    }
    return safeApiCall(action)
}

/** Whether a listing's call still runs. */
enum class ListingState {
    Running,
    Done;

    val isRunning: Boolean get() = this == Running
}

/** The outcome of a call started by [createListing] and its state, for observers. */
class Listing<T>(val result: LiveData<ApiResult<T>>, val state: LiveData<ListingState>)

/** Starts [action] in this scope through [safeApiCall]; the listing shows it running, then its result. */
fun <T> CoroutineScope.createListing(action: suspend () -> Response<T>): Listing<T> {
    val result = MutableLiveData<ApiResult<T>>()
    val state = MutableLiveData(ListingState.Running)
    launch {
        result.postValue(safeApiCall(action))
        state.postValue(ListingState.Done)
    }
    return Listing(result, state)
}

/** This response with its body mapped by [transform]; an error response keeps its code and error body. */
fun <T, R> Response<T>.mapResult(transform: (T?) -> R?): Response<R> =
    if (isSuccessful) Response.success(transform(body()), raw())
    else Response.error(errorBody() ?: "".toResponseBody(), raw())
