package app.viewmodel.work

import com.teldarex.viewmodel.MainStoryViewModel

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
