/*
 * Gives RecyclerView view holders a ViewBinding. createBindingViewHolder inflates a new binding
 * for a parent and wraps it in a BindingViewHolder. The other helpers find the binding behind an
 * existing holder's itemView or run a block with it as receiver.
 */
package com.dylanc.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

fun <VB : ViewBinding> BindingViewHolder<VB>.withBinding(block: VB.(BindingViewHolder<VB>) -> Unit): BindingViewHolder<VB> =
        apply { block(binding, this) }

fun <T> ListItemBinder<T>.bindItem(holder: RecyclerView.ViewHolder, block: (Int) -> T) {
    // Both block and bind get adapterPosition, which is RecyclerView.NO_POSITION (-1) while the
    // holder is not bound to an adapter position.
    bind(block(holder.adapterPosition), holder.adapterPosition)
}

inline fun <reified VB : ViewBinding> createBindingViewHolder(parent: ViewGroup): BindingViewHolder<VB> {
    val layoutInflater = LayoutInflater.from(parent.context)
    // 通过反射调用对应 ViewBinding 的静态 inflate 方法创建绑定
    val method: Method = VB::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
    )
    // The generated inflate method is static, so the receiver is null. Passing false for
    // attachToParent leaves adding the view to the RecyclerView itself.
    val binding = method.invoke(null, layoutInflater, parent, false) as VB
    return BindingViewHolder(binding)
}

/**
 * The block runs with the found binding as receiver, and the holder is returned for chaining.
 */
inline fun <reified VB : ViewBinding> RecyclerView.ViewHolder.withBinding(block: VB.(RecyclerView.ViewHolder) -> Unit) =
        apply { block(ViewBindingFinder.findBinding(itemView, VB::class.java), this) }

inline fun <reified VB : ViewBinding> RecyclerView.ViewHolder.binding(): VB =
        ViewBindingFinder.findBinding(itemView, VB::class.java)
