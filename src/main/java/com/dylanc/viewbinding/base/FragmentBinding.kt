package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The ViewBinding factory.
 *
 * @param VB The type of ViewBinding
 */
interface FragmentBinding<VB : ViewBinding> {
  /**
   * The ViewBinding instance
   */
  val binding: VB

  /**
   * Create view of [Fragment].
   *
   * @param inflater the layout inflater
   * @param container the container to which you want to add a newly created ViewBinding view
   * @return a newly created ViewBinding view
   */
  fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View
}
