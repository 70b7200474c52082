/*
 * Re-emits the view model's current followStates through its followFlow to collectors.
 */
package app.viewmodel.work

import com.teldarex.viewmodel.StoriesViewModel

class StoriesFollowOverwrite(
    private val viewModel: StoriesViewModel,
) {

    suspend fun followOverwrite() = viewModel.followFlow.emit(value = viewModel.followStates)
}
