package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.base.BindingFragment

/** [BindingFragment] under the name the stories, trophies and text-scroller screens' bases use. */
abstract class BaseBindingFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BindingFragment<VB>(inflate)
