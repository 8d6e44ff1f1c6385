package com.dylanc.viewbinding

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Returns a lazy delegate to access Dialog's ViewBinding.
 * The ViewBinding is inflated on first access and set as the Dialog's content view.
 */
inline fun <reified VB : ViewBinding> Dialog.binding(): Lazy<VB> {
  @Suppress("UNCHECKED_CAST")
  return lazy(LazyThreadSafetyMode.NONE) {
    val inflater = layoutInflater
    val method = VB::class.java.getMethod("inflate", LayoutInflater::class.java)
    val viewBinding = method.invoke(null, inflater) as VB
    setContentView(viewBinding.root)
    return@lazy viewBinding
  }
}
