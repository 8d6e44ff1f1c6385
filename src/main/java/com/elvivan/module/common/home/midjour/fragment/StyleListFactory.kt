/*
 * Function object that returns a new, empty mutable list of StyleListFragment on each call.
 */
package com.elvivan.module.common.home.midjour.fragment

internal object StyleListFactory : () -> MutableList<StyleListFragment> {
    override fun invoke(): MutableList<StyleListFragment> {
        return arrayListOf()
    }
}
