/*
 * Lets a type add its business parameters to a TrackParams.
 */
package com.dylanc.tracker

// 打点业务参数填充
interface TrackParamsFiller {
    fun fillTackParams(params: TrackParams)
}
