/*
 * Stand-in for android-kaiteki's navigation extension (com.kroegerama.kaiteki.architecture), which
 * no registry serves.
 */
package com.kroegerama.kaiteki.architecture

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment

/** Navigates this fragment's NavController to [resId]. */
fun Fragment.navigate(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) = NavHostFragment.findNavController(this).navigate(resId, args, navOptions, navigatorExtras)
