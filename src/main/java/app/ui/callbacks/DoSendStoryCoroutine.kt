/*
 * Sends a new story from the BSNewStory sheet, keeping the progress indicator on for at least 300
 * ms. It then reports HTTP or network failures. On success it tracks the event, clears the draft,
 * story reference and boost, broadcasts the updates and dismisses the sheet.
 */
package app.ui.callbacks

import api.ApiResult
import com.teldarex.R
import com.teldarex.controller.MixPanel
import com.teldarex.ui.BSNewStory
import kotlinx.coroutines.delay
import logging.Logger
import app.di.showErrorDialog
import app.di.showErrorSnackbar
import app.di.showResponseError
import app.loading.setLoading as showProgress

suspend fun BSNewStory.DoSendStoryCoroutine(name: String) {
    showProgress(true)

    val result = try {
        // wait at least 300 millis
        val timestamp = System.currentTimeMillis() + 300L
        val remaining: Long

        val isAnon = binding.checkbox.isChecked
        val result = storyViewModel.sendStory(name, isAnon)

        // For example, if sendStory returns after 120 ms, remaining is 180 and the delay fills the
        // gap; after 400 ms remaining is -100 and no delay runs.
        remaining = timestamp - System.currentTimeMillis()
        if (remaining > 0) delay(remaining)

        result
    } finally {
        // This runs even if sendStory or delay throws, so the indicator is switched off before the
        // exception propagates.
        showProgress(false)
    }

    // Monitor HTTP Response Errors
    when (result) {
        is ApiResult.HttpErrorResult -> when (result.code) {
            409 -> showErrorSnackbar(getString(R.string.error_story_denied))
            429 -> showErrorDialog(getString(R.string.error_too_many_stories))
            else -> showResponseError(result)
        }
        is ApiResult.NetworkErrorResult -> {
            Logger.warn(result.toString())
            showResponseError(result)
        }
        else -> {}
    }

    when (result) {
        is ApiResult.Success -> {
            mixPanel.track(MixPanel.Event.NewStory)

            binding.edText.setText("")
            storyViewModel.currentStoryRef.set(null)
            mainViewModel.value.clearBoost()

            localBroadcast.sendProfileUpdate()
            localBroadcast.sendBroadcast("new.story")
            dismiss()
        }
        else -> {}
    }
}
