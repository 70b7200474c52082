/*
 * Stand-in for androidx.hilt:hilt-navigation-fragment's hiltNavGraphViewModels
 * (androidx.hilt.navigation.fragment), which no registry serves.
 */
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.NavHostFragment

/**
 * A view model of this fragment scoped to the navigation graph [navGraphId] on the back stack and
 * made by Hilt's factory.
 */
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { NavHostFragment.findNavController(this).getBackStackEntry(navGraphId) }
    return ViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        { HiltViewModelFactory.create(requireActivity(), backStackEntry) }
    )
}
