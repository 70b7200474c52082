package app.ui.callbacks

import com.teldarex.ui.FragEditProfile
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Deletes the account: the block the confirm dialog's delete button launches. */
class DeleteAccountTask(
    private val fragment: FragEditProfile,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DeleteAccountCoroutine(fragment)()
}
