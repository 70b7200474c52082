package app.viewmodel.work

import com.teldarex.viewmodel.MainStoryViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RefreshCall(
    private val viewModel: MainStoryViewModel
) {
    suspend fun run() {
        // Hidden ids go first, then user flags, then story flags, each emit awaited in turn.
        viewModel.hiddenIdsFlow.emit(viewModel.hiddenIds)
        viewModel.userFlagsFlow.emit(viewModel.userFlags)
        viewModel.storyFlagsFlow.emit(viewModel.storyFlags)
    }
}

/** Starts a RefreshCall in the view model's scope, for the start screen's Java callbacks. */
fun MainStoryViewModel.startRefreshCall() = viewModelScope.launch { RefreshCall(this@startRefreshCall).run() }
