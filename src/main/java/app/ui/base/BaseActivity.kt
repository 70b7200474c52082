package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * An activity whose content view is the root of a view binding made by [inflate]. onCreate applies
 * the theme first, then sets the content and hands the binding to [onBindingCreated].
 */
abstract class BaseActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        onBindingCreated(binding)
    }

    open fun applyTheme() {}

    open fun onBindingCreated(viewBinding: VB) {}
}
