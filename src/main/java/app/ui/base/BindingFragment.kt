package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is the root of a view binding made by [inflate]. The binding is held in
 * [viewBinding] from onCreateView until onDestroyView.
 *
 * The screens fill their binding in a hook of their own name, each overriding one of them:
 * onViewCreated calls [onBind], [bindView], [bindLayout] and [onBindingCreated] in this order.
 * [setupTransitions] and [setupAdapters] run in onCreate.
 */
abstract class BindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    @JvmField
    var viewBinding: VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTransitions()
        setupAdapters()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return
        binding.onBind()
        bindView(binding)
        bindLayout(binding)
        onBindingCreated(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    open fun setupTransitions() {}

    open fun setupAdapters() {}

    open fun VB.onBind() {}

    open fun bindView(viewBinding: ViewBinding) {}

    open fun bindLayout(viewBinding: ViewBinding) {}

    open fun onBindingCreated(viewBinding: ViewBinding) {}
}
