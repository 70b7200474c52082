package logging

import android.util.Log

/** The app's logger, a thin wrapper of android.util.Log with one tag. */
object Logger {
    private const val TAG = "teldarex"

    @JvmStatic
    fun log(message: Any?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun error(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun logMessage(message: String) = log(message)

    @JvmStatic
    fun logError(error: Throwable) = error(error)
}

/** Logs this string. */
fun String.log() = Logger.log(this)
