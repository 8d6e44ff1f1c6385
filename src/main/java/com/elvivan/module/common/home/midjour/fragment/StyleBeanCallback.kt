/*
 * Implemented by a caller to receive the StyleBean chosen by the user.
 */
package com.elvivan.module.common.home.midjour.fragment

import com.elvivan.module.common.bean.StyleBean

interface StyleBeanCallback {
    fun onStyleSelected(styleBean: StyleBean)
}
