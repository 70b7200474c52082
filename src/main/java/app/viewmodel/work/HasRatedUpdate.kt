package app.viewmodel.work

import app.api.StatsApi
import gmbh.wapp.specs.hyped.ApiHolder as ApiServices
import kotlinx.coroutines.CoroutineScope

class HasRatedUpdate {

    suspend fun CoroutineScope.onHasRated() {
        // Any exception is caught and dropped, so callers never see a failure.
        runCatching { ApiServices.service<StatsApi>().markAppRated() }
    }
}
