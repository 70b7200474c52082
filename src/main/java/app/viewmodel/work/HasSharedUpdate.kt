/*
 * Reports a shared story to the stats service; runCatching discards any failure of that call.
 */
package app.viewmodel.work

import app.api.StatsApi
import gmbh.wapp.specs.hyped.ApiHolder as ApiServices
import kotlinx.coroutines.CoroutineScope

class HasSharedUpdate {

    suspend fun CoroutineScope.onHasShared() {
        runCatching { ApiServices.service<StatsApi>().markStoryShared() }
    }
}
