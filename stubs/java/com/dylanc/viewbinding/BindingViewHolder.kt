/*
 * Stand-in for DylanCai's ViewBindingKTX (com.dylanc.viewbinding, not served): a view holder that
 * keeps its binding, a binder of list items, and the lookup of the binding behind an item view
 * (bound once through the binding's static bind(View), then kept for that view).
 */
package com.dylanc.viewbinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.util.WeakHashMap

class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {
    init {
        ViewBindingFinder.bindings[binding.root] = binding
    }
}

fun interface ListItemBinder<T> {
    fun bind(item: T, position: Int)
}

object ViewBindingFinder {
    internal val bindings = WeakHashMap<View, ViewBinding>()

    @JvmStatic
    fun <VB : ViewBinding> findBinding(view: View, clazz: Class<VB>): VB {
        bindings[view]?.let { if (clazz.isInstance(it)) return clazz.cast(it)!! }
        @Suppress("UNCHECKED_CAST")
        val binding = clazz.getMethod("bind", View::class.java).invoke(null, view) as VB
        bindings[view] = binding
        return binding
    }
}
