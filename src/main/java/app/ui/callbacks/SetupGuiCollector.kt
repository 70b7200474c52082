/*
 * Watches the main view model's load state while the activity is at least started. HTTP and
 * network error results each show an indefinite snackbar with a retry action. Null states and
 * other results show nothing, and each error emission creates its own snackbar.
 */
package app.ui.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import api.ApiResult
import app.di.makeSnackbar
import com.google.android.material.snackbar.Snackbar
import com.teldarex.R
import com.teldarex.ui.AcMain
import kotlinx.coroutines.flow.collect

internal class SetupGuiCollector(private val activity: AcMain) {

    suspend operator fun invoke() {
        // repeatOnLifecycle starts collecting each time the activity reaches STARTED and cancels
        // collection when it drops below; the call suspends until the lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.uiState.loadState.collect {
                if (it != null) {
                    if (it is ApiResult.HttpErrorResult) {

                        makeSnackbar(
                            activity,
                            activity.getString(R.string.snack_error_load_data),
                            Snackbar.LENGTH_INDEFINITE,
                        ) {
                            setAction(
                                R.string.retry,
                                MainFabClickListener(activity)
                            )
                        }
                    }
                    if (it is ApiResult.NetworkErrorResult) {

                        makeSnackbar(
                            activity,
                            activity.getString(R.string.snack_error_load_data),
                            Snackbar.LENGTH_INDEFINITE,
                        ) {
                            // The message is the same as in the HTTP case; only the retry listener
                            // differs.
                            setAction(
                                R.string.retry,
                                AcMainClickListener(activity)
                            )
                        }
                    }
                }
            }
        }
    }
}
