package session

import android.content.Intent

/** Receives the "new.story" broadcast and runs [listener]. */
class NewStoryReceiver(private val listener: () -> Any?) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        listener()
    }
}
