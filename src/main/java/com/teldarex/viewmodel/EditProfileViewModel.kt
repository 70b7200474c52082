/*
 * Exposes account deletion, profile image upload and nickname change as suspend calls, each
 * running its request inside safeApiCall and handing the ApiResult back to the caller. The image
 * path reads the picture through the content resolver three times: once for its bounds, once to
 * decode a downsampled bitmap, and once for EXIF orientation. It then re-encodes the bitmap as
 * JPEG and sends it as a multipart part. On success, the image and nickname calls store the
 * returned user in prefs while keeping the stored assets, and a successful deletion logs out
 * through prefs.
 */
package com.teldarex.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModel
import app.api.AccountApi
import app.api.UsersApi as UserApi
import gmbh.wapp.specs.hyped.ApiHolder as ApiClient
import com.teldarex.model.LocalUserInfo
import gmbh.wapp.specs.hyped.models.Assets
import gmbh.wapp.specs.hyped.models.User
import imaging.orientationMatrix
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import api.ApiResult
import api.safeApiCall
import app.viewmodel.work.UpdateNicknameCall
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import responses.errorResponse
import app.session.SessionManager as UserPreferences

class EditProfileViewModel(
    @SuppressLint("StaticFieldLeak")
    val context: Context,
    val prefs: UserPreferences,
) : ViewModel() {

    suspend fun deleteAccount(): ApiResult<Unit> {
        val result = safeApiCall { ApiClient.service<AccountApi>().deleteAccount() }
        if (result is ApiResult.Success) {
            // The local session is cleared only after the server reports success, so a failed
            // deletion leaves the user logged in.
            prefs.logout(false)
        }
        return result
    }

    suspend fun updateImage(uri: Uri): ApiResult<User> {
        val result = safeApiCall {
            // Read only the bounds first to pick a sample size
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            context.contentResolver.openFileDescriptor(uri, "r")?.use { fd ->
                BitmapFactory.decodeFileDescriptor(fd.fileDescriptor, null, options)
            }
            // If the bounds read fails or finds no image, neither side is positive, so decoding is
            // skipped and the call ends with the 400 response.
            val imageSize = min(options.outWidth, options.outHeight)
            var bitmap: Bitmap? = null
            if (imageSize > 0) {
                // Downsample so the shorter side ends up around 256 px
                options.inSampleSize = max((imageSize.toFloat() / 256).roundToInt(), 1)
                options.inJustDecodeBounds = false
                // Each read reopens the descriptor, because use closed the previous one.
                bitmap = context.contentResolver.openFileDescriptor(uri, "r")?.use { fd ->
                    BitmapFactory.decodeFileDescriptor(fd.fileDescriptor, null, options)
                }
                if (bitmap != null) {
                    val rotationMatrix = context.contentResolver.openFileDescriptor(uri, "r")?.use { fd ->
                        orientationMatrix(ExifInterface(fd.fileDescriptor))
                    }
                    // When orientationMatrix returns a matrix, the bitmap is redrawn through it
                    // with filtering. Otherwise the decoded pixels are sent as they are.
                    if (rotationMatrix != null) {
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, rotationMatrix, true)
                    }
                    bitmap.isMutable
                }
            }

            // A null bitmap makes errorResponse(400, null) the block's result, so no upload
            // request is sent.
            if (bitmap == null) return@safeApiCall errorResponse(400, null)
            val imageData = ByteArrayOutputStream().use {
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG, 90,
                    it,
                )
                it.toByteArray()
            }.toRequestBody(
                contentType = "image/jpeg".toMediaType(),
            )
            val part = MultipartBody.Part.createFormData("image", "profile.jpg", imageData)
            ApiClient.service<UserApi>().updateProfileImage(part)
        }
        // Errors and successes without a body are returned unchanged, leaving the stored user info
        // as it was.
        if (result !is ApiResult.Success || result.data == null) return result
        val user = result.data
        val localUserInfo = prefs.userInfo
        // Carries over the previously stored assets, or an empty Assets when no user info was
        // stored.
        prefs.userInfo = LocalUserInfo(user, localUserInfo?.assets ?: Assets())
        return result
    }

    /** Renames the user; the new name is stored with the user info as updateImage stores the image. */
    suspend fun updateNickname(name: String): ApiResult<User> {
        val result = safeApiCall { UpdateNicknameCall(name).run() }
        val user = (result as? ApiResult.Success)?.data ?: return result
        prefs.userInfo = LocalUserInfo(user, prefs.userInfo?.assets ?: Assets())
        return result
    }
}
