/*
 * Loads one document from the API server and shows its text in a WebView. onBind reads the
 * document type from the arguments, shows the progress view, runs the call in the view lifecycle's
 * scope, and then either shows the text or reports the error.
 */
package com.teldarex.ui

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import api.ApiResult
import api.safeApiCall
import app.api.DocumentsApi
import app.di.showResponseError
import app.ui.binding.WebViewBinding
import app.ui.callbacks.FragTextScrollerArgs
import app.ui.callbacks.HiltTextScrollerFragmentBase
import app.ui.callbacks.SystemBarsPaddingApplier
import com.kroegerama.kaiteki.doOnApplyWindowInsets
import gmbh.wapp.specs.hyped.ApiHolder
import kotlinx.coroutines.launch

/**
 * Shows a document of the API server (arguments: its title, for the top bar, and its
 * DocumentType) as scrolling text.
 */
class FragTextScroller : HiltTextScrollerFragmentBase<WebViewBinding>(WebViewBinding::inflate) {

    override fun WebViewBinding.onBind() {
        // The root is padded by the system-bar insets.
        root.doOnApplyWindowInsets { view, padding -> SystemBarsPaddingApplier.INSTANCE.invoke(this, view, padding) }
        val type = FragTextScrollerArgs.fromBundle(requireArguments()).type
        // The coroutine is cancelled with the view's lifecycle, so a late reply cannot touch a
        // destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            progress.isVisible = true
            val result = safeApiCall { ApiHolder.getApi(DocumentsApi::class.java).getDocuments(type) }
            // Progress is hidden on both paths, success and error.
            progress.isVisible = false
            if (result is ApiResult.Success) {
                // As text/plain, the document is shown verbatim rather than rendered as HTML; a
                // missing body or text gives an empty page.
                webView.loadDataWithBaseURL(null, result.data?.documentText.orEmpty(), "text/plain", "utf-8", null)
            } else {
                // Every result other than Success, errors included, is passed to
                // showResponseError.
                showResponseError(result)
            }
        }
    }
}
