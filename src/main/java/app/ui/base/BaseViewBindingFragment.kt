package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * [BaseBottomSheetFragment] under the name the story-options and user-options sheets' bases use.
 * Their callbacks read the view binding also as [binding] and [_binding].
 */
abstract class BaseViewBindingFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseBottomSheetFragment<VB>(inflate) {

    @JvmField
    var binding: VB? = null

    @JvmField
    var _binding: VB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also {
            binding = viewBinding
            _binding = viewBinding
        }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        _binding = null
    }
}
