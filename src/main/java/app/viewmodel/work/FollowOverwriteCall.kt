/*
 * Emits the view model's current userFlags value into its userFlagsFlow.
 */
package app.viewmodel.work

import com.teldarex.viewmodel.MainStoryViewModel

class FollowOverwriteCall(
    private val viewModel: MainStoryViewModel
) {
    suspend fun run() {
        viewModel.userFlagsFlow.emit(viewModel.userFlags)
    }
}
