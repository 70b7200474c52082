package app.viewmodel.work

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.api.StatsApi
import gmbh.wapp.specs.hyped.ApiHolder as ApiServices
import kotlinx.coroutines.CoroutineScope

class HasRatedUpdate {

    suspend fun CoroutineScope.onHasRated() {
        // Any exception is caught and dropped, so callers never see a failure.
        runCatching { ApiServices.service<StatsApi>().markAppRated() }
    }
}

/** Runs a HasRatedUpdate in [viewModel]'s scope, for the start screen's Java callbacks. */
fun startHasRatedUpdate(viewModel: ViewModel) = viewModel.viewModelScope.launch {
    with(HasRatedUpdate()) { onHasRated() }
}
