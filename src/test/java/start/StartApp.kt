package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
import android.widget.TextView
import java.time.Duration
import apiserver.ApiServer
import app.viewmodel.work.RegisterCall
import app.viewmodel.work.SendStoryCall
import com.teldarex.ui.AcMain
import gmbh.wapp.specs.hyped.ApiAuthInterceptor
import gmbh.wapp.specs.hyped.ApiHolder
import gmbh.wapp.specs.hyped.models.LoginData
import app.api.AuthApi
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: starts the API server replacement on this machine, makes two
 * accounts on it (one posts a story), starts the app from its launcher activity under Robolectric,
 * prints the first screen's texts, logs in as the other account and prints the start screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppWithServer() {
    @Test
    fun start() {
        server.account("writer", "writer@example.org", "Secret12")
        post("writer@example.org", "Secret12", "A story from the writer")
        server.account("reader", "reader@example.org", "Secret12")

        val activity = launch()
        println("== first screen\n" + texts(activity).joinToString("\n"))
        logIn(activity, "reader@example.org", "Secret12")
        waitFor(activity) { texts(activity).any { it.contains("A story from the writer") } }
        println("== after login\n" + texts(activity).joinToString("\n"))
    }

    companion object {
        /** Registers and validates an account on the server replacement. */
        fun ApiServer.account(name: String, email: String, password: String) = runBlocking {
            RegisterCall(name, email, password).run()
            validate(email)
        }

        /** Posts a story as the given account, through the app's own API client. */
        fun post(email: String, password: String, text: String) = asAccount(email, password) { SendStoryCall(text, false).run() }

        /** Runs [block] with the account's token on the app's API client, for set-up and read-back; the app's own token is put back after. */
        fun <T> asAccount(email: String, password: String = "Secret12", block: suspend () -> T): T = runBlocking {
            val appToken = ApiAuthInterceptor.headers["TokenAuth"]
            ApiAuthInterceptor.INSTANCE.setToken(ApiHolder.service<AuthApi>().login(LoginData(email, password)).body()!!.token)
            try { block() } finally { appToken?.let { ApiAuthInterceptor.INSTANCE.setToken(it) } ?: ApiAuthInterceptor.INSTANCE.remove("TokenAuth") }
        }

        private val started = mutableListOf<ActivityController<AcMain>>()

        /** Starts the manifest's launcher activity. */
        fun launch(): AcMain {
            val activity = Robolectric.buildActivity(AcMain::class.java).setup().also { started += it }.get()
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        /**
         * Ends the started activities: LocalBroadcastManager is one per JVM, so a live activity's
         * receivers would answer a later test's broadcasts (a purchase update refreshing its own
         * logged-in user against the next test's server, whose 401 logs that test out).
         */
        fun closeApps() = started.onEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }.clear()

        fun logIn(activity: AcMain, email: String, password: String) {
            activity.findViewById<TextView>(com.teldarex.R.id.edEmail)!!.text = email
            activity.findViewById<TextView>(com.teldarex.R.id.edPassword)!!.text = password
            activity.findViewById<View>(com.teldarex.R.id.btnSubmit)!!.performClick()
        }

        /** Runs the main looper until [done] holds, while the app's network calls finish. */
        fun waitFor(activity: AcMain, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                if (done()) return
                Thread.sleep(50)
            }
            throw AssertionError("timed out; the screen shows " + texts(activity))
        }

        /** The texts of the visible views, in layout order. */
        fun texts(activity: AcMain): List<String> = mutableListOf<String>().also {
            collect(activity.window.decorView, it)
        }

        private fun collect(view: View, out: MutableList<String>) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
            if (view is TextSwitcher) (view.currentView as? TextView)?.let { collect(it, out) }
            else if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
        }
    }
}
