/*
 * Fragment delegates that yield a ViewBinding of type VB, either bound to the fragment's existing
 * view or inflated.
 */
package com.dylanc.viewbinding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

inline fun <reified VB : ViewBinding> Fragment.viewBinding(): ViewBindingProperty<VB> =
        ViewBindingProperty(VB::class.java)

/**
 * Only BIND selects binding; any other mode inflates through FragmentInflateBindingProperty.
 */
inline fun <reified VB : ViewBinding> Fragment.viewBinding(
        method: ViewBindingMode,
): ReadOnlyProperty<Fragment, VB> =
        if (method == ViewBindingMode.BIND) ViewBindingProperty(VB::class.java)
        else FragmentInflateBindingProperty(VB::class.java)
