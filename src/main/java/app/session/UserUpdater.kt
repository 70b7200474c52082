package app.session

import api.ApiResult
import api.safeApiCall
import app.api.AssetsApi
import app.api.UsersApi
import com.teldarex.model.LocalUserInfo
import gmbh.wapp.specs.hyped.ApiHolder
import gmbh.wapp.specs.hyped.models.Assets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Keeps the stored user info (the user of GET users/@me and the assets of GET users/@me/assets)
 * up to date. Clearing the boost flag (a screen shows again, or boosts, coins or a story boost
 * were spent) or setting the updating flag (a vote may have earned XP or coins) fetches both anew;
 * a newer request replaces one still running. A part that fails to load keeps its stored value.
 */
class UserUpdater(private val prefs: SessionManager) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    /** The failed result of the last user fetch, or null while it loads or after it succeeded. */
    val loadState = MutableStateFlow<ApiResult<*>?>(null)

    fun setBoost(boost: Boolean) {
        if (!boost) update()
    }

    fun setUpdating(updating: Boolean) {
        if (updating) update()
    }

    /** Only a logged-in user is fetched. */
    @Synchronized
    private fun update() {
        if (prefs.token == null) return
        job?.cancel()
        job = scope.launch {
            loadState.value = null
            val userResult = safeApiCall { ApiHolder.getApi(UsersApi::class.java).getCurrentUser() }
            // A 401 logs the user out (LogoutInterceptor): that is no load error.
            if (userResult !is ApiResult.Success && userResult != ApiResult.HttpErrorResult(401)) loadState.value = userResult
            val user = (userResult as? ApiResult.Success)?.data
            val assets = fetch { ApiHolder.getApi(AssetsApi::class.java).getAssets() }
            val stored = prefs.userInfo
            val newUser = user ?: stored?.user
            if (newUser != null && (user != null || assets != null)) {
                prefs.userInfo = LocalUserInfo(newUser, assets ?: stored?.assets ?: Assets())
            }
        }
    }

    private suspend fun <T> fetch(call: suspend () -> Response<T>): T? =
        (safeApiCall(call) as? ApiResult.Success)?.data
}
