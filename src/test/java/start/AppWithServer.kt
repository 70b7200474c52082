package start

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import com.teldarex.R
import com.teldarex.ui.AcMain
import gmbh.wapp.specs.hyped.ApiHolder
import org.junit.After
import start.StartApp.Companion.closeApps

/** A test of the started app: each test gets its own API server replacement, and its activities end with it. */
abstract class AppWithServer {
    protected val server = ApiServer.start(0)

    init {
        ApiHolder.baseUrl = server.baseUrl()
    }

    @After
    fun stop() {
        closeApps()
        server.stop()
    }

    /** The screens and dialogs the NavHostFragment holds. */
    protected fun screens(activity: AcMain): List<Fragment> =
        (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).childFragmentManager.fragments
}
