/*
 * Stand-in for DylanCai's ViewBindingKTX (com.dylanc.viewbinding, not served): fragment delegates.
 * ViewBindingProperty binds the fragment's view through the binding's static bind(View);
 * FragmentInflateBindingProperty inflates a new one through static inflate(LayoutInflater). Both
 * keep it until the fragment's view is destroyed.
 */
package com.dylanc.viewbinding

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

enum class ViewBindingMode { BIND, INFLATE }

abstract class FragmentBindingProperty<VB : ViewBinding> : ReadOnlyProperty<Fragment, VB> {
    private var binding: VB? = null

    protected abstract fun create(thisRef: Fragment): VB

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        binding?.let { return it }
        val created = create(thisRef)
        binding = created
        thisRef.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) binding = null
        })
        return created
    }
}

class ViewBindingProperty<VB : ViewBinding>(private val clazz: Class<VB>) : FragmentBindingProperty<VB>() {
    override fun create(thisRef: Fragment): VB {
        @Suppress("UNCHECKED_CAST")
        return clazz.getMethod("bind", View::class.java).invoke(null, thisRef.requireView()) as VB
    }
}

class FragmentInflateBindingProperty<VB : ViewBinding>(private val clazz: Class<VB>) : FragmentBindingProperty<VB>() {
    override fun create(thisRef: Fragment): VB {
        @Suppress("UNCHECKED_CAST")
        return clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, thisRef.layoutInflater) as VB
    }
}
