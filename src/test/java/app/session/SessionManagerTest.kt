/*
 * Checks what logout does to a SessionManager's stored state and that it broadcasts. Token, user
 * and protection are cleared while the vibration setting stays. The test first fills each value,
 * then registers a receiver tied to a started lifecycle and logs out. It runs the main looper so
 * the broadcast is delivered before the assertions.
 */
package app.session

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.squareup.moshi.Moshi
import com.teldarex.controller.MixPanel
import com.teldarex.model.LocalUserInfo
import gmbh.wapp.specs.hyped.models.Assets
import gmbh.wapp.specs.hyped.models.TokenResponse
import gmbh.wapp.specs.hyped.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val broadcaster = SessionBroadcaster(context)
    private val session = SessionManager(context, JsonAdapters(Moshi.Builder().build()), broadcaster, MixPanel(context))

    @Test
    fun logoutClearsTokenAndUserKeepsVibrationAndBroadcasts() {
        session.token = TokenResponse("access", "refresh", "7")
        // The user and vibration caches are set through their delegates, passing the entries of
        // SessionManager.delegatedProperties at index 1 and index 3.
        session.userInfoCache.setValue(session, SessionManager.delegatedProperties[1], LocalUserInfo(User(id = 7L), Assets()))
        session.isProtected = true
        session.vibrationCache.setValue(session, SessionManager.delegatedProperties[3], false)
        assertEquals("access", session.token!!.token)
        // userId is read from the user just stored, whose id is 7.
        assertEquals(7L, session.userId)

        val owner = object : LifecycleOwner {
            // The owner is already started, so the receiver bound to its lifecycle is in place
            // when logout broadcasts.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.STARTED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val received = mutableListOf<Boolean>()
        // Records the auto.logout extra; its default of false would show up if the extra were
        // missing.
        broadcaster.registerReceiverForLifecycle(owner, "action.logout") { received += getBooleanExtra("auto.logout", false) }

        session.logout(true)
        // Delivery runs on the main looper, so it must be idled before received is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(session.token)
        assertNull(session.userInfo)
        assertNull(session.isProtected)
        assertEquals(false, session.vibration)
        assertEquals(listOf(true), received)
    }
}
