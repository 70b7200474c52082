/*
 * Emits the view model's current storyFlags value into its storyFlagsFlow.
 */
package app.viewmodel.work

import com.teldarex.viewmodel.MainStoryViewModel

class BookmarkOverwriteCall(
    private val viewModel: MainStoryViewModel
) {
    suspend fun run() {
        viewModel.storyFlagsFlow.emit(viewModel.storyFlags)
    }
}
