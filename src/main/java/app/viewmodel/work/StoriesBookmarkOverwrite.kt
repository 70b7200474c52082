/*
 * Re-emits the view model's current bookmarkStates through its bookmarkFlow to collectors.
 */
package app.viewmodel.work

import com.teldarex.viewmodel.StoriesViewModel

class StoriesBookmarkOverwrite(
    private val viewModel: StoriesViewModel,
) {

    suspend fun bookmarkOverwrite() = viewModel.bookmarkFlow.emit(value = viewModel.bookmarkStates)
}
