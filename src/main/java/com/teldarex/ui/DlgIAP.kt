package com.teldarex.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.di.collectLatestWhenStartedBlock
import app.transfer.ClickableSpanUtils
import app.ui.binding.ProgressCardBinding
import app.ui.callbacks.DlgIapArgs
import app.ui.callbacks.DlgIapSetupContinuation
import app.ui.callbacks.FragTextScrollerArgs
import app.ui.callbacks.HiltBaseIapDialog
import app.ui.callbacks.IapLoadingStateCollector
import app.ui.callbacks.OpenTermsAction
import app.ui.callbacks.PrivacyClickAction
import com.kroegerama.kaiteki.architecture.navigate
import com.teldarex.R
import com.teldarex.billing.SkuDetailsWrapper
import com.teldarex.viewmodel.IAPViewModel
import com.android.billingclient.api.SkuDetails
import gmbh.wapp.specs.hyped.models.DocumentType
import kotlinx.coroutines.flow.Flow

/**
 * Buying one Play product (the "iapItem" argument, an IAPItem): its icon, the Play title,
 * description and price, and the terms and privacy links. The price button starts the purchase.
 */
class DlgIAP : HiltBaseIapDialog() {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /** Opens the document [type] in the text scroller, titled [titleRes]. */
        @JvmStatic
        fun showDocument(dialog: DlgIAP, titleRes: Int, type: DocumentType) {
            val title = dialog.getString(titleRes)
            dialog.navigate(R.id.fragTextScroller, FragTextScrollerArgs(title, type).toBundle())
        }
    }

    /** Scoped to this dialog; it reads the item from the saved "iapItem" argument. */
    val viewModel: IAPViewModel by viewModels()

    /** The same style as DlgPurchase. */
    override fun getTheme() = R.style.FullWidthFloatingDialog_FadeZoom

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ProgressCardBinding.inflate(inflater, container, false)
        setupGui(binding)
        return binding.root
    }

    private fun setupGui(binding: ProgressCardBinding) {
        binding.icon.setImageResource(DlgIapArgs.fromBundle(requireArguments()).iapItem.iconRes)
        // ?1 and ?2 are the places of the terms and privacy links, terms first.
        ClickableSpanUtils.setClickableSpans(
            binding.title,
            "?1 ${getString(R.string.and)} ?2",
            getString(R.string.terms) to OpenTermsAction(this),
            getString(R.string.privacy) to PrivacyClickAction(this)
        )
        @Suppress("UNCHECKED_CAST")
        (viewModel.loadingState.get() as Flow<SkuDetailsWrapper.LoadingState>)
            .collectLatestWhenStartedBlock(viewLifecycleOwner, IapLoadingStateCollector(this, binding, null))
        @Suppress("UNCHECKED_CAST")
        (viewModel.skuDetails.get() as Flow<SkuDetails?>)
            .collectLatestWhenStartedBlock(viewLifecycleOwner, DlgIapSetupContinuation(this, binding, null))
    }

    /** Closes the dialog; the form its callbacks call (DialogFragment's own is private). */
    fun dismissInternal(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
