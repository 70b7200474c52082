/*
 * Uploads a gallery image for the profile, keeping the progress indicator on for at least 300 ms.
 * It shows any HTTP or network error through showResponseError.
 */
package app.ui.callbacks

import android.net.Uri
import api.ApiResult
import com.teldarex.ui.FragEditProfile
import kotlinx.coroutines.delay
import app.di.showResponseError
import app.loading.setLoading as showProgress

suspend fun FragEditProfile.GalleryResultCoroutine(uri: Uri) {
    showProgress(true)

    val result = try {
        // wait at least 300 millis
        val timestamp = System.currentTimeMillis() + 300L

        val result = editProfileViewModel.updateImage(uri)

        val remaining = timestamp - System.currentTimeMillis()
        if (remaining > 0) delay(remaining)

        result
    } finally {
        showProgress(false)
    }

    // Monitor HTTP Response Errors
    when (result) {
        is ApiResult.HttpErrorResult -> showResponseError(result)
        is ApiResult.NetworkErrorResult -> showResponseError(result)
        else -> {}
    }

    when (result) {
        is ApiResult.Success -> {
            // Only a Success result reaches this point, so failed uploads leave the boost and
            // profile listeners untouched.
            mainViewModel.clearBoost()
            localBroadcast.sendProfileUpdate()
        }
        else -> {}
    }
}
