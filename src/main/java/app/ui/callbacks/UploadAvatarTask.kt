package app.ui.callbacks

import android.net.Uri
import com.teldarex.ui.FragEditProfile
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Uploads the picked image [uri] as the new avatar: the block the image picker's result launches. */
class UploadAvatarTask(
    private val fragment: FragEditProfile,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.GalleryResultCoroutine(uri)
}
